/*
 * Base activity that holds the app's shared API helpers and view models, keeps a stack of popup
 * windows, and runs a process-wide access-token wake-up timer. Most alert methods build their
 * window through showPopup or one of the web-popup variants: these create it with PopupHelper,
 * append it to popupWindows, let a binder fill in its text and buttons, and post the display to
 * the decor view. The posted display is skipped when the activity is finishing, destroyed or
 * stopped. Back presses, dismiss calls and onDestroy pop or clear that same list. The timer, the
 * lifecycle it observes and the observer that owns it all live in the companion; onResume and
 * onNewIntent pass pending callback codes and deep links on to DeepLinkHelper.
 */
package com.telrerex.view.custom.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.telrerex.MainApplication
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.telrerex.base.WakeupViewModel
import com.dramedex.tf1.telrerex.data.model.MyNewAlertBtn
import com.dramedex.tf1.telrerex.data.model.callbackcode.CallBackCodeInfo
import com.telrerex.helper.ApiHelper
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.GpsHelper as LocationHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PopupHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.util.PersonalizationUtil
import com.dramedex.tf1.telrerex.view.custom.DebugOverlay
import com.dramedex.tf1.telrerex.view.departure.DepartureActivity
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor
import com.telrerex.view.drawer.setting.PushSettingRepository
import com.dramedex.tf1.telrerex.view.error.ErrorNotifyActivity
import com.telrerex.view.elritro.GolfDetailRepository
import com.dramedex.tf1.telrerex.view.login.PolicyActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase
import com.dramedex.tf1.telrerex.view.personalization.composeui.UIPersonalizationTerms
import com.telrerex.view.review.ReviewRepository
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaActivity
import com.dramedex.tf1.telrerex.view.splash.SplashActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity
import com.dramedex.tf1.telrerex.view.normevel.NormevelActivity
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import api.AreaRepository
import api.GolfApiRepository
import benefit.BenefitRequester
import bm.BmApiHelper
import app.dialog.sheet.ComposeBottomSheet
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import app.membership.MembershipUseCase
import app.network.SuspendJsonApi
import app.brilemex.request.BrilemexRequests
import app.popup.Reconnectable
import app.reservation.api.ReservationApi
import app.resources.FontRes
import app.resources.StringResources
import app.resources.ViewIds
import app.injection.scorecard.ScoreCardRequests
import search.SearchApiHelper
import rx.Subscription
import app.userplan.UserPlanService
import app.util.AppUtils

/**
 * Subclasses inherit the popup stack, the progress-bar helpers and the wake-up handling. They must
 * implement reconnect, and they may override the sensor and location hooks, which do nothing here.
 */
abstract class BaseActivity : BaseActivity2(), Reconnectable, SensorEventListener {
    /**
     * The lateinit helpers and view models below are not assigned anywhere in this class, and
     * reading one before it is set throws UninitializedPropertyAccessException. apiHelper is read
     * in onDestroy; wakeupViewModel is read in onCreate and in the lifecycle observer.
     */
    lateinit var apiHelper: ApiHelper
    /**
     * Stack of the popups this activity tracks, newest at the end. showPopup and the web variants
     * append to it, and dismissCurPopupWindow, isPopupOpen and onBackPressed act on the last
     * entry. A null returned by a PopupHelper create call is appended as is, and every reader here
     * checks entries for null.
     */
    var popupWindows: ArrayList<PopupWindow?> = java.util.ArrayList<PopupWindow?>()
    /**
     * Holds the bottom sheet that showPsnalTermsDialog opened; the callback given to
     * setComposeView sets it back to null.
     */
    var psnalTermsDialog: ComposeBottomSheet? = null
    lateinit var mainApiHelper: GolfApiRepository
    lateinit var specialPriceApiHelper: AreaRepository
    lateinit var elriTroApiHelper: GolfDetailRepository
    lateinit var myBookingApiHelper: ReservationApi
    lateinit var autoPayApiHelper: AutoPayUseCase
    lateinit var paymentApiHelper: PaymentUseCase
    lateinit var bookmarkApiHelper: BookmarkRepository
    lateinit var couponApiHelper: CouponInteractor
    lateinit var settingApiHelper: PushSettingRepository
    lateinit var brilemexApiHelper: BrilemexRequests
    lateinit var reviewApiHelper: ReviewRepository
    lateinit var scoreCardApiHelper: ScoreCardRequests
    lateinit var membershipApiHelper: MembershipUseCase
    lateinit var nordaLixApiHelper: UserPlanService
    lateinit var searchApiHelper: SearchApiHelper
    lateinit var bmApiHelper: BmApiHelper
    lateinit var benefitApiHelper: BenefitRequester
    lateinit var apiCoroutine: SuspendJsonApi
    lateinit var commonVM: CommonViewModel

    lateinit var mainResPlusVM: MainResPlusViewModel

    /**
     * Passed to each WakeupTimerTask. A task keeps the view model it was built with, so
     * reassigning this field does not reach a timer that is already running.
     */
    lateinit var wakeupViewModel: WakeupViewModel

    /**
     * 구독 리스트
     */
    var mSubscriptions: ArrayList<Subscription> = java.util.ArrayList<Subscription>()

    @JvmField
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * 앱 기본 tool bar
     */
    var mToolbar: Toolbar? = null

    /**
     * Checked together with isFinishing and isDestroyed before any posted popup is shown; while it
     * is true, those show calls return without displaying the window. This class only reads it.
     */
    var isStopped: Boolean = false

    /**
     * Attached to the process lifecycle in onCreate, not to this activity's lifecycle, so its
     * events follow the whole app moving between foreground and background.
     */
    var mWakeUpLifecycleObserver: LifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Errors while rescheduling are swallowed, so nothing is thrown into the
                    // lifecycle dispatch.
                    try {
                        // isAppBackGround is set on ON_STOP, so the timer restarts here only on a
                        // return from the background. That restart runs the task at once (delay 0)
                        // and then every 1000 ms, while onCreate waits 1000 ms before the first
                        // run.
                        if (isAppBackGround) {
                            // wakeup
                            mAccessTokenCheckTimer?.cancel()
                            // A cancelled java.util.Timer cannot schedule again, so a new Timer is
                            // created each time, and a new WakeupTimerTask with it, because a
                            // TimerTask can be scheduled only once.
                            mAccessTokenCheckTimer = Timer()
                            mAccessTokenCheckTimer?.schedule(WakeupTimerTask(wakeupViewModel), 0L, 1000L)
                        }
                    } catch (e: Exception) {
                    }
                }

                // isAppPaused is only written here. It follows the process lifecycle, not this
                // activity's own resume state.
                Lifecycle.Event.ON_RESUME -> isAppPaused = false
                Lifecycle.Event.ON_PAUSE -> isAppPaused = true
                Lifecycle.Event.ON_STOP -> {
                    try {
                        // Marks the app as backgrounded and stops the ticks. The timer field is
                        // left set, so WakeupTimerTask's null check does not trigger; cancel alone
                        // stops any later runs.
                        isAppBackGround = true
                        mAccessTokenCheckTimer?.cancel()
                    } catch (e: Exception) {
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Shows window over anchor with no gravity at y offset 17, or centered on this activity's
     * decor view when anchor is null. Its caller, showPopup(popup, mainView), has already appended
     * the window, so a skipped show still leaves it in popupWindows.
     */
    private fun showPopupIfAlive(anchor: View?, window: PopupWindow?) {
        if (isFinishing || isDestroyed || isStopped) return

        if (anchor != null) {
            window?.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 17)
        } else {

            window?.showAtLocation(this.window.decorView, android.view.Gravity.CENTER, 0, 0)
        }

    }

    /**
     * Removes every fragment in the support fragment manager, one transaction each.
     * commitAllowingStateLoss lets this run even after state was saved. Because commits are
     * applied later, the list being iterated does not change during the loop. A null entry fails
     * the non-null assertion.
     */
    fun clearFragments() {
        val li: List<Fragment?> = getSupportFragmentManager().getFragments()
        for (it in li) {
            val transaction: FragmentTransaction = getSupportFragmentManager().beginTransaction()
            transaction.remove(it!!).commitAllowingStateLoss()

        }
    }

    /**
     * popup window 일괄 release
     */
    fun clearPopup() {
        // Dismisses each non-null window, then empties the list. If one dismiss throws, the inner
        // catch ends the loop early: the remaining windows are not dismissed, but they are still
        // dropped from the list.
        try {
            try {
                for (p in popupWindows) {
                    if (p != null) {
                        p.dismiss()
                    }
                }
            } catch (_: Exception) {
            }
            popupWindows.clear()
        } catch (e: Exception) {
        }
    }

    /**
     * 구독 release
     */
    fun clearSubscriptions() {
        // Unsubscribes only the entries that are still subscribed. The list is not emptied, so a
        // repeated call skips entries that are already unsubscribed and does nothing more.
        for (entry in mSubscriptions) {
            if (!entry.isUnsubscribed()) {
                entry.unsubscribe()
            }
        }
    }

    /**
     * 최상단 popup window dismiss
     *
     * @return 팝업창 상태
     */
    fun dismissCurPopupWindow(): Boolean {
        var flag_popup = false
        try {
            // With an empty list nothing changes and false is returned.
            if (popupWindows.size > 0) {
                val curIndex = popupWindows.size - 1
                // The flag is read before dismissing, so it reports whether the top window was
                // showing when the method was called.
                flag_popup =
                    (popupWindows.get(curIndex) != null && popupWindows.get(curIndex)!!
                        .isShowing())
                if (popupWindows.get(curIndex) != null) {
                    popupWindows.get(curIndex)!!.dismiss()
                }
                // The last entry is removed even when it was null or already hidden. Example: with
                // [A, B] where B is no longer showing, B is dismissed and removed, false is
                // returned, and A stays in the list.
                popupWindows.removeAt(curIndex)
            }
        } catch (_: Exception) {
        }

        return flag_popup
    }

    /**
     * popup window dismiss
     *
     * @param pw popupwindow
     */
    fun dismissPopup(pw: PopupWindow?) {
        // ArrayList.remove drops the first matching entry and does nothing if pw is not tracked; a
        // null pw removes the first null entry. The window is dismissed only if it is still
        // showing, so a second call for the same window finds nothing left to do.
        try {
            popupWindows.remove(pw)
            if (pw != null && pw.isShowing()) pw.dismiss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @return 최상단 액티비티 객체
     */
    fun getAliveTopActivity(): BaseActivity? {
        // Returns the companion's aliveTopActivity. Each onCreate sets it to the new activity, and
        // any activity's completed onDestroy sets it to null, so it can be null while other
        // activities are still alive.
        return aliveTopActivity
    }

    /**
     * Timer job that runs on the Timer's own background thread, not the main thread, so
     * requestAccessTokenAndWakeUp is called off the UI thread on every tick.
     */
    class WakeupTimerTask(
        var wakeupViewModel: WakeupViewModel
    ) : TimerTask() {
        override fun run() {
            // An exception that escapes a TimerTask ends the Timer's thread, so every failure is
            // caught here to keep the ticks going.
            try {
                // Called once per tick. The self-cancel check below uses the companion timer
                // field, which onDestroy of the activity that started the timer sets to null.
                wakeupViewModel.requestAccessTokenAndWakeUp(null)
                // 타이머가 해제된 경우 작업 종료
                if (mAccessTokenCheckTimer == null) {
                    cancel()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Hides the view found by ViewIds.progress_bar in this activity's layout, and does nothing
     * when the layout has none. It is open so subclasses can change it; many OK and cancel
     * handlers below call it after dismissing.
     */
    open fun hideProgressBar() {
        try {
            val view: View? = findViewById<View?>(ViewIds.progress_bar)
            if (view != null) {
                view.setVisibility(View.GONE)

            }
        } catch (_: Exception) {
        }
    }

    /**
     * 최상단 팝업창을 닫음
     *
     * @return 팝업창 존재 여부
     */
    fun isPopupOpen(): Boolean {
        // Besides giving the result, this also closes the top window. A non-empty list makes
        // dismissPopup remove and dismiss its last entry, then returns true; an empty list returns
        // false and nothing changes.
        if (popupWindows.size > 0) {
            dismissPopup(popupWindows.get(popupWindows.size - 1))
            return true
        }
        return false
    }

    val isShowingProgressBar: Boolean
        /**
         * @return progress bar 보여지고 있는지 상태
         */
        get() {
            // isShown is true only if the bar and all of its ancestors are visible and attached to
            // a window, so a visible bar inside a hidden parent reads as false.
            try {
                val progress_bar: View? = findViewById<View?>(ViewIds.progress_bar)
                if (progress_bar != null) return progress_bar.isShown
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

    /**
     * 딥링크 데이터 유무 확인하여 관련한 화면 이동
     *
     * @param mainActivity 메인 액티비티
     * @param intent       intent
     * @return 딥링크 사용 유무
     */
    fun loadDataAndDeepLink(mainActivity: BaseActivity?, intent: Intent?): Boolean {
        try {
            var deeplink: String? = ""
            // A KEY_DATA extra is parsed as JSON and replaces the shared mainResultJsonObject,
            // which redirectDeeplink receives below. Without the extra, the earlier value is kept.
            if (intent != null && intent.hasExtra(MainActivityKt.KEY_DATA)) {
                StaticDataHelper.instance.mainResultJsonObject =
                    Gson().fromJson<JsonObject?>(
                        intent.getStringExtra(
                            MainActivityKt.KEY_DATA
                        ), JsonObject::class.java
                    )
            }

            // The stored deep link wins, and the invite link is used only when the stored one is
            // empty. Example: deepLink empty and inviteDeeplinkRead set means the invite link is
            // redirected.
            deeplink = PreferencesHelper.getInstance().deepLink
            if (TextUtils.isEmpty(deeplink) && !TextUtils.isEmpty(PreferencesHelper.getInstance().inviteDeeplinkRead)) {
                deeplink = PreferencesHelper.getInstance().inviteDeeplinkRead
            }
            if (!TextUtils.isEmpty(deeplink)) {
                // When there is a link but no mainActivity, nothing is redirected, yet the method
                // still returns true and the finally block clears the link.
                if (mainActivity != null) {
                    DeepLinkHelper.redirectDeeplink(
                        mainActivity,
                        deeplink!!,
                        StaticDataHelper.instance.mainResultJsonObject,
                        PreferencesHelper.getInstance().isPushDeepLink()
                    )
                    DeepLinkHelper.afterDeeplink(deeplink)
                }
            } else {
                return false
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

            return false
        } finally {
            // Runs on every exit path, including the early false return and caught exceptions, so
            // each stored link is consumed at most once, whether or not it was followed.
            PreferencesHelper.getInstance()
                .setDeepLink("", false)
            PreferencesHelper.getInstance().inviteDeeplinkRead = ""
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        try {
            // A tracked popup takes the back press: only the top entry is dismissed and removed,
            // and the activity stays open. An entry that is null or no longer showing still takes
            // the press. super runs only when no popup is tracked.
            if (popupWindows.size > 0) {
                val size = popupWindows.size - 1

                if (popupWindows.size > 0) {
                    popupWindows.get(size)?.dismiss()
                    popupWindows.removeAt(size)
                }
            } else {
                super.onBackPressed()
            }
        } catch (_: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recorded before the other steps, so getAliveTopActivity returns this activity even if a
        // later step fails.
        aliveTopActivity = this
        try {
            // Portrait lock; the setRequestedOrientation override below drops it on API level 26.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only MainActivityKt and UserCertWebActivity attach the wake-up observer and start the
        // timer; UserCertWebActivity only while no main screen is open, as over one the main
        // screen's observer and timer keep running. The lifecycle, observer and timer live in the
        // companion, so there is one of each per process: the observer an earlier activity
        // attached is detached here.
        try {
            if (this is MainActivityKt || this is UserCertWebActivity && MainActivityKt.mainInstance == null) {
                if (mLifecycle != null) {
                    mWakeUpObserver?.let { mLifecycle?.removeObserver(it) }
                    mLifecycle = null
                }
                mLifecycle = ProcessLifecycleOwner.get().lifecycle
                mLifecycle?.addObserver(mWakeUpLifecycleObserver)
                mWakeUpObserver = mWakeUpLifecycleObserver

                // wakeup
                mAccessTokenCheckTimer?.cancel()
                mAccessTokenCheckTimer = Timer()
                // wakeupViewModel must already be assigned here. If it is not, the exception is
                // caught below after the new Timer is stored and the observer attached, which
                // leaves a timer with no task. Otherwise the first tick comes after 1000 ms and
                // then every 1000 ms.
                mAccessTokenCheckTimer!!.schedule(
                    WakeupTimerTask(wakeupViewModel),
                    1000L, 1000L
                )
            }
            // DebugOverlay is created only when AppUtils.isDev is true.
            if (AppUtils.isDev) {
                DebugOverlay(this)
            }
        } catch (e: Exception) {
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // Popups are closed before anything else, so none outlives this activity's window.
            clearPopup()
            popupWindows.clear()

            // Both the RxJava 1 subscriptions and the RxJava 2 disposables are released;
            // compositeDisposable cannot hold new work after this.
            clearSubscriptions()
            compositeDisposable.dispose()

            // The activity whose observer is attached stops the timer and detaches the observer.
            // When other activities are destroyed, both keep running.
            if (mWakeUpObserver === mWakeUpLifecycleObserver) {
                // Setting the field to null also makes a WakeupTimerTask that is still running
                // cancel itself at its next check.
                mAccessTokenCheckTimer?.cancel()
                mAccessTokenCheckTimer = null
                mLifecycle?.removeObserver(mWakeUpLifecycleObserver)
                mLifecycle = null
                mWakeUpObserver = null
            }
            // If apiHelper was never assigned, this throws and the catch skips the last step, so
            // aliveTopActivity keeps pointing at this activity.
            apiHelper.mCompositeDisposable.dispose()
            aliveTopActivity = null
        } catch (_: Exception) {
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Deep links are handled only while a main screen exists. This activity, not the main one,
        // is passed as the redirect target, KEY_DATA is read from the new intent, and the boolean
        // result is ignored.
        if (MainActivityKt.mainInstance != null) {
            loadDataAndDeepLink(this, intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1000 is handled; other codes get just the super call. An empty
        // grantResults, as when the request is interrupted, matches neither branch.
        if (requestCode == 1000) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the first result is read; any later permissions in the request are not
                // checked.
                LocationHelper.turnOnLocation(this)
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // Departure, the main my-booking view and payment offer a shortcut to app
                // settings. Self check-in shows nothing here, and normevel shows a plain alert.
                // Every denial is logged.
                if (this is DepartureActivity || MainActivityKt.mainInstance?.isMyBookingView() == true || this is PaymentActivity) {
                    showAlert2Btn(
                        getString(StringResources.profile_permission_gps_not_grant_alert_msg),
                        "",
                        getString(StringResources.cyvavia_permission_not_grant_alert_ok),
                        getString(StringResources.cyvavia_permission_not_grant_alert_cancel),
                        null,
                        Consumer<String> { _ ->
                            // 앱 설정 화면으로 이동
                            try {
                                // Opens this app's details page in system settings, addressed by a
                                // package URI built from packageName; a failure to start it is
                                // ignored.
                                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                val uri = Uri.fromParts("package", packageName, null)
                                intent.data = uri
                                startActivity(intent)
                            } catch (_: Exception) {
                            }
                        },
                        Consumer<String> { _ -> }
                    )
                } else if (this is CyvaViaActivity) {
                } else if (this is NormevelActivity) {
                    showAlert(
                        "",
                        getString(StringResources.normevel_popup_gps_not_content), mainView = null
                    )
                }
                LogHelper.getInstance().logLocationDeneid();
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Splash, policy and error screens do not consume a pending callback code; it waits
            // until some other activity resumes.
            if (this is SplashActivity || this is PolicyActivity || this is ErrorNotifyActivity) {
                return
            }
            // Quick exit when no callback code is pending.
            if (StaticDataHelper.instance.callbackCode.isNullOrEmpty()) {
                return
            }
            val activity = this
            CoroutineScope(Dispatchers.Main)
                .launch {
                    // After 500 ms the code is checked again, because another activity resuming in
                    // the meantime may already have taken and cleared it.
                    delay(500)
                    if (StaticDataHelper.instance.callbackCode.isNullOrEmpty()) {
                        return@launch
                    }
                    // The lambda receives the server response. Everything inside it is wrapped in
                    // a try, so a bad payload only skips the cash popup and the personalization
                    // refresh.
                    DeepLinkHelper.requestBenefitClick(
                        activity, StaticDataHelper.instance.callbackCode,
                        StaticDataHelper.instance.entrypoint
                    ) { response: Response ->
                        try {
                            // response.data must be a JsonObject; anything else throws here and is
                            // swallowed by the catch.
                            val data = response.data as JsonObject
                            val info = Gson()
                                .fromJson<CallBackCodeInfo>(
                                    data,
                                    object : TypeToken<CallBackCodeInfo>() {
                                    }.getType()
                                )
                            // The cash popup needs isCashGranted plus non-empty cashText1 and
                            // cashText2; otherwise only personalization data is refreshed.
                            if (info.isCashGranted) {
                                if (info.cashText1 != null && info.cashText1!!.length != 0 && info.cashText2 != null && info.cashText2!!.length != 0) {
                                    // The popup goes on the app's current top activity, which may
                                    // no longer be this one when the response arrives. A top
                                    // activity that is not a BaseActivity fails the cast and ends
                                    // the callback, including the personalization refresh.
                                    val topActivity = MainApplication.getTopActivity() as BaseActivity
                                    var popup: PopupWindow? = null
                                    val view = ComposeView(topActivity)
                                    view.setContent {
                                        CashPopupContent(
                                            kotlin.jvm.internal.Ref.ObjectRef<CallBackCodeInfo>().apply { element = info },
                                            kotlin.jvm.internal.Ref.ObjectRef<PopupWindow?>().apply { element = popup },
                                            kotlin.jvm.internal.Ref.ObjectRef<BaseActivity>().apply { element = topActivity },
                                            view
                                        )()
                                    }
                                    popup =
                                        PopupHelper.showComposePopup(
                                            topActivity,
                                            view
                                        )
                                    // Logs the show with a category label chosen by
                                    // isMembershipUser == "Y", plus benefitCheckCode and
                                    // entrypoint, each with null replaced by an empty string.
                                    LogHelper.getInstance().setLog(
                                        LogHelper.EventName.cashpopup_show.name,
                                        "category",
                                        if (info.isMembershipUser == "Y") "가입자" else "미가입자",
                                        "checkCode",
                                        if (info.benefitCheckCode == null) "" else info.benefitCheckCode,
                                        "entrypoint",
                                        if (info.entrypoint == null) "" else info.entrypoint
                                    )
                                }
                            }

                            // Runs whether or not a popup was shown, as long as parsing succeeded.
                            MainActivityKt.mainInstance?.requestPersonalizationData()
                        } catch (e: Exception) {
                        }
                    }
                    // Cleared as soon as requestBenefitClick returns, not when its response
                    // arrives, so a resume after this point does not send the same code again.
                    StaticDataHelper.instance.callbackCode = null
                    StaticDataHelper.instance.entrypoint = null
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Orientation requests are dropped when running on API level 26, including the portrait lock
     * from onCreate; every other level passes them through to the framework.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (Build.VERSION.SDK_INT != 26) {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    /**
     * Does nothing until a subclass sets mToolbar.
     */
    fun setToolbarVisibility(visibility: Int) {
        mToolbar?.visibility = visibility
    }

    fun showAlarmAlert2Btn(
        title: String?,
        content: String?,
        btns: ArrayList<MyNewAlertBtn>,
        confirm: Consumer<PopupWindow?>,
        cancel: Consumer<PopupWindow?>
    ) {
        // Alert whose button labels come from btns. With an empty title, the content text becomes
        // the title and the content view is hidden; an empty content hides that view as well.
        showPopup(Consumer<PopupWindow?> { popup ->
            if (TextUtils.isEmpty(title)) {
                PopupHelper.setTitle(popup, content)
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
            } else {
                PopupHelper.setTitle(popup, title)
                PopupHelper.setContent(popup, content)
            }
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
            }
            val okBtn = popup?.contentView?.findViewById<TextView>(ViewIds.popup_default_ok_btn)
            // Both default buttons start hidden and the loop reveals them from btns. Only the
            // first two entries are used, and any more are ignored.
            okBtn?.visibility = View.GONE
            val cancelBtn = popup?.contentView?.findViewById<TextView>(ViewIds.popup_default_cancel_btn)
            cancelBtn?.visibility = View.GONE
            for (i in 0 until btns.size) {
                if (i == 0) {
                    PopupHelper.setCancelBtn(popup, btns[i].btn)
                    okBtn?.visibility = View.VISIBLE
                } else if (i == 1) {
                    PopupHelper.setOKBtn(popup, btns[i].btn)
                    cancelBtn?.visibility = View.VISIBLE
                }
            }
            // Example: a single entry in btns leaves okBtn visible and cancelBtn gone, so
            // PopupHelper hides the cancel slot.
            if (okBtn != null && okBtn.visibility == View.VISIBLE && cancelBtn != null && cancelBtn.visibility == View.GONE) {
                PopupHelper.setCancelBtnHidden(popup)
            }
            // Each callback runs before the window is dismissed. An exception from it is printed
            // and the window still closes. The progress bar is left as it is.
            popup?.contentView?.findViewById<View>(ViewIds.popup_default_cancel_btn)?.setOnClickListener {
                try {
                    cancel.accept(popup)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismissPopup(popup)
            }
            popup?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)?.setOnClickListener {
                try {
                    confirm.accept(popup)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismissPopup(popup)
            }
        })
    }

    fun showAlert(title: String?, content: String?, mainView: View? = null, isLastPopup: Boolean = true): PopupWindow? {
        // Single-button alert with the default confirm label. It is made focusable so it receives
        // focus and key input. isLastPopup false keeps earlier popups instead of clearing them.
        return showPopup(Consumer<PopupWindow?> { popup ->
            popup?.isFocusable = true
            PopupHelper.setTitle(popup, title)
            PopupHelper.setContent(popup, content)
            PopupHelper.setOKBtn(popup, getString(StringResources.popup_confirm))
            if (TextUtils.isEmpty(title)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_title)?.visibility = View.GONE
            }
            // With no content the title is the only text, so it switches to the medium font; most
            // alerts below repeat this rule.
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
                popup?.contentView?.context?.let { context ->
                    val font = ResourcesCompat.getFont(context, FontRes.spoqa_medium)
                    popup.contentView?.findViewById<TextView>(ViewIds.popup_title)?.typeface = font
                }
            }
            PopupHelper.setContentPadding(popup)
            // OK dismisses the window, which also drops it from popupWindows, and then hides the
            // progress bar.
            popup?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)?.setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
            }
            PopupHelper.setCancelBtnHidden(popup)
        }, isLastPopup, mainView = mainView)
    }

    fun showAlert2Btn(title: String?, content: String?, mainView: View?, consumer: Consumer<String>) {
        // Two-button alert with the default confirm label, with earlier popups cleared. Cancel
        // only closes the window and hides the progress bar, without calling consumer. OK calls
        // consumer with "OK" and then closes. The cancel label is whatever createTwoBtnPopup set
        // up.
        showPopup(Consumer<PopupWindow?> { popup ->
            PopupHelper.setTitle(popup, title)
            PopupHelper.setContent(popup, content)
            PopupHelper.setOKBtn(popup, getString(StringResources.popup_confirm))
            if (TextUtils.isEmpty(title)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_title)?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
                popup?.contentView?.context?.let { context ->
                    val font = ResourcesCompat.getFont(context, FontRes.spoqa_medium)
                    popup.contentView?.findViewById<TextView>(ViewIds.popup_title)?.typeface = font
                }
            }
            PopupHelper.setContentPadding(popup)
            val cancelBtn = popup?.contentView?.findViewById<View>(ViewIds.popup_default_cancel_btn)
            val okBtn = popup?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)
            cancelBtn?.setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
            }
            okBtn?.setOnClickListener {
                try {
                    consumer.accept("OK")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismissPopup(popup)
            }
        }, mainView = mainView)
    }

    fun showAlertNoProgress(title: String?, content: String?, consumer: Consumer<String>): PopupWindow? {
        // Unlike most alerts here, the title is kept even when empty and the progress bar is not
        // hidden. OK closes the window first, then calls consumer with an empty string.
        return showPopup(Consumer<PopupWindow?> { popup ->
            PopupHelper.setTitle(popup, title)
            PopupHelper.setContent(popup, content)
            PopupHelper.setOKBtn(popup, getString(StringResources.popup_confirm))
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
                popup?.contentView?.context?.let { context ->
                    val font = ResourcesCompat.getFont(context, FontRes.spoqa_medium)
                    popup.contentView?.findViewById<TextView>(ViewIds.popup_title)?.typeface = font
                }
            }
            popup?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)?.setOnClickListener {
                dismissPopup(popup)
                try {
                    consumer.accept("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            PopupHelper.setCancelBtnHidden(popup)
        })
    }

    fun showAlertTitleBold(title: String?, content: String?, hightContent: String, mainView: View? = null): PopupWindow? {
        // The title is set in the bold font, but when content is empty the later check switches it
        // to medium, so bold applies only when content is present. hightContent is passed to
        // PopupHelper.setContent together with content.
        return showPopup(Consumer<PopupWindow?> { popup ->
            popup?.isFocusable = true
            PopupHelper.setTitle(popup, title)
            PopupHelper.setContent(popup, content, hightContent)
            PopupHelper.setOKBtn(popup, getString(StringResources.popup_confirm))
            popup?.contentView?.context?.let { context ->
                val font = ResourcesCompat.getFont(context, FontRes.spoqa_bold)
                popup.contentView?.findViewById<TextView>(ViewIds.popup_title)?.typeface = font
            }
            if (TextUtils.isEmpty(title)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_title)?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
                popup?.contentView?.context?.let { context ->
                    val font = ResourcesCompat.getFont(context, FontRes.spoqa_medium)
                    popup.contentView?.findViewById<TextView>(ViewIds.popup_title)?.typeface = font
                }
            }
            PopupHelper.setContentPadding(popup)
            popup?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)?.setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
            }
            PopupHelper.setCancelBtnHidden(popup)
        }, mainView = mainView)
    }

    fun showAlertWithTitleMargin(title: String?, content: String?, isOneButton: Boolean = true): PopupWindow? {
        // isOneButton picks the layout: createTwoBtnPopup when true, createTwoBtnPopup2 when
        // false. Apart from that it works like the focusable showAlert, centered and with earlier
        // popups cleared.
        return showPopup(Consumer<PopupWindow?> { popup ->
            popup?.isFocusable = true
            PopupHelper.setTitle(popup, title)
            PopupHelper.setContent(popup, content)
            PopupHelper.setOKBtn(popup, getString(StringResources.popup_confirm))
            if (TextUtils.isEmpty(title)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_title)?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
                popup?.contentView?.context?.let { context ->
                    val font = ResourcesCompat.getFont(context, FontRes.spoqa_medium)
                    popup.contentView?.findViewById<TextView>(ViewIds.popup_title)?.typeface = font
                }
            }
            PopupHelper.setContentPadding(popup)
            popup?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)?.setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
            }
            PopupHelper.setCancelBtnHidden(popup)
        }, isOneButton = isOneButton)
    }

    fun showCancelAlert2Btn(
        title: String?,
        content: String?,
        builder: SpannableStringBuilder?,
        okText: String?,
        consumer: Consumer<String>
    ) {
        // okText replaces the confirm label only when non-empty, and builder, if given, is
        // appended after content. Cancel reports "CANCEL" and OK reports "OK", each before the
        // window closes; only cancel also hides the progress bar. Empty content hides its view but
        // leaves the title font unchanged.
        showPopup(Consumer<PopupWindow?> { popup ->
            PopupHelper.setTitle(popup, title)
            if (okText != null && okText.length > 0) {
                PopupHelper.setOKBtn(popup, okText)
            }
            PopupHelper.setContent(popup, content)
            if (builder != null) {
                PopupHelper.appendSpannableContent(popup, builder)
            }
            if (TextUtils.isEmpty(title)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_title)?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
            }
            PopupHelper.setContentPadding(popup)
            popup?.contentView?.findViewById<View>(ViewIds.popup_default_cancel_btn)?.setOnClickListener {
                try {
                    consumer.accept("CANCEL")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismissPopup(popup)
                hideProgressBar()
            }
            popup?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)?.setOnClickListener {
                try {
                    consumer.accept("OK")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismissPopup(popup)
            }
        })
    }

    fun showErrorAlert(
        consumer: Consumer<JsonObject>,
        jsonObject: JsonObject,
        isExit: Boolean = false,
        mainView: View? = null
    ) {
        // Builds the window with PopupHelper.createErrorPopup and shows it through the
        // two-argument showPopup, which neither clears earlier popups nor runs a binder. The
        // lambda is handed to createErrorPopup, which decides when it runs.
        showPopup(PopupHelper.createErrorPopup(getLayoutInflater(), jsonObject, Consumer<PopupWindow> { popupWindow ->
            AppUtils.logcat_print("Error Poopup Clicked !!!", "Error Poopup Clicked !!!")
            val reconnectBtn = popupWindow.contentView.findViewById<TextView>(ViewIds.reconnect)
            // With isExit set, the reconnect button shows a fixed exit label instead of its usual
            // text.
            if (isExit) {
                reconnectBtn.text = "종료"
            }
            // The reconnect button clears every tracked popup, not just this one, hides the
            // progress bar, and then hands the original jsonObject to consumer.
            reconnectBtn.setOnClickListener {
                clearPopup()
                hideProgressBar()
                try {
                    consumer.accept(jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }), mainView)
    }

    fun showHtmlAlert(html: String?) {
        // The title view is always hidden. html is parsed with flag 0 (legacy mode) and shown as
        // content; a null html leaves the content from the layout.
        showPopup(Consumer<PopupWindow?> { popup ->
            popup!!.contentView.findViewById<View>(ViewIds.popup_title).visibility = View.GONE
            if (html != null) {
                PopupHelper.setContent(popup, HtmlCompat.fromHtml(html, 0))
            }
            PopupHelper.setContentPadding(popup)
            PopupHelper.setOKBtn(popup, getString(StringResources.popup_confirm))
            popup.contentView.findViewById<View>(ViewIds.popup_default_ok_btn).setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
            }
            PopupHelper.setCancelBtnHidden(popup)
        })
    }

    fun showPersonalWebHtmlStringAlert(html: String?) {
        // Loads html into the personal web popup's WebView with a null base URL, so relative links
        // in the markup have no site to resolve against.
        showPersonalWebPopup(Consumer<PopupWindow?> { popup ->
            PopupHelper.setOKBtn(popup, getString(StringResources.popup_confirm))
            val webView = popup!!.contentView.findViewById<View>(ViewIds.popup_web)
            if (html != null) {
                (webView as WebView).loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null)
            }
            popup.contentView.findViewById<View>(ViewIds.popup_default_ok_btn).setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
            }
        })
    }

    fun showPersonalWebPopup(decoration: Consumer<PopupWindow?>): PopupWindow? {
        // Clears all earlier popups, then creates the personal web layout, appends it and runs
        // decoration. The show is posted and handled by showWebPopupCentered, which returns on a
        // null window or on an activity that is finishing, destroyed or stopped. Unlike showPopup,
        // a failed creation still posts the show, which then returns on the null window.
        if (popupWindows != null) {
            clearPopup()
        }
        var pw: PopupWindow? = null
        try {
            pw = PopupHelper.createPersonalWebPopup(getLayoutInflater())
            popupWindows.add(pw)
            decoration.accept(pw)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            val popup: PopupWindow? = pw
            val activity = this
            window.decorView.post { showWebPopupCentered(activity, popup) }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return pw
    }

    fun showPersonalWebUrlAlert(webUrl: String?) {
        // Same flow as showPersonalWebHtmlStringAlert, but the WebView loads webUrl; a null URL
        // loads nothing.
        showPersonalWebPopup(Consumer<PopupWindow?> { popup ->
            PopupHelper.setOKBtn(popup, getString(StringResources.popup_confirm))
            val webView = popup!!.contentView.findViewById<View>(ViewIds.popup_web)
            if (webUrl != null) {
                (webView as WebView).loadUrl(webUrl)
            }
            popup.contentView.findViewById<View>(ViewIds.popup_default_ok_btn).setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
            }
        })
    }

    open fun showProgressBar() {
        try {
            // Shows the view found by ViewIds.progress_bar; open so subclasses can show their own
            // indicator.
            findViewById<View?>(ViewIds.progress_bar)?.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showPsnalTermsDialog(state: UIPersonalizationTerms.ViewState) {
        try {
            val userInfo = UserInfoManager.instance.userInfo
            val terms = PreferencesHelper.getInstance().loadPersonalTerms()
            val termsPsnl = userInfo.termsPsnl
            val canPsnalTermsPopupView =
                PersonalizationUtil.canPsnalTermsPopupView(terms.showDate, userInfo.displayDayPsnl)
            PersonalizationUtil.printLog(
                "canPsnalTermsPopupView: " + canPsnalTermsPopupView + ", displayDayPsnal: " +
                        userInfo.displayDayPsnl + ", showDate: " + terms.showDate + ", termsPsnl: " +
                        userInfo.termsPsnl
            )
            // The sheet is shown when termsPsnl is "0" and canPsnalTermsPopupView allows it, or
            // for any state whose viewType is PSNAL_TERMS_TYPE_TAP. Example: termsPsnl "1" with a
            // non-TAP state returns here, while the same data with a TAP state goes on.
            if ((termsPsnl != "0" || !canPsnalTermsPopupView) &&
                state.viewType != UIPersonalizationTerms.PsnalTermsType.PSNAL_TERMS_TYPE_TAP
            ) {
                return
            }
            // The show time is saved before the sheet is built, so it is stored even if showing
            // fails later; canPsnalTermsPopupView reads this showDate on later calls.
            terms.showDate = System.currentTimeMillis()
            PreferencesHelper.getInstance().savePersonalizationData("PSNL_TERMS_KEY", terms)
            val builder = ComposeBottomSheet.Builder()
            val view = ComposeView(this)
            view.setContent {
                PsnalTermsContent(state, this, userInfo)
            }
            val dialog = builder.setComposeView(view, { _ ->
                if (psnalTermsDialog != null) {
                    psnalTermsDialog = null
                }
            }).build()
            // The sheet returned by showDialog is kept in psnalTermsDialog until the callback
            // given to setComposeView clears it.
            psnalTermsDialog = dialog.showDialog(supportFragmentManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showWebUrlAlert(webUrl: String?) {
        // Web popup whose OK button ends the app. Each activity in MainApplication.mActivityList
        // is finished and then the process is killed; if that throws, finishAffinity and
        // System.exit end it instead.
        showWebPopup(Consumer<PopupWindow?> { popup ->
            PopupHelper.setOKBtn(popup, getString(StringResources.popup_confirm))
            val webView = popup!!.contentView.findViewById<WebView>(ViewIds.popup_web)
            if (webUrl != null) {
                webView.loadUrl(webUrl)
            }
            // 확인 시 모든 액티비티 종료 후 프로세스 종료
            popup.contentView.findViewById<View>(ViewIds.popup_default_ok_btn).setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
                try {
                    for (activity in MainApplication.mActivityList) {
                        activity.finish()
                    }
                    android.os.Process.killProcess(android.os.Process.myPid())
                } catch (e: Exception) {
                    finishAffinity()
                    System.runFinalization()
                    System.exit(0)
                }
            }
            PopupHelper.setCancelBtnHidden(popup)
        })
    }

    fun showAlert(title: String?, content: String?): PopupWindow? {
        // Shortcut to the focusable showAlert with no anchor, so earlier popups are cleared and
        // the popup is centered.
        return showAlert(title, content, mainView = null)
    }

    fun showAlert2Btn(
        title: String?,
        content: String?,
        okText: String?,
        cancelText: String?,
        isOneButton: Boolean = true,
        isEqualWeight: Boolean = true,
        confirm: Consumer<String>,
        cancel: Consumer<String>
    ) {
        // okText and cancelText label the two buttons, and isOneButton picks the layout as in
        // showPopup. Cancel closes the window and hides the progress bar before calling cancel
        // with "CANCEL"; OK calls confirm with "OK" before closing.
        showPopup(Consumer<PopupWindow?> { popup ->
            PopupHelper.setTitle(popup, title)
            PopupHelper.setContent(popup, content)
            PopupHelper.setOKBtn(popup, okText)
            PopupHelper.setCancelBtn(popup, cancelText)
            if (TextUtils.isEmpty(title)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_title)?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
                popup?.contentView?.context?.let { context ->
                    val font = ResourcesCompat.getFont(context, FontRes.spoqa_medium)
                    popup.contentView?.findViewById<TextView>(ViewIds.popup_title)?.typeface = font
                }
            }
            PopupHelper.setContentPadding(popup)
            val cancelBtn = popup?.contentView?.findViewById<TextView>(ViewIds.popup_default_cancel_btn)
            val okBtn = popup?.contentView?.findViewById<TextView>(ViewIds.popup_default_ok_btn)
            // A weight of 1.0 on both buttons splits the row evenly. Their layout params must be
            // LinearLayout.LayoutParams; otherwise the cast throws, and showPopup's catch skips
            // the rest of the binding, including the click listeners.
            if (isEqualWeight) {
                if (cancelBtn != null) {
                    (cancelBtn.layoutParams as LinearLayout.LayoutParams).weight = 1.0f
                }
                if (okBtn != null) {
                    (okBtn.layoutParams as LinearLayout.LayoutParams).weight = 1.0f
                }
            }
            cancelBtn?.setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
                try {
                    cancel.accept("CANCEL")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            okBtn?.setOnClickListener {
                try {
                    confirm.accept("OK")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismissPopup(popup)
            }
        }, isOneButton = isOneButton)
    }

    /**
     * Hides view when one is given; with null it falls back to the activity's own progress bar.
     */
    fun hideProgressBar(view: View?) {
        try {
            if (view != null) {
                view.visibility = View.GONE
            } else {
                findViewById<View?>(ViewIds.progress_bar)?.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }

    fun showAlert(title: String?, content: String?, hightContent: String): PopupWindow? {
        // Like the focusable single-button alert, but hightContent goes to PopupHelper.setContent
        // together with content; no anchor, and earlier popups are cleared.
        return showPopup(Consumer<PopupWindow?> { popup ->
            popup?.isFocusable = true
            PopupHelper.setTitle(popup, title)
            PopupHelper.setContent(popup, content, hightContent)
            PopupHelper.setOKBtn(popup, getString(StringResources.popup_confirm))
            if (TextUtils.isEmpty(title)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_title)?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
                popup?.contentView?.context?.let { context ->
                    val font = ResourcesCompat.getFont(context, FontRes.spoqa_medium)
                    popup.contentView?.findViewById<TextView>(ViewIds.popup_title)?.typeface = font
                }
            }
            PopupHelper.setContentPadding(popup)
            popup?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)?.setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
            }
            PopupHelper.setCancelBtnHidden(popup)
        })
    }

    fun showAlert2Btn(
        title: String?,
        content: String?,
        okText: String?,
        cancelText: String?,
        mainView: View? = null,
        confirm: Consumer<String>,
        cancel: Consumer<String>
    ) {
        // Same button flow as the isOneButton variant, but without equal weights, always with
        // createTwoBtnPopup, and anchored to mainView when one is given.
        showPopup(Consumer<PopupWindow?> { popup ->
            PopupHelper.setTitle(popup, title)
            PopupHelper.setContent(popup, content)
            PopupHelper.setOKBtn(popup, okText)
            PopupHelper.setCancelBtn(popup, cancelText)
            if (TextUtils.isEmpty(title)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_title)?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
                popup?.contentView?.context?.let { context ->
                    val font = ResourcesCompat.getFont(context, FontRes.spoqa_medium)
                    popup.contentView?.findViewById<TextView>(ViewIds.popup_title)?.typeface = font
                }
            }
            PopupHelper.setContentPadding(popup)
            val cancelBtn = popup?.contentView?.findViewById<TextView>(ViewIds.popup_default_cancel_btn)
            cancelBtn?.setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
                try {
                    cancel.accept("CANCEL")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val okBtn = popup?.contentView?.findViewById<TextView>(ViewIds.popup_default_ok_btn)
            okBtn?.setOnClickListener {
                try {
                    confirm.accept("OK")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismissPopup(popup)
            }
        }, mainView = mainView)
    }

    fun showAlert(showBackground: Boolean, title: String?, content: String?, consumer: Consumer<String>) {
        // Shows the single-button alert built by showAlert(title, content, consumer).
        val popup = showAlert(title, content, consumer)
        if (!showBackground && popup != null) {
            // With showBackground false, popup_wrapper gets color 0, which is fully transparent.
            // This runs before the posted show, so the window already appears changed.
            popup.contentView?.findViewById<View>(ViewIds.popup_wrapper)?.setBackgroundColor(0)
        }
    }

    fun showAlert2Btn(
        spannable: Spannable?,
        content: String?,
        okText: String?,
        cancelText: String?,
        mainView: View? = null,
        confirm: Consumer<String>,
        cancel: Consumer<String>
    ) {
        // The title comes from a Spannable and is never hidden, and no content padding is applied
        // in this variant.
        showPopup(Consumer<PopupWindow?> { popup ->
            PopupHelper.setTitle(popup, spannable)
            PopupHelper.setContent(popup, content)
            PopupHelper.setOKBtn(popup, okText)
            PopupHelper.setCancelBtn(popup, cancelText)
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
                popup?.contentView?.context?.let { context ->
                    val font = ResourcesCompat.getFont(context, FontRes.spoqa_medium)
                    popup.contentView?.findViewById<TextView>(ViewIds.popup_title)?.typeface = font
                }
            }
            val cancelBtn = popup?.contentView?.findViewById<TextView>(ViewIds.popup_default_cancel_btn)
            cancelBtn?.setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
                try {
                    cancel.accept("CANCEL")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val okBtn = popup?.contentView?.findViewById<TextView>(ViewIds.popup_default_ok_btn)
            okBtn?.setOnClickListener {
                try {
                    confirm.accept("OK")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismissPopup(popup)
            }
        }, mainView = mainView)
    }

    /**
     * Popup window 생성
     *
     * @param handler       popup window view 별 binder
     * @param is_last_popup true인 경우 기존 팝업창 모두 삭제 처리
     * @param isOneButton   true인 경우 createTwoBtnPopup, false인 경우 createTwoBtnPopup2 사용
     * @param mainView      popup window 띄워질 main layout
     * @return popup window
     */
    @JvmOverloads
    fun showPopup(
        handler: Consumer<PopupWindow?>,
        is_last_popup: Boolean = true,
        isOneButton: Boolean = true,
        mainView: View? = null
    ): PopupWindow? {
        // Clearing first makes the new window the only tracked one.
        if (is_last_popup) {
            clearPopup()
        }
        var pw: PopupWindow? = null
        try {
            // The layout factory is chosen by isOneButton. A null returned here is still appended,
            // but the post below is then skipped.
            if (isOneButton) {
                pw = PopupHelper.createTwoBtnPopup(getLayoutInflater())
            } else {
                pw = PopupHelper.createTwoBtnPopup2(getLayoutInflater())
            }
            // Appended before the binder runs, so if handler throws, the partly bound window is
            // still tracked and still shown; the exception is only printed.
            popupWindows.add(pw)
            handler.accept(pw)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            if (pw != null) {
                val popup: PopupWindow? = pw
                // The show is posted to the decor view's queue, so it runs on the main thread
                // after the current work, and the alive checks use the state at that moment.
                // Example: a popup requested just before finish() is built and tracked but not
                // shown.
                window.decorView.post {
                    try {
                        if (isFinishing || isDestroyed || isStopped) {
                            return@post
                        }

                        if (mainView != null) {
                            // Anchored to mainView's window with no gravity at y offset 17;
                            // without mainView it is centered on this activity.
                            popup?.showAtLocation(mainView, Gravity.NO_GRAVITY, 0, 17)
                        } else {
                            popup?.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        // Returned before it is displayed, so callers can still change the window.
        return pw
    }

    /**
     * Shows view when one is given; with null it falls back to the activity's own progress bar.
     */
    fun showProgressBar(view: View?) {
        try {
            if (view != null) {
                view.visibility = View.VISIBLE
            } else {
                findViewById<View?>(ViewIds.progress_bar)?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showAlert(title: String?, content: String?, consumer: Consumer<String>, isLastPopup: Boolean): PopupWindow? {
        // Like the plain consumer alert, but the banner views popup_banner_wrapper and
        // cl_wb_banner are hidden, and isLastPopup false keeps earlier popups on the stack.
        return showPopup(Consumer<PopupWindow?> { popup ->
            PopupHelper.setTitle(popup, title)
            PopupHelper.setContent(popup, content)
            PopupHelper.setOKBtn(popup, getString(StringResources.popup_confirm))
            if (TextUtils.isEmpty(title)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_title)?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
                popup?.contentView?.context?.let { context ->
                    val font = ResourcesCompat.getFont(context, FontRes.spoqa_medium)
                    popup.contentView?.findViewById<TextView>(ViewIds.popup_title)?.typeface = font
                }
            }
            PopupHelper.setContentPadding(popup)
            popup?.contentView?.findViewById<CardView>(ViewIds.popup_banner_wrapper)?.visibility = View.GONE
            popup?.contentView?.findViewById<ConstraintLayout>(ViewIds.cl_wb_banner)?.visibility = View.GONE
            popup?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)?.setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
                try {
                    consumer.accept("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            PopupHelper.setCancelBtnHidden(popup)
        }, isLastPopup)
    }

    fun showAlert(title: String?, content: String?, okText: String?, consumer: Consumer<String>): PopupWindow? {
        // okText replaces the confirm label. OK closes the window, hides the progress bar and then
        // calls consumer with an empty string.
        return showPopup(Consumer<PopupWindow?> { popup ->
            PopupHelper.setTitle(popup, title)
            PopupHelper.setContent(popup, content)
            PopupHelper.setOKBtn(popup, okText)
            if (TextUtils.isEmpty(title)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_title)?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
                popup?.contentView?.context?.let { context ->
                    val font = ResourcesCompat.getFont(context, FontRes.spoqa_medium)
                    popup.contentView?.findViewById<TextView>(ViewIds.popup_title)?.typeface = font
                }
            }
            PopupHelper.setContentPadding(popup)
            popup?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)?.setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
                try {
                    consumer.accept("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            PopupHelper.setCancelBtnHidden(popup)
        })
    }

    fun showAlert(title: String?, content: String?, consumer: Consumer<String>): PopupWindow? {
        // The cast selects the mainView overload below instead of another two-string showAlert.
        return showAlert(title, content, null as View?, consumer)
    }

    fun showAlert(title: String?, content: String?, mainView: View?, consumer: Consumer<String>): PopupWindow? {
        // setOKBtn is not called, so the confirm label is whatever createTwoBtnPopup set up.
        return showPopup(Consumer<PopupWindow?> { popup ->
            PopupHelper.setTitle(popup, title)
            PopupHelper.setContent(popup, content)
            if (TextUtils.isEmpty(title)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_title)?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
                popup?.contentView?.context?.let { context ->
                    val font = ResourcesCompat.getFont(context, FontRes.spoqa_medium)
                    popup.contentView?.findViewById<TextView>(ViewIds.popup_title)?.typeface = font
                }
            }
            PopupHelper.setContentPadding(popup)
            popup?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)?.setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
                try {
                    consumer.accept("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            PopupHelper.setCancelBtnHidden(popup)
        }, mainView = mainView)
    }

    /**
     * Consumer<in String> also accepts consumers of any supertype of String.
     */
    fun showAlert(
        title: String?,
        content: String?,
        okText: String?,
        mainView: View?,
        consumer: Consumer<in String>
    ): PopupWindow? {
        return showPopup(Consumer<PopupWindow?> { popup ->
            PopupHelper.setTitle(popup, title)
            PopupHelper.setContent(popup, content)
            PopupHelper.setOKBtn(popup, okText)
            if (TextUtils.isEmpty(title)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_title)?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
                popup?.contentView?.context?.let { context ->
                    val font = ResourcesCompat.getFont(context, FontRes.spoqa_medium)
                    popup.contentView?.findViewById<TextView>(ViewIds.popup_title)?.typeface = font
                }
            }
            PopupHelper.setContentPadding(popup)
            popup?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)?.setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
                try {
                    consumer.accept("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            PopupHelper.setCancelBtnHidden(popup)
        }, mainView = mainView)
    }

    fun showAlert(
        title: String?,
        content: String?,
        isLastPopup: Boolean = true,
        mainView: View? = null,
        consumer: Consumer<String>
    ): PopupWindow? {
        // No confirm label is set here either; isLastPopup and mainView go straight to showPopup.
        return showPopup(Consumer<PopupWindow?> { popup ->
            PopupHelper.setTitle(popup, title)
            PopupHelper.setContent(popup, content)
            if (TextUtils.isEmpty(title)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_title)?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(content)) {
                popup?.contentView?.findViewById<View>(ViewIds.popup_content)?.visibility = View.GONE
                popup?.contentView?.context?.let { context ->
                    val font = ResourcesCompat.getFont(context, FontRes.spoqa_medium)
                    popup.contentView?.findViewById<TextView>(ViewIds.popup_title)?.typeface = font
                }
            }
            PopupHelper.setContentPadding(popup)
            popup?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)?.setOnClickListener {
                dismissPopup(popup)
                hideProgressBar()
                try {
                    consumer.accept("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            PopupHelper.setCancelBtnHidden(popup)
        }, isLastPopup, mainView = mainView)
    }

    /**
     * For windows built elsewhere. Both the append and the show are posted, so the window is not
     * in popupWindows until the post runs, and earlier popups are kept.
     */
    fun showPopup(popup: PopupWindow?, mainView: View? = null) {
        window.decorView.post {
            popupWindows.add(popup)
            showPopupIfAlive(mainView, popup)
        }
    }

    /**
     * Same flow as showPersonalWebPopup with the createWebPopup layout, except that the show is
     * posted only when creation returned a window.
     */
    fun showWebPopup(handler: Consumer<PopupWindow?>): PopupWindow? {
        if (popupWindows != null) {
            clearPopup()
        }
        var pw: PopupWindow? = null
        try {
            pw = PopupHelper.createWebPopup(getLayoutInflater())
            popupWindows.add(pw)
            handler.accept(pw)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            if (pw != null) {
                val popup: PopupWindow? = pw
                val activity = this
                window.decorView.post { showWebPopupCentered(activity, popup) }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return pw
    }

    /**
     * The sensor and location callbacks are empty here; subclasses that use them override these.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    open fun onLocationResult(result: Int) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
    }

    /**
     * Each concrete activity supplies its own reconnect for Reconnectable.
     */
    abstract override fun reconnect()

    companion object {
        // Re-centers a web popup: a window already showing is dismissed and shown again on the
        // activity's decor view. Nothing happens for a null window or for an activity that is
        // finishing, destroyed or stopped.
        private fun showWebPopupCentered(activity: BaseActivity, popup: PopupWindow?) {
            if (activity.isFinishing || activity.isDestroyed || activity.isStopped) return
            if (popup == null) return
            popup.contentView.let {
                if (popup.isShowing) popup.dismiss()
                popup.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
                return
            }
        }

        // Set on the process ON_STOP; the ON_START handler restarts the timer only while this is
        // true.
        var isAppBackGround: Boolean = false

        // Shared by all activities: each onCreate sets it, and each completed onDestroy clears it.
        var aliveTopActivity: BaseActivity? = null

        // The process lifecycle that the wake-up observer is attached to, or null while none is
        // attached.
        var mLifecycle: Lifecycle? = null
        // The wake-up observer attached to mLifecycle, of the activity that started the timer.
        var mWakeUpObserver: LifecycleEventObserver? = null
        // Written by the observer on the process ON_RESUME and ON_PAUSE events.
        var isAppPaused: Boolean = false
        // The one wake-up Timer for the process. WakeupTimerTask cancels itself once this is null,
        // which the owning activity's onDestroy sets.
        var mAccessTokenCheckTimer: Timer? = null

    }
}
