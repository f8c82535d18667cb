/*
 * Each view model turns one call into one ApiClient request and hands the result to the listener
 * passed in, keeping no state between calls. Results come through the enqueue callback, whose
 * value may be null. The list requests pass an empty list in that case, while the quiz and Vimeo
 * requests skip their setter. Those two also wrap the request in fetchingData(true) and
 * fetchingData(false).
 */
package com.tornevo.core.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import com.tornevo.core.R
import com.tornevo.core.api.ApiClient
import com.tornevo.core.api.enqueue
import com.tornevo.core.listener.*
import com.tornevo.core.model.AllRecordModel

class CourseViewModel(application: Application) : AndroidViewModel(application) {
    fun getCourses(listener: CourseListener, purchased: Boolean) =
        ApiClient.get(getApplication()).getCourses(purchased).enqueue { listener.setCourses(it ?: emptyList()) }
}

class RecordedViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * start is passed straight through as the paging offset.
     */
    fun getRecentClasses(listener: RecentClassesListener, start: Int) =
        ApiClient.get(getApplication()).getRecentClasses(start).enqueue { listener.setData(it ?: emptyList()) }
}

class StudyMaterialViewModel(application: Application) : AndroidViewModel(application) {
    fun getStudyMaterials(listener: StudyMaterialListener) =
        ApiClient.get(getApplication()).getStudyMaterials().enqueue { listener.setStudyMaterials(it ?: emptyList()) }
}

class TestSeriesViewModel(application: Application) : AndroidViewModel(application) {
    fun getPurchasedTestSeries(listener: TestSeriesListener) =
        ApiClient.get(getApplication()).getPurchasedTestSeries().enqueue { listener.setTestSeries(it ?: emptyList()) }
}

class VideoQuizViewModel(application: Application) : AndroidViewModel(application) {
    fun fetchQuizByTitleId(listener: VideoQuizListener, quizTitleId: String?) {
        listener.fetchingData(true)
        ApiClient.get(getApplication()).getQuiz(quizTitleId).enqueue {
            // This is cleared before the null check, so the loading state ends even when no quiz
            // comes back.
            listener.fetchingData(false)
            if (it != null) listener.setQuizTitleModel(it)
        }
    }
}

class VideoRecordViewModel(application: Application) : AndroidViewModel(application) {
    fun updateVideoViews(listener: VideoRecordListener, videoId: String?, ytFlag: Int) =
        ApiClient.get(getApplication()).addVideoView(videoId, ytFlag).enqueue {}
}

class VimeoVideoViewModel(application: Application) : AndroidViewModel(application) {
    fun fetchVideoLinks(listener: VimeoListener, allRecordModel: AllRecordModel?) {
        // The Vimeo id is the link's last path segment, so .../video/7001 gives 7001, and a null
        // model throws at the !!.
        val vimeoId = Uri.parse(allRecordModel!!.fileLink).lastPathSegment
        val app = getApplication<Application>()
        listener.fetchingData(true)
        // vimeo_url is joined to the id with no separator, so the resource must end with one.
        ApiClient.get(app).getVimeoConfig(app.getString(R.string.vimeo_url) + vimeoId + "/config").enqueue {
            listener.fetchingData(false)
            // Any missing level yields null, and only a non-empty list reaches setVideoLinks.
            val progressive = it?.request?.files?.progressive
            if (!progressive.isNullOrEmpty()) listener.setVideoLinks(allRecordModel, progressive)
        }
    }
}
