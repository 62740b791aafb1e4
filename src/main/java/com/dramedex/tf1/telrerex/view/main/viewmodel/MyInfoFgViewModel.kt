/*
 * Serves the main activity's My Info tab: taps reach click through onClick, and click maps each
 * view id to a deep link, an activity, a fold toggle on myInfoFragment, or a server request that
 * then opens a screen, logging analytics events for many of them. Most requests show a progress
 * bar, call one of the activity's API helpers, hide the bar, then parse the JSON with Gson and
 * pass it on, or hand the error to ErrorCodes.takeAction and repeat the request for server errors.
 * requestDrawerInfo fills drawerResult, which click reads for membership logging and name tag
 * status; a reported tag loss reloads it.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import app.resources.StringResources
import app.resources.ViewIds
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding.view.RxView
import com.telrerex.base.BaseViewModel2
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMAccountCheckInfo
import com.dramedex.tf1.telrerex.data.model.drawer.DrawerResult
import com.dramedex.tf1.telrerex.data.model.drawer.MenuInfo
import com.dramedex.tf1.telrerex.data.model.membership.MembershipMenuInfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentList
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import com.dramedex.tf1.telrerex.data.model.review.MyReviewListData
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.bookingmanager.BMAccountRegistActivity
import com.telrerex.view.bookingmanager.BMHomeActivity
import com.dramedex.tf1.telrerex.view.bus.BusReservationListActivity
import com.dramedex.tf1.telrerex.view.cash.UserCashActivity
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivity
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponActivity
import com.dramedex.tf1.telrerex.view.drawer.notice.NoticeActivity
import com.dramedex.tf1.telrerex.view.drawer.penalty.VXBookingMyPenaltyInfoActivity
import com.telrerex.view.drawer.setting.AppVersionActivity
import com.telrerex.view.drawer.setting.SettingActivity
import com.telrerex.view.drawer.setting.TermActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.main.fragments.MyInfoFragment
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import com.dramedex.tf1.telrerex.view.profile.ProfileActivity
import com.telrerex.view.review.MyReviewActivity
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagGuideActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.util.AppUtils
import java.util.concurrent.TimeUnit

/**
 * Holds the activity itself rather than only its context, because the branches below start
 * activities from it, show its alerts and progress bar, reach its API helpers and drive its
 * myInfoFragment.
 */
class MyInfoFgViewModel(val act: MainActivityKt) : BaseViewModel2(act.applicationContext) {
    val TAG = "MyInfoViewModel"

    /**
     * Stays a fresh DrawerResult until requestDrawerInfo succeeds and replaces it; click reads
     * isMembershipUser and smartNameTagStatus from it, so taps before the first success see
     * DrawerResult's defaults.
     */
    var drawerResult = DrawerResult()

    /**
     * Data-binding fields; of those declared here, setShowCyvaViaOf and setShowMyScoreOf start as
     * true, setShowKakaoGolfOnlyAllOf as false, and the rest hold null until assigned.
     */
    var setNameOF = ObservableField<String>()
    var setJoinPointOF = ObservableField<String>()
    var setCouponOF = ObservableField<String>()
    var setCashOF = ObservableField<String>()
    var setInterestOF = ObservableField<String>()
    var setAlarmOF = ObservableField<String>()
    var setBannerUrlOF = ObservableField<String>()

    var setVersionOF = ObservableField<String>()
    var setShowInTourOF = ObservableField<Boolean>()
    var setShowOverSeaOf = ObservableField<Boolean>()
    var setShowCyvaViaOf = ObservableField<Boolean>(true)
    var setShowKakaoGolfOnlyAllOf = ObservableField<Boolean>(false)
    var setShowMyScoreOf = ObservableField<Boolean>(true)
    var setShowBioCheckinOf = ObservableField<Boolean>()
    var setShowNameTagCheckinOf = ObservableField<Boolean>()

    var setShowCyvaViaNamgeTagCompleteOf = ObservableField<Boolean>()
    var setShowBookingPlusPayAddCompletedOf = ObservableField<Boolean>()

    /**
     * Last view handed to onClick, compared by identity to tell a repeat tap on the same view from
     * a tap on another one.
     */
    var bView: View? = null
    override fun onClick(v: View) {
        try
        {
            super.onClick(v)
            // A first tap on a view, or a tap after a different view, goes straight to click with
            // no throttling.
            if (bView != v)
            {
                click(v)
            } else {
                // 같은 뷰를 연속으로 누르면 클릭을 500ms 단위로 제한
                // startWith: this tap, which only installs the throttled listener, opens the row too
                RxView.clicks(v).startWith(null as Void?)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // RxView.clicks sets its own click listener on v, so later taps on this
                        // view arrive here through the throttle rather than through onClick.
                        click(v)
                    }
            }
            // Set after dispatch, so while a tap is being handled bView still points at the
            // previous view.
            bView = v
        } catch (e: Exception) {
            // Exceptions from either path are logged under TAG and dropped, so a failing tap
            // leaves the screen as it was.
            AppUtils.logcat_print(
                TAG,
                "onClick exception : " + e.message
            )
        }

    }

    /**
     * Dispatches on v.id through one if-else chain, so only the first matching branch runs;
     * several ids often map to one row so that taps on its container, label or icon behave alike.
     * Any exception in a branch, including a failed cast of v.tag, is caught at the bottom and
     * ignored without logging.
     */
    fun click(v: View) {
        try {
            val id = v.id
            if (id == ViewIds.cl_drawer_membership || id == ViewIds.cl_membership) {
                (v.tag as? MembershipMenuInfo).let { item ->
                    DeepLinkHelper.redirectDeeplink(
                        act,
                        item?.actionUrl ?: ""
                    )
                }
                // The unsubscribed event also records the tapped menu's text as its category,
                // taken from the same tag that supplied the deep link.
                if (drawerResult.isMembershipUser) {
                    LogHelper.getInstance().setLog(LogHelper.EventName.mypage_membership_sub_tap.name)
                } else {
                    LogHelper.getInstance().setLog(LogHelper.EventName.mypage_membership_unsub_tap.name,
                        "category", (v.tag as? MembershipMenuInfo)?.menuText?:"")
                }
            } else if (id == ViewIds.cl_kakaogolfonly_submenu || id == ViewIds.tv_submenu || id == ViewIds.iv_kakaogolfonly_new) {
                // A null tag does nothing; a tag that is not a MenuInfo throws at the cast and the
                // tap is dropped by the outer catch.
                v.tag?.let {
                    (it as MenuInfo).let {menuInfo->
                        DeepLinkHelper.redirectDeeplink(
                            act,
                            menuInfo.url ?: ""
                        )
                        // Each benefit event matches either the menu code or a phrase inside the
                        // status message, checked in this order with the first match winning; for
                        // example code "exclusive" logs the exclusive event even if its message
                        // also held the purchase phrase. A menu matching none of them is opened
                        // but not logged.
                        if(menuInfo.code == "purchase" || menuInfo.statusMessage?.contains("함께구매 참여하기") == true) {
                            LogHelper.getInstance().setLog(LogHelper.EventName.mypage_benefit_gb_tap.name)
                        } else if(menuInfo.code == "purchaseHistory" || menuInfo.statusMessage?.contains("함께구매 참여내역") == true) {
                            LogHelper.getInstance().setLog(LogHelper.EventName.mypage_benefit_gb_history_tap.name)
                        } else if(menuInfo.code == "exclusive" || menuInfo.statusMessage?.contains("단독혜택") == true) {
                            LogHelper.getInstance().setLog(LogHelper.EventName.mypage_benefit_exclusive_tap.name)
                        } else if(menuInfo.code == "roundCashEvent2403" || menuInfo.statusMessage?.contains("예약할 때마다 할인") == true) {
                            LogHelper.getInstance().setLog(LogHelper.EventName.mypage_benefit_cashbag_tap.name)
                        } else if(menuInfo.code == "userCashSaveInfo" || menuInfo.statusMessage?.contains("환급캐시 관리") == true) {
                            LogHelper.getInstance().setLog(LogHelper.EventName.mypage_cashbagmanage_tap.name)
                        }
                    }
                }
            } else if(id == ViewIds.iv_kakaogolfonly_arrow) {
                // The arrow only folds or unfolds the benefit group in the fragment; it opens
                // nothing.
                this.act.myInfoFragment.toggleExpandLayout(MyInfoFragment.eMenuGroup.KAKAOGOLF_ONLY)
                LogHelper.getInstance().setLog(LogHelper.EventName.mypage_benefit_tap.name)
            } else if (id == ViewIds.cl_bookingmanager_header || id == ViewIds.tv_bookingmanager || id == ViewIds.cl_bookingmanager_cnt_title || id == ViewIds.tv_bookingmanager_cnt_title || id == ViewIds.iv_bookmanager_show) {
                BMHomeActivity.startActivity(act)
            } else if (id == ViewIds.tv_mybooking_list) {
                DeepLinkHelper.redirectDeeplink(act, "kakaovxgolf://?type=booking")   // 예약내역으로 이동
                LogHelper.getInstance().setLog(LogHelper.EventName.mypage_mybookhistory_tap.span)
            } else if (id == ViewIds.cl_drawer_my_review || id == ViewIds.include_my_review) {
                // The review screen does not open right away: the list is fetched first and
                // MyReviewActivity opens only when the response carries data.
                requestMyReviewList()
            } else if (id == ViewIds.tv_mybooking_penalty_info) {
                val intent = Intent(act, VXBookingMyPenaltyInfoActivity::class.java)
                act.startActivity(intent)
                LogHelper.getInstance().setLog(LogHelper.EventName.mypage_mybookhistory_badCancel_tap.span)
            } else if (id == ViewIds.tv_bus_reservation) {
                val intent = Intent(act, BusReservationListActivity::class.java)
                act.startActivity(intent)
            } else if (id == ViewIds.cl_name || id == ViewIds.ll_profile || id == ViewIds.iv_photo || id == ViewIds.iv_show) {
                // Started from the application context, unlike the other screens in this chain,
                // which start from act.
                ProfileActivity.startActivity(act.applicationContext)
                LogHelper.getInstance().log_drawer_profile_tap()
                LogHelper.getInstance().setLog(LogHelper.EventName.mypage_myprofile_tap.span)
            } else if (id == ViewIds.cl_coupon || id == ViewIds.tv_coupon || id == ViewIds.tv_coupon_set) {
                CouponActivity.startActivity(act)
                LogHelper.getInstance().setLog(LogHelper.EventName.mypage_coupon_tap.span)
            } else if (id == ViewIds.cl_cash || id == ViewIds.tv_cash || id == ViewIds.tv_cash_set) {
                val intent = Intent(act, UserCashActivity::class.java)
                act.startActivity(intent)
                LogHelper.getInstance().setLog(LogHelper.EventName.mypage_cash_tap.span)
            } else if (id == ViewIds.cl_interest || id == ViewIds.tv_interest || id == ViewIds.tv_interest_set) {
                BookmarkActivity.startActivity(act)
                LogHelper.getInstance().setLog(LogHelper.EventName.mypage_like_tap.span)
            } else if (id == ViewIds.iv_mybooking_arrow) {
                act.myInfoFragment.toggleExpandLayout(MyInfoFragment.eMenuGroup.MY_BOOKING)
            } else if (id == ViewIds.cl_drawer_myscore || id == ViewIds.include_myscore) {
                DeepLinkHelper.redirectDeeplink(act, "kakaovxgolf://?type=score")  // 나의 스코어로 이동
                LogHelper.getInstance().setLog(LogHelper.EventName.mypage_score_tap.name)
            } else if (id == ViewIds.iv_cyvavia_arrow) {
                act.myInfoFragment.toggleExpandLayout(MyInfoFragment.eMenuGroup.SELF_CHECKIN)
            } else if (id == ViewIds.iv_booking_plus_pay_arrow) {
                act.myInfoFragment.toggleExpandLayout(MyInfoFragment.eMenuGroup.BOOKING_PLUS_PAY)
            } else if (id == ViewIds.cl_booking_plus_pay_manage) {
                // Both auto-pay rows fetch their data first and open AutoPayActivity from the
                // callback, on the manage view or the list view; the list request uses its default
                // year.
                requestKgpaymentMypay { openAutoPayManage(it!!) }
            } else if (id == ViewIds.tv_booking_plus_pay_list) {
                requestKgpaymentListMembership { openAutoPayList(it!!) }
            } else if (id == ViewIds.cl_rfid_register || id == ViewIds.tv_rfid_complete || id == ViewIds.tv_rfid) {
                // The guide opens only for status "1"; a null status counts as not "1". The tap
                // event is logged for every status.
                if(drawerResult.smartNameTagStatus ?: "" == "1") {
                    CyvaViaNameTagGuideActivity.startActivity(act)
                }
                LogHelper.getInstance().setLog(LogHelper.EventName.mypage_nametagApply_tap.span)
            } else if (id == ViewIds.tv_rfid_delete) {
                // Any status other than "0", null included, only shows the not-registered alert.
                // The tap event is logged in both cases, after the popup event.
                drawerResult.let {
                    val smartNameTagStatus = it.smartNameTagStatus?:""
                    if(smartNameTagStatus == "0") {     // 등록된 태그가 있으면 분실 신고 처리
                        // One button callback reports the loss through reportNameTagLost, which
                        // reads the status from drawerResult again when pressed; the other only
                        // logs the cancel.
                        act.showAlert2Btn(
                            act.getString(StringResources.cyvavia_nametag_lost_popup_title),
                            act.getString(StringResources.cyvavia_nametag_lost_popup_msg),
                            "신고하기",
                            "닫기",
                            null,
                            { reportNameTagLost(this@MyInfoFgViewModel, it) },
                            { cancelNameTagLostPopup(it) }
                        )
                        LogHelper.getInstance().setLog(LogHelper.EventName.mypage_nametagLostPopup_show.span)
                    } else {
                        act.showAlert("",
                            act.getString(StringResources.cyvavia_nametag_lost_not_register),
                            null
                        )
                        LogHelper.getInstance().setLog(LogHelper.EventName.mypage_nametagLost_nullPopup_show.span)
                    }
                    LogHelper.getInstance().setLog(LogHelper.EventName.mypage_nametagLost_tap.span)
                }
            } else if (id == ViewIds.cl_tour || id == ViewIds.iv_tour || id == ViewIds.tv_tour || id == ViewIds.iv_tour_arrow) {
                // The tour page URL comes from StaticDataHelper at tap time, not from this view's
                // tag.
                StaticDataHelper.getInstance().overseaTourUrlBottomNavi.let { overseaTourUrlBottomNavi->
                    KakaoWebActivity.startActivity(
                        act, overseaTourUrlBottomNavi,
                        "골프투어")
                }
            } else if (id == ViewIds.cl_banner || id == ViewIds.iv_banner) {
                (v.tag as? Banner)?.let { banner ->
                    banner.link?.let {link ->
                        if(!link.contains("kakaovxgolf://") && (banner.target?.contains("_blank") == true)) {
                            // Three cases, first match wins: a link without the app's deep-link
                            // scheme whose target contains "_blank" leaves the app for the
                            // external browser; else a link on the tour host opens in the in-app
                            // web view with a fixed title and the GIANT type; anything else opens
                            // in the in-app web view titled with the banner name. Example: an
                            // app-scheme link with target "_blank" skips the browser and reaches
                            // the last case.
                            AppUtils.startOutBrowser(act.applicationContext, link)
                        } else if (link.contains("tour1.sportsapp.example")) {
                            KakaoWebActivity.startActivity(act, link, "1박2일 패키지", KakaoWebActivity.TYPE.GIANT)
                        } else {
                            KakaoWebActivity.startActivity(act, link, banner.name)
                        }

                        // Both banner events are logged whichever way the link opened; a banner
                        // with a null link, or a tag that is not a Banner, logs nothing.
                        LogHelper.getInstance()
                            .logslidemenu_Banner_event_tap(
                                banner.name,
                                banner.eventSeq
                            )
                        LogHelper.getInstance().logslidemenu_Banner_event_tap2(
                            banner.name,
                            banner.eventSeq
                        )
                    }
                }
            } else if (id == ViewIds.tv_notice) {
                val intent = Intent(act, NoticeActivity::class.java)
                act.startActivity(intent)
                LogHelper.getInstance().setLog(LogHelper.EventName.mypage_notice_tap.span)
            } else if (id == ViewIds.tv_event) {
                // The event list opens in the in-app web view under the title_event string rather
                // than a title from data.
                KakaoWebActivity.startActivity(
                    act,
                    "https://webview.sportsapp.example/event/list",
                    act.getString(StringResources.title_event)
                )
                LogHelper.getInstance().setLog(LogHelper.EventName.mypage_event_tap.span)
            } else if (id == ViewIds.tv_qa) {
                KakaoWebActivity.startQnaActivity(act)
                LogHelper.getInstance().setLog(LogHelper.EventName.mypage_service_tap.span)
            } else if (id == ViewIds.tv_service) {
                val intent = Intent(act, SettingActivity::class.java)
                act.startActivity(intent)
                LogHelper.getInstance().setLog(LogHelper.EventName.mypage_setting_tap.span)
            } else if (id == ViewIds.tv_term) {
                val intent = Intent(act, TermActivity::class.java)
                act.startActivity(intent)
                LogHelper.getInstance().setLog(LogHelper.EventName.mypageterms_tap.span)
            } else if (id == ViewIds.cl_version) {
                val intent = Intent(act, AppVersionActivity::class.java)
                act.startActivity(intent)
                LogHelper.getInstance().setLog(LogHelper.EventName.mypage_version_tap.span)
            } else if (id == ViewIds.tv_company_info) {
                KakaoWebActivity.startActivity(
                    act, "https://cf-images.sportsapp.example/appText/bizNo.html",
                    act.getString(StringResources.joinc_company_info_title), false
                )
                LogHelper.getInstance().setLog(LogHelper.EventName.mypage_businessinfo_tap.span)
            } else if (id == ViewIds.cl_bm_not_regist_popup || id == ViewIds.tv_bm_not_regist) {
                // The booking manager account is checked first; the registration screen opens only
                // from a successful response, inside openBookingManagerAccount.
                requestBMAccountChecker { openBookingManagerAccount(it) }
            } else if (id == ViewIds.iv_bm_not_regist) {
                (v.tag as ConstraintLayout).visibility = View.GONE
                // v.tag must hold the popup's ConstraintLayout; a tag of another type throws at
                // the cast, so neither the hiding nor the preference change happens.
                PreferencesHelper.getInstance().setBookingManagerRegistStart(false)
            }
        } catch (e: Exception) {
        }


    }

    /**
     * Receives the checker response on the main thread; an error or null response does nothing
     * here, since requestBMAccountChecker already routes errors to ErrorCodes. A payload that is
     * not a JsonObject, or that Gson turns into null, throws and is dropped by the catch, so no
     * screen opens.
     */
    private fun openBookingManagerAccount(response: Response?) {
        try {
            if (response?.isError() == false) {
                val json = response.data as JsonObject
                val dataObj: BMAccountCheckInfo? =
                    Gson().fromJson(json.toString(),
                        object : TypeToken<BMAccountCheckInfo>() {}.type)

                BMAccountRegistActivity.startActivity(act, dataObj!!)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * openAutoPayManage and openAutoPayList differ only in the destination passed to
     * AutoPayActivity and the payload it carries.
     */
    private fun openAutoPayManage(mypay:KgpaymentMypay) {
        AutoPayActivity.startActivity(act, AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_MANAGE_VIEW, mypay)
    }

    private fun openAutoPayList(payList:KgpaymentList) {
        AutoPayActivity.startActivity(act, AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_LIST_VIEW, payList)
    }

    /**
     * Uses the activity's progress bar. On error, takeAction handles the response and its callback
     * starts a fresh call of this method only for server errors; a successful response with no
     * data hides the bar and opens nothing.
     */
    private fun requestMyReviewList() {
        try
        {
            act.showProgressBar()
            // The surrounding try covers only showing the bar and launching; failures inside the
            // coroutine are not caught by it.
            CoroutineScope(Dispatchers.Main).launch {
                val response = act.reviewApiHelper.requestReviewList()
                if (response.isError) {
                    act.hideProgressBar()
                    ErrorCodes.takeAction(act, response.error) {
                        if (ErrorCodes.isServerError(
                                response.error
                            )
                        )
                            CoroutineScope(Dispatchers.Main).launch {
                                requestMyReviewList()
                            }
                    }
                } else {
                    act.hideProgressBar()
                    val dataObj = response.data as JsonObject?
                    dataObj?.let {
                        val myReviewListData: MyReviewListData =
                            Gson().fromJson(it.toString(),
                                object : TypeToken<MyReviewListData>() {}.type)
                        MyReviewActivity.startActivity(act, myReviewListData)
                    }
                }
            }
        } catch (e: Exception) {
        }


    }

    /**
     * year defaults to the current year from AppUtils and is stamped onto the parsed list before
     * it reaches the consumer, so the caller knows which year it holds; a retry after a server
     * error reuses the same year and consumer. The consumer is not called on error or when the
     * response has no data.
     */
    fun requestKgpaymentListMembership(year:Int = AppUtils.getCurrentYear(), consumer: Consumer<KgpaymentList?>) {
        try {
            act.showProgressBar()
            CoroutineScope(Dispatchers.Main).launch {

                val response = act.autoPayApiHelper.requestKgpaymentListMembership(year)
                if (response.isError) {
                    act.hideProgressBar()
                    ErrorCodes.takeAction(act, response.error) {
                        if (ErrorCodes.isServerError(
                                response.error
                            )
                        )
                            CoroutineScope(Dispatchers.Main).launch {
                                requestKgpaymentListMembership(year, consumer)
                            }
                    }
                } else {
                    act.hideProgressBar()
                    val dataObj = response.data as JsonObject?
                    dataObj?.let {
                        val data: KgpaymentList =
                            Gson().fromJson(it.toString(),
                                object : TypeToken<KgpaymentList>() {}.type)

                        data.year = year
                        consumer.accept(data)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same flow as requestKgpaymentListMembership, but the progress bar is the fragment's rather
     * than the activity's and no year is involved; Gson's result is passed to the consumer as is,
     * null included.
     */
    fun requestKgpaymentMypay(consumer: Consumer<KgpaymentMypay?>) {
        try
        {
            act.myInfoFragment.showProgressBar()
            CoroutineScope(Dispatchers.Main).launch {
                val response = act.autoPayApiHelper.requestKgpaymentMypay()

                if (response.isError) {
                    act.myInfoFragment.hideProgressBar()
                    ErrorCodes.takeAction(act, response.error) {
                        if (ErrorCodes.isServerError(
                                response.error
                            )
                        )
                            CoroutineScope(Dispatchers.Main).launch {
                                requestKgpaymentMypay(consumer)
                            }
                    }
                } else {
                    act.myInfoFragment.hideProgressBar()
                    val dataObj = response.data as JsonObject?
                    dataObj?.let {
                        val data: KgpaymentMypay? =
                            Gson().fromJson(it.toString(),
                                object : TypeToken<KgpaymentMypay>() {}.type)
                        consumer.accept(data)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Makes the call on the IO dispatcher and moves to the main thread before touching the
     * consumer or ErrorCodes; no progress bar is shown. On an error response the consumer is not
     * called, and takeAction's callback reruns the whole check only for server errors. A thrown
     * exception is treated as an error with an empty JsonObject body, and that callback retries
     * with no condition.
     */
    fun requestBMAccountChecker(consumer: Consumer<Response>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = act.bmApiHelper.requestBMAccountChecker()
                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        consumer?.accept(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, response.error) {
                            if (ErrorCodes.isServerError(
                                    response.error
                                )
                            )
                                requestBMAccountChecker(consumer)
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()

                withContext(Dispatchers.Main) {
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestBMAccountChecker(consumer)
                    }
                }
            }
        }
    }

    /**
     * action is not read. The loss report is sent with the status held in drawerResult when the
     * button is pressed and skipped when that status is null, but the delete event is logged
     * either way.
     */
    private fun reportNameTagLost(viewModel:MyInfoFgViewModel, action: String) {
        viewModel.drawerResult.smartNameTagStatus?.also { status->
            viewModel.requestNameTagLost(status)
        }
        LogHelper.getInstance().setLog(LogHelper.EventName.mypage_nametagLostPopup_delete_tap.span)
    }

    /**
     * Only logs the cancel event; action is not read.
     */
    private fun cancelNameTagLostPopup(action: String) {
        LogHelper.getInstance().setLog(LogHelper.EventName.mypage_nametagLostPopup_cancel_tap.span)
    }

    /**
     * The status is normally "0", since click shows the report popup only for that value. On
     * success the confirmation alert appears and the drawer info is reloaded; server errors retry
     * with the same status; a thrown exception only hides the fragment's progress bar.
     */
    fun requestNameTagLost(status: String) {
        act.myInfoFragment.showProgressBar()
        CoroutineScope(Dispatchers.IO).launch {
            try
            {
                val response = act.apiHelper.postNameTagLost(status)
                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        act.showAlert(act.getString(StringResources.cyvavia_nametag_lost_success_title),
                            act.getString(StringResources.cyvavia_nametag_lost_success_msg),
                            { LogHelper.getInstance().setLog(LogHelper.EventName.mypage_nametagLostPopup_deleteConfirm_tap.span) })
                        // Reloads drawerResult and the fragment layout so later taps and the name
                        // tag rows see the status after the reported loss.
                        requestDrawerInfo()
                        act.myInfoFragment.hideProgressBar()
                    }
                }
                else {
                    withContext(Dispatchers.Main)
                    {
                        act.myInfoFragment.hideProgressBar()
                        ErrorCodes.takeAction(act, response.error) {
                            if (ErrorCodes.isServerError(response.error))
                                requestNameTagLost(status)
                        }
                    }
                }
            }
            catch(ex:Exception) {
                ex.printStackTrace()
                withContext(Dispatchers.Main) {
                    act.myInfoFragment.hideProgressBar()
                }
            }
        }
    }

    /**
     * Uses RxJava instead of coroutines and adds the subscription to disposables. On success the
     * same payload text feeds both DrawerResult, which replaces drawerResult for click, and an
     * org.json JSONObject passed to the fragment's drawLayout. Server errors retry; any stream
     * error, including one thrown inside the success lambda, reaches the second lambda, which
     * calls takeAction with an empty JsonObject and retries from its callback with no condition.
     */
    fun requestDrawerInfo() {
        try {
            act.myInfoFragment.showProgressBar()
            disposables.add(act.apiHelper.requestDrawerInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                act.myInfoFragment.hideProgressBar()

                if(response.isError) {
                    ErrorCodes.takeAction(act, response.error) {
                        if (ErrorCodes.isServerError(
                                response.error
                            )) {
                            requestDrawerInfo()
                        }
                    }
                } else {
                    // data.toString() goes through JSONObject and back to text before Gson reads
                    // it; a null data becomes the text "null", which JSONObject rejects by
                    // throwing, sending control to the error lambda.
                    val data = response.data as JsonObject?
                    val drawerResult = Gson().fromJson(
                        JSONObject(data.toString()).toString(),
                        DrawerResult::class.java
                    )
                    this.drawerResult = drawerResult
                    act.myInfoFragment.drawLayout(JSONObject(data.toString()))
                }
            }, {
                act.myInfoFragment.hideProgressBar()

                val json = JsonObject()
                ErrorCodes.takeAction(act, json) {
                    requestDrawerInfo()
                }
            }))
        } catch (e: Exception) {
        }
    }
}
