package com.tornevo.core.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import com.tornevo.core.R
import com.tornevo.core.api.ApiClient
import com.tornevo.core.api.enqueue
import com.tornevo.core.listener.VimeoListener
import com.tornevo.core.model.AllRecordModel

class VimeoVideoViewModel(application: Application) : AndroidViewModel(application) {
    fun fetchVideoLinks(listener: VimeoListener, allRecordModel: AllRecordModel?) {
        val vimeoId = Uri.parse(allRecordModel!!.fileLink).lastPathSegment
        val app = getApplication<Application>()
        listener.fetchingData(true)
        ApiClient.get(app).getVimeoConfig(app.getString(R.string.vimeo_url) + vimeoId + "/config").enqueue {
            listener.fetchingData(false)
            val progressive = it?.request?.files?.progressive
            if (!progressive.isNullOrEmpty()) listener.setVideoLinks(allRecordModel, progressive)
        }
    }
}
