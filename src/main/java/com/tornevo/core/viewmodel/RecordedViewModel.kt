package com.tornevo.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tornevo.core.api.ApiClient
import com.tornevo.core.api.enqueue
import com.tornevo.core.listener.RecentClassesListener

class RecordedViewModel(application: Application) : AndroidViewModel(application) {
    fun getRecentClasses(listener: RecentClassesListener, start: Int) =
        ApiClient.get(getApplication()).getRecentClasses(start).enqueue { listener.setData(it ?: emptyList()) }
}
