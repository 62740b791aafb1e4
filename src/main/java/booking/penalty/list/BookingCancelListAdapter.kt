/*
 * Shows a list of booking penalty records, one row per item, each with a name, a period and an
 * optional remaining-days notice. onCreateViewHolder inflates a data-bound row and fetches the
 * penalty view model from the hosting activity. onBindViewHolder passes the item at each position
 * to the holder's bind. bind fills the row differently for blocked members and for timed
 * penalties.
 */
package booking.penalty.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.databinding.ListItemBookingPenaltyInfoItemBinding
import app.resources.LayoutIds
import app.util.AppUtils

import com.telrerex.MainApplication
import com.dramedex.tf1.telrerex.data.model.mybook.VXBookingPenaltyInfoItem
import androidx.recyclerview.widget.RecyclerView
import com.dramedex.tf1.telrerex.domain.mvvm.BaseAdapter
import com.dramedex.tf1.telrerex.domain.mvvm.BaseKtActivity
import com.dramedex.tf1.telrerex.view.drawer.penalty.viewmodel.VXBookingPenaltyInfoViewModel

class BookingCancelListAdapter : BaseAdapter<VXBookingPenaltyInfoItem>() {

    val TAG : String = "BookingCancelListAdapter"
    /**
     * Assigned in onCreateViewHolder from the activity's ViewModelProvider, so every call sets the
     * same activity-scoped instance.
     */
    var book: VXBookingPenaltyInfoViewModel? = null
    /**
     * IDs equal positions, so an item's ID changes whenever items are inserted or removed ahead of
     * it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The cast holds because onCreateViewHolder creates only BookingPenaltyViewHolder, whatever
     * the viewType.
     */
    override fun onBindViewHolder(baseViewHolder: RecyclerView.ViewHolder, position: Int) {
        (baseViewHolder as BookingPenaltyViewHolder).bind(getItem(position))
    }

    /**
     * A null binding throws on the !! during construction, so callers must pass an inflated
     * binding.
     */
    inner class BookingPenaltyViewHolder(val binding: ListItemBookingPenaltyInfoItemBinding?) :
        BaseViewHolder(binding!!.root) {
        override fun bind(itemModel: VXBookingPenaltyInfoItem?) {
            // A null item leaves the recycled row showing whatever it last displayed.
            val item = itemModel ?: return
            try {
                binding?.tvBookingPenaltyListItemGolfClubName?.text = item.golfInfoName
                // Blocked members get the fixed "impossible booking" texts, and the remaining-days
                // line is always shown for them.
                if (item.isBlockMember()) {
                    binding?.tvBookingPenaltyListItemPeriod?.text =
                        MainApplication.getMainApplication()
                            .getText(app.resources.StringResources.impossible_booking)
                    binding?.tvBookingPenaltyListItemRemain?.visibility = View.VISIBLE
                    binding?.tvBookingPenaltyListItemRemain?.text =
                        MainApplication.getMainApplication()
                            .getText(app.resources.StringResources.impossible_booking_desc)
                } else {
                    // The period is shown as the two formatted dates joined by "~".
                    binding?.tvBookingPenaltyListItemPeriod?.text =
                        AppUtils.getFormatDateComma(item.penaltyStartDate) + "~" + AppUtils.getFormatDateComma(
                            item.penaltyEndDate
                        )
                    // The notice shows only when remainingDate is 7 or less and not 0. A value of
                    // 3 shows it, while 10 or 0 hides it. A null value becomes Int.MAX_VALUE and
                    // hides it.
                    binding?.tvBookingPenaltyListItemRemain?.visibility =
                        if ((item.remainingDate
                                ?: Int.MAX_VALUE) <= 7 && (item.remainingDate ?: Int.MAX_VALUE) != 0
                        ) View.VISIBLE else View.GONE
                    // The text is set even when the line is hidden.
                    binding?.tvBookingPenaltyListItemRemain?.text =
                        item.remainingDate.toString() + "일 뒤부터 예약가능"
                }
            } catch (e: Exception) {
                // Any exception during binding is printed and swallowed, so the row may be left
                // partly updated.
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingPenaltyViewHolder {

        // The parent's context must be a BaseKtActivity, or the cast throws.
        book = ViewModelProvider(parent.context as BaseKtActivity).get(VXBookingPenaltyInfoViewModel::class.java)

        return when (viewType) {
                else -> {
                    val binding: ListItemBookingPenaltyInfoItemBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            LayoutIds.list_item_booking_penalty_info_item,
                            parent,
                            false
                        )
                    BookingPenaltyViewHolder(binding)
                }
            }
        }
    }
