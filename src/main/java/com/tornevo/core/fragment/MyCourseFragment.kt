package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.adapter.VCHomeCourseAdapter
import com.tornevo.core.listener.CourseListener
import com.tornevo.core.model.CourseModel
import com.tornevo.core.viewmodel.CourseViewModel

class MyCourseFragment : CustomFragment(), CourseListener {
    private lateinit var adapter: VCHomeCourseAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val host = activity as MainActivity
        adapter = VCHomeCourseAdapter(host, host)
        ViewModelProvider(this).get(CourseViewModel::class.java).getCourses(this, true)
        return RecyclerView(host).also {
            it.layoutManager = LinearLayoutManager(host)
            it.adapter = adapter
        }
    }

    override fun setCourses(list: List<CourseModel>) {
        adapter.addList(list)
    }
}
