/*
 * Two purchase screens built entirely in code. MyCourseFragment shows purchased courses in a
 * RecyclerView using the course card adapter. MyTestSeriesFragment lists purchased test series by
 * title in a ListView. Each one requests data from its view model during onCreateView and receives
 * the results through its listener method.
 */
package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.adapter.VCHomeCourseAdapter
import com.tornevo.core.listener.CourseListener
import com.tornevo.core.listener.TestSeriesListener
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel

class MyCourseFragment : CustomFragment(), CourseListener {
    /**
     * lazy postpones creation until first use in onCreateView, when the host activity is attached.
     * MainActivity serves as both the adapter's context and its click listener, so course taps
     * open the detail screen there.
     */
    private val adapter by lazy { (activity as MainActivity).let { VCHomeCourseAdapter(it, it) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes true for the purchased flag, while MainActivity passes false.
        ViewModelProvider(this).get(CourseViewModel::class.java).getCourses(this, true)
        return RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }
    }

    /**
     * Results are appended to the adapter rather than replacing its contents.
     */
    override fun setCourses(list: List<CourseModel>) = adapter.addList(list)
}

class MyTestSeriesFragment : CustomFragment(), TestSeriesListener {
    private lateinit var listView: ListView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The list view is created before the request so that setTestSeries always finds it
        // initialised.
        listView = ListView(context)
        ViewModelProvider(this).get(TestSeriesViewModel::class.java).getPurchasedTestSeries(this)
        return listView
    }

    override fun setTestSeries(list: List<TestSeriesModel>) {
        // Each entry shows only the test series title in the platform's single-line item layout.
        listView.adapter = ArrayAdapter(listView.context, android.R.layout.simple_list_item_1, list.map { it.title })
    }
}
