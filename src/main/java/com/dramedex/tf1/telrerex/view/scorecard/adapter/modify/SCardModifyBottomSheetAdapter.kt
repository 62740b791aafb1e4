package com.dramedex.tf1.telrerex.view.scorecard.adapter.modify

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowScScorecardModifyBottomsheetBinding
import com.dramedex.tf1.telrerex.data.model.scorecard.CourseList
import com.dramedex.tf1.telrerex.data.model.scorecard.TeeList
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel

/**
 * Rows of the score-modify bottom sheet: the course list or the tee list of the round. A tap
 * selects one row and clears the others; the sheet reads the selected flags when it closes.
 */
class SCardModifyBottomSheetAdapter<T>(val vm: ScoreCardModifyViewModel) : RecyclerView.Adapter<SCardModifyBottomSheetAdapter.RowViewHolder>() {
    private val items = ArrayList<Any>()

    fun updateItems(list: List<Any>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(RowScScorecardModifyBottomsheetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val item = items[position]
        holder.binding.item = when (item) {
            is CourseList -> item.courseName
            is TeeList -> item.teeName
            else -> item.toString()
        }
        holder.binding.tvCheckbox.visibility = if (isSelected(item)) View.VISIBLE else View.INVISIBLE
        holder.binding.clRow.setOnClickListener {
            items.forEach { setSelected(it, it === item) }
            notifyDataSetChanged()
        }
        holder.binding.executePendingBindings()
    }

    private fun isSelected(item: Any): Boolean = when (item) {
        is CourseList -> item.selected
        is TeeList -> item.selected
        else -> false
    }

    private fun setSelected(item: Any, selected: Boolean) {
        when (item) {
            is CourseList -> item.selected = selected
            is TeeList -> item.selected = selected
        }
    }

    class RowViewHolder(val binding: RowScScorecardModifyBottomsheetBinding) : RecyclerView.ViewHolder(binding.root)
}
