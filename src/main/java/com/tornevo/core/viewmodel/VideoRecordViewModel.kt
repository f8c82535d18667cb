package com.tornevo.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tornevo.core.api.ApiClient
import com.tornevo.core.api.enqueue
import com.tornevo.core.listener.VideoRecordListener

class VideoRecordViewModel(application: Application) : AndroidViewModel(application) {
    fun updateVideoViews(listener: VideoRecordListener, videoId: String?, ytFlag: Int) =
        ApiClient.get(getApplication()).addVideoView(videoId, ytFlag).enqueue {}
}
