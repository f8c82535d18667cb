package com.tornevo.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tornevo.core.api.ApiClient
import com.tornevo.core.api.enqueue
import com.tornevo.core.listener.CourseListener

class CourseViewModel(application: Application) : AndroidViewModel(application) {
    fun getCourses(listener: CourseListener, purchased: Boolean) =
        ApiClient.get(getApplication()).getCourses(purchased).enqueue { listener.setCourses(it ?: emptyList()) }
}
