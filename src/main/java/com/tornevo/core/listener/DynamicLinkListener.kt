package com.tornevo.core.listener

import android.graphics.Bitmap

interface DynamicLinkListener {
    fun generateDynamicLink(id: String?, name: String?, type: String, bitmap: Bitmap, message: String)
}
