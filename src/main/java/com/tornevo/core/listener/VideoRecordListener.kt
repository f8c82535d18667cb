package com.tornevo.core.listener

interface VideoRecordListener {
    fun updateVideoView(videoId: String?, ytFlag: Int)
}
