/*
 * Renders point redemption history rows in a RecyclerView through ListAdapter. The adapter diffs
 * each submitted list first by item id and then by equals to decide which rows to rebind. Each row
 * shows the title, the description, a month.day date, the point amount and the unit. The amount
 * and unit are colored with brandColorTheme, which starts from the default config theme and is set
 * by the fragment after it submits a list.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstItemPointRedemptionHistoryBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

internal class PointRedemptionHistoryListAdapter :
    ListAdapter<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState, PointRedemptionHistoryListAdapter.PointRedemptionHistoryViewHolder>(diffUtil) {
    companion object {
        private val diffUtil =
            object : DiffUtil.ItemCallback<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState>() {
                override fun areItemsTheSame(
                    oldItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState,
                    newItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState,
                ): Boolean {
                    // Identity is the history id, so an entry whose other fields change is updated
                    // in place rather than removed and added again.
                    return (
                        oldItem.pointRedemptionHistory.id ==
                            newItem.pointRedemptionHistory.id
                    )
                }

                override fun areContentsTheSame(
                    oldItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState,
                    newItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState,
                ): Boolean {
                    // Compares the whole item view state with equals, including pointUnit, so a
                    // change in any compared field rebinds the row.
                    return oldItem == newItem
                }
            }
    }

    /**
     * Read at bind time rather than stored per row, so changing it affects only rows bound
     * afterwards.
     */
    var brandColorTheme: BrandColorTheme = BuzzBoosterConfig.default.brandColorTheme

    inner class PointRedemptionHistoryViewHolder(private val binding: BstItemPointRedemptionHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewState: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState) {
            binding.titleTextView.text = viewState.pointRedemptionHistory.title
            binding.descriptionTextView.text =
                viewState.pointRedemptionHistory.description
            binding.dateTextView.text = formatDate(viewState.pointRedemptionHistory.date)
            binding.pointAmountTextView.text = viewState.pointRedemptionHistory.pointAmount.toString()
            binding.pointUnitTextView.text = viewState.pointUnit

            val primaryColor = brandColorTheme.getPrimaryColor(binding.root.context)
            binding.pointAmountTextView.setTextColor(primaryColor)
            binding.pointUnitTextView.setTextColor(primaryColor)
        }

        private fun formatDate(date: Date): String {
            val calendar = Calendar.getInstance()
            // The date is read in UTC rather than the device zone, so the shown day is the UTC
            // day. An entry at 23:30 UTC on 5 March shows 3.5 in every zone.
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            calendar.time = date

            // Calendar.MONTH is zero-based, hence the +1. Neither part is zero-padded, so 5 March
            // gives "3.5" and 12 October gives "10.12".
            return (calendar.get(Calendar.MONTH) + 1).toString() + "." + calendar.get(Calendar.DAY_OF_MONTH)
        }
    }

    override fun onBindViewHolder(
        holder: PointRedemptionHistoryViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PointRedemptionHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated with attachToParent set to false, because RecyclerView adds the row view to the
        // parent itself.
        return PointRedemptionHistoryViewHolder(
            BstItemPointRedemptionHistoryBinding.inflate(
                inflater,
                parent,
                false,
            ),
        )
    }
}
