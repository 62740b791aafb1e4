/*
 * Shows recent searches as a list of rows. Each item's content is read as a
 * MidazoSubscriptionPopupGolfInfo, and its name is written into the row. Data moves from
 * onBindViewHolder through getItem into RecentSearchViewHolder.bind. The row and its delete icon
 * both pass taps to the shared clickListener. Each of those views carries the golf info in its
 * tag, so the listener can tell which entry was tapped.
 */
package golf.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding.view.RxView
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter
import com.telrerex.view.custom.base.BaseActivity
import app.databinding.RowScorePlusRecentSearchListItemBinding
import app.common.model.SelectableItem
import app.resources.LayoutIds
import app.util.AppUtils
import java.util.concurrent.TimeUnit

class RecentSearchListAdapter(val act: BaseActivity?) : ItemListAdapter() {

    val TAG = "MidazoSubscriptionRecentSearchListAdapter"
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null item at this position gets UNDEFINED's order as its view type.
        return (items[position] as SelectableItem?)?.viewType ?: eKeywordSearchDataType.UNDEFINED.order
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val binding = DataBindingUtil.inflate<RowScorePlusRecentSearchListItemBinding>(
                LayoutInflater.from(parent.context), LayoutIds.row_score_plus_recent_search_list_item, parent,
                false
        )
        binding?.executePendingBindings()

        // Every view type gets this same holder and layout, because viewType is not read.
        return RecentSearchViewHolder(binding)
    }

    inner class RecentSearchViewHolder(var binding: RowScorePlusRecentSearchListItemBinding?) :
            BaseViewHolder(binding?.root) {

        @SuppressLint("CheckResult")
        override fun bind(item: SelectableItem?) {
            try {
                // This is a hard cast. If the content is null or another type, it throws, the
                // catch below logs it, and a recycled row keeps its earlier text.
                val popupSearchData = item?.content as MidazoSubscriptionPopupGolfInfo

                binding?.tvSearch?.setText(popupSearchData.golfInfoName)
                // The listener only receives the tapped view, so the data it needs travels in the
                // tag.
                binding?.ivDelete?.tag = popupSearchData

                // only the first tap within a second is passed on
                binding?.ivDelete?.let { deleteButton ->
                    RxView.clicks(deleteButton).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener.onClick(deleteButton) }
                }

                // The row's tag holds the same golf info as the delete icon's, so both taps
                // resolve to one entry.
                binding?.clRow?.tag = popupSearchData

                binding?.clRow?.let { row ->
                    RxView.clicks(row).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener.onClick(row) }
                }

            } catch (e: Exception) {
                // The failure is logged under TAG with a fixed message, and bind returns without
                // rethrowing.
                AppUtils.logcat_print(TAG, "Exception msg")
            }
        }
    }
}
