package com.tornevo.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tornevo.core.api.ApiClient
import com.tornevo.core.api.enqueue
import com.tornevo.core.listener.TestSeriesListener

class TestSeriesViewModel(application: Application) : AndroidViewModel(application) {
    fun getPurchasedTestSeries(listener: TestSeriesListener) =
        ApiClient.get(getApplication()).getPurchasedTestSeries().enqueue { listener.setTestSeries(it ?: emptyList()) }
}
