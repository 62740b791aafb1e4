/*
 * Shows a list of Midazo entries in a RecyclerView: entries with a banner become banner rows and
 * all others become tee time rows. getItemViewType picks the row type from the banner field,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the entry to the
 * holder's bind. Both holders share the adapter's optional ElriTroViewModel, which supplies the
 * data-binding variable, the activity and context, the compare flag and the recommended list. The
 * list is replaced as a whole through updateItems.
 */
package com.dramedex.tf1.telrerex.view.midazo

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.telrerex.base.BaseViewHolder
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZoSection
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel
import com.squareup.picasso.Callback
import app.databinding.MidazoBannerBinding
import app.databinding.MidazoItemBinding2
import app.resources.DrawableIds as Drawables
import app.util.AppUtils
import app.util.ImageHelper
import kotlin.math.max

/**
 * Tee time rows and banner rows share one list; the banner field of each Midazo decides the
 * layout.
 */
class GolfDetailMidazoAdapter(private val viewModel: ElriTroViewModel?, private val ccName: String?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The values are the view type ids; getItemViewType returns them and onCreateViewHolder
     * compares against them, so the three must agree.
     */
    enum class GolfDetailMidazoViewHolderType(val value: Int) {
        LIST_ITEM(0),
        LIST_BANNER(1)
    }

    var items: MutableList<Midazo> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A non-null banner of any kind selects the banner layout; only a null banner gives a tee time
     * row.
     */
    override fun getItemViewType(position: Int) = when (items[position].banner) {
        null -> GolfDetailMidazoViewHolderType.LIST_ITEM.value
        else -> GolfDetailMidazoViewHolderType.LIST_BANNER.value
    }

    /**
     * The unchecked cast works because both holder classes extend BaseViewHolder<Any> and cast the
     * object back to Midazo.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<Any>).bind(position, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == GolfDetailMidazoViewHolderType.LIST_BANNER.value) {
            BannerViewHolder(MidazoBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewModel)
        } else {
            MidazoViewHolder(MidazoItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false), viewModel, ccName)
        }
    }

    /**
     * Copies into the adapter's own list rather than keeping newItems, then redraws every row,
     * since no per-item diff is computed.
     */
    fun updateItems(newItems: List<Midazo>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    inner class MidazoViewHolder(private val binding: MidazoItemBinding2, private val viewModel: ElriTroViewModel?, private val ccName: String?) : BaseViewHolder<Any>(binding), LifecycleOwner {
        override fun bind(position: Int, obj: Any) {
            bind(position, obj as Midazo)
        }

        fun bind(index: Int, data: Midazo) {
            try {
                // When compare entries exist and this row is not a top item, the reported position
                // is offset by the size of the first recommended section; for example,
                // layoutPosition 2 with 3 recommended items gives listPosition 5.
                var itemPosition: Int = layoutPosition
                if (!data.isTopListItem && viewModel?.isExistCompMidaZo?.get() == true) {
                    val items: ArrayList<GolfDetailMidaZoSection>? = viewModel.recommendMidaZo?.value as ArrayList<GolfDetailMidaZoSection>?
                    itemPosition += items?.firstOrNull()?.listOfItems?.size ?: 0
                }
                data.ccName = ccName
                data.listPosition = itemPosition

                var priceEventShown = false
                // Text badges go to three slots in list order, and anything past the third slot is
                // dropped.
                data.badgeList?.forEachIndexed { badgeIndex, event ->
                    var eventIndex = badgeIndex
                    viewModel?.act?.let { act ->
                        if (event.title == "임박특가") {
                            with(binding.midazoBadgeIv) {
                                visibility = View.VISIBLE
                                background = ContextCompat.getDrawable(act, Drawables.ic_low_price)
                            }
                            priceEventShown = true
                            return@let
                        }

                        // the low-price badge is shown as an icon and does not take a text slot
                        if (priceEventShown) eventIndex--
                        eventIndex = max(0, eventIndex)

                        // With the icon badge at index 1 of [A, icon, B, C], A fills slot 0, B
                        // (index 2, shifted to 1) fills slot 1 and C fills slot 2.
                        when (eventIndex) {
                            0 -> with(binding.midazoBadge01Tv) {
                                visibility = View.VISIBLE
                                text = event.title
                                // Color.parseColor throws on a malformed color string; the catch
                                // below then ends this bind, so the data binding, background and
                                // logging steps are skipped.
                                setShape(AppUtils.dpToPx(act, 3), Color.parseColor(event.color))
                            }
                            1 -> with(binding.midazoBadge02Tv) {
                                visibility = View.VISIBLE
                                text = event.title
                                setShape(AppUtils.dpToPx(act, 3), Color.parseColor(event.color))
                            }
                            2 -> with(binding.midazoBadge03Tv) {
                                visibility = View.VISIBLE
                                text = event.title
                                setShape(AppUtils.dpToPx(act, 3), Color.parseColor(event.color))
                            }
                        }
                    }
                }

                // variable ids of the generated binding
                binding.setVariable(5, data)
                binding.setVariable(11, viewModel)
                // Applies the bound values at once rather than on the next frame, so a recycled
                // row never shows the previous entry's data.
                binding.executePendingBindings()

                viewModel?.context?.run {
                    with(binding.midazoWrapperInner) {
                        background = ContextCompat.getDrawable(
                            this@run,
                            when {
                                // A payment option containing "V" in any case takes precedence
                                // over the top-item check.
                                data.paymentOption.contains("V", true) -> Drawables.midazo_two_greenfee_round_bg
                                // Top items get the comp background only while compare entries
                                // exist; otherwise they look like ordinary rows.
                                data.isTopListItem -> if (viewModel?.isExistCompMidaZo?.get() == true) Drawables.midazo_comp_round_bg else Drawables.midazo_round_bg
                                else -> Drawables.midazo_round_bg
                            }
                        )
                    }
                }

                // The ad-show event is logged only for top items while compare entries exist, and
                // index is the adapter position passed to bind, not the offset listPosition.
                if (data.isTopListItem && viewModel?.isExistCompMidaZo?.get() == true)
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.ccdetail_list_ad_show.name,
                        "teeSeq", data.seq.toString(),
                        "ccSeq", data.golfInfoSeq.toString(),
                        "index", index.toString()
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class BannerViewHolder(private val binding: MidazoBannerBinding, private val viewModel: ElriTroViewModel?) : BaseViewHolder<Any>(binding), LifecycleOwner {
        override fun bind(position: Int, obj: Any) {
            bind(position, obj as Midazo)
        }

        fun bind(index: Int, data: Midazo) {
            try {
                // variable ids of the generated binding
                binding.setVariable(5, data)
                binding.setVariable(11, viewModel)
                binding.executePendingBindings()

                // The data-binding step runs for every banner row, but the image load and its
                // callback run only when a banner is present.
                data.banner?.let { banner ->
                    ImageHelper.drawImageWithCallback(binding.ivBanner, banner.imageUrl, object : Callback {
                        override fun onSuccess() {
                            // The banner-shown event is logged only after the image loads
                            // successfully, and a failed load logs nothing.
                            LogHelper.getInstance().logccdetail_banner_show(banner.name, banner.eventSeq)
                        }

                        override fun onError(e: Exception) {
                        }
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
