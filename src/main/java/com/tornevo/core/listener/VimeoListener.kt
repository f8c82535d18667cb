package com.tornevo.core.listener

import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.Progressive

interface VimeoListener {
    fun fetchingData(value: Boolean)
    fun setVideoLinks(allRecordModel: AllRecordModel?, progressiveList: MutableList<Progressive>?)
}
