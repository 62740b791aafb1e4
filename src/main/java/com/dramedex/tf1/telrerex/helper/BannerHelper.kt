/*
 * Sends banner impression logs after measuring how much of each banner view shows inside its
 * scroll container. A draw-time entry handles one banner, a resume-time entry sweeps every banner
 * slot the current screen has, and scroll-time entries re-check as the user scrolls. Each entry
 * picks a branch from the activity type and, for MainActivityKt, from the selected pager pages. It
 * then measures with isDrawVisibleInScrollView or isScrollingViewVisibility and calls a LogHelper
 * method. The shared StaticDataHelper isShowBanner map, keyed by eventSeq, records which banners
 * already sent t1, and the scroll paths use it to send t1 once per visible stretch.
 */
package com.dramedex.tf1.telrerex.helper

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.resources.R
import app.util.AppUtils
import com.dramedex.tf1.telrerex.view.custom.AutoScrollViewPager
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.Earlybird
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreCardBanner
import com.dramedex.tf1.telrerex.view.custom.VXVideoADView
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import app.banner.EventBannerPagerAdapter
import com.telrerex.view.main.composeui.main.UIExclusiveDeal
import com.telrerex.view.main.composeui.main.UIMainHash
import com.telrerex.view.main.composeui.main.UIMainQuickMenu
import com.telrerex.view.main.composeui.main.RecommendUI
import com.telrerex.view.main.fragments.MainFragment
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity
import java.util.ArrayList

object BannerHelper {
    /**
     * Logcat tag for the exception messages that onResumeBanners and the first onScrollBanners
     * overload print from their catch blocks.
     */
    val TAG = "LogBannerHelper"

    /**
     * 그려진 배너가 스크롤 뷰 안에서 80% 이상 보이면 t1, 50% 이상 보이면 t2 노출 로그를 보낸다.
     */
    @JvmStatic
    fun onDrawBanners(activity: BaseActivity?, itemView: View, banner: Banner, itemPosition: Int) {
        // One try covers the whole dispatch. The empty catch means any failure, such as a tag of
        // the wrong type or a missing view, ends the call with no log and no trace.
        try {
            // Branches are tried by activity type and, inside MainActivityKt, by the selected
            // pager pages. Every matched branch returns, so at most one branch logs per call. A
            // MainActivityKt showing a page none of the three branches match leaves the method
            // without logging.
            if (activity is MainActivityKt) {

                /**
                 * 1. MainActivity - MainFragment - 골프예약 탭
                 */
                if (activity.getBinding() != null
                        && activity.getBinding()!!.vpLayout != null
                        && activity.getBinding()!!.vpLayout.currentItem == MainActivityKt.TAB.MAIN.ordinal                    // MainActivity Page1
                        && activity.mainFragment?.getBinding() != null                                                              // MainFragment 바인딩
                        && activity.mainFragment?.getBinding()?.vpLayout != null
                        && activity.mainFragment?.getBinding()?.vpLayout?.currentItem == MainFragment.TAB.GOLF_RESERVATION.ordinal
                ) {
                    // 현재 화면에 Scroll View 있는 곳
                    val nestedScrollView = activity.mainFragment?.mainGolfResFragment?.binding?.nestedscrollview
                    // Thresholds: t1 needs at least 80 percent of the banner area inside the
                    // scroll view and t2 needs at least 50. A banner at 90 percent passes both
                    // checks and sends both events, one at 60 percent sends only t2, and one at 40
                    // percent sends nothing.
                    val minimumVisibilityPercent = 80

                    // t1 is logged on every call that passes the 80 percent check. This method
                    // sets the isShowBanner flag for eventSeq but never reads it, so repeated
                    // calls for the same visible banner log again.
                    if (isDrawVisibleInScrollView(nestedScrollView, itemView, minimumVisibilityPercent)) {
                        // baSeq picks the LogHelper method. Every listed value and the fallback
                        // set the eventSeq flag after logging.
                        when(banner.baSeq){
                            1 -> {
                                // itemPosition is passed on only for baSeq 1 and 3; the other log
                                // calls take just name and eventSeq.
                                LogHelper.getInstance().logEventBannerShow_t1(banner.name, banner.eventSeq, itemPosition)
                                StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                            }
                            3 -> {
                                LogHelper.getInstance().logTopBannerShow_t1(banner.name, banner.eventSeq, itemPosition)
                                StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                            }
                            8 -> {
                                // For baSeq 8, active ad banners log through
                                // logMiddleBannerShow_ActiveAd with a cover state chosen by
                                // isVideoAD, and other banners use logMiddleBannerShow_t1.
                                if (banner.isActiveAD) {
                                    if (banner.isVideoAD) LogHelper.getInstance().logMiddleBannerShow_ActiveAd(banner, VXVideoADView.ADViewState.MOVIE_COVER)
                                    else LogHelper.getInstance().logMiddleBannerShow_ActiveAd(banner, VXVideoADView.ADViewState.IMAGE_COVER)
                                } else {
                                    LogHelper.getInstance().logMiddleBannerShow_t1(banner.name, banner.eventSeq)
                                }
                                StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                            }
                            12 -> {
                                LogHelper.getInstance().logmain_Banner_sliding_show_t1(banner.name, banner.eventSeq)
                                StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                            }
                            16 -> {
                                LogHelper.getInstance().logmain_Banner_bottom_show_t1(banner.name, banner.eventSeq)
                                StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                            }
                            15 -> {
                                LogHelper.getInstance().logmain_Banner_middle2_show_t1(banner.name, banner.eventSeq)
                                StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                            }
                            14 -> {
                                LogHelper.getInstance().logmain_specialBanner__show_t1(banner.name, banner.eventSeq)
                                StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                            }
                            else -> {
                                // A baSeq without its own case is logged under an event name built
                                // from the number, for example baSeq 27 gives "rbb27_test1_show",
                                // with name and eventSeq as parameters.
                                LogHelper.getInstance().setLog("rbb" + banner.baSeq + "_test1_show", "bannerName", banner.name, "seq", banner.eventSeq.toString())
                                StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                            }
                        }
                    }

                    // The t2 switch has no else branch, so a baSeq outside the listed values sends
                    // only the t1 fallback. baSeq 8 sends logMiddleBannerShow_t2 whether or not it
                    // is an ad, and t2 never touches the flag.
                    if (isDrawVisibleInScrollView(nestedScrollView, itemView, 50)) {
                        when(banner.baSeq){
                            1 -> {
                                LogHelper.getInstance().logEventBannerShow_t2(banner.name, banner.eventSeq, itemPosition)
                            }
                            3 -> {
                                LogHelper.getInstance().logTopBannerShow_t2(banner.name, banner.eventSeq, itemPosition)
                            }
                            8 -> {
                                LogHelper.getInstance().logMiddleBannerShow_t2(banner.name, banner.eventSeq)
                            }
                            12 -> {
                                LogHelper.getInstance().logmain_Banner_sliding_show_t2(banner.name, banner.eventSeq)

                            }
                            16 -> {
                                LogHelper.getInstance().logmain_Banner_bottom_show_t2(banner.name, banner.eventSeq)
                            }
                            15 -> {
                                LogHelper.getInstance().logmain_Banner_middle2_show_t2(banner.name, banner.eventSeq)
                            }
                            14 -> {
                                LogHelper.getInstance().logmain_specialBanner__show_t2(banner.name, banner.eventSeq)
                            }
                        }
                    }
                    // Returning here keeps the ScorePlus and MyInfo checks from running for the
                    // same banner.
                    return
                }


                /**
                 * 2. MainActivity - ScorePlusFragment - Banner
                 */
                if (activity.getBinding() != null && activity.getBinding()!!.vpLayout != null && activity.getBinding()!!.vpLayout.currentItem == MainActivityKt.TAB.SCOREPLUS.ordinal) {
                    val binding = activity.scorePlusFragment.binding
                    // The banner parameter is shadowed here: this branch reads a ScoreCardBanner
                    // from itemView.tag. A tag of another type throws a ClassCastException, which
                    // the empty catch swallows. baSeq and eventSeq are converted with toInt()
                    // before the comparison and the flag key.
                    val banner = itemView.tag as ScoreCardBanner
                    val minimumVisibilityPercent = 80

                    // Only baSeq 21 logs on this page. The same 80/50 split applies, and t1 also
                    // marks the flag.
                    if (isDrawVisibleInScrollView(binding.scNsv, itemView, minimumVisibilityPercent)) {
                        //log event
                        if (banner.baSeq.toInt() == 21) {
                            LogHelper.getInstance().scorecard_banner_show_t1(banner.name, banner.eventSeq.toInt())
                            StaticDataHelper.getInstance().isShowBanner[banner.eventSeq.toInt()] = true
                         }
                    }

                    if (isDrawVisibleInScrollView(binding.scNsv, itemView, 50)) {
                        //log event
                        if (banner.baSeq.toInt() == 21) {
                            LogHelper.getInstance().scorecard_banner_show_t2(banner.name, banner.eventSeq.toInt())
                        }
                    }
                    return
                }

                /**
                 * 3. MainActivity - MyInfoFragment - 서랍 이벤트 Banner
                 */
                if (activity.getBinding() != null && activity.getBinding()!!.vpLayout != null && activity.getBinding()!!.vpLayout.currentItem == MainActivityKt.TAB.MYINFO.ordinal) {
                    // The drawer branch measures against svDrawer and handles only baSeq 6.
                    val binding = activity.myInfoFragment.binding
                    val minimumVisibilityPercent = 80

                    if (isDrawVisibleInScrollView(binding.svDrawer, itemView, minimumVisibilityPercent)) {
                        //log event
                        when (banner.baSeq) {
                            6 -> {
                                LogHelper.getInstance().logslidemenu_Banner_event_show_t1(banner.name, banner.eventSeq)
                                StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                            }
                        }
                    }

                    if (isDrawVisibleInScrollView(binding.svDrawer, itemView, 50)) {
                        //log event
                        when (banner.baSeq) {
                            6 -> LogHelper.getInstance().logslidemenu_Banner_event_show_t2(banner.name, banner.eventSeq)
                        }
                    }
                    return
                }
            }

            // GF Detail Midazo Fragment - Banner
            else if (activity is ElriTroActivity) {

                // ElriTroActivity measures against the Midazo fragment's nvMidazo. A null binding
                // gives a null scroll view, which isDrawVisibleInScrollView treats as not visible.
                val nestedScrollView = activity.mMidazoFragment.binding?.nvMidazo
                val minimumVisibilityPercent = 80

                // 티 리스트 Banner
                if (isDrawVisibleInScrollView(nestedScrollView, itemView, minimumVisibilityPercent)) {
                    // Only baSeq 13 is logged in this activity.
                    if (banner.baSeq == 13) {
                        LogHelper.getInstance().logccdetail_banner_show_t1(banner.name, banner.eventSeq)
                        StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                    }
                }

                if (isDrawVisibleInScrollView(nestedScrollView, itemView, 50)) {
                    if (banner.baSeq == 13)
                        LogHelper.getInstance().logccdetail_banner_show_t2(banner.name, banner.eventSeq)
                }
                return
            }

            // Payment Web Activity - Banner
            else if (activity is PaymentWebActivity) {
                // The scroll container is looked up by id. When the layout lacks sv_payment,
                // findViewById returns null, the visibility check returns false, and nothing is
                // logged.
                val nestedScrollView = activity.findViewById<ScrollView>(R.id.sv_payment)
                val minimumVisibilityPercent = 80

                // Only baSeq 2 logs for the payment web page, with the same 80/50 split.
                if (isDrawVisibleInScrollView(nestedScrollView, itemView, minimumVisibilityPercent)
                        && banner.baSeq == 2) {
                    LogHelper.getInstance().logPaymentBannerShow_t1(banner.name, banner.eventSeq)
                    StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                }

                if (isDrawVisibleInScrollView(nestedScrollView, itemView, 50)
                        && banner.baSeq == 2)
                    LogHelper.getInstance().logPaymentBannerShow_t2(banner.name, banner.eventSeq)
                return
            }

            // Payment Activity - Banner
            else if (activity is PaymentActivity) {
                // Unlike the other branches, PaymentActivity logs every banner it is given, with
                // no baSeq filter.
                val nestedScrollView = activity.findViewById<ScrollView>(R.id.scrollView)
                val minimumVisibilityPercent = 80

                if (isDrawVisibleInScrollView(nestedScrollView, itemView, minimumVisibilityPercent)) {
                    LogHelper.getInstance().logPaymentPageBannerEventShow_t1(banner.name, banner.eventSeq)
                    StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                }

                if (isDrawVisibleInScrollView(nestedScrollView, itemView, 50)) {
                    LogHelper.getInstance().logPaymentPageBannerEventShow_t2(banner.name, banner.eventSeq)
                }
                return
            }

            // ScoreCardDetail - ScoreCard Detail Banner
            else if (activity is ScoreCardDetailActivity) {
                // ScoreCardDetailActivity logs only baSeq 22, measured against the activity's
                // nestedscrollview.
                val nestedScrollView = activity.findViewById<NestedScrollView>(R.id.nestedscrollview)
                val minimumVisibilityPercent = 80

                if (isDrawVisibleInScrollView(nestedScrollView, itemView, minimumVisibilityPercent) && banner.baSeq == 22) {
                    //log event
                    LogHelper.getInstance().scorecard_CardDetail_banner_show_t1(banner.name, banner.eventSeq)
                    StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                }

                if (isDrawVisibleInScrollView(nestedScrollView, itemView, 50) && banner.baSeq == 22) {
                    //log event
                    LogHelper.getInstance().scorecard_CardDetail_banner_show_t2(banner.name, banner.eventSeq)
                }
                return
            }
        } catch (e: Exception) {

        }
    }


    /**
     * onResume 시 현재 화면에 보이는 배너들의 노출 로그를 보낸다.
     * @param activity
     */
    @JvmStatic
    fun onResumeBanners(activity: BaseActivity?) {
        // A single try wraps all sweeps. An exception in any block, for example a null or mistyped
        // tag cast with as, skips every later block in the same call and is printed to logcat
        // under TAG.
        try {
            // Instead of one banner, this sweep finds each known banner slot on the current screen
            // and logs those that are visible. The MainActivityKt page branches do not return, so
            // the bottom-sheet check after them always runs for that activity.
            if (activity is MainActivityKt) {
                /**
                 * 1. MainActivity - MainFragment - 골프예약 탭
                 */
                if (activity.getBinding() != null
                        && activity.getBinding()!!.vpLayout != null
                        && activity.getBinding()!!.vpLayout.currentItem == MainActivityKt.TAB.MAIN.ordinal                    // MainActivity Page1
                        && activity.mainFragment?.getBinding() != null                                                              // MainFragment 바인딩
                        && activity.mainFragment?.getBinding()?.vpLayout != null
                        && activity.mainFragment?.getBinding()?.vpLayout?.currentItem == MainFragment.TAB.GOLF_RESERVATION.ordinal) {
                    // 현재 화면에 Scroll View 있는 곳
                    val nestedScrollView = activity.mainFragment?.mainGolfResFragment?.binding?.nestedscrollview
                    // Same thresholds as onDrawBanners: 80 percent for t1 and 50 percent for t2.
                    val minimumVisibilityPercent = 80


                    // [golf] Header Quick Menu 로그 보내기
                    val hitRect = Rect()
                    nestedScrollView?.getHitRect(hitRect)
                    // The header and each banner slot below are looked up by id among the golf
                    // RecyclerView's current children. A slot whose row is not attached is not
                    // found and is skipped by the null checks.
                    val headerView = activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<ComposeView>(R.id.row_main_header_quick_menu)
                    if (headerView != null) {
                        // The quick menu sends its own log through UIMainQuickMenu.sendShowLog
                        // once 80 percent of it is visible. No flag is read or written here.
                        if (isDrawVisibleInScrollView(nestedScrollView, headerView, 80))
                            UIMainQuickMenu.sendShowLog()
                    }


                    // [golf] 상단배너
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView
                            ?.findViewById<FrameLayout>(R.id.viewpager_wrapper)?.let {
                                // The wrapper's tag holds the banner list, and its first child is
                                // the pager; the banner shown is the list entry at the pager's
                                // currentItem. A failed cast or a null entry skips the block,
                                // while an index past the list end throws and ends the sweep.
                                val banner_image_list_im = it.tag as? ArrayList<Banner>
                                val vp = it.getChildAt(0) as? AutoScrollViewPager ?: return@let
                                val banner_ = banner_image_list_im?.get(vp.currentItem) ?: return@let


                                if (isDrawVisibleInScrollView(nestedScrollView, it, minimumVisibilityPercent) && banner_.baSeq == 3) {
                                    // The position sent is the zero-based pager index, for example
                                    // currentItem 2 for the third page.
                                    LogHelper.getInstance().logTopBannerShow_t1(banner_.name, banner_.eventSeq, vp.currentItem)
                                    StaticDataHelper.getInstance().isShowBanner[banner_.eventSeq] = true
                                }

                                if (isDrawVisibleInScrollView(nestedScrollView, it, 50) && banner_.baSeq == 3) {
                                    LogHelper.getInstance().logTopBannerShow_t2(banner_.name, banner_.eventSeq, vp.currentItem)
                                }
                            }


                    // [golf] 중간배너 1
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<FrameLayout>(R.id.banner_wrapper_middle)?.let {
                        // Middle banner 1 keeps its Banner in the ImageView tag. The cast uses as,
                        // so a missing tag throws and stops the remaining sweeps. Visibility is
                        // measured on the image, not on the wrapper.
                        val image_view = it.findViewById<ImageView>(R.id.banner_middle_image_view)
                        val banner = image_view.tag as Banner
                        if (isDrawVisibleInScrollView(nestedScrollView, image_view, minimumVisibilityPercent) && banner.baSeq == 8) {
                            if (banner.isActiveAD) {
                                if (banner.isVideoAD) LogHelper.getInstance().logMiddleBannerShow_ActiveAd(banner, VXVideoADView.ADViewState.MOVIE_COVER)
                                else LogHelper.getInstance().logMiddleBannerShow_ActiveAd(banner, VXVideoADView.ADViewState.IMAGE_COVER)
                            } else {
                                LogHelper.getInstance().logMiddleBannerShow_t1(banner.name, banner.eventSeq)
                            }
                            StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                        }

                        if (isDrawVisibleInScrollView(nestedScrollView, image_view, 50) && banner.baSeq == 8) {
                            LogHelper.getInstance().logMiddleBannerShow_t2(banner.name, banner.eventSeq)
                        }
                    }


                    // [golf] 이벤트 배너
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<ConstraintLayout>(R.id.banner_wrapper_event)?.let {
                        // The event banner is the adapter list entry at the pager's currentItem.
                        // The adapter is cast to EventBannerPagerAdapter and its list to
                        // ArrayList<Banner>.
                        val view_pager = it.findViewById<ViewPager>(R.id.view_pager)
                        val list = (view_pager.adapter as EventBannerPagerAdapter).getList() as ArrayList<Banner>
                        val banner = list[view_pager.currentItem]

                        if (isDrawVisibleInScrollView(nestedScrollView, view_pager, minimumVisibilityPercent) && banner.baSeq == 1) {
                            LogHelper.getInstance().logEventBannerShow_t1(banner.name, banner.eventSeq, view_pager.currentItem)
                            StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                        }

                        if (isDrawVisibleInScrollView(nestedScrollView, view_pager, 50) && banner.baSeq == 1) {
                            LogHelper.getInstance().logEventBannerShow_t2(banner.name, banner.eventSeq, view_pager.currentItem)
                        }
                    }


                    // [golf] 하단 배너
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<FrameLayout>(R.id.banner_wrapper_bottom)?.let {
                        // The bottom banner reuses the banner_middle_image_view id inside its own
                        // wrapper. Because the lookup is scoped to that wrapper, it does not find
                        // middle banner 1's image.
                        val image_view = it.findViewById<ImageView>(R.id.banner_middle_image_view)
                        val banner = image_view.tag as Banner

                        if (isDrawVisibleInScrollView(nestedScrollView, image_view, minimumVisibilityPercent) && banner.baSeq == 16) {
                            LogHelper.getInstance().logmain_Banner_bottom_show_t1(banner.name, banner.eventSeq)
                            StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                        }

                        if (isDrawVisibleInScrollView(nestedScrollView, image_view, 50) && banner.baSeq == 16) {
                            LogHelper.getInstance().logmain_Banner_bottom_show_t2(banner.name, banner.eventSeq)
                        }
                    }

                    // [golf] 스페셜 배너
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<LinearLayout>(R.id.ll_special)?.let {
                        val rv_banner = it.findViewById<RecyclerView>(R.id.recyclerView_earlyBird)
                        val myRV = rv_banner.layoutManager as? LinearLayoutManager
                        // Only the first completely visible item of the earlyBird list is checked.
                        // When no item is fully visible, findFirstCompletelyVisibleItemPosition
                        // gives RecyclerView.NO_POSITION (-1), findViewByPosition finds no view,
                        // and nothing is sent.
                        val visiblePosition = myRV?.findFirstCompletelyVisibleItemPosition()

                        // 보이는 ItemView 가 있을 때 Log 확인
                        visiblePosition?.let { pos ->
                            val childView = (rv_banner?.layoutManager as? LinearLayoutManager)?.findViewByPosition(pos)
                            // The banner comes from the image tag by a safe cast, so items without
                            // a Banner are skipped. This slot logs only baSeq 14.
                            childView?.findViewById<ImageView>(R.id.banner_image)?.let { iv ->
                                val banner = iv.tag as? Banner

                                if (banner != null) {
                                    if (isDrawVisibleInScrollView(nestedScrollView, iv, minimumVisibilityPercent) && banner.baSeq == 14) {
                                        LogHelper.getInstance().logmain_specialBanner__show_t1(banner.name, banner.eventSeq)
                                        StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                                    }

                                    if (isDrawVisibleInScrollView(nestedScrollView, iv, 50) && banner.baSeq == 14) {
                                        LogHelper.getInstance().logmain_specialBanner__show_t2(banner.name, banner.eventSeq)
                                    }
                                }
                            }
                        }
                    }

                    // [golf] 중간배너 2
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<FrameLayout>(R.id.banner_wrapper_middle2)?.let {
                        val image_view = it.findViewById<ImageView>(R.id.banner_middle_image_view)
                        // Middle banner 2 uses a safe cast and skips the block when the tag is not
                        // a Banner, so it cannot end the sweep the way middle banner 1 can.
                        var banner = image_view.tag as? Banner ?: return@let

                        if (isDrawVisibleInScrollView(nestedScrollView, image_view, minimumVisibilityPercent) && banner.baSeq == 15) {
                            LogHelper.getInstance().logmain_Banner_middle2_show_t1(banner.name, banner.eventSeq)
                            StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                        }

                        if (isDrawVisibleInScrollView(nestedScrollView, image_view, 50) && banner.baSeq == 15) {
                            LogHelper.getInstance().logmain_Banner_middle2_show_t2(banner.name, banner.eventSeq)
                        }
                    }


                    // [MainActivity] 팝업 배너
                    activity.getBinding()?.eventPopupWrapper?.findViewById<ImageView>(R.id.event_popup_image)?.let {
                        // The main popup banner sends t1 and t2 together with no visibility check,
                        // and only when baSeq is 9. The isShowBanner flag is not touched.
                        val banner = it.tag as? Banner ?: return@let
                        if (banner.baSeq == 9) {
                            LogHelper.getInstance().logpopup_Banner__show_t1(banner.name, banner.eventSeq)
                            LogHelper.getInstance().logpopup_Banner__show_t2(banner.name, banner.eventSeq)
                        }
                    }


                    // [golf] 추천 배너
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<LinearLayout>(R.id.ll_recommend)?.let {
                        // Each of the three recommend checks tests composeView on its own. A shown
                        // banner is logged only while its eventSeq flag is false. When RecommendUI
                        // reports it hidden, its flag is reset to false so a later sweep can log
                        // it again.
                        val composeView = it.findViewById<ComposeView>(R.id.compose_view)
                        if (composeView != null) {
                            if (RecommendUI.isShowBannerRecommend()) {
                                if (!StaticDataHelper.getInstance().getIsShowBanner(RecommendUI.bannerRecommend.eventSeq)) {
                                    StaticDataHelper.getInstance().isShowBanner[RecommendUI.bannerRecommend.eventSeq] = true
                                    LogHelper.getInstance().setLog(LogHelper.EventName.bb30_show.name, "bannerName", RecommendUI.bannerRecommend.name, "seq", RecommendUI.bannerRecommend.eventSeq.toString())

                                }
                            } else
                                StaticDataHelper.getInstance().isShowBanner[RecommendUI.bannerRecommend.eventSeq] = false
                        }

                        if (composeView != null) {
                            if (RecommendUI.isShowBannerBrand()) {
                                if (!StaticDataHelper.getInstance().getIsShowBanner(RecommendUI.bannerBrand.eventSeq)){
                                    LogHelper.getInstance().setLog(LogHelper.EventName.bb31_show.name, "bannerName", RecommendUI.bannerBrand.name, "seq", RecommendUI.bannerBrand.eventSeq.toString())
                                    StaticDataHelper.getInstance().isShowBanner[RecommendUI.bannerBrand.eventSeq] = true
                                }
                            } else
                                StaticDataHelper.getInstance().isShowBanner[RecommendUI.bannerBrand.eventSeq] = false
                        }

                        if (composeView != null) {
                            if (RecommendUI.isShowCardRecommend()) {
                                // Each recommended card is keyed by item.seq converted with
                                // toInt() and logged once per key. This method never resets card
                                // keys; when cards are not shown, it calls hideCardRecommend
                                // instead.
                                val list = RecommendUI.showCardRecommendList
                                for (i in list.indices) {
                                    val item = list[i]
                                    if (!StaticDataHelper.getInstance().getIsShowBanner(item.seq.toInt())) {
                                        LogHelper.getInstance().setLog(LogHelper.EventName.mainCard_show.name, "seq", item.mainMenuClickSeq, "category", item.title)
                                        StaticDataHelper.getInstance().isShowBanner[item.seq.toInt()] = true
                                    }
                                }
                            } else {
                                RecommendUI.hideCardRecommend()
                            }
                        }
                    }


                    // 이벤트 팝업 다이얼로그 Banner 로그
                    for (w_popup in activity.popupWindows) {
                        w_popup?.contentView?.findViewById<CardView>(R.id.popup_banner_wrapper)?.let {
                            val banner = it.tag as? Banner
                            if (banner != null) {
                                if(banner.baSeq == 18){
                                    LogHelper.getInstance().log_end_Banner_event_show_t1(banner.name, banner.eventSeq)
                                    LogHelper.getInstance().log_end_Banner_event_show_t2(banner.name, banner.eventSeq)
                                }
                            }
                        }
                    }


                    // [golf] 해시태그 배너
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<ComposeView>(R.id.row_main_hash_compose_view)?.let {
                        // The hashtag banner logs when its compose view is 80 percent visible,
                        // UIMainHash.saveEventSeq is above zero and that key's flag is false. This
                        // path reads the flag without setting it, so every resume that meets these
                        // terms logs again.
                        if (isDrawVisibleInScrollView(nestedScrollView, it, 80)) {
                            val showBanner = UIMainHash.getShowBanner()
                            if (showBanner != null && UIMainHash.saveEventSeq > 0 && !StaticDataHelper.getInstance().getIsShowBanner(UIMainHash.saveEventSeq)) {
                                LogHelper.getInstance().setLog("rbb" + showBanner.baSeq + "_test1_show", "bannerName", showBanner.name, "seq", showBanner.eventSeq.toString())
                            }
                        }
                    }


                    // [golf] 내부 해시태그 배너
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<ComposeView>(R.id.row_main_hash_inner_compose_view)?.let {
                        if (isDrawVisibleInScrollView(nestedScrollView, it, 80)) {
                            // The inner hashtag banner uses its own eventSeq as the key, which
                            // must be above zero. Like the outer banner, it only reads the flag on
                            // this path.
                            if (UIMainHash.getInnerBanner() != null && UIMainHash.getInnerBanner()?.eventSeq!! > 0 && !StaticDataHelper.getInstance().getIsShowBanner(UIMainHash.getInnerBanner()?.eventSeq!!)) {
                                LogHelper.getInstance().setLog("rbb" + UIMainHash.getInnerBanner()?.baSeq + "_test1_show", "bannerName", UIMainHash.getInnerBanner()?.name, "seq", UIMainHash.getInnerBanner()?.eventSeq.toString())

                            }
                        }
                    }


                    // [golf] 캐시백
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<ComposeView>(R.id.cv_main_cashback)?.let {
                        // Cashback logs on every resume that finds it 80 percent visible. The
                        // isShowCashBackUI flag used by the scroll path is neither read nor set
                        // here.
                        if (isDrawVisibleInScrollView(nestedScrollView, it, 80)) {
                            LogHelper.getInstance().setLog(LogHelper.EventName.main_cashback_show.name)
                         }
                    }
                } else if (activity.getBinding() != null
                        && activity.getBinding()!!.vpLayout != null
                        && activity.getBinding()!!.vpLayout.currentItem == MainActivityKt.TAB.MAIN.ordinal                    // MainActivity Page1
                        && activity.mainFragment?.getBinding() != null                                                              // MainFragment 바인딩
                        && activity.mainFragment?.getBinding()?.vpLayout != null
                        && activity.mainFragment?.getBinding()?.vpLayout?.currentItem == MainFragment.TAB.RESERVATION_PLUS.ordinal
                ){

                    /** [ALL] 독점배너 */
                    if (UIExclusiveDeal.isShowBanner()) {
                        // On the RESERVATION_PLUS page the exclusive deal banners are logged with
                        // no visibility measure. If UIExclusiveDeal reports a banner shown and its
                        // flag is false, the flag is set before the event is sent. If it reports
                        // the banner hidden, the flag is reset so a later sweep can send again.
                        if (!StaticDataHelper.getInstance().getIsShowBanner(UIExclusiveDeal.currentBanner().eventSeq)) {
                            StaticDataHelper.getInstance().isShowBanner[UIExclusiveDeal.currentBanner().eventSeq] = true
                            LogHelper.getInstance().setLog("rbb" + UIExclusiveDeal.currentBanner().baSeq + "_test1_show", "bannerName", UIExclusiveDeal.currentBanner().name, "seq", UIExclusiveDeal.currentBanner().eventSeq.toString())
                        }
                    }
                    else
                        StaticDataHelper.getInstance().isShowBanner[UIExclusiveDeal.currentBanner().eventSeq] = false

                    // The upper exclusive banner follows the same set-then-log rule under its own
                    // eventSeq key.
                    if (UIExclusiveDeal.isShowTopBanner()) {
                        if (!StaticDataHelper.getInstance().getIsShowBanner(UIExclusiveDeal.currentUpperBanner().eventSeq)) {
                            StaticDataHelper.getInstance().isShowBanner[UIExclusiveDeal.currentUpperBanner().eventSeq] = true
                            // 상단  독점
                            LogHelper.getInstance().setLog("rbb" + UIExclusiveDeal.currentUpperBanner().baSeq + "_test1_show", "bannerName", UIExclusiveDeal.currentUpperBanner().name, "seq", UIExclusiveDeal.currentUpperBanner().eventSeq.toString())
                        }
                    }
                    else
                        StaticDataHelper.getInstance().isShowBanner[UIExclusiveDeal.currentUpperBanner().eventSeq] = false
                }


                /**
                 * 2. MainActivity - ScorePlusFragment - Banner
                 */
                else if (activity.getBinding() != null && activity.getBinding()!!.vpLayout != null && activity.getBinding()!!.vpLayout.currentItem == MainActivityKt.TAB.SCOREPLUS.ordinal) {
                    // The ScorePlus sweep reads the fragment's fixed ivBanner. Its tag is cast to
                    // ScoreCardBanner with as, so a tag of another type ends the sweep, and only
                    // baSeq 21 is logged.
                    val binding = activity.scorePlusFragment.binding
                    val banner = binding.ivBanner.tag as ScoreCardBanner
                    val minimumVisibilityPercent = 80

                    if (isDrawVisibleInScrollView(binding.scNsv, binding.ivBanner, minimumVisibilityPercent)){
                        //log event
                        if (banner.baSeq.toInt() == 21) {
                            LogHelper.getInstance().scorecard_banner_show_t1(banner.name, banner.eventSeq.toInt())
                            StaticDataHelper.getInstance().isShowBanner[banner.eventSeq.toInt()] = true
                         }
                    }

                    if (isDrawVisibleInScrollView(binding.scNsv, binding.ivBanner, 50)) {
                        //log event
                        if (banner.baSeq.toInt() == 21) {
                            LogHelper.getInstance().scorecard_banner_show_t2(banner.name, banner.eventSeq.toInt())
                        }
                    }
                }

                /**
                 * 3. MainActivity - MyInfoFragment - 서랍 이벤트 Banner
                 */
                else if (activity.getBinding() != null && activity.getBinding()!!.vpLayout != null && activity.getBinding()!!.vpLayout.currentItem == MainActivityKt.TAB.MYINFO.ordinal) {
                    val binding = activity.myInfoFragment.binding
                    // The drawer banner tag is cast safely. A missing Banner skips the drawer logs
                    // but still lets the bottom-sheet check below run.
                    val banner = binding.includeBanner.ivBanner.tag as? Banner
                    val minimumVisibilityPercent = 80

                    if (banner != null) {
                        if (isDrawVisibleInScrollView(binding.svDrawer, binding.includeBanner.ivBanner, minimumVisibilityPercent)) {
                            //log event
                            when (banner.baSeq) {
                                6 -> {
                                    LogHelper.getInstance().logslidemenu_Banner_event_show_t1(banner.name, banner.eventSeq)
                                    StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                                }
                            }
                        }

                        if (isDrawVisibleInScrollView(binding.svDrawer, binding.includeBanner.ivBanner, 50)) {
                            //log event
                            when (banner.baSeq) {
                                6 -> LogHelper.getInstance().logslidemenu_Banner_event_show_t2(banner.name, banner.eventSeq)
                            }
                        }
                    }
                }


                // MainActivity - BottomSheet - Event Banner
                if (activity.getBinding()!!.flBottomSheetEvent.getVisibility() == View.VISIBLE) {
                    // This check runs after every MainActivityKt page branch. getBinding() is
                    // forced with !!, and the ?: return leaves the whole method when the
                    // bottom-sheet pager is not found. Finding the pager with no banner at its
                    // currentItem also returns.
                    val vp_banner = activity.getBinding()?.flBottomSheetEvent?.findViewById<ConstraintLayout>(R.id.cl_popup_wrapper)?.findViewById<LinearLayout>(R.id.ll_images)?.getChildAt(0) as? AutoScrollViewPager
                            ?: return
                    val banner = (vp_banner.tag as? ArrayList<Banner>)?.get(vp_banner.currentItem) ?: return
                    // t1 and t2 are sent at once with a one-based position, so currentItem 0 is
                    // logged as 1, unlike the zero-based top banner position.
                    LogHelper.getInstance().logMain_banner_bottom_event_show_t1(banner.name, banner.eventSeq, vp_banner.currentItem + 1)
                    LogHelper.getInstance().logMain_banner_bottom_event_show_t2(banner.name, banner.eventSeq, vp_banner.currentItem + 1)
                }
            }


            // GF Detail Midazo Fragment - Banner
            else if (activity is ElriTroActivity) {
                // The Midazo sweep covers three places a banner can appear: rows of the tee list
                // RecyclerView, the partner-not-yet wrapper and the empty-list wrapper. All three
                // are measured against nvMidazo. A null binding makes that scroll view null, so
                // every check returns false.
                val midazo_banner_rv = activity.mMidazoFragment.binding?.elritroMidaZoRv
                val map_banner_layout = activity.mMidazoFragment.binding
                val vm = activity.mMidazoFragment.vm
                val minimumVisibilityPercent = 80

                // 티타임 리스트 안의 Banner
                if (midazo_banner_rv != null) {
                    // Only the RecyclerView's attached children are walked, so rows that are off
                    // screen are never checked. Rows without an iv_banner view or without a Banner
                    // tag are skipped.
                    val childrenCount = midazo_banner_rv.childCount
                    for (i in 0 until childrenCount) {
                        val childView: View? = midazo_banner_rv.getChildAt(i).findViewById<ImageView>(R.id.iv_banner)
                        if(childView == null) continue
                        val banner = childView.tag as? Banner ?: continue
                       if (isDrawVisibleInScrollView(map_banner_layout?.nvMidazo, childView, minimumVisibilityPercent)) {
                            if (banner.baSeq == 13) {
                                LogHelper.getInstance().logccdetail_banner_show_t1(banner.name, banner.eventSeq)
                                StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                            }
                        }

                        if(isDrawVisibleInScrollView(map_banner_layout?.nvMidazo, childView, 50)) {
                            if(banner.baSeq == 13){
                                LogHelper.getInstance().logccdetail_banner_show_t2(banner.name, banner.eventSeq)
                            }
                        }
                    }
                }

                // partnerNotYet 상태 Banner
                val partnerYetNeeded = (vm?.partnerNotYet?.get() == true)
                // The partner-not-yet banner is checked only when the view model flag is true and
                // the image reports isShown, which needs the image and all its ancestors visible
                // and attached. Its tag is cast with as, so a missing Banner ends the sweep.
                if (partnerYetNeeded) {
                    val shown = map_banner_layout?.bannerWrapperPartnerYetWrapper?.ivBanner?.isShown == true
                    if (shown) {
                        val childView : View = map_banner_layout!!.bannerWrapperPartnerYetWrapper.ivBanner
                        val banner = childView.tag as Banner
                        if (isDrawVisibleInScrollView(map_banner_layout?.nvMidazo, childView, minimumVisibilityPercent)) {
                            if (banner.baSeq == 13) {
                                LogHelper.getInstance().logccdetail_banner_show_t1(banner.name, banner.eventSeq)
                                StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                            }
                        }

                        if(isDrawVisibleInScrollView(map_banner_layout?.nvMidazo, childView, 50)){
                            if(banner.baSeq == 13){
                                LogHelper.getInstance().logccdetail_banner_show_t2(banner.name, banner.eventSeq)
                            }
                        }
                    }
                }

                // 티타임 없음 화면 Banner
                val noListSeen = (vm?.showMidazoNoListUIOF?.get() == true)
                // The empty-list banner follows the same rule, driven by showMidazoNoListUIOF
                // instead of partnerNotYet.
                if (noListSeen) {
                    val shown = map_banner_layout?.bannerWrapperNolist?.ivBanner?.isShown == true
                    if (shown) {
                        val childView : View = map_banner_layout!!.bannerWrapperNolist.ivBanner
                        val banner = childView.tag as Banner
                        if (isDrawVisibleInScrollView(map_banner_layout?.nvMidazo, childView, minimumVisibilityPercent)) {
                            if (banner.baSeq == 13) {
                                LogHelper.getInstance().logccdetail_banner_show_t1(banner.name, banner.eventSeq)
                                StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                            }
                        }

                        if(isDrawVisibleInScrollView(map_banner_layout?.nvMidazo, childView, 50)){
                            if(banner.baSeq == 13){
                                LogHelper.getInstance().logccdetail_banner_show_t2(banner.name, banner.eventSeq)
                            }
                        }
                    }
                }
            }

            // Payment Web Activity - Banner
            else if (activity is PaymentWebActivity) {
                val nestedScrollView = activity.findViewById<ScrollView>(R.id.sv_payment)
                val banner_view = activity.findViewById<ImageView>(R.id.banner_image)
                // The payment web sweep reads a single banner_image view. Its tag is cast with as,
                // and only baSeq 2 logs, t1 at 80 percent and t2 at 50.
                val banner = banner_view.tag as Banner
                val minimumVisibilityPercent = 80

                if (isDrawVisibleInScrollView(nestedScrollView, banner_view, minimumVisibilityPercent)
                        && banner.baSeq == 2) {
                    LogHelper.getInstance().logPaymentBannerShow_t1(banner.name, banner.eventSeq)
                    StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                }

                if (isDrawVisibleInScrollView(nestedScrollView, banner_view, 50)
                        && banner.baSeq == 2)
                    LogHelper.getInstance().logPaymentBannerShow_t2(banner.name, banner.eventSeq)
                return
            }

            // Autopay Activity - 가입완료 화면
            else if (activity is AutoPayActivity) {
                // AutoPay logs its payload banner only on the membership-join success destination,
                // with no visibility check, under the rbb<baSeq>_test1_show name pattern.
                if (activity.mPayload.autoPayDestination == AutoPayViewModel.AutoPayDestination.UI_MEMBERSHIP_JOIN_SUCCESS_VIEW) {
                    if (activity.mPayload.banner != null)
                        LogHelper.getInstance().setLog("rbb" + activity.mPayload.banner?.baSeq.toString() + "_test1_show", "bannerName", activity.mPayload.banner?.name, "seq", activity.mPayload.banner?.eventSeq.toString())
                }
            }

        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "onResumeBanner exception : ${e.message}")
        }
    }

    // scrollView 안에서 inside 뷰가 보이는 면적 비율(%)이 pixels 이상인지 확인한다
    fun isDrawVisibleInScrollView(scrollView: View?, inside: View, pixels: Int): Boolean {
        // Returns false for anything other than a NestedScrollView or ScrollView, null included.
        // Returns true if measuring throws, so a failed measurement counts as visible. The third
        // argument is compared with a percentage, not with a pixel count.
        return try {
            if (scrollView is NestedScrollView || scrollView is ScrollView) {
                val scrollBounds = Rect()
                // Both rects are in screen coordinates from getGlobalVisibleRect, so the scroll
                // view's rect and the banner's visible part can be compared directly.
                scrollView.getGlobalVisibleRect(scrollBounds)
                val visibleBannerRect = Rect()
                inside.getGlobalVisibleRect(visibleBannerRect)
                // The full laid-out size is the denominator. A view of size zero gives 0/0, which
                // is NaN, and NaN.toInt() is 0, so such a view never passes a positive threshold.
                val completeAreaOfBanner = inside.width * inside.height
                // Width is taken as fully visible, so only vertical clipping lowers the
                // percentage.
                val visibleW = inside.width
                // Three cases. If the banner's top is at or below the scroll top and its full
                // height fits, the visible rect height is used. If its full height runs past the
                // scroll bottom, the clipped height counts only when it is smaller than the full
                // height, otherwise 0. Otherwise the top lies above the scroll top, and the
                // visible height counts only when the visible top is above 0.
                val visibleH =
                    if (visibleBannerRect.top >= scrollBounds.top && visibleBannerRect.top + inside.height <= scrollBounds.bottom) {
                        if (visibleBannerRect.height() == inside.height) inside.height else visibleBannerRect.height()
                    } else if ((visibleBannerRect.top + inside.height) > scrollBounds.bottom) {
                        if (visibleBannerRect.height() < inside.height) visibleBannerRect.height() else 0
                    } else {
                        if (visibleBannerRect.top > 0) visibleBannerRect.height() else 0
                    }
                // Example: a banner 100 wide and 200 tall with 150 pixels showing above the scroll
                // bottom gives visibleH 150 and 15000 of 20000, which is 75 percent: enough for
                // 50, not for 80. The product is taken as a Long before the conversion to Float.
                val visibleW_H = (visibleH.toLong() * visibleW).toFloat()
                val partViewPorcent = (visibleW_H / completeAreaOfBanner * 100).toInt()
                partViewPorcent >= pixels
            }
            else false
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * Returns whether at least visibilityPer percent of banner_view's height is visible, using
     * getLocalVisibleRect on the banner itself; width plays no part. Example: a 300-pixel banner
     * whose local visible rect spans 60 to 300 gives 240/300, which is 80 percent and passes 80. A
     * null banner_view gives 0. Callers test getLocalVisibleRect's boolean first, because this
     * function does not read it.
     */
    fun isScrollingViewVisibility(scrollView: View?, banner_view: View?, visibilityPer: Int): Boolean {
        val scrollBounds = Rect()
        val visibleBannerRect = Rect()
        scrollView?.getHitRect(scrollBounds)
        banner_view?.getLocalVisibleRect(visibleBannerRect)
        val visibleH: Int =
                if (banner_view != null) {
                    (visibleBannerRect.bottom - visibleBannerRect.top).toFloat().div(banner_view.height.toFloat()).times(100).toInt()
                }
                else
                    0
        return (visibleH >= visibilityPer)
    }

    /**
     * Unlike onResumeBanners, this scroll-time check logs only t1 and uses isShowBanner as a
     * latch. It sends t1 only while a banner's flag is false, and it resets the flag when the
     * banner leaves view, so each return into view can log once more.
     */
    fun onScrollBanners(activity: BaseActivity?, scrollView: View?, rv_images: View?) {
        try {
            val scrollBounds = Rect()
            // scrollBounds and visibleBannerRect start as hit rects but are reused below as output
            // buffers for getLocalVisibleRect, which overwrites them. Only that call's boolean
            // result is read afterwards.
            scrollView?.getHitRect(scrollBounds)
            val visibleBannerRect = Rect()
            rv_images?.getHitRect(visibleBannerRect)

            if (activity is MainActivityKt) {
                /**
                 * 1. MainActivity - MainFragment - 골프예약 탭
                 */
                if (activity.getBinding() != null
                        && activity.getBinding()!!.vpLayout != null
                        && activity.getBinding()!!.vpLayout.currentItem == MainActivityKt.TAB.MAIN.ordinal                    // MainActivity Page1
                        && activity.mainFragment?.getBinding() != null                                                              // MainFragment 바인딩
                        && activity.mainFragment?.getBinding()?.vpLayout != null
                        && activity.mainFragment?.getBinding()?.vpLayout?.currentItem == MainFragment.TAB.GOLF_RESERVATION.ordinal
                ) {

                    // [golf] Header Quick Menu 로그 보내기
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<LinearLayout>(R.id.ll_main_header)?.let { header_wrapper ->
                        val headerView = header_wrapper.findViewById<ComposeView>(R.id.row_main_header_quick_menu)
                        if (headerView != null) {
                            if (isDrawVisibleInScrollView(scrollView, headerView, 80)) {          // [golf] Header Quick Menu 로그
                                // With no key yet, the quick menu uses the wrapper's hashCode as
                                // its isShowBanner key, and a negative hashCode fails the > 0
                                // test, so nothing is sent. Leaving view clears that key and
                                // resets saveEventSeq to 0, so the key is derived again on the
                                // next appearance.
                                if (UIMainQuickMenu.saveEventSeq == 0) UIMainQuickMenu.saveEventSeq = header_wrapper.hashCode()
                                if (UIMainQuickMenu.saveEventSeq > 0 && !StaticDataHelper.getInstance().getIsShowBanner(UIMainQuickMenu.saveEventSeq)) {
                                    StaticDataHelper.getInstance().isShowBanner[UIMainQuickMenu.saveEventSeq] = true
                                    UIMainQuickMenu.sendShowLog(true)
                                }
                            } else {
                                StaticDataHelper.getInstance().isShowBanner[UIMainQuickMenu.saveEventSeq] = false
                                UIMainQuickMenu.saveEventSeq = 0
                            }
                        }
                    }


                    // [golf] 상단 배너
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<FrameLayout>(R.id.viewpager_wrapper)?.let { wrapper ->

                        val banner_image_list_im = wrapper.tag as? ArrayList<Banner>
                        (wrapper.getChildAt(0) as? AutoScrollViewPager)?.let {
                            val pos = it.currentItem
                            // The key is the banner on the pager's current page. When the pager
                            // moves to another banner, that banner's own flag decides whether t1
                            // is sent.
                            val banner_ = banner_image_list_im?.get(pos) ?: return@let
                            // Latch used by most blocks below: getLocalVisibleRect false means
                            // fully out of view and resets the flag. If it is true, the flag is
                            // clear and 80 percent of the height shows, t1 is sent and the flag
                            // set. Example: scroll in to 50 percent, no log; to 90, t1; back to
                            // 50, no log; fully out, reset; in again to 90, t1 again.
                            if (wrapper.getLocalVisibleRect(scrollBounds)) {
                                if (!StaticDataHelper.getInstance().getIsShowBanner(banner_.eventSeq))
                                    if (isScrollingViewVisibility(scrollView, wrapper, 80)) {
                                        LogHelper.getInstance().logTopBannerShow_t1(banner_.getName(), banner_.getEventSeq(), pos)
                                        StaticDataHelper.getInstance().isShowBanner[banner_.eventSeq] = true
                                    }
                            }
                            else
                                StaticDataHelper.getInstance().isShowBanner[banner_.eventSeq] = false
                        }
                    }


                    // [golf] 중간배너 1
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<FrameLayout>(R.id.banner_wrapper_middle)?.let {
                        val image_view = it.findViewById<ImageView>(R.id.banner_middle_image_view)
                        // The middle banner's tag is cast with as, so a missing Banner ends this
                        // scroll pass through the outer catch. Ad and non-ad t1 logs split the
                        // same way as in onDrawBanners.
                        val banner = image_view.tag as Banner
                        if (it.getLocalVisibleRect(scrollBounds)) {
                            if (!StaticDataHelper.getInstance().getIsShowBanner(banner.eventSeq))
                                if (isScrollingViewVisibility(scrollView, it, 80)) {
                                    if(banner.isActiveAD) {
                                        if(banner.isVideoAD) LogHelper.getInstance().logMiddleBannerShow_ActiveAd(banner, VXVideoADView.ADViewState.MOVIE_COVER)
                                        else LogHelper.getInstance().logMiddleBannerShow_ActiveAd(banner, VXVideoADView.ADViewState.IMAGE_COVER)
                                    } else {
                                        LogHelper.getInstance().logMiddleBannerShow_t1(banner.name, banner.eventSeq)
                                    }
                                    StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                                }
                        } else {
                            StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = false
                        }
                    }

                    // [golf] 이벤트 배너
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<ConstraintLayout>(R.id.banner_wrapper_event)?.let {
                        val view_pager = it.findViewById<ViewPager>(R.id.view_pager)
                        val list = (view_pager.adapter as EventBannerPagerAdapter).getList() as ArrayList<Banner>
                        val banner = list[view_pager.currentItem]

                        if (it.getLocalVisibleRect(scrollBounds)) {
                            if (!StaticDataHelper.getInstance().getIsShowBanner(banner.eventSeq))
                                if (isScrollingViewVisibility(scrollView, it, 80)) {
                                    LogHelper.getInstance().logEventBannerShow_t1(banner.name, banner.eventSeq, view_pager.currentItem)
                                    StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                                }
                        } else {
                            StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = false
                        }
                    }

                    // [golf] 하단 배너
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<FrameLayout>(R.id.banner_wrapper_bottom)?.let {
                        val image_view = it.findViewById<ImageView>(R.id.banner_middle_image_view)
                        val banner = image_view.tag as Banner
                        if (it.getLocalVisibleRect(scrollBounds)) {
                            if (!StaticDataHelper.getInstance().getIsShowBanner(banner.eventSeq))
                                if (isScrollingViewVisibility(scrollView, it, 80)) {
                                    LogHelper.getInstance().logmain_Banner_bottom_show_t1(banner.name, banner.eventSeq)
                                    StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                                }
                        } else {
                            StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = false
                        }
                    }

                    // [golf] 스페셜 배너
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<LinearLayout>(R.id.ll_special)?.let {
                        val rv_banner = it.findViewById<RecyclerView>(R.id.recyclerView_earlyBird)
                        // The earlyBird list's tag holds its Earlybird items. position becomes the
                        // index of the first item carrying a banner and stays 0 when none does;
                        // for example, items [no banner, banner, banner] give position 1.
                        val banners = rv_banner.tag as ArrayList<Earlybird>
                        var position = 0
                        for (i in banners.indices) {
                            if (banners[i].banner != null) {
                                position = i
                                break
                            }
                        }

                        val childrenCount = (rv_banner as ViewGroup).childCount
                        for (i in 0 until childrenCount) {
                            val childView = rv_banner.getChildAt(i).findViewById<ImageView>(R.id.banner_image)
                            childView ?: continue

                            // For each child with a banner_image, the first carried banner is
                            // logged only while it is the first completely visible item. The body
                            // does not otherwise use the child, so with several such children the
                            // check repeats, and the flag limits t1 to one send.
                            if (position == (rv_banner.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()) {
                                // When no item carries a banner, position 0 is forced with !!,
                                // which throws and ends the pass through the outer catch.
                                val banner_ = banners[position].banner!!
                                if (rv_banner.getLocalVisibleRect(visibleBannerRect)) {
                                    if (!StaticDataHelper.getInstance().getIsShowBanner(banner_.eventSeq))
                                        if (isScrollingViewVisibility(activity.mainFragment?.mainGolfResFragment?.binding?.nestedscrollview, rv_banner, 80)) {
                                            LogHelper.getInstance().logmain_specialBanner__show_t1(banner_.getName(), banner_.getEventSeq())
                                            StaticDataHelper.getInstance().isShowBanner[banner_.eventSeq] = true
                                        }
                                } else {
                                    StaticDataHelper.getInstance().isShowBanner[banner_.eventSeq] = false
                                }
                            }
                        }

                    }

                    // [golf] 중간배너 2
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<FrameLayout>(R.id.banner_wrapper_middle2)?.let {
                        val image_view = it.findViewById<ImageView>(R.id.banner_middle_image_view)
                        val banner = image_view.tag as Banner
                        if (it.getLocalVisibleRect(scrollBounds)) {
                            if (!StaticDataHelper.getInstance().getIsShowBanner(banner.eventSeq))
                                if (isScrollingViewVisibility(scrollView, it, 80)) {
                                    LogHelper.getInstance().logmain_Banner_middle2_show_t1(banner.name, banner.eventSeq)
                                    StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                                }
                        } else {
                            StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = false
                        }
                    }

                    // [golf] 추천 배너
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<LinearLayout>(R.id.ll_recommend)?.let {
                        val composeView = it.findViewById<ComposeView>(R.id.compose_view)
                        if (composeView != null) {
                            // On this path the recommend blocks add an 80 percent check on the
                            // whole ll_recommend wrapper. Failing either test resets the flag, so
                            // scrolling away and back logs again.
                            if (RecommendUI.isShowBannerRecommend() && isDrawVisibleInScrollView(scrollView, it, 80)) {
                                if (!StaticDataHelper.getInstance().getIsShowBanner(RecommendUI.bannerRecommend.eventSeq)) {
                                    StaticDataHelper.getInstance().isShowBanner[RecommendUI.bannerRecommend.eventSeq] = true
                                    LogHelper.getInstance().setLog(LogHelper.EventName.bb30_show.name, "bannerName", RecommendUI.bannerRecommend.name, "seq", RecommendUI.bannerRecommend.eventSeq.toString())
                                }
                            } else
                                StaticDataHelper.getInstance().isShowBanner[RecommendUI.bannerRecommend.eventSeq] = false
                        }

                        if (composeView != null) {
                            if (RecommendUI.isShowBannerBrand() && isDrawVisibleInScrollView(scrollView, it, 80)) {
                                if (!StaticDataHelper.getInstance().getIsShowBanner(RecommendUI.bannerBrand.eventSeq)){
                                    LogHelper.getInstance().setLog(LogHelper.EventName.bb31_show.name, "bannerName", RecommendUI.bannerBrand.name, "seq", RecommendUI.bannerBrand.eventSeq.toString())
                                    StaticDataHelper.getInstance().isShowBanner[RecommendUI.bannerBrand.eventSeq] = true
                                }
                            } else
                                StaticDataHelper.getInstance().isShowBanner[RecommendUI.bannerBrand.eventSeq] = false
                        }

                        if (composeView != null) {
                            // Cards are logged once per seq key. When they are hidden or not
                            // visible enough, hideCardRecommend is called and their keys are left
                            // as they are.
                            if (RecommendUI.isShowCardRecommend() && isDrawVisibleInScrollView(scrollView, it, 80)) {
                                val list = RecommendUI.showCardRecommendList
                                for (i in list.indices) {
                                    val item = list[i]
                                    if (!StaticDataHelper.getInstance().getIsShowBanner(item.seq.toInt())) {
                                        LogHelper.getInstance().setLog(LogHelper.EventName.mainCard_show.name, "seq", item.mainMenuClickSeq, "category", item.title)
                                        StaticDataHelper.getInstance().isShowBanner[item.seq.toInt()] = true
                                    }
                                }
                            } else {
                                RecommendUI.hideCardRecommend()
                            }
                        }
                    }

                    // [golf] 해시태그 배너
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<ComposeView>(R.id.row_main_hash_compose_view)?.let {
                        // The hashtag banner needs a banner, a key above zero and 80 percent
                        // visibility. Otherwise its key is reset and saveEventSeq set to 0, so
                        // this block sends nothing more until UIMainHash.saveEventSeq is above
                        // zero again.
                        if (UIMainHash.getShowBanner() != null && UIMainHash.saveEventSeq > 0 && isDrawVisibleInScrollView(scrollView, it, 80)) {
                            if (!StaticDataHelper.getInstance().getIsShowBanner(UIMainHash.saveEventSeq)) {
                                LogHelper.getInstance().setLog("rbb" + UIMainHash.getShowBanner()?.baSeq + "_test1_show", "bannerName", UIMainHash.getShowBanner()?.name, "seq", UIMainHash.getShowBanner()?.eventSeq.toString())
                                StaticDataHelper.getInstance().isShowBanner[UIMainHash.getShowBanner()?.eventSeq!!] = true

                            }
                        } else {
                            StaticDataHelper.getInstance().isShowBanner[UIMainHash.saveEventSeq] = false
                            UIMainHash.saveEventSeq = 0
                        }
                    }

                    // [golf] 내부 해시태그 배너
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<ComposeView>(R.id.row_main_hash_inner_compose_view)?.let {
                        // The inner hashtag banner keys on its own eventSeq. When any test fails,
                        // that key is reset, provided the banner exists.
                        if (UIMainHash.getInnerBanner() != null && UIMainHash.getInnerBanner()?.eventSeq!! > 0 && isDrawVisibleInScrollView(scrollView, it, 80)) {
                            if (!StaticDataHelper.getInstance().getIsShowBanner(UIMainHash.getInnerBanner()?.eventSeq!!)) {
                                LogHelper.getInstance().setLog("rbb" + UIMainHash.getInnerBanner()?.baSeq + "_test1_show", "bannerName", UIMainHash.getInnerBanner()?.name, "seq", UIMainHash.getInnerBanner()?.eventSeq.toString())
                                StaticDataHelper.getInstance().isShowBanner[UIMainHash.getInnerBanner()?.eventSeq!!] = true
                            }
                        } else {
                            if (UIMainHash.getInnerBanner() != null)
                                StaticDataHelper.getInstance().isShowBanner[UIMainHash.getInnerBanner()?.eventSeq!!] = false
                        }
                    }

                    // [golf] 캐시백
                    activity.mainFragment?.mainGolfResFragment?.binding?.recyclerView?.findViewById<ComposeView>(R.id.cv_main_cashback)?.let {
                        // Cashback uses the single isShowCashBackUI boolean instead of the
                        // eventSeq map, measured against the golf nestedscrollview. Falling under
                        // 80 percent clears it, so a later return to 80 percent logs again.
                        if (isDrawVisibleInScrollView(activity.mainFragment?.mainGolfResFragment?.binding?.nestedscrollview, it, 80)) {
                            if (!StaticDataHelper.getInstance().isShowCashBackUI) {
                                LogHelper.getInstance().setLog(LogHelper.EventName.main_cashback_show.name)
                                StaticDataHelper.getInstance().isShowCashBackUI = true
                            }
                        } else {
                            StaticDataHelper.getInstance().isShowCashBackUI = false
                        }
                    }

                    return
                }


                /**
                 * 2. MainActivity - ScorePlusFragment - Banner
                 */
                else if (activity.getBinding() != null && activity.getBinding()!!.vpLayout != null && activity.getBinding()!!.vpLayout.currentItem == MainActivityKt.TAB.SCOREPLUS.ordinal) {
                    val binding = activity.scorePlusFragment.binding
                    // The score banner's flag is keyed by eventSeq converted with toInt(). Unlike
                    // onDrawBanners, this path logs any baSeq.
                    val banner = binding.ivBanner.tag as ScoreCardBanner
                    if (binding.ivBanner.getLocalVisibleRect(visibleBannerRect)) {
                        if (!StaticDataHelper.getInstance().getIsShowBanner(banner.eventSeq.toInt())) {
                            if (isScrollingViewVisibility(scrollView, binding.ivBanner, 80)) {
                                //log event
                                LogHelper.getInstance().scorecard_banner_show_t1(banner.name, banner.eventSeq.toInt())
                                StaticDataHelper.getInstance().isShowBanner[banner.eventSeq.toInt()] = true
                            }
                        }
                    }
                    else
                        StaticDataHelper.getInstance().isShowBanner[banner.eventSeq.toInt()] = false
                    return
                }

                /**
                 * 3. MainActivity - MyInfoFragment - 서랍 이벤트 Banner
                 */
                else if (activity.getBinding() != null && activity.getBinding()!!.vpLayout != null && activity.getBinding()!!.vpLayout.currentItem == MainActivityKt.TAB.MYINFO.ordinal) {
                    val binding = activity.myInfoFragment.binding
                    val banner = binding.includeBanner.ivBanner.tag as? Banner

                    // A drawer banner without a Banner tag ends the call.
                    if(banner == null) return

                    if (binding.includeBanner.ivBanner.getLocalVisibleRect(visibleBannerRect)) {
                        if (!StaticDataHelper.getInstance().getIsShowBanner(banner.eventSeq)) {
                            if (isScrollingViewVisibility(rv_images, binding.includeBanner.ivBanner, 80)) {
                                //log event
                                LogHelper.getInstance().logslidemenu_Banner_event_show_t1(banner.name, banner.eventSeq)
                                StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                            }
                        }
                    }
                    else
                        StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = false
                    return
                }
            }


            // GF Detail Midazo Fragment - Banner
            else if (activity is ElriTroActivity) {
                // 티타임 리스트 안의 Banner
                activity.mMidazoFragment.binding?.elritroMidaZoRv?.let {
                    val childrenCount = it.childCount
                    for (i in 0 until childrenCount) {
                        val childView: View? = it.getChildAt(i).findViewById<ImageView>(R.id.iv_banner)
                        val banner = childView?.tag as? Banner
                        childView ?: continue
                        if (banner == null) continue
                        // Each attached tee-list row with a Banner on iv_banner passes the same
                        // latch twice, once with scrollBounds and once with visibleBannerRect as
                        // the buffer. getLocalVisibleRect overwrites both, so the two tests see
                        // the same view state. The flag set by the first test keeps the second
                        // from logging again in the same pass.
                        if (childView.getLocalVisibleRect(scrollBounds)) {
                            if (!StaticDataHelper.getInstance().getIsShowBanner(banner.eventSeq))
                                if (isScrollingViewVisibility(scrollView, childView, 80)) {
                                    LogHelper.getInstance().logccdetail_banner_show_t1(banner.getName(), banner.getEventSeq())
                                    StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                                }
                        } else {
                            StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = false
                        }

                        if (childView.getLocalVisibleRect(visibleBannerRect)) {
                            if (!StaticDataHelper.getInstance().getIsShowBanner(banner.eventSeq))
                                if (isScrollingViewVisibility(rv_images, childView, 80)) {
                                    LogHelper.getInstance().logccdetail_banner_show_t1(banner.getName(), banner.getEventSeq())
                                    StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                                }
                        } else {
                            StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = false
                        }
                    }
                }
                return
            }


            // ScoreCardDetail - ScoreCard Detail Banner
            else if (activity is ScoreCardDetailActivity) {
                // ViewPager2's only child is its RecyclerView; the page at currentItem is looked up
                // through its layout manager. Nothing is logged when that page is not laid out.
                val vpLayout = activity.binding.vpLayout
                val vp = (vpLayout.get(0) as RecyclerView).layoutManager?.findViewByPosition(vpLayout.currentItem) ?: return
                vp.findViewById<ImageView>(R.id.iv_banner)?.let {
                    val view = it
                    // The page's banner is read from the iv_banner tag with as, so a tag that is
                    // not a Banner ends the pass through the outer catch.
                    val banner = it.tag as Banner
                    // This branch has no getLocalVisibleRect test, so the flag resets whenever
                    // less than 80 percent of the banner's height is visible. Example: 90 percent
                    // logs t1, a dip to 70 resets, and a return to 90 logs t1 again.
                    if (isScrollingViewVisibility(scrollView, view, 80)) {
                        if (!StaticDataHelper.getInstance().getIsShowBanner(banner.eventSeq)) {
                            LogHelper.getInstance().scorecard_CardDetail_banner_show_t1(banner.name, banner.eventSeq)
                            StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                        }
                    } else {
                        StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = false
                    }
                }
                return
            }
        } catch (e: java.lang.Exception) {
            AppUtils.logcat_print(TAG, "onScrollBanner Exception : ${e.message}")
        }
    }

    /// - Returns: the current visibility percentage of this `LazyListItemInfo`.
    fun LazyListState.visibilityPercent(info: LazyListItemInfo): Float {
        // cutTop is the number of the item's pixels before the viewport start and cutBottom the
        // number past its end, each at least 0. Example: with viewport 0 to 1000, an item at
        // offset -50 with size 200 gives cutTop 50 and 75 percent; offset 900 with size 200 gives
        // cutBottom 100 and 50 percent.
        val cutTop = maxOf(0, layoutInfo.viewportStartOffset - info.offset)
        val cutBottom =
            maxOf(0, info.offset + info.size - layoutInfo.viewportEndOffset)
        // The result is clamped so it never drops below 0 percent.
        return maxOf(
            0f,
            100f - (cutTop + cutBottom) * 100f / info.size
        )
    }

    /// - Returns: the visible `LazyListItemInfo`s that are visible above a certain percent.
    fun LazyListState.visibleItems(
       minimumVisibilityPercent: Float
    ): List<LazyListItemInfo> {
        // Only items that layoutInfo already lists as visible are filtered, each kept when its
        // visibilityPercent reaches the threshold. An empty layout gives an empty list.
        return layoutInfo.visibleItemsInfo.filter {
            visibilityPercent(it) >= minimumVisibilityPercent
        }
    }

    /**
     * A plain two-argument form of visibleItems, named visibleItemsOf on the JVM, for callers
     * without BannerHelper as a receiver for the extension.
     */
    @JvmName("visibleItemsOf")
    fun visibleItems(listState: LazyListState, minimumVisibilityPercent: Float): List<LazyListItemInfo> =
        listState.visibleItems(minimumVisibilityPercent)

    /**
     * Scroll check for a single tee-time banner. It acts only in ElriTroActivity, where it sends
     * t1 once per visible stretch and clears the flag when the view is fully clipped.
     */
    fun onScrollBanners(activity: BaseActivity?, scrollView: View?, itemView: View, banner: Banner) {
        // Any exception is dropped silently here, while the other scroll overload prints its
        // exceptions to logcat.
        try {
            val visibleBannerRect = Rect()
            // getLocalVisibleRect below overwrites this hit rect, and only that call's boolean
            // decides visibility.
            scrollView?.getHitRect(visibleBannerRect)
            if (activity is ElriTroActivity) {
                if (itemView.getLocalVisibleRect(visibleBannerRect)) {
                    // As in the other latches, a banner that is partly visible but under 80
                    // percent keeps its flag unchanged, so it neither logs nor resets.
                    if (!StaticDataHelper.getInstance().getIsShowBanner(banner.eventSeq))
                        if (isScrollingViewVisibility(scrollView, itemView, 80)) {
                            LogHelper.getInstance().logccdetail_banner_show_t1(banner.getName(), banner.getEventSeq())
                            StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = true
                        }
                } else {
                    StaticDataHelper.getInstance().isShowBanner[banner.eventSeq] = false
                 }
            }
        } catch (e: Exception) { /*Ignored*/ }
    }
}
