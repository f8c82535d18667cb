/*
 * Binds a horizontal list of study items to cards that show a title, a thumbnail and, for items
 * that are neither free nor purchased, a price. A tap opens the item's PDF in PdfViewerActivity
 * with title, url and save_flag extras. For a priced item, the tap instead asks the hosting
 * MainActivity to show its payment sheet. The list is fixed at construction, and the adapter never
 * changes it.
 */
package com.tornevo.core.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tornevo.core.R
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.databinding.HorizontalHomeEbookItemBinding
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.StudyModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.utils.Tools

/**
 * The activity is used only in the tap handler, to reach showBottomPaymentDialog; inflation and
 * activity starts use the holder's own context instead.
 */
class HorizontalEbookAdapter(val list: List<StudyModel>, val context: MainActivity?) : RecyclerView.Adapter<HorizontalEbookAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = HorizontalHomeEbookItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_home_ebook_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.title.text = model.title
        // Selecting the title lets a TextView set to marquee ellipsizing scroll a long title,
        // because that scrolling runs only while the view is selected.
        holder.binding.title.isSelected = true
        Tools.displayImageOriginal(holder.binding.root.context, holder.binding.thumbnail, model.image)
        // The price is written only for items neither free nor purchased, and cleared for the
        // others, so a recycled holder does not keep an earlier item's price.
        if (model.freeStatus.toInt() != 1 && model.purchasedStatus.toInt() != 1) {
            holder.binding.price.text = AppUtil.getPriceText(model.price)
        } else {
            holder.binding.price.text = ""
        }
        holder.binding.main.setOnClickListener {
            if (model.freeStatus != null) {
                // For example, freeStatus 0 with purchasedStatus 1 opens the viewer, while both at
                // 0 falls through to the payment branch.
                if (model.freeStatus.toInt() == 1 || model.purchasedStatus.toInt() == 1) {
                    val intent = Intent(holder.binding.root.context, PdfViewerActivity::class.java)
                    intent.putExtra("title", model.title)
                    intent.putExtra("url", model.pdfLink)
                    intent.putExtra("save_flag", model.saveFlag)
                    holder.binding.root.context.startActivity(intent)
                } else {
                    // Reaching this branch means both statuses differ from 1, so the inner
                    // freeStatus check always holds and the payment sheet is shown on every such
                    // tap.
                    holder.binding.price.text = AppUtil.getPriceText(model.price)
                    if (model.freeStatus.toInt() != 1) {
                        context!!.showBottomPaymentDialog(model.id.toInt(), PurchaseType.StudyMaterial.key, model.title, model.price, context, 0, 0)
                    }
                }
            } else {
                // With no free status at all, the item opens directly, using the same extras as
                // the free or purchased path.
                val intent = Intent(holder.binding.root.context, PdfViewerActivity::class.java)
                intent.putExtra("title", model.title)
                intent.putExtra("url", model.pdfLink)
                intent.putExtra("save_flag", model.saveFlag)
                holder.binding.root.context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
