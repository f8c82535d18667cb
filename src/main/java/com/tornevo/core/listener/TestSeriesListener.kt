package com.tornevo.core.listener

import com.tornevo.core.model.TestSeriesModel

interface TestSeriesListener {
    fun setTestSeries(list: List<TestSeriesModel>)
}
