/*
 * Shows a paged list of recorded classes and sends taps on its rows to quiz and video-playback
 * screens. onViewCreated creates four view models and the adapter, then requests offset 0; later
 * pages are requested when the list is scrolled to its last item, and results come back through
 * setData or noData. Each adapter callback hands work to a view model, which answers through
 * another callback such as setQuizTitleModel or setVideoLinks, and that callback starts an
 * activity. The isLoading flag and the adapter's null placeholder row work together so that
 * scrolling does not request a second page while one is pending.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.activity.VideoQuizAttemptActivity
import com.tornevo.core.adapter.PaidCourseRecordAdapter
import com.tornevo.core.databinding.FragmentRecentClassesBinding
import com.tornevo.core.listener.RecentClassesListener
import com.tornevo.core.listener.VideoQuizListener
import com.tornevo.core.listener.VideoRecordListener
import com.tornevo.core.listener.VimeoListener
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.Progressive
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.utils.Tools
import com.tornevo.core.viewmodel.RecordedViewModel
import com.tornevo.core.viewmodel.VideoQuizViewModel
import com.tornevo.core.viewmodel.VideoRecordViewModel
import com.tornevo.core.viewmodel.VimeoVideoViewModel

class RecentClassesFragment : CustomFragment(), RecentClassesListener,
    PaidCourseRecordAdapter.PaidCourseRecordListener,
    VideoQuizListener, VideoRecordListener, VimeoListener {
    private lateinit var binding: FragmentRecentClassesBinding
    private lateinit var viewModel: RecordedViewModel
    private lateinit var adapter: PaidCourseRecordAdapter
    /**
     * True from addData until setData removes the placeholder; while it is true, scroll events
     * request no further page.
     */
    private var isLoading: Boolean = false
    private lateinit var dialog: Dialog
    private lateinit var videoQuizViewModel: VideoQuizViewModel
    private lateinit var videoRecordViewModel: VideoRecordViewModel
    private lateinit var vimeoVideoViewModel: VimeoVideoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecentClassesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(RecordedViewModel::class.java)
        videoQuizViewModel = ViewModelProvider(this).get(VideoQuizViewModel::class.java)
        videoRecordViewModel = ViewModelProvider(this).get(VideoRecordViewModel::class.java)
        vimeoVideoViewModel = ViewModelProvider(this).get(VimeoVideoViewModel::class.java)
        // The dialog must exist before initRecycler runs, because the adapter takes it in its
        // constructor.
        dialog = Dialog(context)
        initRecycler()
        viewModel.getRecentClasses(this, 0)
        // Once the adapter is emptied, setData treats the refreshed result as a first page and
        // shows no-data if it is empty.
        binding.swipeRefresh.setOnRefreshListener {
            adapter.clearData()
            viewModel.getRecentClasses(this, 0)
        }
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This runs on every scroll callback, so the isLoading check below stops repeated
                // requests while the last row stays on screen.
                if (AppUtil.isLastItem(binding.recycler)) {
                    if (!isLoading) {
                        addData()
                    }
                }
            }
        })
    }

    private fun initRecycler() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        // The fragment passes itself for both listener arguments.
        adapter = PaidCourseRecordAdapter(context, dialog, "1", this, this)
        binding.recycler.adapter = adapter
    }

    private fun addData() {
        adapter.insertNullData()
        // Example: with 20 rows, the placeholder makes 21, so the offset sent is 20.
        isLoading = true
        // The loading placeholder just inserted is not counted in the offset
        viewModel.getRecentClasses(
            this,
            adapter.itemCount - 1
        )
    }

    override fun setData(list: List<AllRecordModel>) {
        binding.swipeRefresh.isRefreshing = false
        // An empty result shows the no-data layout only when the adapter is also empty. An empty
        // later page falls through, so the placeholder is removed and isLoading is reset with
        // nothing added.
        if (AppUtil.isNullOrEmpty(list)) {
            if (adapter.itemCount == 0) {
                noData()
                return
            }
        }
        binding.recycler.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        // A non-empty adapter means this is a later page with a placeholder at the end. After the
        // first request or a refresh the adapter is empty, so nothing is removed.
        if (adapter.itemCount != 0) {
            adapter.removeNullData()
            isLoading = false
        }
        adapter.addData(list)
    }

    override fun noData() {
        binding.recycler.visibility = View.GONE
        binding.noDataLayout.visibility = View.VISIBLE
    }

    override fun getVideoQuiz(quizTitleId: String?) {
        videoQuizViewModel.fetchQuizByTitleId(this, quizTitleId)
    }

    override fun fetchingData(value: Boolean) {
        // True shows the please-wait dialog and false dismisses it.
        if (value) {
            showPleaseWaitDialog()
        } else {
            dismissPleaseWaitDialog()
        }
    }

    override fun setQuizTitleModel(quizTitleModel: QuizTitleModel?) {
        val intent = Intent(context, VideoQuizAttemptActivity::class.java)
        intent.putExtra("quizTitleModel", quizTitleModel)
        startActivity(intent)
    }

    override fun updateVideoView(videoId: String?, ytFlag: Int) {
        videoRecordViewModel.updateVideoViews(this, videoId, ytFlag)
    }

    override fun fetchVimeoUrls(allRecordModel: AllRecordModel?) {
        vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel)
    }

    override fun setVideoLinks(
        allRecordModel: AllRecordModel?,
        progressiveList: MutableList<Progressive>?
    ) {
        val intent = Intent(context, StreamingActivity::class.java)
        // Only the first progressive entry's url is passed. Both the list and the model are
        // dereferenced with !!, so a null list or model throws here.
        intent.putExtra("url", progressiveList!![0].url)
        intent.putExtra("id", allRecordModel!!.id)
        intent.putExtra("quizTitleId", allRecordModel.quizTitleId)
        intent.putExtra("video", allRecordModel.downloadLink)
        intent.putExtra("title", allRecordModel.title)
        // The "youtube" extra carries the thumbnail URL chosen by getThumbnailUrl.
        intent.putExtra("youtube", getThumbnailUrl(allRecordModel))
        intent.putExtra("chatID", allRecordModel.recordingSchedule)
        intent.putExtra("chat_status", allRecordModel.chatStatus)
        startActivity(intent)
    }

    /**
     * Returns the model's own thumbnail when it is non-null and non-empty. Otherwise it derives
     * one from fileLink through Tools.GetYoutubeThumbnail, and any exception from that yields an
     * empty string.
     */
    private fun getThumbnailUrl(allRecordModel: AllRecordModel): String? {
        if (allRecordModel.thumbnail != null && allRecordModel.thumbnail.isNotEmpty()) {
            return allRecordModel.thumbnail
        }
        return try {
            Tools.GetYoutubeThumbnail(allRecordModel.fileLink)
        } catch (e: Exception) {
            ""
        }
    }
}
