package com.tornevo.core.listener

import com.tornevo.core.model.CourseModel

interface CourseListener {
    fun setCourses(list: List<CourseModel>)
}
