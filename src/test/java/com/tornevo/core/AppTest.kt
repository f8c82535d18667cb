/*
 * Robolectric tests drive the app from MainActivity against the local stub server, covering home
 * lists, recent-class paging, quiz and Vimeo flows, purchase tabs, ebooks, payment, categories and
 * the course card. Responses arrive asynchronously, so waitFor alternates idling the main looper
 * with real sleeps until a condition holds. Some tests read or change stub state over HTTP, such
 * as video 101's view count and payment approval.
 */
package com.tornevo.core

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tornevo.core.activity.*
import com.tornevo.core.fragment.RecentClassesFragment
import java.io.File
import java.net.*
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.*
import org.robolectric.shadows.*
import org.robolectric.util.ReflectionHelpers.getField

/** Runs the app from MainActivity against the stub server that `mvn test` starts. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val stub = "http://127.0.0.1:8765/"
    /**
     * JUnit makes a new AppTest for each test method, so each test starts with a fresh
     * MainActivity.
     */
    private val main = buildActivity(MainActivity::class.java).setup().get()
    private val screen get() = main.findViewById<View>(android.R.id.content)

    private fun waitFor(condition: () -> Boolean) {
        // 300 rounds give 6 s of looper time and at least 3 s of real sleep before the test fails.
        repeat(300) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /**
     * Waits for a first laid-out child, so an empty list times out here.
     */
    private fun list(id: Int) = screen.findViewById<RecyclerView>(id).also { waitFor { it.getChildAt(0) != null } }
    /**
     * The !! fails when the position has no bound holder, such as a row scrolled out of view.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
    private fun click(view: View, id: Int) = view.findViewById<View>(id).performClick()
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView
    private fun pleaseWait() = ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing }
    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }
    /**
     * All digits in the body are joined, so the body must hold only the count's digits.
     */
    private fun views() = URL(stub + "video_views/101").readText().filter(Char::isDigit).toInt()

    private fun started(): Intent {
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        // Consumes the intent, so a later call waits for the next start.
        return shadowOf(main).nextStartedActivity
    }

    /** Picks menu item 0 "Recent classes" or 1 "My purchases". */
    private fun open(index: Int) {
        (RoboMenu(main).also { main.onCreateOptionsMenu(it) }.getItem(index) as RoboMenuItem).click()
        shadowOf(getMainLooper()).idle()
    }

    /** Picks [option] of recent class [position]; the stub lacks class 3's quiz and video. */
    private fun pick(position: Int, option: Int) {
        open(0)
        row(list(R.id.recycler), position).performClick()
        // option is a view id in the class dialog, either R.id.quiz or R.id.watch.
        click(dialog(), option)
    }

    @Test
    fun startLoadsHomeLists() {
        assertEquals(listOf(2, 4, 3), listOf(R.id.courses, R.id.ebooks, R.id.categories).map { list(it).adapter!!.itemCount })
    }

    @Test
    fun recentClassesPageOnScrollRefreshAndShowNoData() {
        open(0)
        val recycler = list(R.id.recycler)
        val counts = mutableListOf<Int>()
        // Records the item count after every insert, removal or full change, giving a history of
        // list sizes.
        recycler.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { counts += recycler.adapter!!.itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onItemRangeInserted(0, 0)
            override fun onChanged() = onItemRangeInserted(0, 0)
        })
        recycler.scrollToPosition(19)
        // Page 1 holds 20 rows. Scrolling to its last row adds a loading row (21), removes it
        // (20), then adds page 2's single row (21).
        waitFor { counts.size == 3 }
        recycler.scrollToPosition(20)
        // Position 20 is now the last row, giving a loading row (22), its removal (21) and an
        // empty page 3 that leaves 21.
        waitFor { counts.size == 6 }
        // Fires the layout's stored refresh listener by reflection, as a pull gesture would.
        getField<OnRefreshListener>(screen.findViewById(R.id.swipe_refresh), "mListener").onRefresh()
        (main.supportFragmentManager.findFragmentById(android.R.id.content) as RecentClassesFragment).setData(emptyList())
        // Empty data shows no_data_layout at once, before the refresh response arrives.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.no_data_layout).visibility)
        waitFor { counts.size == 8 }
        // loading row, page 2 (from offset 20) in its place, loading row, empty page 3, refresh from 0
        assertEquals(listOf(21, 20, 21, 22, 21, 21, 0, 20), counts)
    }

    @Test
    fun quizIsFetchedAttemptedAndScored() {
        pick(0, R.id.quiz)
        // The wait dialog is showing while the quiz request is pending.
        assertTrue(pleaseWait())
        // Robolectric only records the start, so the test builds the quiz activity from that
        // intent.
        val quiz = buildActivity(VideoQuizAttemptActivity::class.java, started()).setup().get()
        // Choosing option 1 in each of the two questions scores one right, hence 1 / 2.
        quiz.groups.forEach { it.getChildAt(1).performClick() }
        quiz.submit.performClick()
        assertEquals("Sums: 1 / 2", "${quiz.title}: ${quiz.score.text}")
        row(list(R.id.recycler), 1).performClick()
        assertEquals(View.GONE, dialog().findViewById<View>(R.id.quiz).visibility)
    }

    @Test
    fun watchCountsViewFetchesVimeoLinksAndPlays() {
        val views = views()
        pick(0, R.id.watch)
        val intent = started()
        // The intent carries the stub's 540p progressive link plus the class id and title.
        assertEquals(listOf(stub + "files/7001-540p.mp4", "101", "Class 1"), listOf("url", "id", "title").map { intent.getStringExtra(it) })
        // The view is recorded by its own request, so the new count is awaited.
        waitFor { views() == views + 1 }
        val player = buildActivity(StreamingActivity::class.java, intent).setup().get().player
        assertEquals(intent.getStringExtra("url"), player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun quizOrVideoTheServerLacksOpensNothing() {
        for (option in listOf(R.id.quiz, R.id.watch)) {
            // Position 2 is the stub's class 3, so each option only ends the wait dialog.
            pick(2, option)
            waitFor { !pleaseWait() }
        }
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun purchasesShowTabsInStepWithPager() {
        open(1)
        val tabs = screen.findViewById<TabLayout>(R.id.purchase_tabs)
        val pager = screen.findViewById<ViewPager>(R.id.purchase_pager)
        tabs.getTabAt(1)!!.select()
        assertEquals(1, pager.currentItem)
        pager.currentItem = 0
        assertEquals(0, tabs.selectedTabPosition)
        // Both pages exist because ViewPager keeps the page next to the current one.
        val courses = pager.getChildAt(0) as RecyclerView
        val series = pager.getChildAt(1) as ListView
        waitFor { courses.getChildAt(0) != null && series.adapter != null }
        // There is one purchased course, Maths, and one test series, JEE.
        assertEquals(listOf("Maths", "JEE", 1, 1), listOf(text(courses.getChildAt(0), R.id.course_title), series.adapter.getItem(0),
            courses.adapter!!.itemCount, series.adapter.count))
    }

    @Test
    fun ebooksOpenFreeOnesAndAskPaymentForOthers() {
        val ebooks = list(R.id.ebooks)
        val paid = ebooks.findViewHolderForAdapterPosition(1)!!
        assertEquals(listOf("", "₹149"), listOf(row(ebooks, 0), paid.itemView).map { text(it, R.id.price) })
        row(ebooks, 0).performClick()
        val intent = started()
        // Robolectric renders no PDF pages: the viewer is checked up to its download.
        val pdf = File(buildActivity(PdfViewerActivity::class.java, intent).setup().get().cacheDir, "document.pdf")
        waitFor { pdf.exists() && pdf.readText() == URL(stub + "files/notes.pdf").readText() }
        pdf.delete()
        // A missing file must end in a toast and leave no cached copy.
        buildActivity(PdfViewerActivity::class.java, intent.putExtra("url", stub + "files/none.pdf")).setup()
        toast("The PDF could not be opened")
        assertFalse(pdf.exists())

        ebooks.adapter!!.onBindViewHolder(paid, 0)
        // Rebinding to free ebook 0 must clear the price, so a recycled row keeps no stale ₹149.
        assertEquals("", text(paid.itemView, R.id.price))
        ebooks.adapter!!.onBindViewHolder(paid, 1)
        paid.itemView.performClick()
        // Paid ebooks open a price dialog instead of the viewer.
        assertEquals("₹149", text(dialog(), R.id.price))
        click(dialog(), R.id.pay)
        // The stub refuses payment until approve_next_payment is POSTed below.
        toast("Payment failed")
        (URL(stub + "test/approve_next_payment").openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.responseCode
        click(dialog(), R.id.pay)
        toast("Payment successful")
    }

    @Test
    fun categoriesAlternateColoursAndFilterEbooks() {
        val categories = list(R.id.categories)
        // Row backgrounds alternate, with 0xFFFFFFFF for row 0 and 0xFFEEEEEE for row 1.
        assertEquals(listOf(0xFFFFFFFF.toInt(), 0xFFEEEEEE.toInt()), (0..1).map { (row(categories, it).background as ColorDrawable).color })
        row(categories, 0).performClick()
        val ebooks = list(R.id.ebooks)
        // Category 0 filters the ebooks down to Algebra and Calculus.
        assertEquals(listOf("Algebra", "Calculus"), (0 until ebooks.adapter!!.itemCount).map { text(row(ebooks, it), R.id.title) })
    }

    @Test
    fun courseCardSharesLinkAndExploresDetailThenBuy() {
        val card = row(list(R.id.courses), 0)
        assertEquals("₹999", text(card, R.id.course_price))
        // Sharing opens a chooser, whose EXTRA_INTENT holds the course name and link.
        click(card, R.id.share_layout)
        assertEquals("Get the course Maths from the Example Learning Hub app\nhttps://learn.example.com/courses/11",
            started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        click(card, R.id.course_explore)
        shadowOf(getMainLooper()).idle()
        // The detail screen shows mrp as a bare 1499, with no rupee sign.
        assertEquals("1499", text(screen, R.id.mrp))
        click(screen, R.id.buy_course)
        assertEquals("₹999", text(dialog(), R.id.price))
    }
}
