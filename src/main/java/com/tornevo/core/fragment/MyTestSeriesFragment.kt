package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import com.tornevo.core.listener.TestSeriesListener
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.viewmodel.TestSeriesViewModel

class MyTestSeriesFragment : CustomFragment(), TestSeriesListener {
    private lateinit var listView: ListView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        listView = ListView(context)
        ViewModelProvider(this).get(TestSeriesViewModel::class.java).getPurchasedTestSeries(this)
        return listView
    }

    override fun setTestSeries(list: List<TestSeriesModel>) {
        listView.adapter = ArrayAdapter(listView.context, android.R.layout.simple_list_item_1, list.map { it.title })
    }
}
