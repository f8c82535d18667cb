/*
 * Small helpers for list state and price labels.
 */
package com.tornevo.core.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object AppUtil {
    fun isLastItem(recyclerView: RecyclerView): Boolean {
        val count = recyclerView.adapter?.itemCount ?: 0
        // An empty or adapterless list returns false before the cast, which needs a
        // LinearLayoutManager.
        return count > 0 && (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == count - 1
    }

    fun isNullOrEmpty(list: List<*>?) = list.isNullOrEmpty()

    fun getPriceSymbol(price: String?) = "₹$price"

    /**
     * Null, empty or "0" give "Free", and "149" gives "₹149".
     */
    fun getPriceText(price: String?) = if (price.isNullOrEmpty() || price == "0") "Free" else getPriceSymbol(price)
}
