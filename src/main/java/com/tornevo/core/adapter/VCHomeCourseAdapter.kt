/*
 * Shows course cards with name, image, price and five feature lines, backed by a list the caller
 * fills through addList and empties through clearList. Tapping explore hands the course model to a
 * VCHomeCourseAdapterListener. Tapping share builds a message from string resources and the course
 * name. It then passes that message, the "courses" type and the card's current image as a bitmap
 * to the DynamicLinkListener.
 */
package com.tornevo.core.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView

import com.tornevo.core.R
import com.tornevo.core.databinding.NewHomeCourseItemLayoutBinding
import com.tornevo.core.listener.DynamicLinkListener
import com.tornevo.core.model.CourseModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.utils.Tools

import java.util.ArrayList

class VCHomeCourseAdapter(
    private val listener: VCHomeCourseAdapterListener,
    private val dynamicLinkListener: DynamicLinkListener
) : RecyclerView.Adapter<VCHomeCourseAdapter.ViewHolder>() {

    /**
     * The adapter owns this list; because addList only appends, loading a new set without calling
     * clearList first keeps the earlier courses ahead of it.
     */
    private val array = ArrayList<CourseModel>()

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.new_home_course_item_layout, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder : ViewHolder, position : Int) {
        val model = array[position]
        holder.binding.courseTitle.isSelected = true
        holder.binding.courseTitle.text = model.courseName
        Tools.displayImageOriginal(holder.binding.root, holder.binding.courseImage, model.courseThumbnail)
        holder.binding.coursePrice.text = AppUtil.getPriceSymbol(model.price)
        holder.binding.courseFeature1.text = model.courseFeature1
        holder.binding.courseFeature2.text = model.courseFeature2
        holder.binding.courseFeature3.text = model.courseFeature3
        holder.binding.courseFeature4.text = model.courseFeature4
        holder.binding.courseFeature5.text = model.courseFeature5
        holder.binding.courseExplore.setOnClickListener {
            listener.onClick(model)
        }
        holder.binding.shareLayout.visibility = View.VISIBLE
        holder.binding.shareLayout.setOnClickListener {
            // The message is the course_get text, the course name, then course_get_from formatted
            // with the hub name, ending in a newline.
            val message = holder.binding.root.resources.getString(R.string.course_get)+" "+model.courseName+" "+holder.binding.root.resources.getString(R.string.course_get_from, "Example Learning Hub")+"\n"
            // The bitmap comes from whatever drawable the image view shows at tap time, not from
            // reloading courseThumbnail.
            dynamicLinkListener.generateDynamicLink(model.id, model.courseName, "courses", holder.binding.courseImage.drawable.toBitmap(), message)
        }
    }

    override fun getItemCount(): Int {
        return array.size
    }

    /**
     * Appends and redraws every row; for example, 3 courses followed by addList with 2 gives 5
     * rows.
     */
    fun addList(list: List<CourseModel>) {
        array.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearList() {
        array.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = NewHomeCourseItemLayoutBinding.bind(itemView)
    }

    /**
     * The host implements this to act on an explore tap for a given course.
     */
    interface VCHomeCourseAdapterListener {
        fun onClick(model: CourseModel)
    }
}
