/*
 * Shows golf course search results, one row per item. Each item's content is read as
 * KeywordSearchData, and its golfInfo supplies the name, the short address and the partner badge.
 * Text is filled in only when the hosting activity is ScorePlusGfSearchActivity, because the
 * search text is read from that activity's binding. Row taps are throttled to one per second. They
 * are passed to clickListener, with the KeywordSearchData in the row's tag.
 */
package golf.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding.view.RxView
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusGfSearchActivity
import app.databinding.RowScorePlusGolflistItemBinding
import app.common.model.SelectableItem
import app.resources.LayoutIds
import app.util.AppUtils
import java.util.concurrent.TimeUnit

class ScorePlusGolfListAdapter(val act: BaseActivity?) : ItemListAdapter() {
    val TAG = "MidazoSubscriptionGolfListAdapter"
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

        val binding = DataBindingUtil.inflate<RowScorePlusGolflistItemBinding>(
                LayoutInflater.from(parent.context), LayoutIds.row_score_plus_golflist_item, parent,
                false
        )
        binding?.executePendingBindings()

        // Every view type gets this same holder, because viewType is not read.
        return GolfViewHolder(binding)
    }

    inner class GolfViewHolder(var binding: RowScorePlusGolflistItemBinding?) :
            BaseViewHolder(binding?.root) {

        @SuppressLint("CheckResult")
        override fun bind(item: SelectableItem?) {
            try {
                // This is a safe cast, so content of another type becomes null. The texts are then
                // skipped, but the tag and click wiring below still run.
                var content = item?.content as? KeywordSearchData
                val golfInfo = content?.golfInfo

                if (golfInfo != null) {
                    // The type check smart-casts act, which allows its binding and etSearch to be
                    // read.
                    if (act is ScorePlusGfSearchActivity) {
                        binding?.tvGolfname?.setText(golfInfo.golfInfoName)
                        // The search text is read at bind time, so a row shows the query it was
                        // bound with until it is bound again.
                        AppUtils.setTextViewColorPartial(binding?.tvGolfname, act?.binding?.etSearch?.text?.toString(), Color.parseColor("#1AB277"))

                        binding?.tvArea?.setText(golfInfo.addressShort)
                        AppUtils.setTextViewColorPartial(binding?.tvArea, act?.binding?.etSearch?.text?.toString(), Color.parseColor("#1AB277"))
                        // For example, a partnerStatus of 1 or -1 shows ivNopartner, and 0 hides
                        // it. Both branches set visibility, so a recycled row never keeps the
                        // previous row's badge.
                        if (golfInfo.partnerStatus != 0)
                            binding?.ivNopartner?.visibility = View.VISIBLE
                        else
                            binding?.ivNopartner?.visibility = View.GONE
                    }
                }

                // The tag is set even when content is null, and the click handler then gets a null
                // tag.
                binding?.clGolfListRow?.tag = content

                // only the first tap within a second is passed on
                binding?.clGolfListRow?.let { row ->
                    RxView.clicks(row).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { clickListener.onClick(row) }
                }
            } catch (e: Exception) {
                // Any exception in bind is logged under TAG and is not rethrown.
                AppUtils.logcat_print(TAG, "Exception msg")
            }
        }
    }
}
