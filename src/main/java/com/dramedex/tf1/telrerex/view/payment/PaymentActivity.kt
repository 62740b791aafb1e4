/*
 * Shows a tee-time payment screen in Compose, checks the booker's details and sends the payment
 * request through PaymentViewModel. onCreate runs init, which copies intent extras into fields and
 * into vm.dataPaymentRequest through loadDatas, and then requestData fetches payment info and the
 * server's pre- and post-payment popup lists. setPaymentContent observes dataPaymentInfo and
 * dataPaymentRequest, and every section callback writes a deep copy of the edited request back so
 * the screen recomposes. The final button runs requestPaymentDone, then verification, then
 * takeCareExceptionLogic and proceedPayment, which either pays at once or opens a confirm sheet
 * that calls requestPayment, guarded by lockOfrequestPayment. The companion object holds the
 * running instance and the startActivity overloads that write the extras loadDatas reads.
 */
package com.dramedex.tf1.telrerex.view.payment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.Toast
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.resources.ViewIds as Ids
import app.resources.StringResources as Strings
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.telrerex.base.Response
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.UiRoundedTextView
import com.telrerex.common.composeui.UiRoundedTextView2
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.payment.BookFilter
import com.dramedex.tf1.telrerex.data.model.payment.PaymentFriend
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.data.model.payment.PopupData
import com.telrerex.helper.AdjustEventHelper
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.NetworkManager
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PopupHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.earlybird.EarlyBirdAllActivity
import com.dramedex.tf1.telrerex.view.earlybird.EarlyBirdByGfClubActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.guide.GuideActivity
import com.telrerex.view.join.composeui.UIJoinBottomSheet
import com.dramedex.tf1.telrerex.view.login.PhoneAddActivity
import com.telrerex.view.payment.composeui.UIGolfItemInfo
import com.telrerex.view.payment.composeui.UIJoiner
import com.telrerex.view.payment.composeui.UIMyUserInfo
import com.telrerex.view.payment.composeui.UINotice
import com.telrerex.view.payment.composeui.UIPaymentBanner
import com.dramedex.tf1.telrerex.view.payment.composeui.UIPaymentBy
import com.telrerex.view.payment.composeui.UIPaymentCashBack
import com.telrerex.view.payment.composeui.UIPaymentConfirmView
import com.telrerex.view.payment.composeui.UIPaymentDiscount
import com.telrerex.view.payment.composeui.UIPaymentFinalBtn
import com.telrerex.view.payment.composeui.UIPaymentPayer
import com.telrerex.view.payment.composeui.UIPaymentPopup
import com.telrerex.view.payment.composeui.UIPaymentSummary
import com.telrerex.view.payment.composeui.UIPaymentType
import com.telrerex.view.payment.composeui.UIPrepaymentInfo
import com.telrerex.view.payment.composeui.UIPrepaymentSummary
import com.telrerex.view.payment.composeui.UIRoute52Join
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentViewModel
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity
import app.dialog.sheet.ComposeBottomSheet
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.popup.PopupHelper as PopupDataHelper
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_PRIMARY_200
import app.theme.COLOR_PRIMARY_700
import app.theme.dpToSp
import app.util.AppUtils
import app.util.ActivityIntentBuilder
import app.util.Logger

/**
 * Declared open, and init, loadDatas, requestData, verification and requestPaymentDone are open,
 * so a subclass can change loading and checks; the payment log in setPaymentContent reports a
 * different user type when the running instance is a PaymentInvitedActivity.
 */
open class PaymentActivity : PaymentActivityBase(), View.OnClickListener {

    val TAG: String = "PaymentActivity"
    /**
     * onActivityResult reloads all payment data through reconnect whenever a result comes back
     * with this request code, whatever the result code.
     */
    val ACTIVITY_RESULT_REQUEST_CODE: Int = 111
    /**
     * Every method here reads vm, starting with init, so it must be assigned before onCreate calls
     * init; reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: PaymentViewModel

    /**
     * Comes from the KEY_DATA extra (0 when absent) or from a deep link's bookseq parameter;
     * requestData copies it into the request unless the booking time is being changed, and the
     * like calls send it as a one-item list.
     */
    var mBookSeq: Long = 0
    /**
     * loadDatas overwrites the "N" default with getStringExtra, so it becomes null when KEY_DATA7
     * is missing; each payment-info request wraps it in a BookFilter.
     */
    var mSelect2PlayYN: String? = "N"

    /**
     * Read from KEY_DATA4 and passed unchanged to UIMyUserInfo.
     */
    var mMidazoSubScriptionApplySuccess: String? = null
    /**
     * Only read here: it is passed to UIPaymentType and UIJoiner and stays false in this class.
     */
    var mPayerDelegation: Boolean = false
    /**
     * Raw HTML text fetched in init; getConfirmPopupTxt fills its placeholders and caches the
     * result in mPopupPaymentConfirmTxt.
     */
    var mPopupPaymentConfirmTxtTemplate: String? = null
    var mPopupPaymentConfirmTxt: String? = null
    /**
     * One reused one-button popup; showPopupUserVerification dismisses a showing one before
     * building its replacement, so two verification popups never stack.
     */
    var mPopupWindowOneBtn: PopupWindow? = null
    /**
     * Captured during composition; it stays null until the first composition, and until then the
     * scroll calls in verification do nothing because they use ?.launch.
     */
    var mUiCoroutineScope: CoroutineScope? = null
    /**
     * Replaced by rememberScrollState on each composition so verification can scroll the same
     * column the user sees.
     */
    var mUiScrollState: ScrollState = ScrollState(0)
    /**
     * Y offset of the user-info section inside the scrolling column, updated by
     * onGloballyPositioned; verification rounds it to an Int pixel target for animateScrollTo.
     */
    var mUiMyUserScrollToPosition: Float = 0f
    /**
     * Y offset of the joiner section, used the same way when the joiner count check fails.
     */
    var mUiJoinerScrollToPosition: Float = 0f

    /**
     * Hidden-price flag from KEY_DATA8 or a deep link; besides going to each request, true
     * switches the app bar from the like type to the default type.
     */
    var mHiddenPirce: Boolean = false
    var mHiddenPriceCase: String? = null
    /**
     * Stays null unless KEY_DATA10 is present, because loadDatas checks hasExtra first and
     * getLongExtra would otherwise give 0.
     */
    var mBootsterSeq: Long? = null
    /**
     * Holds the RxBus subscription made in init and is disposed in onDestroy so bus events stop
     * reloading a destroyed screen.
     */
    private val eventDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Replaced whenever a payment-info response carries popupListPost; showPopupConfirmUpdate6
     * reads it to block payment with an error popup or to fill the confirm sheet.
     */
    var paymentPostPopupList: ArrayList<PopupData> = ArrayList()
    /**
     * Set only when KEY_DATA11 is present and passed to requestPaymentInfo in requestData; null
     * means no membership time was given.
     */
    var mMembershipTime: String? = null
    var mMembershipTimeSeq: Long? = null
    /**
     * Two-step back rule for golfJoinStatus "1": the first press shows the join bottom sheet and
     * sets this, the second press finishes.
     */
    private var backFirstPress: Boolean = false
    /**
     * Kept across the PhoneAddActivity round trip so its result can reuse the certification data
     * received earlier.
     */
    private var userCertResult: UserCertWebActivity.UserCertResult? = null
    private var showGenderCheck: Boolean = false

    /**
     * The payment confirm sheet; a new one is built only when there is none or the last one is not
     * visible, so repeated taps do not stack sheets.
     */
    var bottomSheetComposeDialog: ComposeBottomSheet? = null

    /**
     * Set on entry to requestPayment and cleared by its callback or in onResume; while set,
     * further requestPayment calls return at once.
     */
    var lockOfrequestPayment: Boolean = false

    /**
     * Returns the first entry typed ERROR, SERVER_ERROR or LINK, in list order, or null for a null
     * list or no match; for [NOTICE, LINK, ERROR] it returns the LINK entry.
     */
    private fun findErrorPopup(popupList: ArrayList<PopupData>?): PopupData? {
        if (popupList == null) return null
        // 에러 or 서버 에러 or 링크
        var popupDate: PopupData? = null
        for (popupData in popupList) {
            if (popupData.popupType == "ERROR" || popupData.popupType == "SERVER_ERROR" || popupData.popupType == "LINK") {
                popupDate = popupData
                break
            }
        }
        return popupDate
    }

    /**
     * Returns the first NOTICE or WARNING entry, or null; the ?. on each element passes over null
     * entries in the parsed list.
     */
    private fun findNoticePopup(list: ArrayList<PopupData>?): PopupData? {
        if (list == null) return null
        // 공지 or 경고
        var popupDate: PopupData? = null
        for (popupData in list) {
            if (popupData?.popupType == "NOTICE" || popupData?.popupType == "WARNING") {
                popupDate = popupData
                break
            }
        }
        return popupDate
    }

    /**
     * True only while changing a booking time and the request already carries at least one friend.
     */
    private fun isChangeBookingTimeWithFriends(): Boolean {
        if (!isFromChangeBookingTime()) return false
        val paymentRequest = vm.dataPaymentRequest.value
        return !paymentRequest.friends.isEmpty()
    }

    /**
     * A booking-time change pays at once; every other payment goes through
     * showPopupConfirmUpdate6, which may block it with a post-popup error or ask for confirmation.
     */
    private fun proceedPayment() {
        if (isFromChangeBookingTime()) {
            requestPayment()
        } else {
            showPopupConfirmUpdate6()
        }
    }

    /**
     * A null popup shows nothing. dialog is declared before the builder runs so the close callback
     * inside the content can reach the sheet that showDialog returns; the callback only runs after
     * that assignment.
     */
    private fun showNoticePopup(popupData: PopupData?) {
        if (popupData == null) return

        var dialog: ComposeBottomSheet? = null
        dialog = ComposeBottomSheet.Builder()
            .setComposeView(ComposeView(this).apply {
                setContent {
                    UIPaymentPopup(popupData) { dialog?.dismiss() }
                }
            })
            .build()
            .showDialog(supportFragmentManager)

    }

    /**
     * Copies the certified name, contact and gender into both the shown payment info and the
     * outgoing request and marks the request certified. It then shows the result message, updates
     * the shared user info phone fields and posts a fresh request copy. With a null result only
     * the success log runs.
     */
    fun afterUserCert(userCert: UserCertWebActivity.UserCertResult?) {
        if (userCert != null) {
            vm.dataPaymentInfo.value?.userName = userCert.userName
            vm.dataPaymentInfo.value?.userContact = userCert.userContact
            vm.dataPaymentInfo.value?.gender = userCert.gender
            vm.dataPaymentRequest.value?.userPhone = userCert.userContact
            vm.dataPaymentRequest.value?.userName = userCert.userName
            vm.dataPaymentRequest.value?.gender = userCert.gender
            vm.dataPaymentRequest.value?.isCertificated = true

            // The server save of gender and locker setting waits until the user confirms this
            // alert.
            showAlert(userCert.resultMsg, "") {
                // gender and locker settings are only saved for golf lock status 0 or 2
                if (vm.dataPaymentInfo.value?.golfLockStatus == "0" || vm.dataPaymentInfo.value?.golfLockStatus == "2") {
                    // The lock-setting argument is 0 for status "0" and 1 for status "2", as in the
                    // payment path.
                    setUSerInfo(
                        userCert.userName,
                        userCert.userContact,
                        userCert.gender,
                        if (vm.dataPaymentInfo.value?.golfLockStatus == "0") 0 else 1
                    ) {
                    }
                }
            }

            // Both phone and bookPhone of the shared user info take the certified contact so other
            // screens see the new number.
            val userInfo = UserInfoManager.getInstance().userInfo
            userInfo.phone = userCert.userContact
            userInfo.bookPhone = userCert.userContact
            UserInfoManager.getInstance().updateUserInfo(userInfo)
            // A deep copy is posted because Compose state from observeAsState compares values, and
            // posting the same mutated object would not recompose.
            vm.dataPaymentRequest.value = vm.dataPaymentRequest.value.toDeepCopy()
        }

        LogHelper.getInstance().logPaymentDetailCertificationDone(true, "200")
    }

    /**
     * App bar back button. Before the same two-step rule as onBackPressed it logs the ccname
     * extra, choosing the recommended-list event when KEY_DATA2 is true; with no ccname nothing
     * extra is logged.
     */
    fun backPressed() {
        val recomm = intent.getBooleanExtra(KEY_DATA2, false)
        val ccname = intent.getStringExtra(KEY_DATA3)
        if (!TextUtils.isEmpty(ccname)) {
            if (recomm) {
                LogHelper.getInstance().paymentdetail_list_recomm_back_tap(ccname)
            } else {
                LogHelper.getInstance().paymentdetail_list_back_tap(ccname)
            }
        }

        LogHelper.getInstance().setLog(LogHelper.EventName.psnal_payment_back.name)
        // Example: golfJoinStatus "1", first tap sets isShowJoinBottom so setPaymentContent draws
        // the join sheet; the second tap sets RESULT_OK and finishes. Any other status finishes on
        // the first tap.
        if (vm.dataPaymentRequest.value.bookInfo.golfJoinStatus == "1") {
            if (!backFirstPress) {
                vm.isShowJoinBottom.value = true
                backFirstPress = true
            } else {
                setResult(RESULT_OK)
                finish()
            }
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Fills the confirm template by plain text replacement of the tokens name, phone,
     * golfInfoName, bookDate, bookTime and courseName, skipping any whose value is null.
     * Replacement is case-sensitive, so replacing "name" first leaves golfInfoName and courseName
     * intact. When the template has not loaded, it returns the last cached text, which starts as
     * null.
     */
    fun getConfirmPopupTxt(name: String?, phoneNum: String?, paymentInfo: PaymentInfo?): String? {
        val template = mPopupPaymentConfirmTxtTemplate
        if (template != null) {
            val withName = if (name != null) template.replace("name", name) else template
            var text = if (phoneNum != null) withName.replace("phone", phoneNum) else withName
            val golfInfoName = paymentInfo?.bookInfo?.golfInfoName
            if (golfInfoName != null) {
                text = text.replace("golfInfoName", golfInfoName)
            }
            val roundDay = paymentInfo?.bookInfo?.getRoundDay()
            if (roundDay != null) {
                text = text.replace("bookDate", roundDay)
            }
            val bookTime = paymentInfo?.bookInfo?.bookTime
            if (bookTime != null) {
                // bookTime is formatted by AppUtils.getFormatTime before it goes in, unlike the
                // other values, which are inserted as they are.
                text = text.replace("bookTime", AppUtils.getFormatTime(bookTime))
            }
            val courseName = paymentInfo?.bookInfo?.courseName
            if (courseName != null) {
                text = text.replace("courseName", courseName)
            }
            mPopupPaymentConfirmTxt = text
        }
        return mPopupPaymentConfirmTxt
    }

    /**
     * True when any entry of bookInfo.resTypes equals type exactly; a null paymentInfo gives
     * false. Each entry is written to the log as it is checked.
     */
    fun isExistResType(paymentInfo: PaymentInfo?, type: String): Boolean {
        if (paymentInfo != null) {
            for (resType in paymentInfo.bookInfo.resTypes) {
                AppUtils.logcat_print("Res Type", resType)
                if (type == resType) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A null request counts as not changing the booking time.
     */
    fun isFromChangeBookingTime(): Boolean {
        return vm.dataPaymentRequest.value?.isRequestChangeBookTime == true
    }

    /**
     * Reads every launch extra into fields and then starts requestData. A PAYMENT_REQUEST_DATA
     * JSON extra replaces the whole request. Any exception, such as unparsable JSON, ends the
     * method silently, and then no data request is sent.
     */
    open fun loadDatas() {
        try {
            val paymentReq = intent.getStringExtra(PAYMENT_REQUEST_DATA)
            if (paymentReq != null) vm.dataPaymentRequest.value =
                Gson().fromJson(
                    paymentReq,
                    PaymentRequest::class.java
                )
            mBookSeq = intent.getLongExtra(KEY_DATA, 0)
            mMidazoSubScriptionApplySuccess = intent.getStringExtra(KEY_DATA4)
            mSelect2PlayYN = intent.getStringExtra(KEY_DATA7)
            mHiddenPirce = intent.getBooleanExtra(KEY_DATA8, false)
            mHiddenPriceCase = intent.getStringExtra(KEY_DATA9)
            // The hasExtra checks keep these fields null when the caller passed nothing, rather
            // than the 0 or null default the getters would give.
            if (intent.hasExtra(KEY_DATA10)) {
                mBootsterSeq = intent.getLongExtra(KEY_DATA10, 0)
            }
            if (intent.hasExtra(KEY_DATA11)) {
                mMembershipTime = intent.getStringExtra(KEY_DATA11)
            }
            if (intent.hasExtra(KEY_DATA12)) {
                mMembershipTimeSeq = intent.getLongExtra(KEY_DATA12, 0)
            }
            requestData()
        } catch (e: java.lang.Exception) {
            // IGNORE
        }
    }

    /**
     * Reloads everything by rerunning requestData, including the popup list parsing.
     */
    override fun reconnect() {
        requestData()
    }

    /**
     * Handles three kinds of result in turn: the reload request code, a certification result and a
     * phone edit result. Any exception is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            AppUtils.logcat_print("$resultCode :requestCode: ", requestCode)
            if (requestCode == ACTIVITY_RESULT_REQUEST_CODE) {
                reconnect()
            }

            if (data != null && UserCertWebActivity.shouldHandle(
                    requestCode,
                    resultCode,
                    data
                )
            ) {
                val reader = ActivityIntentBuilder().recevier(UserCertWebActivity.UserCertResult::class.java)
                userCertResult = reader.get<UserCertWebActivity.UserCertResult>(data)
                // Result code "00" is success; with card certification "Y" the user confirms and
                // then goes on to PhoneAddActivity, otherwise the result is applied at once.
                if ("00" == userCertResult?.resultCode) {
                    if (userCertResult?.isCardCertYN == "Y") {
                        showAlert(userCertResult?.resultMsg, null, getString(Strings.popup_confirm)) {
                            PhoneAddActivity.startActivityForResult(this, false, true)
                            LogHelper.getInstance()
                                .setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
                        }
                    } else {
                        // 카드 인증 없이 전화번호 만 인증
                        afterUserCert(userCertResult)
                        LogHelper.getInstance()
                            .setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
                    }
                } else {
                    // "F01" gets a two-button alert where one button opens the question web
                    // screen; every other failure code gets a one-button alert. Both paths then
                    // log a failed certification with the code.
                    if ("F01" == userCertResult?.resultCode) {
                        showAlert2Btn(userCertResult?.resultMsg, null, getString(Strings.popup_confirm),
                            getString(Strings.common_cancel),
                            null,
                            {
                                KakaoWebActivity.startQnaActivity(this)
                            },
                            {
                                if (userCertResult?.isCardCertYN == "Y") {
                                    LogHelper.getInstance()
                                        .setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
                                } else {
                                    LogHelper.getInstance()
                                        .setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
                                }
                            })
                    } else {
                        showAlert(userCertResult?.resultMsg, null as String?, null as View?) {
                            if (userCertResult?.isCardCertYN == "Y") {
                                LogHelper.getInstance()
                                    .setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
                            } else {
                                LogHelper.getInstance()
                                    .setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
                            }
                        }
                    }
                    LogHelper.getInstance().logPaymentDetailCertificationDone(false, userCertResult?.resultCode)
                }
            }

            // 전화번호 수정 및 인증
            if (PhoneAddActivity.shouldHandle(requestCode)) {
                userCertResult?.resultMsg = getString(Strings.user_cert_phone_modify_popup_msg)
                userCertResult?.userContact =
                    UserInfoManager.getInstance().userInfo.phone // PhonAddActivity 완료시 유저정보 변경되어있다.
                afterUserCert(userCertResult)
            }
        } catch (e: java.lang.Exception) {
            Logger.printThrow(e.fillInStackTrace())
        }
    }

    /**
     * System back, with the same two-step join-sheet rule as backPressed but without the list
     * logs.
     */
    override fun onBackPressed() {
        LogHelper.getInstance().setLog(LogHelper.EventName.psnal_payment_back.name)
        if (vm.dataPaymentRequest.value.bookInfo.golfJoinStatus == "1") {
            if (!backFirstPress) {
                vm.isShowJoinBottom.value = true
                backFirstPress = true
            } else {
                setResult(RESULT_OK)
                finish()
            }
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Runs once from onCreate. _instance lets finishActivity close this screen. The request
     * resType is emptied after loadDatas, so the refreshed title falls back to the default and
     * verification's "N" joiner check is off until a section sets the type again.
     */
    protected open fun init() {
        _instance = this
        loadDatas()
        vm.dataPaymentRequest.value?.resType = ""
        val window = window
        // keep the payment screen out of screenshots and the recent apps preview
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Posting to the decor view delays the template request until the view is attached; the
        // template is stored only on success, so on failure getConfirmPopupTxt keeps returning its
        // cached text.
        window.decorView.post {
            NetworkManager.getInstance().requestHtml("reservation_confirm2.html") { response ->
                if (!response.isError) {
                    mPopupPaymentConfirmTxtTemplate = response.data as String?
                }
            }
        }
        // Any view-model error goes to ErrorCodes.takeAction with an empty JSON object and an
        // empty callback.
        vm.vEventOnError.observe(this) { e ->
            ErrorCodes.takeAction(this, JsonObject()) { }
        }

        // Any String event on the bus reloads payment info with no membership values and no
        // callback, so the popup lists are not parsed again.
        eventDisposables.addAll(RxBus.register(String::class.java).subscribe {
            vm.requestPaymentInfo(
                this,
                vm.dataPaymentRequest.value,
                BookFilter(mSelect2PlayYN),
                mHiddenPirce, mHiddenPriceCase, mBootsterSeq, null,
                null, null
            )
        })
    }

    /**
     * Draws the whole payment page. refresh picks a title from resType ("J", "N" or default),
     * hides the payer section and is passed to the item and joiner sections. observeAsState starts
     * from empty PaymentInfo and PaymentRequest objects until the LiveData has values.
     */
    @Composable
    fun setPaymentContent(refresh: Boolean = false) {
        val paymentInfo by vm.dataPaymentInfo.observeAsState(PaymentInfo())
        mUiCoroutineScope = rememberCoroutineScope()
        mUiScrollState = rememberScrollState()
        UIContent(
            if (!mHiddenPirce) TYPE_APPBAR.TYPE_LIKE else TYPE_APPBAR.TYPE_DEFAULT,
            ComposeColor.White,
            if (!refresh) resources.getString(Strings.payment_title) else {
                when (vm.dataPaymentRequest.value?.resType) {
                    "J" -> resources.getString(Strings.payment_j_title)
                    "N" -> resources.getString(Strings.payment_n_title)
                    else -> resources.getString(Strings.payment_title)
                }
            },
            onLikeClick = ::onLike,
            likeState = vm.dataMidazoLiked,
            onLeftClick = ::backPressed,
        ) {
            val activity = this@PaymentActivity
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(activity.mUiScrollState)
                ) {
                    // The golf course record comes from static data by golfInfoSeq, and is null
                    // until bookInfo is present.
                    val golfInfo: GolfInfo? = paymentInfo?.bookInfo?.let {
                        StaticDataHelper.getInstance().selectGolfInfo(it.golfInfoSeq)
                    }
                    val paymentRequest by activity.vm.dataPaymentRequest.observeAsState(PaymentRequest())

                    val hiddenPriceMessage = paymentInfo.hiddenPriceMessage
                    if (hiddenPriceMessage != null) {
                        UiRoundedTextView(
                            Modifier
                                .padding(horizontal = 20.dp, vertical = 20.dp)
                                .clip(RoundedCornerShape(6.dp)),
                            COLOR_PRIMARY_200,
                            text = hiddenPriceMessage.title,
                            subText = hiddenPriceMessage.content,
                            textSize = dpToSp(12.dp),
                            textColor = COLOR_PRIMARY_700,
                            subTextColor = COLOR_GRAY_500,
                        )
                    }

                    // Banner order: each banner depends only on the one before it being null. With
                    // a hidden-price message and a guide banner but no line banner, both the
                    // message and the guide banner show.
                    if (paymentInfo.hiddenPriceMessage == null) {
                        paymentInfo.paymentLineBanner?.let { paymentLineBanner ->
                            UiRoundedTextView(
                                Modifier
                                    .padding(horizontal = 20.dp, vertical = 20.dp)
                                    .clip(RoundedCornerShape(6.dp)),
                                ComposeColor(Color.parseColor(paymentLineBanner.backgroundColor)),
                                subText = paymentLineBanner.content,
                                textSize = dpToSp(12.dp),
                                subTextColor = ComposeColor(Color.parseColor(paymentLineBanner.contentColor)),
                                centered = true,
                                bold = true,
                            )
                        }
                    }

                    if (paymentInfo.paymentLineBanner == null) {
                        paymentInfo.guideBanner?.let { guideBanner ->
                            UiRoundedTextView2(
                                Modifier
                                    .padding(horizontal = 20.dp, vertical = 20.dp)
                                    .clip(RoundedCornerShape(6.dp)),
                                ComposeColor(Color.parseColor(guideBanner.backgroundColor.ifEmpty { "#000000" })),
                                guideBanner.isLottie,
                                guideBanner.icon,
                                guideBanner.title,
                                guideBanner.content,
                                dpToSp(12.dp),
                                ComposeColor(Color.parseColor(guideBanner.titleColor.ifEmpty { "#FFFFFF" })),
                                ComposeColor(Color.parseColor(guideBanner.contentColor.ifEmpty { "#FFFFFF" })),
                                false
                            )
                        }
                    }

                    if (paymentInfo.guideBanner == null) {
                        paymentInfo.competitionBanner?.let { competitionBanner ->
                            UiRoundedTextView2(
                                Modifier
                                    .padding(horizontal = 20.dp, vertical = 20.dp)
                                    .clip(RoundedCornerShape(6.dp)),
                                ComposeColor(Color.parseColor(competitionBanner.backgroundColor.ifEmpty { "#000000" })),
                                text = competitionBanner.title,
                                subText = competitionBanner.content,
                                textSize = dpToSp(12.dp),
                                textColor = ComposeColor(Color.parseColor(competitionBanner.titleColor.ifEmpty { "#FFFFFF" })),
                                subTextColor = ComposeColor(Color.parseColor(competitionBanner.contentColor.ifEmpty { "#FFFFFF" })),
                                bold = false
                            )
                        }
                    }

                    UIGolfItemInfo(
                        activity,
                        activity.vm,
                        paymentInfo,
                        paymentRequest,
                        golfInfo,
                        activity.vm.guideList,
                        refresh,
                        { activity.showPaymentGuide(it!!) },
                        { activity.vm.dataPaymentRequest.value = it.toDeepCopy() }
                    )
                    UIMyUserInfo(
                        Modifier.onGloballyPositioned {
                            activity.mUiMyUserScrollToPosition = it.positionInParent().y
                        },
                        activity,
                        paymentInfo,
                        paymentRequest,
                        activity.mMidazoSubScriptionApplySuccess
                    ) {
                        // Any result other than "error" opens the certification intro screen, so a
                        // contact change goes through certification again.
                        activity.vm.requestIsChangeableUserContact(activity) { result ->
                            if (!result.equals("error")) {
                                UserCertIntroActivity.startActivityForFinish(activity)
                            }
                        }
                    }
                    UIPrepaymentInfo(activity, paymentInfo, paymentRequest)
                    UIPaymentType(
                        activity,
                        activity.vm,
                        activity.mPayerDelegation,
                        paymentInfo,
                        paymentRequest
                    ) {
                        activity.vm.dataPaymentRequest.value = it.toDeepCopy()
                    }
                    UIJoiner(
                        Modifier.onGloballyPositioned {
                            activity.mUiJoinerScrollToPosition = it.positionInParent().y
                        },
                        activity,
                        paymentInfo,
                        paymentRequest,
                        activity.mPayerDelegation,
                        UserInfoManager.getInstance().userInfo,
                        refresh,
                        { addFriendInfo ->
                            activity.vm.requestGradeCheckFriend(activity, addFriendInfo!!) {
                                activity.vm.dataPaymentRequest.value = it.toDeepCopy()
                            }
                        },
                        { request ->
                            if (!AppUtils.existPayer(request, activity.vm.dataSelectedPaymentFriend.value)) {
                                for (friend in request.friends) {
                                    friend.paymentOwnerYN = "N"
                                }
                                activity.vm.dataSelectedPaymentFriend.value = PaymentFriend()
                            }
                            activity.vm.dataPaymentRequest.value = request.toDeepCopy()
                        }
                    )
                    if (!refresh) {
                        UIPaymentPayer(
                            activity,
                            paymentInfo,
                            paymentRequest,
                            activity.vm.dataSelectedPaymentFriend.value
                        ) {
                            activity.vm.dataPaymentRequest.value = it.toDeepCopy()
                        }
                    }
                    UIPaymentDiscount(
                        activity,
                        activity.vm,
                        paymentInfo,
                        paymentRequest,
                        activity.vm.dataSelectedPaymentFriend,
                        activity.vm.selectedPaymentCreditCard,
                        activity.vm.enabledPaymentCreditCard
                    ) {
                        activity.vm.dataPaymentRequest.value = it.toDeepCopy()
                    }
                    UIPrepaymentSummary(activity, paymentInfo, paymentRequest)
                    UIPaymentSummary(activity, paymentInfo, paymentRequest)
                    UIPaymentCashBack(activity, paymentInfo)
                    UIPaymentBy(
                        paymentRequest,
                        activity.vm.selectedPaymentCreditCard,
                        activity.vm.enabledPaymentCreditCard,
                        activity.vm.dataSelectedPaymentFriend.value
                    ) {
                        activity.vm.dataPaymentRequest.value = it.toDeepCopy()
                    }
                    UINotice(paymentInfo)
                    UIRoute52Join(activity, paymentInfo, paymentRequest)
                    UIPaymentFinalBtn(
                        activity,
                        golfInfo,
                        paymentInfo,
                        activity.vm.dataPaymentRequest,
                        activity.vm.dataSelectedPaymentFriend
                    ) {
                        // Runs the checks and payment first, then logs the tap. productType maps
                        // HIDDEN to hidden, LOW_GUARANTEE to todayBargain and other values to
                        // empty text, and userType depends on whether this is a
                        // PaymentInvitedActivity.
                        activity.requestPaymentDone(paymentInfo)
                        LogHelper.getInstance().setLog(
                            LogHelper.EventName.paymentdetail_book_tap.name,
                            "ccName", activity.vm.dataPaymentRequest.value.bookInfo.golfInfoName,
                            "midazoSeq", paymentRequest.bookSeq.toString(),
                            "productType", when (paymentInfo.timeType) {
                                "HIDDEN" -> "hidden"
                                "LOW_GUARANTEE" -> "todayBargain"
                                else -> ""
                            },
                            "userType", if (activity is PaymentInvitedActivity) "동반자" else "예약자",
                            "paymentMethod", paymentInfo.bookInfo.paymentMethod
                        )
                    }
                    // leave room for the tooltip banner floating at the bottom
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height((if (!paymentInfo.tooltipBanner.imageUrl.isNullOrEmpty()) 96 else 0).dp)
                    )
                }

                // Starts from the static-data flag once per composition lifetime; the close button
                // sets only this local state and does not change the static flag.
                var isShowPaymentBanner by remember {
                    mutableStateOf(StaticDataHelper.getInstance().isShowPaymentBanner)
                }
                if (paymentInfo?.tooltipBanner != null) {
                    // The tooltip banner shows only with a non-empty image URL and is hidden while
                    // the column is scrolling.
                    if (!paymentInfo.tooltipBanner.imageUrl.isNullOrEmpty()
                        && !activity.mUiScrollState.isScrollInProgress
                        && isShowPaymentBanner
                    ) {
                        UIPaymentBanner(
                            Modifier
                                .padding(start = 20.dp, end = 20.dp, bottom = 30.dp)
                                .align(Alignment.BottomCenter),
                            activity,
                            paymentInfo
                        ) { _ ->
                            isShowPaymentBanner = false
                        }
                    }
                }

                val isShowJoinBottom by activity.vm.isShowJoinBottom.observeAsState()
                if (isShowJoinBottom == true) {
                    // PreferencesHelper.joinBottom is read as a millisecond timestamp, and 0 means
                    // the sheet has never been shown.
                    var closedToday = false
                    val joinBottom = PreferencesHelper.getInstance().joinBottom
                    if (joinBottom != 0L) {
                        // the bottom sheet was already shown today: leave without showing it again
                        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
                        val date = Date()
                        val today = format.format(date)
                        date.time = joinBottom
                        // Both times are formatted as yyyy-MM-dd in the default time zone; a
                        // stored time from earlier today gives the same text, so the screen closes
                        // without the sheet, while any other day resets the stored value to 0 and
                        // shows it.
                        if (today == format.format(date)) {
                            activity.vm.isShowJoinBottom.value = false
                            activity.setResult(RESULT_OK)
                            activity.finish()
                            closedToday = true
                        } else {
                            PreferencesHelper.getInstance().setTodayEvent19PopupRead(0L)
                        }
                    }
                    if (!closedToday) {
                        // One callback only hides the sheet and keeps the user on the page; the
                        // other returns RESULT_OK and finishes.
                        UIJoinBottomSheet.ReservationBackPressBottom(
                            {
                                activity.vm.isShowJoinBottom.value = false
                            },
                            {
                                activity.setResult(RESULT_OK)
                                activity.finish()
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onLocationResult(requestCode: Int) {
        // The payment guide is shown only when golfLockStatus is "0".
        if (vm.dataPaymentInfo.value?.golfLockStatus == "0") showPaymentGuide()
    }

    /**
     * Acts on the deep link kept in preferences, not on the new intent's extras. A teetimepayment
     * link (matched case-insensitively) reloads this screen for its bookseq; any other link is
     * redirected. The stored link is then cleared. Any exception, such as a null stored link or a
     * missing bookseq, skips the rest, including the clear and the log.
     */
    override fun onNewIntent(intent: Intent) {
        try {
            val deepLink = PreferencesHelper.getInstance().deepLink
            if (deepLink!!.isNotEmpty()) {
                val uri = Uri.parse(deepLink)
                if (deepLink!!.lowercase()
                        .contains("type=teetimepayment")
                ) {
                    mBookSeq = uri.getQueryParameter("bookseq")?.toLong()!!
                    val report = uri.getQueryParameter("bookType")
                    // True only when bookType equals hidden ignoring case, so "HIDDEN" counts and
                    // a missing parameter gives false.
                    mHiddenPirce = "hidden".let { report.equals(it, true) } == true
                    mHiddenPriceCase = uri.getQueryParameter("hiddenPriceCase")
                    // All Refresh
                    requestData()
                } else {
                    DeepLinkHelper.redirectDeeplink(this, deepLink!!, null, false)
                }
                PreferencesHelper.getInstance().setDeepLink("", false)
            }
            LogHelper.getInstance().setLog(
                LogHelper.EventName.psnal_payment_enter.name,
                "pastEvents",
                TextUtils.join(", ", PreferencesHelper.getInstance().loadLatestFirebaseEventLog())
            )
        } catch (ignore: Exception) {
        }
    }

    /**
     * init runs before setContentView so the extras are loaded and the first requests are under
     * way before the page composes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()

        setContentView(
            ComposeView(this).apply {
                setContent {
                    setPaymentContent()
                    val showProgress by vm.isProgress.observeAsState(false)
                    // The progress dialog is drawn over the page while the view model reports work
                    // in progress.
                    if (showProgress) {
                        UIProgressDialog(
                            showProgress
                        )
                    }
                }

            }
        )
        LogHelper.getInstance().setLog(
            LogHelper.EventName.psnal_payment_enter.name,
            "pastEvents",
            TextUtils.join(", ", PreferencesHelper.getInstance().loadLatestFirebaseEventLog())
        )
    }

    fun isShowGenderCheck(): Boolean {
        return showGenderCheck
    }


    fun setShowGenderCheck(showGenderCheck: Boolean) {
        this.showGenderCheck = showGenderCheck
    }

    override fun onClick(v: View) {
    }

    /**
     * The one-slot array lets both click listeners reach the popup built after the array exists.
     * Cancel clears the radio selection and resets the request gender to "0"; OK only closes the
     * popup and keeps the choice.
     */
    fun showPopupConfirmChangeGender(group: RadioGroup) {
        val popupWindow = arrayOfNulls<PopupWindow>(1)
        popupWindow[0] = PopupHelper.createTwoBtnPopup(this.layoutInflater, false)
        PopupHelper.setTitle(
            popupWindow[0],
            "성별은 최초 1회만 설정할 수 있어요\n골프장 자동 라커배정을 위해\n정확한 성별을 선택해주세요."
        )
        popupWindow[0]?.contentView?.findViewById<View?>(Ids.popup_default_cancel_btn)
            ?.setOnClickListener { v ->
                group.clearCheck()
                dismissPopup(popupWindow[0])
                vm.dataPaymentRequest.value?.gender = "0"
                group.clearCheck()
            }
        popupWindow[0]?.contentView?.findViewById<View?>(Ids.popup_default_ok_btn)
            ?.setOnClickListener { v -> dismissPopup(popupWindow[0]) }
        showPopup(popupWindow[0])
    }

    /**
     * Any showing instance is dismissed first, then a new popup with the given title replaces it
     * in mPopupWindowOneBtn.
     */
    fun showPopupUserVerification(title: String) {
        if (mPopupWindowOneBtn != null && mPopupWindowOneBtn?.isShowing == true) {
            mPopupWindowOneBtn?.dismiss()
        }
        mPopupWindowOneBtn = PopupHelper.createOneBtnPopup(this.layoutInflater, false)
        PopupHelper.setTitle(mPopupWindowOneBtn, title)
        mPopupWindowOneBtn?.contentView?.findViewById<View?>(Ids.popup_default_ok_btn)?.setOnClickListener { v ->
            dismissPopup(mPopupWindowOneBtn)
        }
        showPopup(mPopupWindowOneBtn)
    }

    /**
     * Payment option "P" forces visitorCnt to 4 before sending, and the request takes the payment
     * info's banner list (which may be null).
     */
    fun takeCareExceptionLogic(paymentInfo: PaymentInfo?) {
        if ("P" == vm.dataPaymentRequest.value?.paymentOption) {
            vm.dataPaymentRequest.value?.visitorCnt = 4
        }
        vm.dataPaymentRequest.value?.bannerArrayList = paymentInfo?.banner
    }

    /**
     * Checks run in a fixed order and the first failure shows its own message, scrolls to the
     * matching section and returns false. The order is name, gender for lock status "0",
     * certification, phone, name again and then the joiner count.
     */
    open fun verification(): Boolean {
        AppUtils.logcat_print(
            TAG,
            "Name:" + vm.dataPaymentRequest.value?.userName +
                    ",Phone:" + vm.dataPaymentRequest.value.userPhone +
                    ",isCertificated : " + vm.dataPaymentRequest.value.isCertificated
        )
        if (TextUtils.isEmpty(vm.dataPaymentRequest.value.userName)) {
            showPopupUserVerification(getString(Strings.user_verification_name))
            mUiCoroutineScope?.launch {
                mUiScrollState.animateScrollTo(mUiMyUserScrollToPosition.roundToInt())
            }
            return false
        }
        // The gender check reads the payment info, not the request, so it passes only once
        // certification or setUSerInfo has stored a gender other than "0".
        if (vm.dataPaymentInfo.value?.golfLockStatus == "0" && vm.dataPaymentInfo.value?.gender == "0") {
            showPopupUserVerification(getString(Strings.user_verification_gender_error2))
            mUiCoroutineScope?.launch {
                mUiScrollState.animateScrollTo(mUiMyUserScrollToPosition.roundToInt())
            }
            return false
        }
        // 예약자, 플레이어 어떤 경우든 전화번호, 이름은 존재해야함
        if (!vm.dataPaymentRequest.value.isCertificated) {
            AppUtils.showToast(this, Strings.popup_payment_miss_title, Toast.LENGTH_SHORT)
            mUiCoroutineScope?.launch {
                mUiScrollState.animateScrollTo(mUiMyUserScrollToPosition.roundToInt())
            }
            return false
        }
        if (TextUtils.isEmpty(vm.dataPaymentRequest.value?.userPhone)) {
            AppUtils.showToast(this, Strings.popup_payment_miss_title, Toast.LENGTH_SHORT)
            mUiCoroutineScope?.launch {
                mUiScrollState.animateScrollTo(mUiMyUserScrollToPosition.roundToInt())
            }
            return false
        }
        if (TextUtils.isEmpty(vm.dataPaymentRequest.value?.userName)) {
            AppUtils.showToast(this, Strings.popup_payment_miss_title, Toast.LENGTH_SHORT)
            mUiCoroutineScope?.launch {
                mUiScrollState.animateScrollTo(mUiMyUserScrollToPosition.roundToInt())
            }
            return false
        }
        // Only for payment options other than "P" with resType "N": the booker plus friends must
        // equal visitorCnt. Example: visitorCnt 4 with 2 friends gives 3, so an alert shows, the
        // page scrolls to the joiner section and the check fails.
        return if (("P" != vm.dataPaymentRequest.value.paymentOption) &&
            "N" == vm.dataPaymentRequest.value.resType
        ) {
            if (vm.dataPaymentRequest.value.friends.size + 1 != vm.dataPaymentRequest.value.visitorCnt) {
                showAlert(
                    getString(Strings.popup_payment_miss_join_member_title),
                    getString(Strings.popup_payment_miss_join_member_content)
                ) {
                    mUiCoroutineScope?.launch {
                        mUiScrollState.animateScrollTo(mUiJoinerScrollToPosition.roundToInt())
                    }
                }
                false
            } else true
        } else true
    }

    /**
     * Sends the payment once per lock cycle. For lock status "0" or "2" with gender "0",
     * setUSerInfo is started first but not awaited, so the payment request goes out alongside it.
     * The membership argument is "Y" only when the time is a membership time and the user has
     * joined.
     */
    fun requestPayment() {
        if (lockOfrequestPayment) return
        lockOfrequestPayment = true

        if (vm.dataPaymentInfo.value?.golfLockStatus == "0" || vm.dataPaymentInfo.value?.golfLockStatus == "2") {
            if (vm.dataPaymentRequest.value?.gender == "0") {
                setUSerInfo(
                    vm.dataPaymentRequest.value?.userName,
                    vm.dataPaymentRequest.value?.userPhone,
                    vm.dataPaymentRequest.value?.gender,
                    if (vm.dataPaymentInfo.value?.golfLockStatus == "0") 0 else 1
                ) {
                }
            }
        }

        vm.requestSetPayment(
            this,
            vm.dataPaymentRequest.value, mHiddenPirce, mBootsterSeq,
            if ((vm.dataPaymentInfo.value?.bookInfo?.membershipTime == "Y") && (vm.dataPaymentInfo.value?.memberShipInfo?.joinYN == "Y")) "Y" else "N"
        ) {
            lockOfrequestPayment = false
        }
    }

    /**
     * Runs verification, exception handling and then proceedPayment; the Adjust event fires only
     * after a passing check. Any exception ends the method silently, and the paymentInfo argument
     * is not used because the method reads the view model.
     */
    open fun requestPaymentDone(paymentInfo: PaymentInfo?, noCaddiRoundTermChecked: Boolean = false) {
        try {
            if (verification()) {
                takeCareExceptionLogic(vm.dataPaymentInfo.value)
                //가격정보 보여주고 최종결제 요청
                proceedPayment()

                AdjustEventHelper.payment_user_done_click()
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * A booking-time change keeps the request's own bookSeq and marks each friend isFromMyBooking;
     * any other entry sets bookSeq from mBookSeq. The callback shows the first pre-payment error
     * popup, or if there is none the first notice or warning. It then stores the post-payment
     * list.
     */
    open fun requestData() {
        if (isFromChangeBookingTime()) {
            if (isChangeBookingTimeWithFriends()) {
                for (payFriend in vm.dataPaymentRequest.value.friends) {
                    payFriend.isFromMyBooking = true
                }
            }
        } else {
            vm.dataPaymentRequest.value.setBookSeq(mBookSeq)
        }
        vm.requestPaymentInfo(
            this,
            vm.dataPaymentRequest.value,
            BookFilter(mSelect2PlayYN),
            mHiddenPirce,
            mHiddenPriceCase,
            mBootsterSeq,
            mMembershipTime,
            mMembershipTimeSeq
        ) { jsonObject ->
            if (jsonObject.has("popupListPre")) {
                val paymentPrePopupList: ArrayList<PopupData>? = Gson().fromJson(
                    jsonObject.get("popupListPre"),
                    object : TypeToken<ArrayList<PopupData>>() {}.type
                )
                val errorPopup = findErrorPopup(paymentPrePopupList)
                if (errorPopup != null) {
                    PopupDataHelper.showPopupData(this, errorPopup)
                } else {
                    showNoticePopup(findNoticePopup(paymentPrePopupList))
                }
            }
            if (jsonObject.has("popupListPost")) {
                paymentPostPopupList = Gson().fromJson(
                    jsonObject.get("popupListPost"),
                    object : TypeToken<ArrayList<PopupData>>() {}.type
                )
            }
        }

        // Fetches the liked state shown by the app bar like button.
        vm.requestInterestMidazo(mBookSeq)
    }

    fun isBackFirstPress(): Boolean {
        return backFirstPress
    }

    fun setBackFirstPress(isBack: Boolean) {
        backFirstPress = isBack
    }

    /**
     * Does nothing unless static data has a guide of type P2; then the view is requested when that
     * guide's help flag is off or when the user tapped for it.
     */
    fun showPaymentGuide(isClicked: Boolean = false) {
        val guide = StaticDataHelper.getInstance().guideData.firstOrNull {
            it.guideTypeName == GuideActivity.TYPE_P2
        }
        if (guide != null) {
            val preferencesHelper = PreferencesHelper.getInstance()
            val guideType = GuideActivity.TYPE_P2
            if (!preferencesHelper.getGuideInHelpEnable(guideType) || isClicked) {
                vm.requestGuideView(guideType)
            }
        }
    }

    /**
     * An ERROR, SERVER_ERROR or LINK entry in the post-payment list shows that popup and stops the
     * payment. Otherwise the confirm sheet opens, and its confirm action pays, logs and closes the
     * sheet.
     */
    fun showPopupConfirmUpdate6() {
        val postData = findErrorPopup(paymentPostPopupList)
        if (postData != null) {
            PopupDataHelper.showPopupData(
                this,
                postData
            )
        } else {
            // 결제 버튼 클릭 -> 팝업 데이터 -> 결제 하기
            if ((bottomSheetComposeDialog == null) || ((bottomSheetComposeDialog != null) && (bottomSheetComposeDialog?.isVisible == false))) {
                bottomSheetComposeDialog = ComposeBottomSheet.Builder()
                    .setComposeView(ComposeView(this).apply {
                        setContent {
                            // The content reads bottomSheetComposeDialog when it composes, after
                            // the assignment has finished, so bd is the sheet just built.
                            bottomSheetComposeDialog?.let { bd ->
                                UIPaymentConfirmView(
                                    paymentPostPopupList,
                                    vm.dataPaymentRequest.value,
                                    vm.dataSelectedPaymentFriend.value,
                                    bd
                                ) {
                                    requestPayment()
                                    AdjustEventHelper.payment_complete_click()
                                    bd.dismiss()
                                }
                            }
                        }
                    })
                    .build()
                    .showDialog(this.supportFragmentManager)

            }
        }
    }


    /**
     * Saves name, contact, gender and locker setting on the server off the main thread and handles
     * the reply on the main thread. Only a SUCCESS reply stores the gender in the request and info
     * (info falls back to "0") and calls consumer with "ok"; other replies and errors do not call
     * consumer.
     */
    fun setUSerInfo(
        userName: String?,
        userContact: String?,
        gender: String?,
        userLockCheckInSetting: Int,
        consumer: Consumer<String>
    ) {
        compositeDisposable.add(
            apiHelper.requestSetUserInfo(userName, userContact, gender, userLockCheckInSetting, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { it: Response ->
                        try {
                            when (it.status) {
                                Response.Status.SUCCESS -> {
                                    vm.dataPaymentRequest.value?.gender = gender
                                    vm.dataPaymentInfo.value?.gender = gender ?: "0"
                                    consumer.accept("ok")
                                }

                                else -> {
                                }
                            }
                        } catch (ignore: Exception) {
                            ignore.printStackTrace()
                        }
                    }) { throwable: Throwable? ->
                }
        )
    }

    override fun onResume() {
        super.onResume()
        // Resetting the lock here allows another payment attempt after returning from another
        // screen even if the earlier callback never ran.
        lockOfrequestPayment = false

        // Clears the shared set of shown banners each time the screen returns to the foreground.
        StaticDataHelper.getInstance().isShowBanner.clear()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the foreground asks both early-bird lists and the main screen to refresh so they
        // show booking changes made here.
        EarlyBirdAllActivity.requestRefresh()
        EarlyBirdByGfClubActivity.requestRefresh()
        StaticDataHelper.getInstance().setMainRefresh(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // When this is the current instance, finishActivity then does nothing until another
        // instance runs init().
        if (_instance === this) _instance = null
        // Stops the bus subscription from init so later events do not reload this destroyed
        // screen.
        eventDisposables.dispose()
        LogHelper.getInstance().logPaymentDetailBackTap()
    }

    /**
     * liked is the current state. Only a not-yet-liked midazo calls the server and then reloads
     * the liked state. An already liked one only shows the alert.
     */
    fun onLike(liked: Boolean) {
        val info = vm.dataPaymentInfo.value
        if (!liked) {
            // The fourth argument, !liked, is true on this branch; after a success the liked state
            // is reloaded and a two-button alert offers to open the interest list.
            vm.requestSetInterestMidazoList(this, false, arrayListOf(mBookSeq), !liked) { response ->
                if (!response.isError) {
                    vm.requestInterestMidazo(mBookSeq)
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.paymentdetail_book_like_tap.name,
                        "ccName",
                        info?.bookInfo?.golfInfoName
                    )
                    showAlert2Btn(
                        getString(Strings.vote_title_text),
                        getString(Strings.vote_text),
                        "바로이동",
                        "닫기",
                        null,
                        {
                            DeepLinkHelper.redirectDeeplink(
                                this,
                                "examplegolf://examplegolf_host?type=interest&screenNo=0",
                                StaticDataHelper.getInstance().mainResultJsonObject
                            )
                        }, {
                        }
                    )
                }
            }
        } else {
            LogHelper.getInstance().setLog(
                LogHelper.EventName.paymentdetail_book_unlike_tap.name,
                "ccName",
                info?.bookInfo?.golfInfoName
            )
            showAlert2Btn(
                getString(Strings.vote_already_title_text),
                getString(Strings.vote_already_text),
                "바로이동",
                "닫기",
                null,
                {
                    DeepLinkHelper.redirectDeeplink(
                        this,
                        "examplegolf://examplegolf_host?type=interest&screenNo=0",
                        StaticDataHelper.getInstance().mainResultJsonObject
                    )
                }, {
                }
            )
        }
    }

    fun getResult(): UserCertWebActivity.UserCertResult? {
        return userCertResult
    }

    /**
     * Takes a certification result, so it does not clash with Activity.setResult(Int); the
     * setResult(RESULT_OK) calls above still go to the Activity method.
     */
    fun setResult(certResult: UserCertWebActivity.UserCertResult?) {
        this.userCertResult = certResult
    }

    companion object {
        const val KEY_DATA = "PaymentActivity_teetimeseq"
        const val KEY_DATA1 = "frommain"
        const val KEY_DATA10 = "bootsterSeq"
        const val KEY_DATA11 = "membershipTime"
        const val KEY_DATA12 = "membershipTimeSeq"
        const val KEY_DATA2 = "recomm"
        const val KEY_DATA3 = "ccname"
        const val KEY_DATA4 = "mMidazoSubScriptionApplySuccess"
        const val KEY_DATA5 = "payer_delegation"
        const val KEY_DATA6 = "bookSeq"
        const val KEY_DATA7 = "select2PlayYN"
        const val KEY_DATA8 = "hiddenPrice"
        const val KEY_DATA9 = "hiddenPriceCase"
        const val PAYMENT_REQUEST_DATA = "PaymentActivity_paymentReq"

        /**
         * Set in init and cleared in onDestroy only when it still points to that instance, so
         * finishActivity closes whichever payment screen started last.
         */
        var _instance: PaymentActivity? = null

        @JvmStatic
        fun finishActivity() {
            _instance?.finish()
        }

        @JvmStatic
        fun startActivity(from: Context, midazoSeq: Long, fromMain: Boolean) {
            try {
                val intent = Intent(from, PaymentActivity::class.java)
                intent.putExtra(KEY_DATA, midazoSeq)
                intent.putExtra(KEY_DATA1, fromMain)
                from.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun startActivityForResult(activity: BaseActivity, requestCode: Int, midazoSeq: Long, select2PlayYN: String) {
            try {
                val intent = Intent(activity, PaymentActivity::class.java)
                intent.putExtra(KEY_DATA, midazoSeq)
                intent.putExtra(KEY_DATA7, select2PlayYN)
                activity.startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun startActivity(from: Context, midazoSeq: Long) {
            try {
                val intent = Intent(from, PaymentActivity::class.java)
                intent.putExtra(KEY_DATA, midazoSeq)
                from.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startActivityForResult(
            activity: BaseActivity,
            requestCode: Int,
            midazoSeq: Long,
            recomm: Boolean,
            ccName: String?,
            select2PlayYN: String,
            bootsterSeq: Long?
        ) {
            try {
                val intent = Intent(activity, PaymentActivity::class.java)
                intent.putExtra(KEY_DATA, midazoSeq)
                intent.putExtra(KEY_DATA2, recomm)
                intent.putExtra(KEY_DATA3, ccName)
                intent.putExtra(KEY_DATA7, select2PlayYN)
                if (bootsterSeq != null) {
                    intent.putExtra(KEY_DATA10, bootsterSeq)
                }
                activity.startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startActivity(
            activity: BaseActivity,
            midazoSeq: Long,
            hiddenPrice: Boolean = false,
            hiddenPriceCase: String = ""
        ) {
            try {
                val intent = Intent(activity, PaymentActivity::class.java)
                intent.putExtra(KEY_DATA, midazoSeq)
                intent.putExtra(KEY_DATA8, hiddenPrice)
                intent.putExtra(KEY_DATA9, hiddenPriceCase)
                activity.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startActivityForResult(
            activity: BaseActivity,
            requestCode: Int,
            midazoSeq: Long,
            recomm: Boolean,
            ccName: String?,
            select2PlayYN: String,
            bootsterSeq: Long?,
            membershipTime: String?,
            membershipTimeSeq: Long?
        ) {
            try {
                val intent = Intent(activity, PaymentActivity::class.java)
                intent.putExtra(KEY_DATA, midazoSeq)
                intent.putExtra(KEY_DATA2, recomm)
                intent.putExtra(KEY_DATA3, ccName)
                intent.putExtra(KEY_DATA7, select2PlayYN)
                if (bootsterSeq != null) {
                    intent.putExtra(KEY_DATA10, bootsterSeq)
                }
                if (membershipTime != null) {
                    intent.putExtra(KEY_DATA11, membershipTime)
                }
                if (membershipTimeSeq != null) {
                    intent.putExtra(KEY_DATA12, membershipTimeSeq)
                }
                activity.startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startActivity(
            activity: BaseActivity,
            midazoSeq: Long,
            hiddenPrice: Boolean = false,
            hiddenPriceCase: String = "",
            membershipTime: String?,
            membershipTimeSeq: Long?
        ) {
            try {
                val intent = Intent(activity, PaymentActivity::class.java)
                intent.putExtra(KEY_DATA, midazoSeq)
                intent.putExtra(KEY_DATA8, hiddenPrice)
                intent.putExtra(KEY_DATA9, hiddenPriceCase)
                if (membershipTime != null) {
                    intent.putExtra(KEY_DATA11, membershipTime)
                }
                if (membershipTimeSeq != null) {
                    intent.putExtra(KEY_DATA12, membershipTimeSeq)
                }
                activity.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startActivity(from: Context, midazoSeq: Long, mMidazoSubScriptionApplySuccess: String) {
            try {
                val intent = Intent(from, PaymentActivity::class.java)
                intent.putExtra(KEY_DATA, midazoSeq)
                intent.putExtra(KEY_DATA4, mMidazoSubScriptionApplySuccess)
                from.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startActivity(activity: BaseActivity?, midazoSeq: Long, select2PlayYN: String) {
            try {
                val intent = Intent(activity, PaymentActivity::class.java)
                intent.putExtra(KEY_DATA, midazoSeq)
                intent.putExtra(KEY_DATA7, select2PlayYN)
                activity?.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun startActivity(
            activity: BaseActivity?,
            midazoSeq: Long,
            select2PlayYN: String,
            membershipTime: String?,
            membershipTimeSeq: Long?
        ) {
            try {
                val intent = Intent(activity, PaymentActivity::class.java)
                intent.putExtra(KEY_DATA, midazoSeq)
                intent.putExtra(KEY_DATA7, select2PlayYN)
                if (membershipTime != null) {
                    intent.putExtra(KEY_DATA11, membershipTime)
                }
                if (membershipTimeSeq != null) {
                    intent.putExtra(KEY_DATA12, membershipTimeSeq)
                }
                activity?.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun startActivity(from: Context, request: PaymentRequest) {
            try {
                val intent = Intent(from, PaymentActivity::class.java)
                intent.putExtra(KEY_DATA, request.bookSeq)
                intent.putExtra(PAYMENT_REQUEST_DATA, Gson().toJson(request))
                from.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun startActivity(act: BaseActivity, paymentRequest: PaymentRequest, membershipTime: String?) {
            try {
                val intent = Intent(act, PaymentActivity::class.java)
                intent.putExtra(KEY_DATA, paymentRequest.bookSeq)
                intent.putExtra(PAYMENT_REQUEST_DATA, Gson().toJson(paymentRequest))
                if (membershipTime != null) {
                    intent.putExtra(KEY_DATA11, membershipTime)
                }
                act.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
