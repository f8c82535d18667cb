/*
 * Runs the home screen, which shows a course list, study-material e-books with a category filter,
 * and menu entries for recent classes and purchases. onCreate attaches the course adapter and asks
 * two view models to load data, passing the activity so they can answer through setCourses and
 * setStudyMaterials. Screens opened from the menu or from a course tap replace the whole content
 * area and go on the back stack. A back-stack listener hides the home view while any of those
 * screens is showing. The activity also builds share intents and shows a payment bottom sheet that
 * posts to the API.
 */
package com.tornevo.core.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tornevo.core.R
import com.tornevo.core.adapter.HorizontalEbookAdapter
import com.tornevo.core.adapter.PDFNotesDynamicCategorizedAdapter
import com.tornevo.core.adapter.VCHomeCourseAdapter
import com.tornevo.core.api.ApiClient
import com.tornevo.core.api.enqueue
import com.tornevo.core.fragment.CourseDetailFragment
import com.tornevo.core.fragment.RecentClassesFragment
import com.tornevo.core.fragment.SeparatePurchasesFragment
import com.tornevo.core.listener.CourseListener
import com.tornevo.core.listener.DynamicLinkListener
import com.tornevo.core.listener.PDFNotesDynamicListener
import com.tornevo.core.listener.StudyMaterialListener
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.StudyModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.StudyMaterialViewModel

class MainActivity : AppCompatActivity(), CourseListener, StudyMaterialListener, PDFNotesDynamicListener,
    VCHomeCourseAdapter.VCHomeCourseAdapterListener, DynamicLinkListener {
    /**
     * The activity is passed twice, once as the adapter's context and once as its click listener.
     * The adapter is created with the activity, so setCourses can append to it whenever results
     * arrive.
     */
    private val courseAdapter = VCHomeCourseAdapter(this, this)
    /**
     * Holds the full list from the last setStudyMaterials call so that a category tap can filter
     * it. It stays empty until the first load, so a filter applied before then shows no e-books.
     */
    private var studyMaterials = emptyList<StudyModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<RecyclerView>(R.id.courses).adapter = courseAdapter
        // The activity is passed as the listener, so results come back through the CourseListener
        // and StudyMaterialListener callbacks below rather than as return values.
        ViewModelProvider(this).get(CourseViewModel::class.java).getCourses(this, false)
        ViewModelProvider(this).get(StudyMaterialViewModel::class.java).getStudyMaterials(this)
        supportFragmentManager.addOnBackStackChangedListener {
            // A count of zero means none of the fragments opened by open() are on screen. For
            // example, opening recent classes makes the count 1 and hides home, and pressing back
            // returns it to 0 and shows home again.
            val home = supportFragmentManager.backStackEntryCount == 0
            findViewById<View>(R.id.home).visibility = if (home) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Each click builds a new fragment instance. open() returns true, which marks the menu
        // click as handled.
        menu.add(R.string.recent_classes).setOnMenuItemClickListener { open(RecentClassesFragment()) }
        menu.add(R.string.my_purchases).setOnMenuItemClickListener { open(SeparatePurchasesFragment()) }
        return true
    }

    private fun open(fragment: Fragment): Boolean {
        // Replacing android.R.id.content covers the whole activity layout. addToBackStack lets
        // back undo the swap and fires the listener set up in onCreate.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit()
        return true
    }

    override fun setCourses(list: List<CourseModel>) = courseAdapter.addList(list)

    /**
     * Stores the full list, shows every e-book unfiltered and builds one category chip per
     * distinct category in first-seen order. For example, categories [A, B, A] give chips [A, B].
     */
    override fun setStudyMaterials(list: List<StudyModel>) {
        studyMaterials = list
        showEbooks(list)
        findViewById<RecyclerView>(R.id.categories).adapter =
            PDFNotesDynamicCategorizedAdapter(list.map { it.category }.distinct(), this)
    }

    /**
     * Matching is exact string equality against the saved full list. Only another
     * setStudyMaterials call brings back the unfiltered list.
     */
    override fun categorizedOnClick(category: String) = showEbooks(studyMaterials.filter { it.category == category })

    private fun showEbooks(list: List<StudyModel>) {
        // Each call installs a new adapter instead of updating the old one, so the strip always
        // shows exactly the list passed in.
        findViewById<RecyclerView>(R.id.ebooks).adapter = HorizontalEbookAdapter(list, this)
    }

    override fun onClick(model: CourseModel) {
        // Stores the model under the key "course", which CourseDetailFragment reads back with
        // getSerializable. This works only because CourseModel goes into the Bundle as a
        // Serializable.
        open(CourseDetailFragment().apply { arguments = bundleOf("course" to model) })
    }

    override fun generateDynamicLink(id: String?, name: String?, type: String, bitmap: Bitmap, message: String) {
        // The link is built as link_domain/type/id. For example, type "course" and id "12" give
        // "<domain>/course/12". A null id is concatenated as the text "null".
        val link = getString(R.string.link_domain) + "/" + type + "/" + id
        // The message is joined directly to the link with no separator. The chooser is titled with
        // the item name.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message + link), name))
    }

    fun showBottomPaymentDialog(itemId: Int, itemType: Int, title: String?, price: String?, activity: Activity, couponId: Int, discount: Int) {
        val sheet = BottomSheetDialog(activity)
        sheet.setContentView(R.layout.payment_sheet)
        sheet.findViewById<TextView>(R.id.title)!!.text = title
        // The sheet shows the price formatted by AppUtil, but the raw price string is what gets
        // sent in the payment request.
        sheet.findViewById<TextView>(R.id.price)!!.text = AppUtil.getPriceText(price)
        sheet.findViewById<View>(R.id.pay)!!.setOnClickListener {
            // The call runs asynchronously. Its callback comes back on the main thread through
            // ApiClient's callback executor, so the Toast can be shown directly.
            ApiClient.get(activity).pay(itemId, itemType, price, couponId, discount).enqueue {
                // Success requires a body whose "paid" entry is true. A failed call, an error
                // response with a null body, or a missing key all show the failure message.
                val text = if (it?.get("paid") == true) R.string.payment_successful else R.string.payment_failed
                Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
            }
        }
        sheet.show()
    }
}
