package com.tornevo.core

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.tornevo.core.activity.*
import com.tornevo.core.fragment.RecentClassesFragment
import com.tornevo.core.model.AllRecordModel
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Runs the app from MainActivity against the stub server that `mvn test` starts. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val stub = "http://127.0.0.1:8765/"
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun list(id: Int) = main.findViewById<RecyclerView>(id).also { waitFor { it.getChildAt(0) != null } }
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
    private fun texts(view: View, vararg ids: Int) = ids.map { view.findViewById<TextView>(it).text.toString() }
    private fun extras(intent: Intent, vararg keys: String) = keys.map { intent.getStringExtra(it) }
    private fun click(view: View, id: Int) = view.findViewById<View>(id).performClick()
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView
    private fun pleaseWait() = ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing }
    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }
    private fun views() = URL(stub + "video_views/101").readText().filter { it.isDigit() }.toInt()
    private fun fragment() = main.supportFragmentManager.findFragmentById(R.id.container) as RecentClassesFragment

    private fun started(activity: Class<*>): Intent {
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity.also { assertEquals(activity.name, it.component?.className) }
    }

    private fun open(item: Int): View {
        shadowOf(main).clickMenuItem(item)
        shadowOf(getMainLooper()).idle()
        return main.findViewById(R.id.container)
    }

    private fun recentClasses() = open(MainActivity.RECENT_CLASSES).findViewById<RecyclerView>(R.id.recycler)
        .also { waitFor { it.adapter!!.itemCount == 20 } }

    @Test
    fun startLoadsHomeAndMenu() {
        val menu = RoboMenu(main).also { main.onCreateOptionsMenu(it) }
        assertEquals(listOf("Recent classes", "My purchases"), (0..1).map { menu.getItem(it).title.toString() })
        assertEquals(listOf(2, 4, 3), listOf(R.id.courses, R.id.ebooks, R.id.categories).map { list(it).adapter!!.itemCount })
        assertEquals(listOf("Maths", "Physics", "Chemistry"), (0..2).map { texts(row(list(R.id.categories), it), R.id.title)[0] })
    }

    @Test
    fun recentClassesPageOnScrollAndRefresh() {
        val recycler = recentClasses()
        val counts = mutableListOf<Int>()
        recycler.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { counts += recycler.adapter!!.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        })
        assertEquals(listOf("Class 1", "Nov 1"), texts(row(recycler, 0), R.id.title, R.id.schedule))
        recycler.scrollToPosition(19)
        waitFor { counts.size == 3 }
        recycler.scrollToPosition(20)
        waitFor { counts.size == 6 }
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(main.findViewById(R.id.swipe_refresh), "mListener").onRefresh()
        waitFor { counts.size == 8 }
        // loading row, page 2 (from offset 20) in its place, loading row, empty page 3, refresh from 0
        assertEquals(listOf(21, 20, 21, 22, 21, 21, 0, 20), counts)
    }

    @Test
    fun recentClassesWithNoneShowNoDataLayout() {
        val fragment = RecentClassesFragment()
        main.supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
        fragment.setData(emptyList())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.no_data_layout, R.id.recycler).map { main.findViewById<View>(it).visibility })
    }

    @Test
    fun quizIsFetchedAttemptedAndScored() {
        val recycler = recentClasses()
        row(recycler, 1).performClick()
        assertEquals(View.GONE, dialog().findViewById<View>(R.id.quiz).visibility)
        row(recycler, 0).performClick()
        click(dialog(), R.id.quiz)
        assertTrue(pleaseWait())
        val quiz = Robolectric.buildActivity(VideoQuizAttemptActivity::class.java, started(VideoQuizAttemptActivity::class.java)).setup().get()
        assertFalse(pleaseWait())
        assertEquals("Sums", quiz.title)
        val layout = (quiz.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        val children = (0 until layout.childCount).map { layout.getChildAt(it) }
        children.filterIsInstance<RadioGroup>().forEach { it.getChildAt(1).performClick() }
        children.single { it.javaClass == Button::class.java }.performClick()
        assertEquals("1 / 2", (children.last() as TextView).text.toString())

        fragment().getVideoQuiz("q404")
        waitFor { !pleaseWait() }
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun watchCountsViewFetchesVimeoLinksAndPlays() {
        val recycler = recentClasses()
        val views = views()
        row(recycler, 0).performClick()
        click(dialog(), R.id.watch)
        val intent = started(StreamingActivity::class.java)
        assertEquals(listOf(stub + "files/7001-540p.mp4", "101", "q1", "Class 1", ""), extras(intent, "url", "id", "quizTitleId", "title", "youtube"))
        waitFor { views() == views + 1 }
        val streaming = Robolectric.buildActivity(StreamingActivity::class.java, intent).setup()
        assertEquals(intent.getStringExtra("url"), streaming.get().player.currentMediaItem!!.localConfiguration!!.uri.toString())
        streaming.destroy()

        fragment().fetchVimeoUrls(Gson().fromJson("{\"fileLink\":\"https://vimeo.com/7999\"}", AllRecordModel::class.java))
        waitFor { !pleaseWait() }
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun purchasesShowTabsInStepWithPager() {
        val screen = open(MainActivity.MY_PURCHASES)
        val tabs = screen.findViewById<TabLayout>(R.id.purchase_tabs)
        val pager = screen.findViewById<ViewPager>(R.id.purchase_pager)
        assertEquals(listOf("Courses", "Test Series"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        assertEquals(1, pager.currentItem)
        pager.currentItem = 0
        assertEquals(0, tabs.selectedTabPosition)
        val courses = pager.getChildAt(0) as RecyclerView
        val series = pager.getChildAt(1) as ListView
        waitFor { courses.getChildAt(0) != null && series.adapter != null }
        assertEquals(listOf(1, 1), listOf(courses.adapter!!.itemCount, series.adapter.count))
        assertEquals(listOf("Maths", "JEE"), texts(courses.getChildAt(0), R.id.course_title) + series.adapter.getItem(0))
    }

    @Test
    fun ebooksOpenFreeOnesAndAskPaymentForOthers() {
        val ebooks = list(R.id.ebooks)
        assertEquals(listOf("", "₹149"), (0..1).map { texts(row(ebooks, it), R.id.price)[0] })
        row(ebooks, 0).performClick()
        val intent = started(PdfViewerActivity::class.java)
        assertEquals(listOf("Algebra", stub + "files/notes.pdf", "1"), extras(intent, "title", "url", "save_flag"))
        // Robolectric cannot render PDF pages, so the viewer is checked up to its download.
        val pdf = File(Robolectric.buildActivity(PdfViewerActivity::class.java, intent).setup().get().cacheDir, "document.pdf")
        waitFor { pdf.exists() && pdf.readText() == URL(intent.getStringExtra("url")).readText() }
        val paid = ebooks.findViewHolderForAdapterPosition(1)!!
        ebooks.adapter!!.onBindViewHolder(paid, 0)
        assertEquals(listOf(""), texts(paid.itemView, R.id.price))
        ebooks.adapter!!.onBindViewHolder(paid, 1)
        paid.itemView.performClick()
        assertEquals(listOf("Optics", "₹149"), texts(dialog(), R.id.title, R.id.price))
        click(dialog(), R.id.pay)
        toast("Payment failed")
        (URL(stub + "test/approve_next_payment").openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.responseCode
        click(dialog(), R.id.pay)
        toast("Payment successful")
    }

    @Test
    fun pdfViewerReportsMissingPdf() {
        val intent = Intent(main, PdfViewerActivity::class.java).putExtra("url", stub + "files/missing.pdf")
        val viewer = Robolectric.buildActivity(PdfViewerActivity::class.java, intent).setup().get()
        toast("The PDF could not be opened")
        assertFalse(File(viewer.cacheDir, "document.pdf").exists())
    }

    @Test
    fun categoriesAlternateColoursAndFilterEbooks() {
        val categories = list(R.id.categories)
        assertEquals(listOf(0xFFFFFFFF.toInt(), 0xFFEEEEEE.toInt()), (0..1).map { (row(categories, it).background as ColorDrawable).color })
        row(categories, 0).performClick()
        val ebooks = list(R.id.ebooks)
        assertEquals(listOf("Algebra", "Calculus"), (0 until ebooks.adapter!!.itemCount).map { texts(row(ebooks, it), R.id.title)[0] })
    }

    @Test
    fun courseCardSharesLinkAndExploresDetailThenBuy() {
        val card = row(list(R.id.courses), 0)
        assertEquals(listOf("Maths", "₹999", "Live", "Doubts"), texts(card, R.id.course_title, R.id.course_price, R.id.course_feature_1, R.id.course_feature_5))
        click(card, R.id.share_layout)
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Get the course Maths from the Example Learning Hub app\nhttps://learn.example.com/courses/11", share.getStringExtra(Intent.EXTRA_TEXT))
        click(card, R.id.course_explore)
        shadowOf(getMainLooper()).idle()
        val detail = main.findViewById<View>(R.id.container)
        assertEquals(listOf("Maths", "999", "1499", "Maths in full", "Doubts"), texts(detail, R.id.name, R.id.price, R.id.mrp, R.id.description, R.id.feature_5))
        click(detail, R.id.buy_course)
        assertEquals(listOf("Maths", "₹999"), texts(dialog(), R.id.title, R.id.price))
    }
}
