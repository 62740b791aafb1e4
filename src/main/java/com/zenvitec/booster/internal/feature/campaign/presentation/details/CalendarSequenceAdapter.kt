/*
 * Shows Calendar items in a RecyclerView, with one full-width CalendarView per item, rendered with
 * the two colours fixed at construction.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar

internal class CalendarSequenceAdapter(
    val primaryColor: Int,
    val secondPrimaryColor: Int
): ListAdapter<Calendar, CalendarSequenceAdapter.CalendarSequenceViewHolder>(CalendarSequenceItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarSequenceViewHolder {
        // The width matches the parent and the height wraps its content, so each item is as wide
        // as the list.
        return CalendarSequenceViewHolder(CalendarView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })
    }

    override fun onBindViewHolder(holder: CalendarSequenceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CalendarSequenceViewHolder(
        private val calendarView: CalendarView
    ): RecyclerView.ViewHolder(calendarView) {
        fun bind(item: Calendar){
            // Every item gets the same two colours, and only the Calendar differs.
            calendarView.renderView(item, primaryColor, secondPrimaryColor)
        }
    }

    /**
     * Equality decides both identity and contents, so an item whose contents change counts as
     * removed and inserted, not updated in place.
     */
    class CalendarSequenceItemDiffCallback: DiffUtil.ItemCallback<Calendar>(){
        override fun areItemsTheSame(oldItem: Calendar, newItem: Calendar): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Calendar, newItem: Calendar) =
            oldItem == newItem
    }
}
