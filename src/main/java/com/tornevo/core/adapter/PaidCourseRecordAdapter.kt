/*
 * Shows a paged list of recorded classes, where a null entry stands for a loading row drawn as a
 * ProgressBar. Callers append pages with addData and surround a load with insertNullData and
 * removeNullData. When isPurchased is "1", tapping a row fills the shared dialog with watch and
 * quiz actions. Those actions forward to the two listeners.
 */
package com.tornevo.core.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.listener.VideoRecordListener
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.utils.Tools

class PaidCourseRecordAdapter(
    context: Context?,
    private val dialog: Dialog,
    private val isPurchased: String,
    private val listener: PaidCourseRecordListener,
    private val videoRecordListener: VideoRecordListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries are nullable so the trailing loading placeholder can sit in the same list as the
     * records.
     */
    private val list = ArrayList<AllRecordModel?>()

    /**
     * View type 1 is the null placeholder shown as a spinner, and 0 is a normal record row.
     */
    override fun getItemViewType(position: Int) = if (list[position] == null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        if (viewType == 1) ProgressBar(parent.context)
        else LayoutInflater.from(parent.context).inflate(R.layout.item_record, parent, false)
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows have nothing to bind.
        val model = list[position] ?: return
        val view = holder.itemView
        view.findViewById<TextView>(R.id.title).text = model.title
        view.findViewById<TextView>(R.id.schedule).text = model.recordingSchedule
        Tools.displayImageOriginal(view.context, view.findViewById(R.id.thumbnail), model.thumbnail)
        // Only the exact string "1" enables the options dialog. Any other value makes the tap do
        // nothing.
        view.setOnClickListener { if (isPurchased == "1") showOptions(model) }
    }

    private fun showOptions(model: AllRecordModel) {
        // The same Dialog is reused for every row. Resetting its content view each time binds the
        // buttons to the tapped model.
        dialog.setContentView(R.layout.dialog_record_options)
        dialog.findViewById<View>(R.id.watch).setOnClickListener {
            dialog.dismiss()
            // Watching first reports the view with the record's id and ytFlag, then asks the
            // listener to fetch the Vimeo URLs for the same record.
            videoRecordListener.updateVideoView(model.id, model.ytFlag)
            listener.fetchVimeoUrls(model)
        }
        val quiz = dialog.findViewById<View>(R.id.quiz)
        // The quiz action is hidden when the record has no quiz id.
        quiz.visibility = if (model.quizTitleId.isNullOrEmpty()) View.GONE else View.VISIBLE
        quiz.setOnClickListener {
            dialog.dismiss()
            listener.getVideoQuiz(model.quizTitleId)
        }
        dialog.show()
    }

    override fun getItemCount() = list.size

    fun addData(list: List<AllRecordModel>) {
        this.list.addAll(list)
        // The start index is the new size minus the added count. For example, 10 existing items
        // plus 5 new ones notify positions 10 through 14.
        notifyItemRangeInserted(this.list.size - list.size, list.size)
    }

    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }

    fun insertNullData() {
        list.add(null)
        notifyItemInserted(list.size - 1)
    }

    fun removeNullData() {
        // Acts only when the last entry is null. After removal the new size equals the index the
        // placeholder held. For example, 11 entries with the placeholder at 10 shrink to 10 and
        // notify position 10.
        if (list.lastOrNull() == null && list.remove(null)) notifyItemRemoved(list.size)
    }

    interface PaidCourseRecordListener {
        fun getVideoQuiz(quizTitleId: String?)
        fun fetchVimeoUrls(allRecordModel: AllRecordModel?)
    }
}
