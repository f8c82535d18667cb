/*
 * Lists category names as alternating white and grey rows and passes the tapped name to a
 * PDFNotesDynamicListener, which decides what happens next.
 */
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tornevo.core.R
import com.tornevo.core.databinding.ElementNoteCategorizedBinding
import com.tornevo.core.listener.PDFNotesDynamicListener

class PDFNotesDynamicCategorizedAdapter(val categories: List<String>, val listener: PDFNotesDynamicListener) :
    RecyclerView.Adapter<PDFNotesDynamicCategorizedAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.element_note_categorized, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.title.text = categories[position]
        // Even positions are white and odd ones grey, so rows 0 and 2 are white and row 1 is grey;
        // setting the colour on every bind gives a recycled row the stripe of its new position.
        holder.binding.layout.setBackgroundColor(ContextCompat.getColor(holder.binding.root.context, if (position % 2 == 0) R.color.white else R.color.background_list_grey))
        // The handler captures the position from bind time, so it reports the name the row held
        // when it was last bound.
        holder.binding.layout.setOnClickListener { listener.categorizedOnClick(categories[position]) }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ElementNoteCategorizedBinding.bind(view)
    }
}
