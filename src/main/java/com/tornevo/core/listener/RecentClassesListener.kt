package com.tornevo.core.listener

import com.tornevo.core.model.AllRecordModel

interface RecentClassesListener {
    fun setData(list: List<AllRecordModel>)
    fun noData()
}
