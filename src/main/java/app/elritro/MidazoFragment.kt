/*
 * Shows the midazo time list for one golf course inside ElriTroActivity, together with recommended
 * other courses, random banners and an apply panel for an empty list. onCreateView inflates the
 * binding, attaches vm and calls initLayout. updateTeetimes then takes a GolfDetailMidaZo and does
 * the rest in order: tab visibility, the empty-list panel, the partner check, the section or
 * recommend list, the banners and the recommendations. All views are reached through binding and
 * the host through mGfAct, so both must be set before these steps do anything. StaticDataHelper
 * holds, across instances, which recommend cards have been logged. Vertical movement happens in
 * nvMidazo, whose listeners drive banner and recommend-card logging.
 */
package app.elritro

import app.banner.GolfCourseAdapter
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.Prefer
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZo
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZoSection
import com.dramedex.tf1.telrerex.data.model.elritro.Similarity
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.ItemSpacingDecoration
import com.telrerex.helper.LogHelper
import com.telrerex.helper.ListAdapterManager
import com.telrerex.helper.StaticDataHelper
import com.telrerex.helper.MidazoAlarmPopupHelper
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.custom.VXLinearLayoutManager
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.base.BaseFragment
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel
import com.telrerex.view.join.composeui.UIJoinListElriTro
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import com.dramedex.tf1.telrerex.view.midazo.GolfDetailSectionAdapter
import app.databinding.ElriTroMidazoFragmentBinding
import app.common.model.SelectableItem
import app.tabs.TabbedListMediator
import app.resources.DrawableIds2
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.theme.COLOR_GRAY
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_700
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import app.util.ImageHelper
import java.util.ArrayList
import java.util.Random

class MidazoFragment : BaseFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView. Every view access goes through binding?.,
     * so a call made after the view is destroyed does nothing.
     */
    var binding: ElriTroMidazoFragmentBinding? = null
    var vm: ElriTroViewModel? = null
    /**
     * Written by setIsPartner (true only when partnerStatus is "0") and read by setUserVisibleHint
     * to decide whether to show the calendar.
     */
    var mIsPartner = false
    /**
     * The last data passed to updateTeetimes; setUserVisibleHint reads its bookTimeOption.
     */
    var mGolfDetailMidaZo: GolfDetailMidaZo? = null

    companion object {
        /**
         * Returns the MidazoFragment already held by the activity's fragment manager, if any, so
         * only one instance is used; the new one is returned only when none exists.
         */
        fun setFragment(act: ElriTroActivity, newFragment: MidazoFragment): MidazoFragment {
            // Scans the activity's current fragments and returns the first MidazoFragment found,
            // so newFragment is discarded whenever one already exists.
            val fragments: List<Fragment> = act.supportFragmentManager.fragments
            for (oneFragment in fragments) {
                if (oneFragment is MidazoFragment) {
                    return oneFragment
                }
            }
            return newFragment
        }
    }

    /**
     * Host activity, or null when the host is not ElriTroActivity; every ?. call on it then skips
     * silently.
     */
    var mGfAct: ElriTroActivity? = null
    /**
     * Created only by setupRecommendList, which setupMidazoList calls only when there is no
     * section data. Otherwise this stays null and updateGfRecommendsUI fills no list.
     */
    var recycleViewHelperRecommend: ListAdapterManager? = null
    /**
     * Built, like mTabbedListMediator, only on the section-data branch of setupMidazoList.
     */
    var mGolfDetailSectionAdapter: GolfDetailSectionAdapter? = null
    var mTabbedListMediator: TabbedListMediator? = null
    var mHourNminBf: String? = null
    var misFromPickerBf: Boolean = false
    /**
     * Set true after the first full logging pass in onNvMidazoScroll; from then on that handler
     * logs no more recommend cards for this instance.
     */
    var recommend_show = false

    /**
     * Logs an impression for each recommend card that is completely visible while the outer scroll
     * view moves, once per course seq. Example: cards 1..3 fully visible and none recorded, so
     * three logs are written, each with the card's list index, and the three seqs are marked.
     */
    private fun onNvMidazoScroll(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        BannerHelper.onScrollBanners(mGfAct, binding?.nvMidazo, binding?.scrollView)
        val currentVisibleRect = Rect()
        binding?.nvMidazo?.getHitRect(currentVisibleRect)
        // getLocalVisibleRect overwrites the rect filled by getHitRect, and returns true only if
        // some part of the recommend list is on screen.
        binding?.nvMidazo?.findViewById<View?>(ViewIds.recommend_gf)?.let { recommendRecycleView ->
            if (recommendRecycleView.getLocalVisibleRect(currentVisibleRect)) {
                if (BannerHelper.isScrollingViewVisibility(binding?.nvMidazo, recommendRecycleView, 100)) {
                    val lm = (recommendRecycleView as RecyclerView).layoutManager as LinearLayoutManager
                    val start = lm.findFirstCompletelyVisibleItemPosition()
                    val end = lm.findLastCompletelyVisibleItemPosition()
                    // no card is completely visible yet
                    if (start == -1 || end == -1) return
                    if(recommend_show != true) {
                        for (i in start..end) {
                            val mItem = (recommendRecycleView.adapter as GolfCourseAdapter).arrayList[i]
                            val p = (mItem as SelectableItem).content as Prefer
                            // Seqs already recorded by either this handler or the list's own
                            // scroll listener are skipped.
                            if (!StaticDataHelper.instance.getIsShowRecommend(p.golfInfo.seq)) {

                                // The position of the first item with this seq; if a seq appears
                                // at positions 2 and 5, both log index 2.
                                val lastIndex = (recommendRecycleView.adapter as GolfCourseAdapter).arrayList
                                    ?.indexOfFirst { ((it as SelectableItem).content as Prefer).golfInfo.seq == p.golfInfo.seq }

                                //보고있는 골프장정보
                                mGfAct?.mGolfInfo?.let {golfInfoView ->
                                    lastIndex?.let { index ->
                                        if(index != -1 || lastIndex == null) {
                                            LogHelper.instance.ccdetail_othergolfer_show(golfInfoView.golfInfoName, p.golfInfo.ccName, golfInfoView.seq, p.golfInfo.seq, index)
                                        }
                                    }
                                }

                                // Recording the seq here makes both recommend listeners skip this
                                // card later.
                                StaticDataHelper.instance.isElriTroRecommendShow[p.golfInfo.seq] = true
                            }
                        }
                        // Set after the loop even if every card was skipped, so this block runs at
                        // most once.
                        recommend_show = true
                    }
                }
            }
        }
    }

    /**
     * Refreshes banner impressions on up, move, cancel and scroll events. It hides the membership
     * banner while a finger is down or moving and shows it again on up or cancel. It always
     * returns false so nvMidazo still scrolls, and any exception is swallowed.
     */
    private fun onNvMidazoTouch(v: View, event: MotionEvent): Boolean {
        try {
            when (event.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_SCROLL -> {
                    BannerHelper.onScrollBanners(mGfAct, binding?.nvMidazo, binding?.scrollView)
                }
            }
            when (event.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    mGfAct?.showMemberShipBanner(View.VISIBLE)
                    return false
                }
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_SCROLL -> {
                    mGfAct?.showMemberShipBanner(View.GONE)
                    return false
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Refreshes the banner impression only for the wrappers whose flag is on: partnerNotYet for
     * the not-partner banner and showMidazoNoListUIOF for the no-list banner. Returns false so the
     * touch still reaches the scroll view.
     */
    private fun onScrollViewTouch(v: View, event: MotionEvent): Boolean {
        try {
            when (event.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_SCROLL -> {
                    if (vm?.partnerNotYet?.get() == true) {
                        val lvRoot = binding?.bannerWrapperPartnerYetWrapper
                        lvRoot?.ivBanner?.let { imageView ->
                            val scrollViewSticky = binding?.scrollView
                            // The tag is set by setBanner. An image without a Banner tag fails
                            // this cast, and the catch below swallows the failure.
                            val banner = imageView.tag as Banner
                            BannerHelper.onScrollBanners(mGfAct, scrollViewSticky, imageView, banner)
                        }
                    }
                    if (vm?.showMidazoNoListUIOF?.get() == true) {
                        val lvRoot = binding?.bannerWrapperNolist
                        lvRoot?.ivBanner?.let { imageView ->
                            val scrollViewSticky = binding?.scrollView
                            val banner = imageView.tag as Banner
                            BannerHelper.onScrollBanners(mGfAct, scrollViewSticky, imageView, banner)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     *
     * BANNER + START
     *
     */
    private fun onBannerClick(banner: Banner, v: View) {
        // The external browser is used only when the link lacks that scheme and target contains
        // "_blank". A null link makes contains yield null, which is not false, so it opens through
        // KakaoWebActivity.startActivityWithContext.
        if (banner.link?.contains("kakaovxgolf://") == false && banner.target?.contains("_blank") == true) AppUtils.startOutBrowser(v.context, banner.link) else KakaoWebActivity.startActivityWithContext(v.context, banner.link, banner.name)
        // The tap is logged whichever path opened the link.
        LogHelper.instance.logccdetail_banner_tap2(banner.name, banner.eventSeq)
    }

    /**
     * Builds the horizontal recommend list with GolfCourseAdapter; card clicks go to
     * onRecommendCardClick.
     */
    private fun setupRecommendList(rootView: View?) {
        recycleViewHelperRecommend = ListAdapterManager.Builder()
            .recyclerView(rootView?.findViewById(ViewIds.recommend_gf))
            .linearLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
            .adapter(GolfCourseAdapter())
            .setClickListener { v: View -> onRecommendCardClick(v) }.build()
        recycleViewHelperRecommend?.let { helper ->
            if (helper.recycleView.itemDecorationCount == 0) {
                val lastDecoration = ItemSpacingDecoration(0, 10, 0)
                helper.recycleView.addItemDecoration(lastDecoration)
            }
            // Logs recommend cards as they become fully visible through horizontal scrolling.
            // Unlike onNvMidazoScroll, it has no recommend_show flag, so newly revealed seqs keep
            // being logged once each.
            helper.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val currentVisibleRect = Rect()
                    binding?.nvMidazo?.getHitRect(currentVisibleRect)
                    // This return leaves only onScrolled.
                    val recommendRecycleView = binding?.nvMidazo?.findViewById<View>(ViewIds.recommend_gf) ?: return
                    if (recommendRecycleView.getLocalVisibleRect(currentVisibleRect)) {
                        if (BannerHelper.isScrollingViewVisibility(binding?.nvMidazo, recommendRecycleView, 100)) {
                            val lm = (recommendRecycleView as RecyclerView).layoutManager as LinearLayoutManager
                            val start = lm.findFirstCompletelyVisibleItemPosition()
                            val end = lm.findLastCompletelyVisibleItemPosition()
                            if (start == -1 || end == -1) return
                            for (i in start..end) {
                                val mItem = (recommendRecycleView.adapter as GolfCourseAdapter).arrayList[i]
                                val p: Prefer = (mItem as SelectableItem).content as Prefer

                                if (StaticDataHelper.instance.getIsShowRecommend(p.golfInfo.seq)) {
                                    continue
                                }

                                // The index comes from the helper's list; items whose Prefer has
                                // no golfInfo never match.
                                val lastIndex = recycleViewHelperRecommend?.arrayList?.indexOfFirst {
                                    (it.content as Prefer).golfInfo != null && p.golfInfo != null &&
                                        (it.content as Prefer).golfInfo.seq == p.golfInfo.seq
                                }

                                //보고있는 골프장정보
                                mGfAct?.mGolfInfo?.let {golfInfoView ->
                                    lastIndex?.let { index ->
                                        if(index != -1 || lastIndex == null)
                                            LogHelper.instance.ccdetail_othergolfer_show(golfInfoView.golfInfoName, p.golfInfo.ccName, golfInfoView.seq, p.golfInfo.seq, index)
                                    }
                                }

                                StaticDataHelper.instance.isElriTroRecommendShow[p.golfInfo.seq] = true
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * onClick acts only for views with id gf_item_wrapper.
     */
    private fun onRecommendCardClick(v: View) {
        onClick(v)
    }

    /**
     * Hides the calendar and sets partnerNotYet, which onScrollViewTouch checks. It shows one
     * random banner when the list is non-empty, then makes the overlay wrapper visible and lets it
     * swallow all touches. The request button reads partnership_done when a request was already
     * made.
     */
    private fun showNotPartnerUi(banners: ArrayList<Banner>?) {
        mGfAct?.showCalendar(View.GONE)
        vm?.partnerNotYet?.set(true)
        val vMidaZoNotPartnerWrapper = binding?.root?.findViewById<View>(ViewIds.elritro_midazo_not_partner_wrapper)
        if (vMidaZoNotPartnerWrapper != null && banners != null && banners.size > 0) {
            val ivBanner = binding?.bannerWrapperPartnerYetWrapper?.ivBanner
            if (ivBanner != null) {
                // The index returned by setBanner is reused below, so the drawn banner matches the
                // shown image.
                val idx = setBanner(ivBanner, banners)
                // onDrawBanners runs 500 ms after this call, not immediately.
                ivBanner.postDelayed({
                    BannerHelper.onDrawBanners(mGfAct, vMidaZoNotPartnerWrapper, banners[idx], idx)
                }, 500)
            }
        }
        vMidaZoNotPartnerWrapper?.apply {
            visibility = View.VISIBLE
            // consumeTouch returns true, so touches stop at the wrapper and never reach the
            // content beneath it.
            setOnTouchListener { v: View?, event: MotionEvent? -> consumeTouch(v, event) }
        }
        val btn = binding?.root?.findViewById<TextView>(ViewIds.elritro_btn_request_partner)
        // Only the label changes here; onPartnershipRequest still checks the same flag on tap.
        if (mGfAct?.golfInfo?.isPartnershipRequested == true && btn != null) btn.text = getString(StringResources.partnership_done)
        if (btn != null) btn.setOnClickListener { v: View -> onPartnershipRequest(btn, v) }
    }

    private fun consumeTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }

    /**
     * A repeated request shows an alert and returns; otherwise vm sends the request and receives
     * the button.
     */
    private fun onPartnershipRequest(btnPartnership: TextView, v: View) {
        if (mGfAct?.golfInfo?.isPartnershipRequested == true) {
            mGfAct?.showAlert(
                getString(StringResources.popup_partnership_already_title),
                getString(StringResources.popup_partnership_already_content),
                null
            )
            return
        }

        vm?.requestPartnerShip(btnPartnership)
    }

    /**
     * Scrolls to the first section that has an item in the hour's time slot, otherwise resets to
     * the top. Example: "13:30" gives hour 13 and slot 4. If section 0 has no item with digitTime
     * 4 and section 1 does, it scrolls to section 1. The hour must have at least two leading
     * digits, or substring or parseInt throws.
     */
    private fun scrollToSelectedTime(
        sections: ArrayList<GolfDetailMidaZoSection>, selectedMidazoHour: String
    ) {
        // time slot of the hour: before 7 = 1, 7-11 = 2, 12-15 = 4, 16 and later = 8
        var selectedTime: Int

        val selectedMidazoHour_H = selectedMidazoHour.substring(0, 2)
        val selectedTime_H = Integer.parseInt(selectedMidazoHour_H)
        selectedTime = 0
        if (selectedTime_H < 7) {
            selectedTime = 1
        } else if (7 <= selectedTime_H && selectedTime_H < 12) {
            selectedTime = 2
        } else if (12 <= selectedTime_H && selectedTime_H < 16) {
            selectedTime = 4
        } else if (16 <= selectedTime_H) {
            selectedTime = 8
        }

        var flag = false
        var idx = -1
        // Only the first matching section counts; later days are not searched.
        for (day_i in sections.indices) {
            val dayData = sections[day_i]
            var idx_fs: Int? = null
            for (fs_i in dayData.listOfItems.indices) {
                val item_i = dayData.listOfItems.get(fs_i)
                if (item_i.digitTime == selectedTime) {
                    idx_fs = fs_i
                    break
                }
            }
            if (idx_fs != null) {
                idx = day_i
                flag = true
                break
            }
        }
        if (flag) {
            val act = mGfAct
            if (act != null) {
                // The toolbar is collapsed before the scroll is posted.
                act.collapseToolbar()
                val idxFinal2 = idx
                // The scroll is posted so it runs after the current layout pass.
                binding?.nvMidazo?.post(Runnable { scrollToMidazoSection(act, idxFinal2) })
            }
            return
        }
        // no section has the slot: go back to the first tab and the top
        val act = mGfAct
        if (act != null) {
            // Posted on the list so the reset runs after its layout.
            binding?.elritroMidaZoRv?.post(Runnable { resetTimeScroll(act) })
        }
    }

    /**
     * The two nested posts wait for the list and then the tab layout to finish layout before the
     * child is measured.
     */
    private fun scrollToMidazoSection(act: ElriTroActivity, pos: Int) {
        binding?.elritroMidaZoRv?.post(Runnable {
            act.binding.timeTabLayout.post(Runnable { smoothScrollToTimeTab(act, pos) })
        })
    }

    private fun smoothScrollToTimeTab(act: ElriTroActivity, pos: Int) {
        var pos = pos
        // The tab is taken one past the section index; for section 1, tab 2 is read and then child
        // 2 of the list.
        pos++
        val nthTab = act.binding.timeTabLayout.getTabAt(pos) ?: return

        // getChildAt takes the index of a laid-out child, not an adapter position. If that child
        // is not attached, nothing scrolls. The outer nvMidazo is scrolled because the list's own
        // scrolling is switched off in setupMidazoList.
        val v = binding?.elritroMidaZoRv?.getChildAt(nthTab.position) ?: return
        // The child's y inside the list becomes the scroll target of nvMidazo.
        val targetY = v.y.toInt()
        binding?.nvMidazo?.smoothScrollTo(0, targetY)
    }

    /**
     * Selects tab 0, scrolls nvMidazo to the top through the activity's mMidazoFragment reference,
     * and collapses the toolbar.
     */
    private fun resetTimeScroll(it: ElriTroActivity) {
        val tabAt = it.binding.timeTabLayout.getTabAt(0)
        tabAt?.select()

        it.mMidazoFragment.binding?.nvMidazo?.scrollTo(0, 0)
        it.collapseToolbar()
    }

    /**
     * Sets up the main list. With no section data, only the recommend list is built. Otherwise it
     * builds the section adapter with the recommendations, links the time tabs through
     * TabbedListMediator, restores the last tab, installs the scroll and touch listeners, switches
     * off list scrolling and jumps to the selected hour.
     */
    private fun setupMidazoList(rootView: View?) {
        val scrollView = rootView?.findViewById<ViewGroup>(ViewIds.midazo_body)
        // Any touch on the body turns off the activity's swipe; disableActivitySwipe returns
        // false, so the event continues.
        scrollView?.setOnTouchListener { vv: View, event: MotionEvent ->
            disableActivitySwipe(
                vv, event
            )
        }
        val mSectionData = vm?.vSectionMidaZo?.value
        if (mSectionData == null) {
            setupRecommendList(rootView)
        } else {
            val so = vm?.recommendMidaZo?.value ?: ArrayList()
            val mContext = requireContext()
            mGolfDetailSectionAdapter =
                GolfDetailSectionAdapter(mContext, mGfAct?.courseName, ArrayList(so), ArrayList(mSectionData), vm)

            val lm = VXLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            lm.isItemPrefetchEnabled = true
            binding?.elritroMidaZoRv?.apply {
                setHasFixedSize(true)
                layoutManager = lm
                adapter = mGolfDetailSectionAdapter

                // The !! operators throw when the tab layout or section data is missing. The
                // mediator gets one entry per section index, for example [0, 1, 2] for three
                // sections.
                mTabbedListMediator = TabbedListMediator(
                    mGfAct, binding?.nvMidazo, this, mGfAct?.binding?.timeTabLayout!!,
                    vm?.vSectionMidaZo?.value?.indices!!.toList()
                )
                mTabbedListMediator?.attach()
                if (vm?.vSectionMidaZo?.value?.isNotEmpty() == true) {
                    val timeTabLayout = mGfAct?.binding?.timeTabLayout
                    val tabPos = timeTabLayout?.selectedTabPosition
                    val lastTabIndex = vm?.lastTimeSectionTabIndex ?: -1
                    // A saved tab is restored only when vm holds an index of 0 or more that
                    // differs from the current selection.
                    if (lastTabIndex > -1 && tabPos != lastTabIndex && timeTabLayout != null) {
                        timeTabLayout.getTabAt(lastTabIndex)?.select()
                    }
                    LogHelper.instance.ccdetail_timeRange_show(vm?.golfInfoView?.fullName, "all", "전체")
                }
            }
            // The nvMidazo and scrollView listeners are installed only on this branch; with no
            // section data none of them are set.
            initLogBanner()
            // The list does not scroll by itself; all vertical movement goes through nvMidazo,
            // which the scroll and log listeners watch.
            lm.setScrollEnabled(false)
            vm?.vSectionMidaZo?.value?.let { sections ->
                mGfAct?.selectedMidazoHour?.let {
                    // The sections are copied before the search; nothing happens when the activity
                    // has no selected hour.
                    scrollToSelectedTime(ArrayList(sections), it)
                }
            }

        }
    }

    /**
     * Uses the static _elriTroActivity instead of mGfAct, and returns false so the touch is not
     * consumed.
     */
    private fun disableActivitySwipe(v: View, event: MotionEvent): Boolean {
        val act = ElriTroActivity._elriTroActivity
        act?.swipeEnable(false)
        return false
    }

    /**
     *
     * MOBILITY CARD POP
     *
     */
    fun collapseMobilityUI() {
        // Closes the mobility card, keeps the OK button shown and hides the progress bar;
        // expandMobilityUI differs only in opening the card.
        try {
            vm?.openMobilityOF?.set(false)
            vm?.showMobilityOkBtnOF?.set(true)
            vm?.showProgressBarOF?.set(false)
        } catch (e: Exception) {
        }
    }

    fun expandMobilityUI() {
        try {
            vm?.openMobilityOF?.set(true)
            vm?.showMobilityOkBtnOF?.set(true)
            vm?.showProgressBarOF?.set(false)
        } catch (e: Exception) {
        }
    }

    /**
     *
     * LAYOUT START
     *
     */
    fun initLayout() {
        try {
            // When mGfAct is null, !! throws and the catch skips the next line, so openMobilityOF
            // keeps its value.
            runListener(mGfAct!!)
            vm?.openMobilityOF?.set(false)
        } catch (e: Exception) {
        }
    }

    fun initLogBanner() {
        // Each setter replaces the previous listener, so calling this again does not stack
        // handlers.
        binding?.nvMidazo?.setOnScrollChangeListener { v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onNvMidazoScroll(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        binding?.nvMidazo?.setOnTouchListener { v: View, event: MotionEvent -> onNvMidazoTouch(v, event) }
        binding?.scrollView?.setOnTouchListener { v: View, event: MotionEvent -> onScrollViewTouch(v, event) }
    }

    /**
     *
     * FRAGMENT LIFESIRCLE +
     *
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity != null) {
            // mGfAct stays null when the host is not ElriTroActivity; onResume rereads it the
            // same way.
            mGfAct = if (getActivity() is ElriTroActivity) getActivity() as ElriTroActivity? else null
        }
    }

    /**
     * Handles only gf_item_wrapper clicks. It reads the GolfInfo tag, opens another
     * ElriTroActivity for that seq with the current calendar date, and logs the tap with the
     * card's list position. The tag cast sits outside the try, so a wrong tag throws; failures in
     * logging are swallowed.
     */
    fun onClick(v: View) {
        if (v.id == ViewIds.gf_item_wrapper) {
            val info = v.tag as GolfInfo
            mGfAct?.let {
                ElriTroActivity.Companion.startActivity(
                    it,
                    info.seq,mGfAct?.calendarDateStr
                )
            }

            try {
                // Matches on golfInfoSeq, while the scroll listeners match on golfInfo.seq.
                val lastIndex = recycleViewHelperRecommend?.arrayList?.indexOfFirst { (it.content as Prefer).golfInfoSeq == info.seq  }

                //보고있는 골프장정보
                mGfAct?.mGolfInfo?.let {golfInfoView ->
                    lastIndex?.let { index ->
                        if(index != -1 || lastIndex == null)
                            LogHelper.instance.ccdetail_othergolfer_tap(golfInfoView.golfInfoName, info.ccName, golfInfoView.seq, info.seq, index)
                    }
                }

            } catch (e: Exception) {
                //skip
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached; the fragment returns the root from
        // onCreateView.
        binding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_elritro_midazo, null, false)
        // The binding gets vm before initLayout runs.
        performDataBinding()
        initLayout()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the lifecycle owner and unbinding before dropping the reference stops the
        // binding from observing after the view is gone.
        binding?.lifecycleOwner = null
        binding?.unbind()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The host is read again on each resume, as in onAttach.
        mGfAct = if (activity is ElriTroActivity) {
            activity as ElriTroActivity?
        } else null
        BannerHelper.onResumeBanners(mGfAct)
    }

    fun onRefresh() {}
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A fixed entry is always written, so the saved bundle is never empty.
        outState.putString("SAVED", "SAVED")
    }

    fun performDataBinding() {
        try {
            binding?.apply {
                // vm is not assigned in this class; the binding gets whatever the field holds at
                // this moment, possibly null.
                vm = this@MidazoFragment.vm
                this.lifecycleOwner = this@MidazoFragment
                executePendingBindings()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Picks a random banner, sets it as the image's tag (read by onScrollViewTouch), loads its
     * image, logs the impression and wires the click. With null or empty banners it returns 0 and
     * leaves the view untouched; with 3 banners the index is 0, 1 or 2. Exceptions are swallowed
     * and the index chosen so far is returned.
     */
    fun setBanner(imageView: ImageView, banners: ArrayList<Banner>?): Int {
        var idx = 0
        try {
            if (banners == null || banners.size == 0) return idx
            idx = Random().nextInt(banners.size)
            val banner = banners[idx]
            imageView.tag = banner
            ImageHelper.drawImage(imageView, banner.imageUrl)
            LogHelper.instance.logccdetail_banner_show(banner.name, banner.eventSeq)
            imageView.setOnClickListener { v: View -> onBannerClick(banner, v) }
        } catch (e: Exception) {
        }
        return idx
    }

    // 파트너 안된 사람 걸러내기
    fun setIsPartner(teeTimes: GolfDetailMidaZo): Boolean {
        val partnerStatus = vm?.golfInfoView?.partnerStatus
        // Only the exact string "0" counts as a partner; a null status makes this false.
        mIsPartner = "0" == partnerStatus
        if (mIsPartner) {
            vm?.showRecommendGolfUIOF?.set(true)
            val wrapper = binding?.root?.findViewById<View>(ViewIds.elritro_midazo_not_partner_wrapper)
            // Partners get the not-partner overlay hidden in case an earlier call showed it.
            wrapper?.visibility = View.GONE
        } else {
            showNotPartnerUi(teeTimes.banner)
            vm?.showRecommendGolfUIOF?.set(false)
        }
        return mIsPartner
    }

    // 골프장 추천 업데이트
    fun updateGfRecommendsUI(similarity: Similarity?) {
        // Only status "Y" shows the recommend section; a null similarity hides it. A non-empty
        // list replaces the items and refreshes the adapter, and an empty or null list turns on
        // the no-data view. When the helper is null, only the flags change.
        if (similarity != null && "Y" == similarity.status) {
            vm?.showRecommendGolfUIOF?.set(true)
            if (similarity.list != null && similarity.list.size > 0) {
                // Each Prefer is wrapped in a SelectableItem; the scroll listeners unwrap content
                // as Prefer.
                recycleViewHelperRecommend?.setArrayList(SelectableItem.create(similarity.list.toList()))
                recycleViewHelperRecommend?.getAdapter()?.notifyDataSetChanged()
                vm?.showRecommendGolfNoDataOF?.set(false)
            } else {
                vm?.showRecommendGolfNoDataOF?.set(true)
            }
        } else {
            vm?.showRecommendGolfUIOF?.set(false)
        }
    }

    fun updateMidazoSubscription(teeTimes: GolfDetailMidaZo) {
        // The subscription content is set only for an empty or null list; otherwise
        // cvMidazoSubscription keeps whatever it showed before.
        if (teeTimes.list == null || teeTimes.list!!.isEmpty()) {
            //회색 부분영역
            binding?.cvMidazoSubscription?.setContent {
                Column(
                    modifier = androidx.compose.ui.Modifier
                        .padding(top = 60.dp)
                        .fillMaxWidth()
                    ,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // These are the defaults. Each following block matches a different applyType,
                    // so at most one overrides them.
                    var centerTitle = stringResource(StringResources.elritro_all_payment_nolist_title)
                    var centerMessage = stringResource(StringResources.elritro_all_payment_nolist_msg)
                    var bottomButton = painterResource(DrawableIds2.bg_brilemex_elritro_roundbtn)
                    if(teeTimes.serviceApplyInfo?.applyType == "11") {
                        centerMessage = stringResource(StringResources.reopentee_subscription_elritro_nolist_msg)
                        bottomButton = painterResource(DrawableIds2.bg_reopentee_elritro_roundbtn)
                    }

                    if(teeTimes.serviceApplyInfo?.applyType == "21") {
                        centerTitle = stringResource(StringResources.elritro_not_open_nolist_title)
                        centerMessage = stringResource(StringResources.brilemex_subscription_elritro_nolist_msg)
                        bottomButton = painterResource(DrawableIds2.bg_brilemex_elritro_roundbtn)
                    }

                    if(teeTimes.serviceApplyInfo?.applyType == "31") {
                        centerMessage = stringResource(StringResources.midazo_alarm_elritro_nolist_msg)
                        bottomButton = painterResource(DrawableIds2.bg_midazo_alarm_btn)
                    }

                    Text(
                        text = centerTitle,
                        color= COLOR_GRAY_1000,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = centerMessage,
                        modifier = androidx.compose.ui.Modifier.padding(
                            start = 30.dp,
                            top = 6.dp,
                            end = 30.dp
                        ),
                        color= COLOR_GRAY_700,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    // The button is hidden only for "0" and "1"; a null serviceApplyInfo gives
                    // null, which matches neither, so the default button is shown.
                    if(teeTimes.serviceApplyInfo?.applyType != "0" && teeTimes.serviceApplyInfo?.applyType != "1"  ) {
                        Image(
                            painter = bottomButton,
                            contentDescription = null,
                            modifier = androidx.compose.ui.Modifier
                                .padding(top = 20.dp)
                                .composedClickable { applyAction(teeTimes) },
                            contentScale = ContentScale.Fit,
                        )
                    }

                    Spacer(
                        modifier = androidx.compose.ui.Modifier
                            .fillMaxWidth()
                            .height(69.dp)
                    )
                    Spacer(
                        modifier = androidx.compose.ui.Modifier
                            .fillMaxWidth()
                            .height(6.dp)
                            .background(COLOR_GRAY)
                    )

                    // The join list is read from vm.vGolfDetailMidaZo rather than from teeTimes,
                    // and appears only when isJoin is 1 and joinList is non-null.
                    val join = vm?.vGolfDetailMidaZo?.value?.join
                    if(join != null && join.isJoin == 1 ) {
                        val joinlist = join.joinList
                        joinlist?.let {
                            UIJoinListElriTro(model = vm, items = it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts on the tapped panel by applyType. "11" and "21" open the subscription detail screen,
     * "31" requests an alarm, and each of the three logs its own event. Any other type does
     * nothing, and exceptions are swallowed.
     */
    private fun applyAction(time: GolfDetailMidaZo) {
        try {
            mGfAct?.let {
                val mDateMain = it.binding.includeElritroWeekCalendarWrapper.vxWeekcalendarView.mainFocusDate

                // The week calendar's focused date serves as the fallback when the activity vm has
                // no bookDate.
                val safeDate = AppUtils.dateToString(mDateMain)

                if(time.serviceApplyInfo?.applyType == "11" || time.serviceApplyInfo?.applyType == "21") {
                    val golfInfoSeq = time.golfInfoSeq
                    val applyType = if(time.serviceApplyInfo?.applyType == "21" ) "OPEN" else "REOPEN" // "21" 오픈런 "11" 예약가능
                    // An empty bookDate falls back to safeDate.
                    val bookDate = it.vm.bookDate.ifEmpty { safeDate }
                    val weekType = time.serviceApplyInfo?.weekType ?: "" // 상태값
                    BrilemexSubscriptionDetailActivity.startActivity(it, golfInfoSeq, applyType,  bookDate, weekType)
                }

                // 예약 알람 신청
                if(time.serviceApplyInfo?.applyType == "31") {
                    val bookDate = it.vm.bookDate.ifEmpty { safeDate }
                    // Uses the same date fallback as the subscription path.
                    MidazoAlarmPopupHelper.requestMidaZoOpen(it.vm, bookDate, it.vm.golfInfoSeq)
                }

                when(time.serviceApplyInfo?.applyType) {
                    "11" -> {
                        LogHelper.instance.setLog(
                            LogHelper.EventName.ccdetail_applyReserve_apply_btn_tap.name,
                            "ccName",
                            vm?.golfInfoView?.fullName
                        )
                    }
                    "21" -> {
                        LogHelper.instance.setLog(
                            LogHelper.EventName.ccdetail_openrun_apply_btn_tap.name,
                            "ccName",
                            vm?.golfInfoView?.fullName
                        )
                    }
                    "31" -> {
                        LogHelper.instance.setLog(
                            LogHelper.EventName.ccdetail_openalarm_apply_btn_tap.name,
                            "ccName",
                            vm?.golfInfoView?.fullName
                        )
                    }

                }
            }
        }
        catch (e:Exception) {}
    }

    fun updateTeetimes(teeTimes: GolfDetailMidaZo) {
        // The work runs in the callback from getAvailableActivity, defined in BaseFragment, which
        // receives the activity.
        getAvailableActivity(object : BaseFragment.ActivityEnabledListener {
            override fun onActivityEnabled(activity: BaseActivity?) {
                AppUtils.logcat_print("Call updateTeetimes", "Call updateTeetimes ~@!@!~@!~@~!@")
                // The shared isShowBanner record is cleared before any banner below is set.
                StaticDataHelper.instance.isShowBanner.clear()
                mGolfDetailMidaZo = teeTimes
                // An empty or null list hides the midazo tab; otherwise it is shown.
                if (teeTimes.list == null || teeTimes.list!!.isEmpty()) mGfAct?.showMidazoTab(View.GONE) else mGfAct?.showMidazoTab(
                    View.VISIBLE
                )
                updateMidazoSubscription(teeTimes)
                // setIsPartner must run first; it shows or hides the not-partner overlay and
                // decides whether the list is built.
                val isPartner = setIsPartner(teeTimes)
                if (isPartner) {
                    setupMidazoList(binding?.root)
                } else {
                    // Non-partners never get the no-list banner, because its flag is forced off
                    // here.
                    vm?.showMidazoNoListUIOF?.set(false)
                }

                // This flag is not set true anywhere in this class, so its value comes from vm.
                val isShowNolistUI = vm?.showMidazoNoListUIOF?.get()
                if (isShowNolistUI != null) {
                    if (isShowNolistUI) {
                        val actualList = teeTimes.banner
                        val iv = binding?.bannerWrapperNolist?.ivBanner
                        if (actualList != null) {
                            if (iv != null) {
                                // The same index is passed to onDrawBanners 500 ms later.
                                val idx = setBanner(iv, actualList)
                                iv.postDelayed(Runnable {
                                    if (actualList.isNotEmpty()) {
                                        binding?.bannerWrapperNolist?.root?.let { bannerRoot ->
                                            BannerHelper.onDrawBanners(mGfAct, bannerRoot, actualList[idx], idx)
                                        }
                                    }
                                }, 500)
                            }
                            val bannerWrapper = binding?.bannerWrapperNolist?.root
                            // The wrapper becomes visible whenever the banner list is non-null,
                            // even if empty.
                            bannerWrapper?.visibility = View.VISIBLE
                        }
                    } else {
                        val wrapper = binding?.bannerWrapperNolist?.root
                        wrapper?.visibility = View.GONE
                    }
                }

                // 골프장 추천
                if (isPartner) updateGfRecommendsUI(teeTimes.similarity)
                // Every update ends with the mobility card closed.
                vm?.openMobilityOF?.set(false)
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // On becoming visible, only partners get the calendar, and the two-midazo option needs
        // greenFee2PYN "Y" as well. The tab view is logged for every user.
        if (isVisibleToUser) {
            if (activity != null && mIsPartner) {
                ElriTroActivity._elriTroActivity?.showCalendar(View.VISIBLE)
                // The two-midazo option is shown only for partners whose book options carry
                // greenFee2PYN "Y".
                if (mGolfDetailMidaZo?.bookTimeOption?.greenFee2PYN == "Y") {
                    ElriTroActivity._elriTroActivity?.showTwoMidazoPlay(View.VISIBLE)
                }
            }
            LogHelper.instance.logElriTroTabViewChanged("티타임")
        } else if (activity != null) {
            // Leaving the tab hides the calendar and the two-midazo option regardless of partner
            // status.
            val act = ElriTroActivity::class.java.cast(activity)
            act?.showCalendar(View.GONE)
            act?.showTwoMidazoPlay(View.GONE)
        }
    }
}
