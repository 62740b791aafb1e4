/*
 * Builds the home screen's list: a RecyclerView adapter on top of ItemListAdapter whose rows are a
 * header, area counts, banners, event pagers, early-bird and special carousels, offerwall,
 * cash-back, recommendation, tour and hashtag blocks. onCreateViewHolder turns an integer view
 * type from VIEW_TYPE into a layout and an inner holder, and onBindViewHolder hands each
 * ObservableItem to that holder's bind, which casts item.content to the model its row expects. The
 * inner holders share adapter state: mDate, set through setDate, is stamped into early-bird items
 * and passed to the screens opened from the special and hashtag rows.
 * bottomSheetEventPopupCloseListener is filled by an ad banner's bind and fired by
 * onBottomSheetEventPopupClose. Several rows draw through Compose content objects that receive the
 * adapter itself, and taps in hashtag rows and event pagers end in the clickListener inherited
 * from ItemListAdapter.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

import app.banner.AutoSwipeBannerAdapter
import app.banner.EventBannerPagerAdapter
import app.databinding.RowMainAreaBinding
import app.databinding.RowMainCashbackBinding
import app.databinding.RowMainHashBinding
import app.databinding.RowMainHeaderBinding
import app.databinding.RowMainOfferwallBinding
import app.databinding.RowMainRecommendBinding
import app.databinding.RowMainTypeCardBinding
import app.home.earlybird.EarlybirdAdapter
import app.home.earlybird.HomeListAdapter
import app.offerwall.OfferwallManager
import app.pager.LoopPagerAdapter
import app.resources.R
import app.util.AppUtils
import app.util.drawImage
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.runtime.SideEffect
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.Earlybird
import com.dramedex.tf1.telrerex.data.model.Hash
import com.dramedex.tf1.telrerex.data.model.HashItem
import com.dramedex.tf1.telrerex.data.model.RaffleBanner
import com.dramedex.tf1.telrerex.data.model.RaffleContents
import com.dramedex.tf1.telrerex.data.model.main.Areas
import com.dramedex.tf1.telrerex.data.model.main.MPrefer
import com.dramedex.tf1.telrerex.data.model.main.MainCashBackContents
import com.dramedex.tf1.telrerex.data.model.tag.Tag
import com.dramedex.tf1.telrerex.domain.tour.TourRestfulAPI
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.ListAdapterManager
import com.telrerex.helper.LogHelper
import com.telrerex.helper.SlidePagerHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.helper.BannerHelper.onDrawBanners
import com.telrerex.helper.PopupCalendarHelper.showWeekCalendarPopup
import com.dramedex.tf1.telrerex.view.ObservableItem
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.custom.AutoScrollViewPager
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter.BaseViewHolder
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter.ItemViewHolder
import com.dramedex.tf1.telrerex.view.custom.VXFixColumnLayoutManager
import com.dramedex.tf1.telrerex.view.custom.VXVideoADView
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.earlybird.EarlyBirdByGfClubActivity
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.main.fragments.MainGolfResFragment
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel
import com.dramedex.tf1.telrerex.view.special.SpecialActivity
import com.dramedex.tf1.telrerex.view.tags.TagPopularActivity
import java.util.Date
import kotlin.jvm.internal.Ref
import java.util.function.Consumer
import me.relex.circleindicator.CircleIndicator

/**
 * act is nullable: the offerwall row and suspendADViewIfPlaying check it, while the other rows
 * pass it on unchanged to helpers and activities. mf receives reload calls from the area row's
 * calendar and the drag-end position of the ad banner. vm goes into the data bindings of the
 * header and area rows and records the selected time tab.
 */
class HomeAdapter(val act: MainActivityKt?, val mf: MainGolfResFragment, val vm: MainGolfResFgViewModel, val refreshLayout: SwipeRefreshLayout?) :
    ItemListAdapter() {
    val TAG = "HomeAdapter"
    /**
     * Holds one callback at a time. Every bind of an active ad banner replaces it with one that
     * restarts that banner's ready animation, so only the most recently bound ad view is reached.
     * It stays null until such a bind happens.
     */
    var bottomSheetEventPopupCloseListener: Consumer<Void?>? = null
    /**
     * Starts at the calendar's default focus date. It is read when early-bird and special rows
     * bind, and when the special and hashtag rows open another screen; rows already bound keep the
     * date stamped into their items until they bind again.
     */
    var mDate: Date = VXCalendarDayAndWeek.getDefaultFocusDate()

    /**
     * Each value is the integer that getItemViewType must return for onCreateViewHolder to pick
     * that row. SEE_MORE_BUTTON has no branch in onCreateViewHolder; in this file it serves as the
     * view type of the trailing item that SpecialViewHolder appends to its inner list.
     */
    enum class VIEW_TYPE(val value: Int) {
        HEADER(0),
        RECOMMEND(1),
        AREA(2),
        EARLY_BIRD(3),
        VIEW_TYPE_CARD(4),
        VIEW_TYPE_LIST(5),
        EVENT(6),
        SPECIAL(7),
        BANNER_MIDDLE(8),
        EVENT_AUTOSWIPE(9),
        SEE_MORE_BUTTON(10),
        TOUR(11),
        BANNER_MIDDLE2(12),
        BANNER_BOTTOM(13),
        OFFERWALL(14),
        CASHBACK(15)
    }
    /**
     * Stable ids are off, so RecyclerView does not use the position-based ids from getItemId to
     * match items across data changes.
     */
    init {
        setHasStableIds(false)
    }

    /**
     * Scans from the top and returns the first position whose view type equals viewType, or -1
     * when none does. Each step calls getItemViewType, so the cost grows with itemCount; for
     * example, with types [0, 2, 3, 2], asking for 2 gives 1.
     */
    fun getViewHolderIndex(viewType: Int) : Int {
        for(i in 0 until itemCount) {
            val type = getItemViewType(i)
            if(type == viewType) {
                return i
            }
        }

        return -1
    }

    /**
     * Holders do their own casting of item.content, so a mismatch between an item's view type and
     * its content shows up inside that holder's bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * BANNER_MIDDLE, BANNER_MIDDLE2 and BANNER_BOTTOM share BannerViewHolder over three different
     * layouts. HEADER and AREA are inflated through data binding with vm set; the others inflate a
     * plain layout, and some of their holders attach a binding later with DataBindingUtil.bind.
     * Any other value, such as SEE_MORE_BUTTON (10) or the -1 from getViewType, falls to an
     * ItemViewHolder on row_nothing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var ret: BaseViewHolder
        if (viewType == VIEW_TYPE.HEADER.value) {
            val binding: RowMainHeaderBinding? = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_main_header,
                parent,
                false
            )
            binding?.vm = vm
            // Applies the vm expressions right away instead of on the next frame, so the header
            // shows its bound values from its first layout.
            binding?.executePendingBindings()
            ret = HeaderViewHolder(binding)
        } else if (viewType == VIEW_TYPE.RECOMMEND.value) {
            ret = RecommendViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_main_recommend, parent, false))
        } else if (viewType == VIEW_TYPE.AREA.value) {
            val binding: RowMainAreaBinding? = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_main_area,
                parent,
                false
            )
            binding?.vm = vm
            binding?.executePendingBindings()
            ret = AreaViewHolder(binding)
        } else if (viewType == VIEW_TYPE.EVENT_AUTOSWIPE.value) {
            ret = BannerPagerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_main_event_autoswipe, parent, false)
            )
        } else if (viewType == VIEW_TYPE.SPECIAL.value) {
            ret = SpecialViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_main_special, parent, false)
            )
        } else if (viewType == VIEW_TYPE.EARLY_BIRD.value) {
            ret = EarlyBirdViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_main_earlybird, parent, false)
            )
        } else if (viewType == VIEW_TYPE.TOUR.value) {
            ret = TourViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_main_type_card_horizental2, parent, false)
            )
        }  else if (viewType == VIEW_TYPE.VIEW_TYPE_CARD.value) {
            ret = HashCardViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_main_hash, parent, false)
            )
        } else if (viewType == VIEW_TYPE.VIEW_TYPE_LIST.value) {
            ret =
                HashViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_main_type_card_horizental, parent, false))
        } else if (viewType == VIEW_TYPE.EVENT.value) {
            ret = EventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_main_event, parent, false))
        } else if (viewType == VIEW_TYPE.BANNER_MIDDLE.value) {
            ret = BannerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_main_banner_middle, parent, false)
            )
        } else if (viewType == VIEW_TYPE.BANNER_MIDDLE2.value) {
            ret = BannerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_main_banner_middle2, parent, false)
            )
        } else if (viewType == VIEW_TYPE.BANNER_BOTTOM.value) {
            ret = BannerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_main_banner_bottom, parent, false)
            )
        } else if (viewType == VIEW_TYPE.OFFERWALL.value) {
            ret = OfferwallViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_main_offerwall, parent, false)
            )
        } else if (viewType == VIEW_TYPE.CASHBACK.value) {
            ret = CashbackViewHolder (
                LayoutInflater.from(parent.context).inflate(R.layout.row_main_cashback, parent, false)
            )
        } else {
            ret = this.ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_nothing, parent, false))
        }

        return ret
    }

    /** The cash-back banner's button: the banner's link and the tap log. */
    fun onCashBackButtonClick(contents: MainCashBackContents) = CashBackTapAction(this, contents)()

    /**
     * Passes null because the consumer's type argument is Void. Before any active ad banner has
     * bound, the call does nothing.
     */
    fun onBottomSheetEventPopupClose() {
        if (bottomSheetEventPopupCloseListener != null) {
            bottomSheetEventPopupCloseListener!!.accept(null)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
    }

    /**
     * Returns the position itself; with stable ids turned off in init, these ids carry no identity
     * across data changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Only stores the date and notifies nothing. Rows see the new value on their next bind or, for
     * the special and hashtag buttons, on their next tap.
     */
    fun setDate(date: Date) {
        mDate = date
    }

    /**
     * Looks the ad view up by id across the whole activity rather than inside one row, so it
     * reaches whichever VXVideoADView findViewById returns first. A null act, a missing view or
     * any throwable from the lookup or from suspendPlayer ends the call quietly.
     */
    fun suspendADViewIfPlaying() {
        try {
            val adView = act?.findViewById<VXVideoADView>(R.id.adView)

            if (adView != null) {
                adView.suspendPlayer()
            }
        } catch (t: Throwable) {
        }

    }

    companion object {
        /**
         * Maps an outside type code onto this adapter's values: 0 gives VIEW_TYPE_LIST (5) and 1
         * gives VIEW_TYPE_CARD (4). Anything else gives -1, which onCreateViewHolder would draw as
         * the empty row_nothing layout.
         */
        fun getViewType(viewType: Int): Int {
            return when(viewType) {
                0 -> VIEW_TYPE.VIEW_TYPE_LIST.value
                1 -> VIEW_TYPE.VIEW_TYPE_CARD.value
                else -> -1
            }
        }
    }

    /**
     * binding may be null; then the holder is built on a null root, and each ?. call in bind is
     * skipped.
     */
    inner class HeaderViewHolder(val binding: RowMainHeaderBinding?) :
        BaseViewHolder(binding?.root) {

        /**
         * The item is not read. Each bind sets fresh content on the three Compose views, and each
         * content object gets the adapter. An exception from any setContent is printed, and the
         * views after it are left as they were.
         */
        override fun bind(item: ObservableItem<*>?) {
            try {
                binding?.rowMainHeaderPaymentBanner?.setContent {
                    HeaderPaymentVisibilityContent(this@HomeAdapter)()
                }
                binding?.rowMainHeaderPersonalization?.setContent {
                    PersonalPhraseVisibilityContent(this@HomeAdapter)()
                }
                // The quick menu content also receives its own ComposeView, unlike the two views
                // above.
                binding?.rowMainHeaderQuickMenu?.let { view ->
                    view.setContent {
                        HeaderQuickMenuContent(this@HomeAdapter, view)()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows a horizontal list of areas with a count for each time-of-day tab, plus a week calendar
     * whose date choice asks mf to reload. The list stays in rvItemViewHelper across binds, so
     * when the area count is unchanged only the numbers are rewritten and the scroll position is
     * kept.
     */
    inner class AreaViewHolder(val binding: RowMainAreaBinding?) : BaseViewHolder(
        binding?.root
    ) {
        var rv_item: RecyclerView = itemView.findViewById(R.id.rv_item)
        var adapter = AreaAdapter(act, this)
        var mList = ArrayList<Areas>()
        /**
         * Holds the tab picked last. bind reuses it, so a rebind after a reload keeps the chosen
         * tab instead of falling back to ALL.
         */
        var mViewType = AreaAdapter.VIEW_TYPE.ALL.value
        var rvItemViewHelper: ListAdapterManager

        /**
         * Builds the inner list helper, wires the ten tab tap targets and the calendar, and then
         * initializes the week strip. bind fills the list later.
         */
        init {
            val viewType = AreaAdapter.VIEW_TYPE.ALL
            rvItemViewHelper = ListAdapterManager.Builder()
                .recyclerView(rv_item)
                .linearLayoutManager(LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false))
                .adapter(adapter)
                .build()

            binding?.tvTypeAll?.tag = viewType.value
            binding?.tvTypeDawn?.tag = AreaAdapter.VIEW_TYPE.DAWN.value
            binding?.tvTypeMorning?.tag = AreaAdapter.VIEW_TYPE.MORNING.value
            binding?.tvTypeAfternoon?.tag = AreaAdapter.VIEW_TYPE.AFTERNOON.value
            binding?.tvTypeNight?.tag = AreaAdapter.VIEW_TYPE.NIGHT.value
            binding?.ivTypeAllLine?.tag = viewType.value
            binding?.ivTypeDawnLine?.tag = AreaAdapter.VIEW_TYPE.DAWN.value
            binding?.ivTypeMorningLine?.tag = AreaAdapter.VIEW_TYPE.MORNING.value
            binding?.ivTypeAfternoonLine?.tag = AreaAdapter.VIEW_TYPE.AFTERNOON.value
            binding?.ivTypeNightLine?.tag = AreaAdapter.VIEW_TYPE.NIGHT.value
            // Each tab has two tap targets, its text and its container, wired to the same change
            // and the same log. The night tab logs the value nighttime rather than night.
            binding?.tvTypeAll?.setOnClickListener {
                changeTabTimeUI(AreaAdapter.VIEW_TYPE.ALL.value)
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.main_arealist_filter_tap.name, "time", "all")
            }

            binding?.clTypeAll?.setOnClickListener {
                changeTabTimeUI(AreaAdapter.VIEW_TYPE.ALL.value)
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.main_arealist_filter_tap.name, "time", "all")
            }
            binding?.tvTypeDawn?.setOnClickListener {
                changeTabTimeUI(AreaAdapter.VIEW_TYPE.DAWN.value)
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.main_arealist_filter_tap.name, "time", "dawn")
            }

            binding?.clTypeDawn?.setOnClickListener {
                changeTabTimeUI(AreaAdapter.VIEW_TYPE.DAWN.value)
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.main_arealist_filter_tap.name, "time", "dawn")
            }
            binding?.tvTypeMorning?.setOnClickListener {
                changeTabTimeUI(AreaAdapter.VIEW_TYPE.MORNING.value)
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.main_arealist_filter_tap.name, "time", "morning")
            }
            binding?.clTypeMorning?.setOnClickListener {
                changeTabTimeUI(AreaAdapter.VIEW_TYPE.MORNING.value)
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.main_arealist_filter_tap.name, "time", "morning")
            }
            binding?.tvTypeAfternoon?.setOnClickListener {
                changeTabTimeUI(AreaAdapter.VIEW_TYPE.AFTERNOON.value)
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.main_arealist_filter_tap.name, "time", "afternoon")
            }
            binding?.clTypeAfternoon?.setOnClickListener {
                changeTabTimeUI(AreaAdapter.VIEW_TYPE.AFTERNOON.value)
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.main_arealist_filter_tap.name, "time", "afternoon")
            }
            binding?.tvTypeNight?.setOnClickListener {
                changeTabTimeUI(AreaAdapter.VIEW_TYPE.NIGHT.value)
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.main_arealist_filter_tap.name, "time", "nighttime")
            }
            binding?.clTypeNight?.setOnClickListener {
                changeTabTimeUI(AreaAdapter.VIEW_TYPE.NIGHT.value)
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.main_arealist_filter_tap.name, "time", "nighttime")
            }

            // Opening the month picker logs main_calendar_tap at once. The callback runs only when
            // a date is picked: it moves both the left focus and the main focus to that date,
            // rewrites the month label and asks mf to reload.
            binding?.icVxweekcalendar?.clMonth?.setOnClickListener {
                // 56 is the same value given to init at the end of this block.
                showWeekCalendarPopup(act, binding.icVxweekcalendar.vxWeekcalendarView.mainFocusDate, 56) {
                    binding.icVxweekcalendar.vxWeekcalendarView.setLeftFocus(it.date)
                    binding.icVxweekcalendar.vxWeekcalendarView.setMainFocusDate(it.date)
                    binding.icVxweekcalendar.tvMonth.text = AppUtils.getMonthDay(AppUtils.dateToString(it.date), "yyyyMMdd")

                    mf.onRefreshData()
                    AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_calendar_tap.value)
                }

                LogHelper.getInstance().setLog(LogHelper.EventName.main_calendar_tap.name)
            }

            // A tap on a day in the strip moves the main focus there, asks for a reload and logs
            // the tap. Dates that AppUtils.isDateWithinFiveDays accepts also log the
            // personalization event.
            binding?.icVxweekcalendar?.vxWeekcalendarView?.setDateChangedListener { date ->
                binding.icVxweekcalendar.vxWeekcalendarView.setMainFocusDate(date)
                mf.onRefreshData()

                LogHelper.getInstance().setLog(LogHelper.EventName.main_date_tap.name)
                AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_calendar_tap.value)

                if (AppUtils.isDateWithinFiveDays(AppUtils.dateToString(date))) {
                    LogHelper.getInstance().setLog(LogHelper.EventName.psnal_imbak_interest.span)
                }
            }

            // Shows the month of the first visible day while the week strip scrolls
            binding?.icVxweekcalendar?.vxWeekcalendarView?.setScrollChangedListener { list, rv, monthPos ->
                if (monthPos == 0 || monthPos == 1) {
                    // Only monthPos values 0 and 1 reach here. A first visible position of -1,
                    // which the layout manager reports when no item is laid out, is clamped to 0,
                    // so the label shows the first day's month. Any cast or index failure leaves
                    // the label unchanged.
                    try {
                        // This local vm is the layout manager; inside this block it hides the
                        // adapter's vm.
                        val vm =
                            rv.layoutManager as VXFixColumnLayoutManager
                        val firstVisibleItemPos =
                            if (vm.findFirstVisibleItemPosition() <= 0) {
                                0
                            } else {
                                vm.findFirstVisibleItemPosition()
                            }

                        // The strip's items are expected to be ObservableItem values holding a
                        // Date. The generic cast is unchecked, so other content fails at the Date
                        // cast below and is swallowed.
                        val o = list.arrayList[firstVisibleItemPos]
                        val a = o as ObservableItem<Date>
                        binding.icVxweekcalendar.tvMonth.text = AppUtils.getMonthDay(
                            AppUtils.dateToString(a.content as Date),
                            "yyyyMMdd"
                        )

                    } catch (e: Exception) {
                    }

                }
            }

            // init(56) builds the strip, and its result becomes the main focus date. The label is
            // then filled from the calendar's own focus string, read as yyyyMMdd.
            binding?.icVxweekcalendar?.vxWeekcalendarView?.setMainFocusDate(binding?.icVxweekcalendar?.vxWeekcalendarView?.init(56))
            binding?.icVxweekcalendar?.tvMonth?.text = AppUtils.getMonthDay(VXCalendarDayAndWeek.getMainFocusDateStr(), "yyyyMMdd")
        }

        /**
         * While the inner list is still empty, as on the first bind, the tab selection in vm is
         * reset to ALL and the list is built for ALL; after that, mViewType is reused. An empty
         * incoming list leaves the inner list empty, so every such bind resets to ALL again.
         * Content that is not an ArrayList is swallowed by the catch.
         */
        override fun bind(item: ObservableItem<*>) {

            try {
                val list = item.content as ArrayList<Areas>
                if (rvItemViewHelper.arrayList.size <= 0) {
                    vm.selectAreaTypeOF.set(AreaAdapter.VIEW_TYPE.ALL.value.toString())
                    notifyDataSetChanged(list, AreaAdapter.VIEW_TYPE.ALL.value)
                } else {
                    notifyDataSetChanged(list, mViewType)
                }
                mList = list

            } catch (e: Exception) {
            }

        }

        /**
         * Passing null as the list means no item content changes; only the count for the new tab
         * is applied. The selection is then written to vm and mViewType, and the tab tap is
         * logged.
         */
        fun changeTabTimeUI(viewId: Int) {
            try {
                changeTxtCntChanged(null, viewId)
                vm.selectAreaTypeOF.set(viewId.toString())
                mViewType = viewId
                AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_arealist_tap.value)
            } catch (e: Exception) {
            }

        }

        /**
         * Walks every item of the inner list. Given a list, item i takes list[i] as its content,
         * so the list must be at least as long as the inner one; notifyDataSetChanged calls this
         * only when the sizes match. Rows on screen are rewritten in place. Rows off screen get
         * the new viewType and notifyItemChanged, so the inner adapter redraws them when they
         * scroll in. For example, with 5 items, rows 0 to 2 visible and NIGHT chosen, rows 0 to 2
         * show time8Cnt at once, and rows 3 and 4 are queued for rebind.
         */
        fun changeTxtCntChanged(list: ArrayList<Areas>?, viewId: Int) {
            try {
                val manager = rvItemViewHelper.recycleView.layoutManager as LinearLayoutManager
                val firstVisiblePos = manager.findFirstVisibleItemPosition()
                val lastVisiblePos = manager.findLastVisibleItemPosition()
                val size = rvItemViewHelper.arrayList.size
                for (i in 0 until size) {
                    val o = rvItemViewHelper.arrayList[i] as ObservableItem<Areas>
                    var a: Areas? = null
                    if (list != null) {
                        a = list[i]
                        o.content = a
                    }

                    // When nothing is laid out, both visible positions are -1, so every item takes
                    // the off-screen path.
                    if (i in firstVisiblePos..lastVisiblePos) {
                        val v = manager.findViewByPosition(i)
                        val tvCnt = v?.findViewById<TextView>(R.id.tv_cnt)
                        val tvTitle = v?.findViewById<TextView>(R.id.tv_title)
                        val tvCntD = v?.findViewById<TextView>(R.id.tv_cnt_d)

                        // Given a new list, the view's tag is replaced first, so the text below
                        // reads the new counts. Without one, the text reads the Areas already on
                        // the tag.
                        if (a != null) {
                            v?.tag = a
                        }
                        val areas = v?.tag as Areas
                        tvTitle?.text = areas.area1
                        // A title containing the literal in this check shows the fixed text
                        // instead of a count and hides tv_cnt_d. Every other title shows tv_cnt_d
                        // and the count for the selected tab.
                        if (tvTitle?.text?.contains("해외") == true) {
                            tvCnt?.text = "추천"
                            tvCntD?.visibility = View.GONE
                        } else {
                            tvCntD?.visibility = View.VISIBLE
                            if (viewId == AreaAdapter.VIEW_TYPE.ALL.value) {
                                tvCnt?.text = areas.timeCnt.toString()
                            } else if (viewId == AreaAdapter.VIEW_TYPE.DAWN.value) {
                                tvCnt?.text = areas.time1Cnt.toString()
                            } else if (viewId == AreaAdapter.VIEW_TYPE.MORNING.value) {
                                tvCnt?.text = areas.time2Cnt.toString()
                            } else if (viewId == AreaAdapter.VIEW_TYPE.AFTERNOON.value) {
                                tvCnt?.text = areas.time4Cnt.toString()
                            } else if (viewId == AreaAdapter.VIEW_TYPE.NIGHT.value) {
                                tvCnt?.text = areas.time8Cnt.toString()
                            }
                        }
                    } else {
                        o.viewType = viewId
                        rvItemViewHelper.adapter.notifyItemChanged(i)
                    }
                }
            } catch (e: Exception) {
            }

        }

        /**
         * A full rebuild happens when the inner list is empty or its size differs: every item is
         * wrapped with viewId as its view type, the inner adapter is told everything changed, and
         * the list scrolls back to the start. With the same size, the update goes through
         * changeTxtCntChanged and keeps the scroll position. For example, 10 areas replaced by 10
         * are updated in place, while 10 replaced by 12 are rebuilt.
         */
        fun notifyDataSetChanged(list: ArrayList<Areas>, viewId: Int) {
            try {
                if (rvItemViewHelper.arrayList.isEmpty() || rvItemViewHelper.arrayList.size != list.size) {
                    rvItemViewHelper.arrayList = ObservableItem.create(list, viewId)
                    rvItemViewHelper.adapter.notifyDataSetChanged()
                    rvItemViewHelper.recycleView.scrollToPosition(0)
                } else {
                    changeTxtCntChanged(list, viewId)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Every bind discards the previous pager and builds a new AutoScrollViewPager inside
     * viewpager_wrapper. The banner adapter is wrapped in LoopPagerAdapter, so pages repeat.
     */
    inner class BannerPagerViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(item: ObservableItem<*>) {
            val list = item.content as ArrayList<Banner>
            setViewPager(list)
        }

        /**
         * The wrapper's tag keeps the current list. The counter starts at 1 of list.size and is
         * rewritten on each page change.
         */
        fun setViewPager(list: ArrayList<*>) {
            try {
                val viewPagerWrapper: ViewGroup = itemView.findViewById(R.id.viewpager_wrapper)
                viewPagerWrapper.removeAllViews()
                viewPagerWrapper.tag = list

                val tvBannerCurPosition = itemView.findViewById<View>(R.id.tv_banner_cur_position)
                val tvBannerPositionSize = itemView.findViewById<View>(R.id.tv_banner_position_size)
                (tvBannerCurPosition as TextView).text = "1"
                (tvBannerPositionSize as TextView).text = "/" + list.size
                val indicator = itemView.findViewById<CircleIndicator>(R.id.indicator)
                val viewPager = AutoScrollViewPager(itemView.context, indicator)
                val adapter =
                    AutoSwipeBannerAdapter(itemView.context, list)

                viewPager.setAdapter(LoopPagerAdapter(adapter))
                // Positions come from the looping adapter and can exceed list.size, so the banner
                // index is the position modulo the size. With 3 banners, position 7 picks banner
                // 1, and the counter reads 2 of /3.
                viewPager.setOnPageSelectedListener { position ->
                    try {
                        val a = list[position % list.size] as Banner
                        // A row two levels below a NestedScrollView is checked for being in view;
                        // elsewhere (the home list sits in a SwipeRefreshLayout) the check gets null.
                        val nestedScrollView = itemView.parent?.parent as? NestedScrollView
                        AppUtils.isVisibleInScrollView(nestedScrollView, itemView)

                        (tvBannerCurPosition as TextView).text = (position % list.size + 1).toString()
                        (tvBannerPositionSize as TextView).text = "/" + list.size
                        onDrawBanners(act, itemView, a, position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                viewPager.setScrollDurationFactor(5.0)
                viewPager.startTimer(4)
                viewPagerWrapper.addView(viewPager)

                // A single banner stays fixed; with two or more, the user may also swipe between
                // the looping pages.
                if (list.size < 2) {
                    viewPager.setScrollable(false)
                } else {
                    viewPager.setScrollable(true)
                }
                // Posted, so onDrawBanners for the first banner runs after the row has been laid
                // out.
                itemView.post {
                    onDrawBanners(act, itemView, list[0] as Banner, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * One holder serves the middle, second middle and bottom banners. On every bind,
     * banner.isActiveAD chooses between a VXVideoADView and a plain image inside
     * banner_wrapper_middle.
     */
    inner class BannerViewHolder(itemView: View) : BaseViewHolder(itemView) {

        /**
         * The image's tag holds the Banner set by bind. A tap opens the banner's link only when
         * the link is not empty. A baSeq of 8, 15 or 16 also picks the matching tap log and event
         * code; any other baSeq just opens the page.
         */
        var bannerImage: ImageView = itemView.findViewById<ImageView>(R.id.banner_middle_image_view).apply {
            setOnClickListener { v: View ->
                val banner = v.tag as Banner
                if (!TextUtils.isEmpty(banner.link)) {
                    AppUtils.moveWebPage(act, banner)

                    if (banner.baSeq ==8){
                        LogHelper.getInstance().logMiddleBannerTap2(banner.name ,banner.eventSeq , 0);
                        AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_banner_middle_tap.value);
                    }else if(banner.baSeq ==15){
                        LogHelper.getInstance().logmain_Banner_middle2_tap2( banner.name, banner.eventSeq );
                        AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_banner_middle_tap.value);
                    }else if(banner.baSeq ==16){
                        LogHelper.getInstance().logmain_Banner_bottom_tap2( banner.name, banner.eventSeq );
                        AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_banner_bottom_tap.value);
                    }
                }
            }
        }

        /**
         * For an active ad, the ad view is shown, the card is hidden, and the ad view becomes the
         * target of bottomSheetEventPopupCloseListener; when the layout has no adView, that bind
         * changes nothing. Otherwise the ad view is hidden, the card is shown and the image is
         * loaded from banner.imageUrl. On both paths the Banner goes into the view tags, and
         * onDrawBanners is posted to run after layout.
         */
        override fun bind(item: ObservableItem<*>) {
            val banner = item.content as Banner
            val bannerWrapper = itemView.findViewById<CardView>(R.id.banner_wrapper_middle)

            if (banner.isActiveAD) {
                var adView = itemView.findViewById<VXVideoADView>(R.id.adView)
                if (adView != null) {
                    adView.visibility = View.VISIBLE
                    bannerWrapper?.visibility = View.GONE

                    adView.setADInfo(mf, banner)
                    // A tap on the ad's detail area does nothing here.
                    adView.setOnDetailPageClickListener { }
                    adView.setAnimationStateListener { state ->
                        when (state) {
                            // On drag end, mf.scrollToBottom receives this row's current layout
                            // position; other animation states are ignored.
                            VXVideoADView.eAnimationState.ANIMATION_STATE_DRAG_END -> mf.scrollToBottom = layoutPosition
                            else -> {}
                        }
                    }

                    // Replaces any earlier listener, so closing the bottom-sheet event popup
                    // restarts this ad view's ready animation.
                    bottomSheetEventPopupCloseListener = Consumer<Void?> { adView.startReadyAnimation() }
                    adView.tag = banner
                    bannerImage.tag = banner
                    adView.post {
                        onDrawBanners(act, adView, banner, 0)
                    }
                }
            } else {
                val adView = itemView.findViewById<VXVideoADView>(R.id.adView)
                adView?.visibility = View.GONE
                bannerWrapper?.visibility = View.VISIBLE

                bannerImage.tag = banner
                drawImage(bannerImage, banner.imageUrl)
                bannerImage.post {
                    onDrawBanners(act, bannerImage, banner, 0)
                }
            }
        }
    }

    /**
     * Shows event banners in a ViewPager, with a button that opens the full event list in a web
     * screen.
     */
    inner class EventViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var listener: ViewPager.OnPageChangeListener? = null
        var viewPager: ViewPager = itemView.findViewById(R.id.view_pager)
        var btnSeeAll: View = itemView.findViewById(R.id.see_all)

        init {
            // The web screen is started inside a try that prints failures, so the three logs below
            // still run if the start fails.
            btnSeeAll.setOnClickListener { v ->
                try {
                    KakaoWebActivity.startActivityWithContext(itemView.context, "https://webview.app.example/event/list", btnSeeAll.context.getString(R.string.title_event))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                LogHelper.getInstance().logMainSeeMoreButtonTap("이벤트")
                LogHelper.getInstance().setLog("main_event_viewall_tap");
                AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_event_tap.value);
            }
        }

        /**
         * The first banner is logged as shown as soon as the row binds. The pager adapter is
         * replaced on every bind and given the adapter's clickListener. The previous page-change
         * listener is removed first, so one holder never reports a page twice. Pages map one to
         * one onto list indexes, unlike the looping pager above.
         */
        override fun bind(item: ObservableItem<*>) {
            val list = item.content as ArrayList<Banner>
            val banner = list[0]
            LogHelper.getInstance().logEventBannerShow(banner.name, banner.eventSeq, 0)
            SlidePagerHelper.setSlidePaddingDefault(viewPager, list.size)
            viewPager.adapter =
                EventBannerPagerAdapter(act, list, this@HomeAdapter.clickListener)
            if (listener != null) {
                viewPager.removeOnPageChangeListener(listener!!)
            }
            listener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    val a = list[position]
                    LogHelper.getInstance().logEventBannerShow(a.name, a.eventSeq, 0)
                    onDrawBanners(act, viewPager, a, position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
            viewPager.addOnPageChangeListener(listener!!)
            // Posted, so the first banner is drawn after layout; later pages are drawn by the
            // page-change listener above.
            itemView.post { onDrawBanners(act, itemView, banner, 0) }

        }
    }

    /**
     * A horizontal carousel of early-bird items that snaps one card at a time, with a button to
     * the early-bird screen.
     */
    inner class EarlyBirdViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var btnEarlyBirdGo: View = itemView.findViewById(R.id.btn_to_earlybird_detail)
        var recycleViewHelper: ListAdapterManager
        /**
         * The tapped view's tag must be an Earlybird. Its golfInfo.seq opens
         * EarlyBirdByGfClubActivity and is logged with the course name; without golfInfo the tap
         * does nothing. The local named itemView hides the holder's own, so the context comes from
         * this.itemView.
         */
        var onClickListener: View.OnClickListener = View.OnClickListener { v ->
            val itemView = v.tag as Earlybird

            val golfInfo = itemView.golfInfo
            if (golfInfo != null) {
                EarlyBirdByGfClubActivity.startActivity(this.itemView.context, golfInfo.seq)
                LogHelper.getInstance()
                    .logMainItemTap("얼리버드", golfInfo.golfInfoName, golfInfo.seq)
            }
        }

        init {
            val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView_earlyBird)
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)
            recycleViewHelper = ListAdapterManager.Builder()
                .recyclerView(recyclerView)
                .linearLayoutManager(LinearLayoutManager(this.itemView.context, LinearLayoutManager.HORIZONTAL, false))
                .adapter(EarlybirdAdapter())
                .setClickListener(onClickListener)
                .build()

            // The button shares this listener, so it reads the button's own tag the same way.
            btnEarlyBirdGo.setOnClickListener(onClickListener)
        }

        /**
         * Stamps the adapter's mDate into each item, changing the models passed in, then wraps a
         * copy of the list and redraws the whole carousel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun bind(item: ObservableItem<*>) {
            val itemList = item.content as ArrayList<Earlybird>
            for (items in itemList) {
                items.setDate(mDate)
            }
            recycleViewHelper.arrayList = ObservableItem.create(itemList.toList())
            recycleViewHelper.adapter.notifyDataSetChanged()
        }
    }

    /**
     * binding is attached once, when the holder is made; if it is null, bind does nothing.
     */
    inner class OfferwallViewHolder(itemView: View) : BaseViewHolder(itemView)
    {
        val binding = DataBindingUtil.bind<RowMainOfferwallBinding>(itemView)

        /**
         * Content that is not RaffleContents is ignored. The first entry of type 0 fills the
         * public image, and the first entry of type 1 fills the membership image. A type with no
         * entry leaves its image view and listener as they were. Image loads need act, and load
         * failures are swallowed.
         */
        override fun bind(item: ObservableItem<*>)
        {
            if (binding != null)
            {
                try
                {
                    val contents = item.content as? RaffleContents
                    contents?.let {
                        // A null title falls back to the string resource, and that is null too
                        // when act is null.
                        binding.offerwallTitleTv?.text = contents.title ?: act?.getString(R.string.offerwall_banner_title)

                        contents.list?.firstOrNull { it.type == 0 }?.let { banner ->
                            act?.let { act ->
                                try
                                {
                                    Glide.with(act)
                                        .load(banner.imgUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .format(DecodeFormat.PREFER_ARGB_8888)
                                        .override(Target.SIZE_ORIGINAL)
                                        .into(binding.offerwallWrapperPublicIv)
                                }
                                catch(t: Throwable) {}
                            }

                            // The click listener is set even without act, but then
                            // showOfferwallEvent does nothing. The membership image below follows
                            // the same pattern with its own log name.
                            binding.offerwallWrapperPublicIv.setOnClickListener { showOfferwallEvent(banner) ;LogHelper.getInstance().setLog("main_offerwall_all_btn_tap")  }
                        }

                        contents.list?.firstOrNull { it.type == 1 }?.let { banner ->
                            act?.let { act ->
                                try
                                {
                                    Glide.with(act)
                                        .load(banner.imgUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .format(DecodeFormat.PREFER_ARGB_8888)
                                        .override(Target.SIZE_ORIGINAL)
                                        .into(binding.offerwallWrapperMembershipIv)
                                }
                                catch(t: Throwable) {}
                            }

                            binding.offerwallWrapperMembershipIv.setOnClickListener { showOfferwallEvent(banner) ;LogHelper.getInstance().setLog("main_offerwall_membership_btn_tap")  }
                        }
                    }
                }
                catch(t: Throwable) {}
            }

        }

        private fun showOfferwallEvent(banner: RaffleBanner)
        {
            act?.let {
                OfferwallManager.showOfferwallEventPage(act, banner)
            }
        }
    }

    /**
     * Content that is not MainCashBackContents leaves the Compose view unchanged; otherwise the
     * cash-back banner content gets the contents and the adapter.
     */
    inner class CashbackViewHolder(itemView: View) : BaseViewHolder(itemView)
    {
        val binding = DataBindingUtil.bind<RowMainCashbackBinding>(itemView)

        override fun bind(item: ObservableItem<*>)
        {
            (item.content as? MainCashBackContents)?.let { cashback ->
                binding?.cvMainCashback?.setContent {
                    CashBackBannerContent(cashback, this@HomeAdapter)
                }
            }
        }
    }

    /**
     * A snapping carousel of special deals followed by one see-more item. When a fling settles on
     * a deal, it logs that deal's banner and records in StaticDataHelper.isShowBanner which banner
     * key is shown.
     */
    inner class SpecialViewHolder(itemView: View) : BaseViewHolder(itemView)
    {
        /**
         * Holds the scroll state seen on the previous callback, so a change from SETTLING to IDLE
         * can be detected.
         */
        var state = 0
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView_earlyBird)
        var btnEarlyBirdGo: View = itemView.findViewById(R.id.btn_to_earlybird_detail)
        var recycleViewHelper: ListAdapterManager
        var mItemList: ArrayList<Earlybird>? = null
        /**
         * Deal cards carry an Earlybird tag and open ElriTroActivity with its golfInfo.seq and
         * bookDate. Any other view, such as the see-more item, opens SpecialActivity for mDate.
         * Exceptions are swallowed.
         */
        var onClickListener: View.OnClickListener = View.OnClickListener { v ->
            try {
                val t = v.tag
                if (t != null && t is Earlybird) {
                    val earlyBird = v.tag as Earlybird
                    val golfInfo = earlyBird.golfInfo
                    if (golfInfo != null) {
                        ElriTroActivity.startActivity(
                            itemView.context,
                            golfInfo.seq,
                            earlyBird.bookDate
                        )
                        LogHelper.getInstance().logMainItemTap("특가", golfInfo.golfInfoName, golfInfo.seq)
                    }
                } else {
                    SpecialActivity.startActivity(itemView.context, AppUtils.dateToString(mDate))
                    LogHelper.getInstance().logMainSeeMoreButtonTap("특가스와이프")
                }
            } catch (e: Exception) {
            }
        }

        init {
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)
            recycleViewHelper = ListAdapterManager.Builder()
                .recyclerView(recyclerView)
                .linearLayoutManager(LinearLayoutManager(this.itemView.context, LinearLayoutManager.HORIZONTAL, false))
                .adapter(HomeListAdapter(act))
                .setClickListener(onClickListener)
                .build()

            // Lives across scroll callbacks, so it keeps the banner of the last logged deal; it
            // starts as an empty Banner.
            var curBanner: Banner = Banner()
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                // When a fling settles, the last fully visible position is matched against
                // mItemList. A match that has a banner fires the three show logs and marks its
                // eventSeq true; each index passed before the match marks the previous curBanner's
                // eventSeq false. For example, settling on position 2 after banner X was shown
                // writes false for X twice and then true for the new banner. Landing on the
                // see-more item, or with no fully visible item, matches nothing and only writes
                // false.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Logs the special banner that settled into full view
                    if (state == RecyclerView.SCROLL_STATE_SETTLING && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val llm = LinearLayoutManager::class.java.cast(recyclerView.layoutManager)!!
                        val position = llm.findLastCompletelyVisibleItemPosition()

                        for ((i, earlyBird) in mItemList!!.withIndex()) {
                            if (position == i && earlyBird.banner != null && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                curBanner = earlyBird.banner
                                val v = llm.findViewByPosition(position)
                                val imageView = v?.findViewById<ImageView>(R.id.banner_image)
                                imageView?.tag = curBanner
                                LogHelper.getInstance().logmain_specialBanner__show( curBanner.name, curBanner.eventSeq )
                                LogHelper.getInstance().logmain_specialBanner__show_t1( curBanner.name, curBanner.eventSeq )
                                LogHelper.getInstance().logmain_specialBanner__show_t2( curBanner.name, curBanner.eventSeq )
                                StaticDataHelper.getInstance().isShowBanner.put(curBanner.eventSeq, true)
                                break
                            }
                            StaticDataHelper.getInstance().isShowBanner.put(curBanner.eventSeq, false)
                        }
                    }

                    // Updated after the check, so the next callback compares against this state.
                    state = newState
                }
            })

            btnEarlyBirdGo.setOnClickListener { v ->
                SpecialActivity.startActivity(itemView.context, AppUtils.dateToString(mDate))
                LogHelper.getInstance().logMainSeeMoreButtonTap("특가")
            }
        }

        /**
         * mItemList is kept for the scroll listener. After mDate is stamped, the inner list gets
         * the deals followed by one SEE_MORE_BUTTON item whose content is onClickListener. The
         * list is then redrawn, scrolled back to the start and tagged with the deals.
         */
        @Suppress("UNCHECKED_CAST")
        override fun bind(item: ObservableItem<*>) {
            try {
                val itemList = item.content as ArrayList<Earlybird>
                mItemList = itemList
                for (items in itemList) {
                    items.setDate(mDate)
                }

                recycleViewHelper.arrayList = ObservableItem.create(itemList.toList())
                recycleViewHelper.addItem(ObservableItem<View.OnClickListener>(onClickListener, VIEW_TYPE.SEE_MORE_BUTTON.value))
                recycleViewHelper.adapter.notifyDataSetChanged()

                recycleViewHelper.recycleView.scrollToPosition(0)
                recycleViewHelper.recycleView.tag = itemList
            } catch (e: Exception) { }
        }

    }

    inner class RecommendViewHolder(itemView: View) : BaseViewHolder(itemView)
    {
        val binding = DataBindingUtil.bind<RowMainRecommendBinding>(itemView)

        /**
         * mPerfer reaches RecommendContent through a Ref.ObjectRef whose element is set to the
         * bound value.
         */
        override fun bind(item: ObservableItem<*>)
        {
            val mPerfer = item.content as MPrefer

            // The content is set again on every bind. After each composition the personalization
            // block is logged as shown.
            binding?.composeView?.setContent {
                RecommendContent(this@HomeAdapter, Ref.ObjectRef<MPrefer?>().apply { element = mPerfer })()
                SideEffect {
                    LogHelper.getInstance().setLog(LogHelper.EventName.main_personalization_show.name)
                }
            }
        }
    }

    /**
     * The cast checks only for ArrayList; the element type is not checked here.
     */
    inner class TourViewHolder(itemView: View) : BaseViewHolder(itemView)
    {
        val binding = DataBindingUtil.bind<RowMainTypeCardBinding>(itemView)

        override fun bind(item: ObservableItem<*>)
        {
            val datas = item.content as ArrayList<TourRestfulAPI.Tour>

            binding?.composeView?.setContent {
                TourContent(datas, this@HomeAdapter)()
            }
        }
    }

    /**
     * Both Compose views are set on every bind with the same Hash; the outer content also gets its
     * own ComposeView.
     */
    inner class HashCardViewHolder(itemView: View) : BaseViewHolder(itemView)
    {
        val binding = DataBindingUtil.bind<RowMainHashBinding>(itemView)

        override fun bind(item: ObservableItem<*>)
        {
            val hash = item.content as Hash

            // The hash card and its inner list route their clicks through the hash event handlers.
            binding?.rowMainHashComposeView?.let { composeView ->
                composeView.setContent {
                    HashContent(this@HomeAdapter, hash, composeView)()
                }
            }

            binding?.rowMainHashInnerComposeView?.let { innerComposeView ->
                innerComposeView.setContent {
                    HashInnerContent(this@HomeAdapter, hash)()
                }
            }
        }
    }

    /**
     * Draws a hashtag title and a vertical set of course rows, built by hand into
     * type_list_wrapper, with a button to the popular-tag screen.
     */
    inner class HashViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var tv_title: TextView = itemView.findViewById(R.id.tv_title)
        var wrapper: ViewGroup = itemView.findViewById(R.id.type_list_wrapper)
        var btnSeeAll: View = itemView.findViewById(R.id.see_all)
        /**
         * Holds the Hash drawn last. It is set only after the posted rows are built, so a see-all
         * tap before then uses the previous Hash, or null on the first bind.
         */
        var hashBefore: Hash? = null
        var hashItems: ArrayList<HashItem>? = null

        init {
            wrapper.visibility = View.GONE
            // Builds a Tag with Tag.marge from hashBefore, opens TagPopularActivity with mDate as
            // a string, and logs the tag name.
            btnSeeAll.setOnClickListener { v ->
                val tag = Tag()
                tag.marge(hashBefore)
                TagPopularActivity.startActivity(v.context, tag, AppUtils.dateToString(mDate));

                LogHelper.getInstance().logMainSeeMoreButtonTap(tag.tagName)
            }
        }

        /**
         * Rebuilds every row on each call. size is the title text that bind derived from
         * hash.tagName, and it becomes the first value of each row's tap log. Only the first row
         * loses its top margin, so later rows keep the spacing from the item layout. The cast
         * assumes wrapper produces FrameLayout.LayoutParams.
         */
        fun addUI(hash: Hash, size: String) {
            hashItems = hash.getHashList()
            wrapper.removeAllViews()

            hashItems?.let {
                var i = 0
                for (item in it) {
                    i++
                    val myLogger = LayoutInflater.from(itemView.context).inflate(R.layout.row_main_type_card_horizental_item, wrapper, false)

                    if (i == 1) {
                        val params = myLogger.layoutParams as FrameLayout.LayoutParams
                        params.topMargin = 0
                        myLogger.layoutParams = params
                    }

                    // Rows without golfInfo get no click handler and keep the layout's default
                    // texts, except for the price.
                    val golfInfo = item.golfInfo
                    if (golfInfo != null) {
                        myLogger.tag = golfInfo
                        myLogger.setOnClickListener { v ->
                            try {
                                val date = size

                                LogHelper.getInstance().logMainItemTap(date, golfInfo.golfInfoName, golfInfo.seq)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }

                            // After logging, the click is passed to the adapter's clickListener
                            // with the row view, whose tag holds golfInfo.
                            this@HomeAdapter.clickListener?.onClick(v)
                        }

                        val midazoAllOpenWrapper = myLogger.findViewById<View>(R.id.midazo_all_open_wrapper)

                        if (golfInfo.isMidazoAllOpen) {
                            midazoAllOpenWrapper.visibility = View.VISIBLE
                        } else {
                            midazoAllOpenWrapper.visibility = View.GONE
                        }
                    }

                    val gfImage = myLogger.findViewById<ImageView>(R.id.gf_image)
                    val gfName = myLogger.findViewById<TextView>(R.id.gf_name)
                    val gfAddress = myLogger.findViewById<TextView>(R.id.gf_address)
                    val gfRating = myLogger.findViewById<TextView>(R.id.gf_rating)
                    val gfDistance = myLogger.findViewById<TextView>(R.id.gf_distance)
                    val gfPrice = myLogger.findViewById<TextView>(R.id.gf_price)

                    // A datelow of 0 shows the row as sold out in grey; any other value is
                    // formatted by AppUtils.numberWithComma with a trailing ~ in the default price
                    // color.
                    val datelow = item.datelow
                    if (datelow == 0L) {
                        gfPrice.text = "Sold Out"
                        gfPrice.setTextColor(Color.parseColor("#b2b2b2"))
                    } else {
                        gfPrice.text = String.format("%s~", AppUtils.numberWithComma(datelow))
                        gfPrice.setTextColor(ContextCompat.getColor(gfPrice.context, R.color.default_price))
                    }
                    if (golfInfo != null && gfName != null) {
                        gfDistance.text = String.format("%s km", item.totalDistance / 1000)
                        gfName.text = golfInfo.nameInformal

                        gfAddress.text = String.format("%s", golfInfo.addressShort)

                        gfRating.text = item.avgStarScore.toString()

                        AppUtils.drawCircleImage(gfImage, golfInfo.imgC, R.drawable.img_c)
                    }

                    wrapper.addView(myLogger)
                }
            }
        }

        /**
         * The title is set at once, while the rows are built in a runnable posted to a later pass
         * of the main thread. The wrapper, hidden since init, becomes visible only then.
         */
        override fun bind(item: ObservableItem<*>) {
            val hash = item.content as Hash
            val size = String.format("%s", hash.tagName)
            tv_title.text = size

            wrapper.post {
                addUI(hash, size)

                hashBefore = hash
                wrapper.visibility = View.VISIBLE
            }
        }

    }
}
