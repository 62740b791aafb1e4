/*
 * Holds the Compose state for the auto-pay screens and runs their server calls: payment approval
 * and cancellation, payment PIN setup and checks, receipt lookup, round plan registration, alarm
 * and delete updates, golf request registration and membership sign-up. Screen state lives in
 * private mutableStateOf holders exposed read-only as State, and the plain setters replace the
 * whole value. Most request methods show the progress bar and call the activity's API helper
 * inside a new coroutine. On error they hand the error to ErrorCodes.takeAction, whose callback
 * reissues the same call when ErrorCodes.isServerError says so. Success results go back through a
 * Consumer, a state update, or navigation via AutoPayActivity.startActivity or deep links.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import co.ab180.airbridge.Airbridge
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.InfoAlarm
import com.dramedex.tf1.telrerex.data.model.Term
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixManageInfo
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestRegister
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayManagerRequestData
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayPaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentPaypassInfo
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.AirBridgeHelper.EventCode
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.telrerex.view.payment.composeui.AutoPayListTab
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * Takes the hosting BaseActivity as act, and every API helper, alert and navigation call goes
 * through it. The golf request registration casts act to AutoPayActivity, so that method only
 * works when the host is that activity.
 */
class AutoPayViewModel(val act: BaseActivity) : CommonViewModel(act) {
    /**
     * Starts on the subscription auto-pay view; setAutoPayDestination is the only method in this
     * class that changes it.
     */
    private val autoPayDestinationState = mutableStateOf(AutoPayDestination.UI_SUBSCRIPTION_AUTO_PAY_VIEW)
    val autoPayDestination: State<AutoPayDestination> = autoPayDestinationState

    /**
     * Starts as an empty ApplyteeGolfRequestRegister and is replaced wholesale by
     * setApplyteeGolfRequesRegister. requestApplyteeGolfRequestRegister does not write it; that
     * method hands its parsed result straight to the success screen.
     */
    private val applyteeGolfRequestRegisterState = mutableStateOf(ApplyteeGolfRequestRegister())
    val applyteeGolfRequestRegister: State<ApplyteeGolfRequestRegister> = applyteeGolfRequestRegisterState

    /**
     * Starts false and only setCanAutoPayAttentionPopupView changes it. The registration flow
     * decides on the attention popup by reading PreferencesHelper, not this state.
     */
    private val canAutoPayAttentionPopupViewState = mutableStateOf(false)
    val canAutoPayAttentionPopupView: State<Boolean> = canAutoPayAttentionPopupViewState

    /**
     * Starts false; setShowAutoPaySuccessDialog is the only writer, and the screen reads it
     * through the State below.
     */
    private val showAutoPaySuccessDialogState = mutableStateOf(false)
    val showAutoPaySucceessDialog: State<Boolean> = showAutoPaySuccessDialogState

    /**
     * Written by the isShowManageView(Boolean) function further down, which shares its name with
     * the read-only State property; Kotlin tells the two apart by whether an argument is passed.
     */
    private val isShowManageViewState = mutableStateOf(false)
    val isShowManageView: State<Boolean> = isShowManageViewState

    /**
     * Filled by requestUserplanManageInfo after a successful lookup. When that response has no
     * data, the previous value is kept.
     */
    private val nordaLixManageInfoState = mutableStateOf(NordaLixManageInfo())
    val nordaLixManageInfo: State<NordaLixManageInfo> = nordaLixManageInfoState

    /** The payment PIN entered on the keypad, handed on to the pay request. */
    private val payPassState = mutableStateOf("")
    /**
     * Read-only view of the PIN; setPayPass is the only method here that changes it.
     */
    val payPass: State<String> = payPassState
    val payPassLiveData = androidx.lifecycle.MutableLiveData<String>()

    /** Set when the keypad confirms the PIN, so the pay screen runs the pending payment once. */
    private val processPayState = mutableStateOf(false)
    /**
     * Read-only view of the flag; only setProcessPay changes it, so whoever acts on true also has
     * to set it back to false before it can signal again.
     */
    val processPay: State<Boolean> = processPayState
    val processPayLiveData = androidx.lifecycle.MutableLiveData<Boolean>()

    /** The method picked in the payment method dialog; it becomes the paymentInfo of what is being paid. */
    var selectedPaymentInfo: AutoPayPaymentInfo
        get() = applyteeGolfRequestPayinfo.value.paymentInfo ?: membershipProductReadyinfo.value.paymentInfo ?: AutoPayPaymentInfo()
        set(value) {
            // The same method is written into both the golf request pay info and the membership
            // pay info, so whichever flow is on screen sees it. The getter prefers the golf value,
            // then the membership value, and falls back to a fresh empty AutoPayPaymentInfo when
            // both are null.
            setApplyteeGolfRequestPayinfo(applyteeGolfRequestPayinfo.value.copy(paymentInfo = value))
            setMembershipProductReadyinfo(membershipProductReadyinfo.value.copy(paymentInfo = value))
        }

    /** A round plan needs dates, times and golf courses or areas before it is registered. */
    fun isValidateUserPlanRegist(data: AutoPayManagerRequestData): Boolean =
        data.bookDateList.isNotEmpty() && data.bookTimeList.isNotEmpty() &&
            (data.golfInfoList.isNotEmpty() || data.areaList.isNotEmpty())

    fun setPayPass(payPass: String) {
        payPassState.value = payPass
    }

    fun setProcessPay(process: Boolean) {
        processPayState.value = process
    }

    /**
     * The list opens on the single-pay tab until selectedAutoPayListTab is called with another
     * tab.
     */
    private val selectedAutoPayListTabState = mutableStateOf(AutoPayListTab.SINGLE_PAY)
    val selectedAutoPayListTab: State<AutoPayListTab> = selectedAutoPayListTabState

    /**
     * A StateFlow only emits when its value is replaced with an unequal one. To change the terms,
     * assign a new ArrayList; adding to the held list and assigning it back emits nothing.
     */
    var termItems = MutableStateFlow<ArrayList<Term>>(ArrayList())
    /**
     * For the same reason, setting this to true while it is already true emits nothing. It has to
     * go back to false before a second true is seen.
     */
    var scrolltoBottom = MutableStateFlow<Boolean>(false)

    fun isShowManageView(isShow: Boolean) {
        isShowManageViewState.value = isShow
    }

    /**
     * Same name as the State property above; the form that takes a tab argument is the setter.
     */
    fun selectedAutoPayListTab(tab: AutoPayListTab) {
        selectedAutoPayListTabState.value = tab
    }

    fun setAutoPayDestination(autoPayDestination: AutoPayDestination) {
        autoPayDestinationState.value = autoPayDestination
    }

    fun setApplyteeGolfRequesRegister(applyteeGolfRequestRegister: ApplyteeGolfRequestRegister) {
        applyteeGolfRequestRegisterState.value = applyteeGolfRequestRegister
    }

    fun setCanAutoPayAttentionPopupView(canShow: Boolean) {
        canAutoPayAttentionPopupViewState.value = canShow
    }

    fun setNordaLixManageInfo(nordaLixManageInfo: NordaLixManageInfo) {
        nordaLixManageInfoState.value = nordaLixManageInfo
    }

    fun setShowAutoPaySuccessDialog(isShow: Boolean) {
        showAutoPaySuccessDialogState.value = isShow
    }

    // 주문번호의 결제 승인을 요청하고 결과 알림을 띄운다.
    fun requestKgpaymentAppove(orderNumber:String, autoPayRequest: AutoPayRequest, autoPayActivity: AutoPayActivity){
        // The try around this coroutine only sees exceptions thrown while the coroutine is being
        // started. Failures inside the request are caught later in the coroutine's own code paths,
        // not by this catch.
        try {
            showProgressBar(true)
            // Runs on Main because the success branch shows an alert, starts activities and
            // finishes the screen directly from this coroutine.
            CoroutineScope(Dispatchers.Main).launch {
                val response = act.autoPayApiHelper.requestKgpaymentAppove(orderNumber, autoPayRequest)
                if (response.isError) {
                    showProgressBar(false)
                    // ErrorCodes.takeAction decides how the error is shown. Its callback re-runs
                    // this whole method, progress bar included, only when isServerError is true,
                    // so any other error ends the approval here.
                    ErrorCodes.takeAction(act, response.error) {
                        if (ErrorCodes.isServerError(response.error)) {
                            CoroutineScope(Dispatchers.IO).launch {
                                requestKgpaymentAppove(orderNumber, autoPayRequest, autoPayActivity)
                            }
                        }
                    }
                }
                else{
                    // isChainUser is true for any JOIN service type, and the two flags below split
                    // JOIN by goods code. Example: JOIN with JO_RE gives isChainUser true,
                    // isJoinCode false and isJoinyn true. All three are read from kgpaymentInfo as
                    // it stands when the approval succeeds; this method does not refresh it.
                    val isChainUser = (kgpaymentInfo.value).paymentInfo.serviceType == "JOIN"
                    val isJoinCode = (kgpaymentInfo.value).paymentInfo.serviceType == "JOIN" && (kgpaymentInfo.value).paymentInfo.goodsCode == "JO_CO"
                    val isJoinyn = (kgpaymentInfo.value).paymentInfo.serviceType == "JOIN" && (kgpaymentInfo.value).paymentInfo.goodsCode == "JO_RE"

                    // JO_CO gets the join usage fee message and JO_RE the deposit message.
                    // Anything else, including a JOIN with another goods code or any non-JOIN
                    // type, gets the subscription fee message.
                    val msg = if(isJoinCode){
                        "조인 이용 수수료가 등록된 결제\n수단으로 결제 되었습니다."
                    } else if (isJoinyn){
                        "신청 이행 보증금이 등록된 결제\n수단으로 결제 되었습니다."
                    }
                    else{
                        "청약 당첨 수수료가 등록된 결제 수단으로 결제되었습니다."
                    }

                    // Confirm routing: JOIN with JO_CO goes to the booking link. Any other JOIN
                    // opens MainActivityKt and then redirects to the payment list. A non-JOIN OPEN
                    // type goes to requestBrileMex, and every other non-JOIN type falls back to
                    // requestReBrileMex. The auto-pay screen is finished after routing.
                    val window = act.showAlert("결제 완료", msg){
                        if(isChainUser){
                            if (isJoinCode) {
                                DeepLinkHelper.redirectDeeplink(act, "examplegolf://examplegolf.example?type=booking")
                            }
                            else{
                                act.startActivity(Intent(act, MainActivityKt::class.java))
                                DeepLinkHelper.redirectDeeplink(act, "examplegolf://examplegolf.example?type=kgpaymentList")
                            }

                        }
                        else{
                            if ((kgpaymentInfo.value).paymentInfo.serviceType == "OPEN") {
                                DeepLinkHelper.redirectDeeplink(act, "examplegolf://examplegolf.example?type=requestBrileMex")
                            }
                            else{
                                DeepLinkHelper.redirectDeeplink(act, "examplegolf://examplegolf.example?type=requestReBrileMex")
                            }
                        }
                        // When this confirm callback has already finished the activity, the
                        // isFinishing check in the dismiss listener below stops that listener from
                        // routing a second time.
                        autoPayActivity.finish()
                    }

                    // showAlert may return null, hence the safe call. The listener repeats the
                    // same routing for dismissals that skip the confirm button, and only while the
                    // activity is not finishing, so the route runs once at most per path.
                    window?.setOnDismissListener{
                        if (!autoPayActivity.isFinishing) {
                            if(isChainUser){
                                if (isJoinCode) {
                                    DeepLinkHelper.redirectDeeplink(act, "examplegolf://examplegolf.example?type=booking")
                                } else {
                                    act.startActivity(Intent(act, MainActivityKt::class.java))
                                    DeepLinkHelper.redirectDeeplink(act, "examplegolf://examplegolf.example?type=kgpaymentList")
                                }
                            }
                            else{
                                if ((kgpaymentInfo.value).paymentInfo.serviceType == "OPEN") {
                                    DeepLinkHelper.redirectDeeplink(act, "examplegolf://examplegolf.example?type=requestBrileMex")
                                }
                                else{
                                    DeepLinkHelper.redirectDeeplink(act, "examplegolf://examplegolf.example?type=requestReBrileMex")
                                }
                            }
                            autoPayActivity.finish()
                        }
                    }
                }
            }
        }catch (e: Exception) {
            // Hides the progress bar only if starting the coroutine itself threw.
            showProgressBar(false)
        }
    }

    // 결제 승인 취소 요청
    fun requestKgpaymentAppoveCancel(orderNumber:String){
        try {
            showProgressBar(true)
            // Runs on IO because the success branch does no UI work beyond hiding the progress
            // bar.
            CoroutineScope(Dispatchers.IO).launch {
                val response = act.autoPayApiHelper.requestKgpaymentAppoveCancel(orderNumber)
                if (response.isError) {
                    showProgressBar(false)
                    ErrorCodes.takeAction(act, response.error) {
                        // Retries the cancel for server errors only, with the same order number;
                        // other errors stop here.
                        if (ErrorCodes.isServerError(response.error)) {
                            CoroutineScope(Dispatchers.IO).launch {
                                requestKgpaymentAppoveCancel(orderNumber)
                            }
                        }
                    }
                }
                else{
                    showProgressBar(false)
                    // 결제 취소 완료시 딱히 처리하지는 않는다.
                    val data = response.data as JsonObject?
                }
            }
        } catch (e: Exception) {

        }
    }

    // 결제 PG를 키패드를 사용하기 위하여 설정값의 상태 변경
    fun requestKgpaymentAppovePaypassEdit(payPass:String, payPassYN:String, consumer: Consumer<Boolean>){
        try {
            showProgressBar(true)
            CoroutineScope(Dispatchers.IO).launch {
                // The PIN and the Y or N flag are sent exactly as passed in; this method does not
                // validate either of them.
                val response = act.autoPayApiHelper.requestKgpaymentAppovePaypassEdit(payPass, payPassYN)
                if (response.isError) {
                    showProgressBar(false)
                    ErrorCodes.takeAction(act, response.error) {
                        if (ErrorCodes.isServerError(response.error)) {
                            CoroutineScope(Dispatchers.Main).launch {
                                requestKgpaymentAppovePaypassEdit(payPass, payPassYN, consumer)
                            }
                        }
                    }
                }
                else{
                    showProgressBar(false)
                    // The consumer only ever receives true. On an error it is not called at all
                    // unless a server-error retry later succeeds, so callers cannot rely on
                    // getting false.
                    consumer.accept(true)
                }
            }
        }catch (e: Exception) {

        }
    }

    // KG Payment 결제 정보를 받아와 미결제 자동결제 화면으로 이동한다.
    fun requestKgpaymentInfo(orderNumber:String){
        try {
            showProgressBar(true)
            CoroutineScope(Dispatchers.IO).launch {
                val response = act.autoPayApiHelper.requestKgpaymentInfo(orderNumber)
                if (response.isError) {
                    showProgressBar(false)
                    ErrorCodes.takeAction(act, response.error) {
                        if (ErrorCodes.isServerError(response.error)) {
                            CoroutineScope(Dispatchers.IO).launch {
                                requestKgpaymentInfo(orderNumber)
                            }
                        }
                    }
                }
                else{
                    showProgressBar(false)
                    // This inner response shadows the API response. From here on, response refers
                    // to the data object, or null when the server sent none.
                    val response = response.data as JsonObject?
                    response?.let{
                        // The whole data object is parsed as KgpaymentInfo and passed to a new
                        // AutoPayActivity on the missed-payment view. Nothing is stored in this
                        // view model, and null data means no navigation happens.
                        val kgpaymentInfo = Gson().fromJson(response.toString(), KgpaymentInfo::class.java)
                        AutoPayActivity.startActivity(act, AutoPayDestination.UI_SUBSCRIPTION_MISS_AUTO_PAY_VIEW, kgpaymentInfo)
                    }
                }
            }
        }catch (e: Exception) {

        }
    }

    // 결제 비밀번호 설정 정보 조회
    fun requestKgpaymentPaypassInfo(consumer: Consumer<KgpaymentPaypassInfo>){
        try {
            showProgressBar(true)
            CoroutineScope(Dispatchers.IO).launch {
                val response = act.autoPayApiHelper.requestKgpaymentPaypassInfo()
                if (response.isError) {
                    // Unlike the IO-only methods above, this one switches to Main before hiding
                    // the progress bar and running ErrorCodes. The server-error retry is also
                    // called directly inside the callback instead of in a new scope.
                    withContext(Dispatchers.Main) {
                        showProgressBar(false)
                        ErrorCodes.takeAction(act, response.error) {
                            if (ErrorCodes.isServerError(response.error)) {
                                requestKgpaymentPaypassInfo(consumer)
                            }
                        }
                    }
                }
                else{
                    withContext(Dispatchers.Main) {
                        // This method does not hide the progress bar on success; that is left to
                        // paypassInfoSuccessCoroutine, which also receives the consumer.
                        paypassInfoSuccessCoroutine(this@AutoPayViewModel, response, consumer)
                    }
                }
            }
        }catch (e: Exception) {

        }
    }

    // 결제 비밀번호 확인
    fun requestkgpaymentAppovePaypassChecker(payPass:String, consumer: Consumer<String>){
        try {
            showProgressBar(true)
            CoroutineScope(Dispatchers.Main).launch {
                val response = act.autoPayApiHelper.requestkgpaymentAppovePaypassChecker(payPass)
                if (response.isError) {
                    showProgressBar(false)
                    // The error is cast directly to JsonObject. resultCode then splits result code
                    // 8011, which is handled below, from every other code, which is passed on to
                    // ErrorCodes.
                    val errorData = response.error as JsonObject

                    errorData.let{
                        if(it.has("resultCode")){
                            // For 8011, the consumer receives resultMsg as text. If passFailCnt is
                            // also 5 or more and passFailPopMsg exists, an alert is shown as well,
                            // and confirming it sends "close". Example: passFailCnt 5 with both
                            // messages present gives resultMsg at once, then "close" after the
                            // alert is confirmed.
                            if(it.get("resultCode").asInt == 8011){
                                if(it.has("passFailCnt") && it.get("passFailCnt").asInt >=5 && it.has("passFailPopMsg")){
                                    val msg = it.get("passFailPopMsg").asString
                                    act.showAlert(msg, null){
                                        consumer.accept("close")
                                    }
                                }

                                if(it.has("resultMsg")){
                                    val msg = it.get("resultMsg").asString
                                    consumer.accept(msg)
                                }
                            }
                            else{
                                // Any result code other than 8011 goes through the usual
                                // ErrorCodes handling, with a retry on Main for server errors
                                // only.
                                ErrorCodes.takeAction(act, response.error) {
                                    if (ErrorCodes.isServerError(response.error)) {
                                        CoroutineScope(Dispatchers.Main).launch {
                                            requestkgpaymentAppovePaypassChecker(payPass, consumer)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else{
                    showProgressBar(false)

                    // success
                    consumer.accept("ok")
                }
            }
        }catch (e: Exception) {

        }
    }

    // PG 결제 영수증 URL을 조회해 연다.
    fun requestKgpaymentReceipturl(orderNumber:String){
        try {
            showProgressBar(true)
            CoroutineScope(Dispatchers.IO).launch {
                val response = act.autoPayApiHelper.requestKgpaymentReceipturl(orderNumber)
                if (response.isError) {
                    showProgressBar(false)
                    ErrorCodes.takeAction(act, response.error) {
                        if (ErrorCodes.isServerError(response.error)) {
                            CoroutineScope(Dispatchers.IO).launch {
                                requestKgpaymentReceipturl(orderNumber)
                            }
                        }
                    }
                }
                else{
                    showProgressBar(false)
                    // This shadows the API response with the data object, as in
                    // requestKgpaymentInfo.
                    val response = response.data as JsonObject?
                    response?.let{
                        // Nothing happens when receiptURL is missing or empty; only a non-empty
                        // value is opened as a link.
                        if(it.has("receiptURL")){
                            val url = it.get("receiptURL").asString
                            if(!TextUtils.isEmpty(url)){
                                startKakaoPayLink(url)
                            }
                        }
                    }
                }
            }
        }catch (e: Exception){}
    }



    // 자동예약 알림 설정 변경
    fun requestUserPlanAlarmUpdate(userPlanId:Long, alarmYn:String, consumer: Consumer<Boolean>){
        try {
            showProgressBar(true)
            CoroutineScope(Dispatchers.IO).launch {
                // The alarm update goes through nordaLixApiHelper, while the payment and
                // registration calls in this class use autoPayApiHelper.
                val response = act.nordaLixApiHelper.requestUserPlanAlarmUpdate(userPlanId, alarmYn)
                if (response.isError) {
                    withContext(Dispatchers.Main) {
                        showProgressBar(false)
                        ErrorCodes.takeAction(act, response.error) {
                            if (ErrorCodes.isServerError(response.error)) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    requestUserPlanAlarmUpdate(userPlanId, alarmYn, consumer)
                                }
                            }
                        }
                    }
                }
                else{
                    withContext(Dispatchers.Main) {
                        showProgressBar(false)
                        // The consumer only receives true, and only after the progress bar is
                        // hidden on Main.
                        consumer.accept(true)
                    }
                }
            }
        }catch (e: Exception) {
            // Only failures while starting the coroutine land here. This path shows an ErrorCodes
            // action for an empty JsonObject, and its callback retries without checking
            // isServerError, unlike the retry inside the coroutine.
            CoroutineScope(Dispatchers.Main).launch {
                showProgressBar(false)
                ErrorCodes.takeAction(act, JsonObject()) {
                    requestUserPlanAlarmUpdate(userPlanId, alarmYn, consumer)
                }
            }
        }
    }
    // 자동예약 삭제
    fun requestUserPlanDelete(userPlanId:Long?, consumer: Consumer<Any?>){
        try {
            showProgressBar(true)
            CoroutineScope(Dispatchers.IO).launch {
                // userPlanId may be null and is passed on to the API helper unchanged.
                val response = act.nordaLixApiHelper.requestUserPlanDelete(userPlanId)
                if (response.isError) {
                    withContext(Dispatchers.Main) {
                        showProgressBar(false)
                        ErrorCodes.takeAction(act, response.error) {
                            if (ErrorCodes.isServerError(response.error)) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    requestUserPlanDelete(userPlanId, consumer)
                                }
                            }
                        }
                    }
                }
                else{
                    withContext(Dispatchers.Main) {
                        showProgressBar(false)
                        // The consumer receives the whole response object, not just its data.
                        consumer.accept(response)
                    }
                }
            }
        }catch (e: Exception) {
            CoroutineScope(Dispatchers.Main).launch {
                showProgressBar(false)
                // As with the alarm update, a failure to start triggers an ErrorCodes action whose
                // callback retries unconditionally.
                ErrorCodes.takeAction(act, JsonObject()) {
                    requestUserPlanDelete(userPlanId, consumer)
                }
            }
        }
    }

    // 자동예약 정보등록 및 업데이트
    fun requestUserPlanRegist(managerRequestData: AutoPayManagerRequestData, consumer: Consumer<Any?>){
        try {
            showProgressBar(true)
            CoroutineScope(Dispatchers.IO).launch {
                // isValidateUserPlanRegist is not called in this method, so the request data goes
                // to the server exactly as given. The same call is used both to register a new
                // plan and to update an existing one.
                val response = act.autoPayApiHelper.requestUserPlanRegist(managerRequestData)
                if (response.isError) {
                    showProgressBar(false)
                    ErrorCodes.takeAction(act, response.error) {
                        if (ErrorCodes.isServerError(response.error)) {
                            CoroutineScope(Dispatchers.Main).launch {
                                requestUserPlanRegist(managerRequestData, consumer)
                            }
                        }
                    }
                }
                else{
                    showProgressBar(false)
                    // As with delete, the consumer receives the whole response object.
                    consumer.accept(response)
                }
            }
        }catch (e: Exception){
            showProgressBar(false)
        }
    }

    // 자동결제 CMS 정보등록
    fun requestApplyteeGolfRequestRegister(
        autoPayRequest: AutoPayRequest,
        autoPayActivity: AutoPayActivity
    ){
        try {
            showProgressBar(true)
            CoroutineScope(Dispatchers.IO).launch {
                val response = act.autoPayApiHelper.requestApplyteeGolfRequestRegister(
                    autoPayRequest
                )
                if (response.isError) {
                    showProgressBar(false)
                    ErrorCodes.takeAction(act, response.error) {
                        if (ErrorCodes.isServerError(response.error)) {
                            CoroutineScope(Dispatchers.IO).launch {
                                requestApplyteeGolfRequestRegister(autoPayRequest, autoPayActivity)
                            }
                        }
                    }
                }
                else{
                    // Null data means no navigation, no logging and no finish: the progress bar
                    // stays as it is and the screen stays open.
                    val data = response.data as JsonObject?
                    data?.let {
                        val applyteeGolfRequestRegister = Gson().fromJson(it.toString(), ApplyteeGolfRequestRegister::class.java)
                        // requestApplyType is copied from the request because the checks below,
                        // and the success screen, use the parsed object's type.
                        applyteeGolfRequestRegister.requestApplyType = autoPayRequest.requestApplyType
                        (act as AutoPayActivity).setResult(Activity.RESULT_OK)

                        // The success view is told the opposite of the popup preference. When that
                        // preference is true, the confirm view is also started, with joinYN true
                        // only for a memberShipInfo.joinYN of Y. Example: preference true gives
                        // the success view false, and the confirm view opens as well.
                        val isShowView = PreferencesHelper.getInstance().canAutoPayAttentionPopupView()
                        AutoPayActivity.startActivity(act, AutoPayDestination.UI_SUBSCRIPTION_SUCCESS_VIEW, applyteeGolfRequestRegister, !isShowView)

                        if(PreferencesHelper.getInstance().canAutoPayAttentionPopupView()){
                            val joinYN = applyteeGolfRequestRegister.memberShipInfo.joinYN == "Y"
                            AutoPayActivity.startActivity(act, AutoPayDestination.UI_AUTO_PAY_CONFIRM_VIEW, true, joinYN)
                        }

                        // OPEN and REOPEN each log their own step-3 event and send an Airbridge
                        // event with the golf name as label and the amount as value. Any other
                        // type is not logged.
                        if (applyteeGolfRequestRegister.requestApplyType == "OPEN") {
                            LogHelper
                                .getInstance()
                                .setLog(LogHelper.EventName.openrun_step3_enter.name)
                            Airbridge.trackEvent(
                                EventCode.openrun_subscription_complete.value,
                                label = autoPayRequest.golfInfoName,
                                value = autoPayRequest.amount
                            )
                        }else if (applyteeGolfRequestRegister.requestApplyType == "REOPEN") {
                            LogHelper
                                .getInstance()
                                .setLog(LogHelper.EventName.leftTee_step3_enter.name)
                            Airbridge.trackEvent(
                                EventCode.lefttee_subscription_complete.value,
                                label = autoPayRequest.golfInfoName,
                                value = autoPayRequest.amount
                            )
                        }

                        // Finishes the given activity only after the follow-up screens have been
                        // started.
                        autoPayActivity.finish()
                    }
                }
            }
        }catch (e: Exception){
            showProgressBar(false)
        }
    }

    // 멤버십 상품 가입 등록
    fun requestUsermembershipProductRegister(
        productCode: String,
        regularPayYN: String,
        autoPayRequest: AutoPayRequest,
        bannerId: String? = null
    ){
        try {
            showProgressBar(true)
            CoroutineScope(Dispatchers.IO).launch {
                val response = act.autoPayApiHelper.requestUsermembershipProductRegister(productCode, regularPayYN, autoPayRequest, bannerId)
                if (response.isError) {
                    showProgressBar(false)
                    ErrorCodes.takeAction(act, response.error) {
                        if (ErrorCodes.isServerError(response.error)) {
                            CoroutineScope(Dispatchers.IO).launch {
                                requestUsermembershipProductRegister(productCode, regularPayYN, autoPayRequest, bannerId)
                            }
                        }
                    }
                }
                else{
                    val response = response.data as JsonObject?
                    var evtBanner = Banner()
                    var directUrl: String? = null
                    response?.let {
                        if(it.has("evtBanner")){
                            evtBanner = Gson().fromJson(it.get("evtBanner").toString(), Banner::class.java)
                        }
                        if(it.has("directMoveUrl")){
                            // The value is decoded with Gson as a JSON string. This strips the
                            // quotes that toString() keeps on a string element.
                            directUrl = Gson().fromJson(it.get("directMoveUrl").toString(), String::class.java)
                        }

                    }
                    // Unlike the golf registration, navigation, logging, the RxBus publish and
                    // finishing all happen even when data is null.
                    AutoPayActivity.startActivity(act, AutoPayDestination.UI_MEMBERSHIP_JOIN_SUCCESS_VIEW, evtBanner, directUrl)
                    LogHelper.getInstance().setLog(LogHelper.EventName.mem_pay_completion_tap.name, "prodCode", productCode)
                    AdjustEventHelper.setLog(AdjustEventHelper.EventCode.membership_join_complete.value)
                    Airbridge.trackEvent(EventCode.mem_pay_completion_tap.value, "view")
                    // Publishes "refresh" on RxBus, then finishes act itself rather than a
                    // passed-in activity.
                    RxBus.publish("refresh")

                    act.finish()
                }
            }
        }catch (e: Exception){
            showProgressBar(false)
        }
    }


    /**
     * This act parameter shadows the constructor's act, so the API call and both callbacks use the
     * activity passed in here.
     */
    fun requestIsChangeableUserContact(act: BaseActivity) {
        try {
            showProgressBar(true)
            // Uses RxJava instead of a coroutine. The response is observed on the main thread, and
            // the subscription is added to compositeDisposable. Results and errors go to
            // ResponseCallback and ErrorCallback, built from the activity and this view model.
            compositeDisposable.add(act.apiHelper.requestIsChangeableUserContact()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    ResponseCallback(act, this).invoke(response)
                }) { error ->
                    ErrorCallback(act, this).invoke(error)
                })
        }
        catch (e: Exception) {

        }
    }

    // 알림 설정 중 code 4 항목이 "Y"가 아닌지 여부를 전달한다.
    fun requestGetAutoMatchAlarm(consumer: Consumer<Boolean>) {
        // The consumer is called once for each alarm with code 4, receiving true unless its value
        // is Y. Example: value N gives true. With no code 4 entry, or no infoAlarms key, it is
        // never called.
        val onSuccess = Consumer<JsonObject> { response ->
            if (response.has("infoAlarms")) {
                val infoAlarms = Gson().fromJson<ArrayList<InfoAlarm>>(response.getAsJsonArray("infoAlarms"), object : TypeToken<ArrayList<InfoAlarm>>() {}.type)
                for (info in infoAlarms) {
                    if (info.code == 4) {
                        consumer.accept(!(info.value == "Y"))
                    }
                }
            }
        }
        requestGetPush(onSuccess)
    }

    // 자동예약 관리 정보 조회
    fun requestUserplanManageInfo(
        orderNumber: String,
        scheduleId: Long,
        consumer: Consumer<Any?>
    ){
        // Here the try sits inside the coroutine, so an exception from the API call itself is
        // caught. It is then shown through ErrorCodes with an empty JsonObject, and the callback
        // retries without checking isServerError.
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Only scheduleId is sent; orderNumber is carried along unchanged so that retries
                // call this method with the same arguments.
                val response = act.nordaLixApiHelper.requestUserplanManageInfo(scheduleId)
                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        showProgressBar(false)
                        val data = response.data as JsonObject?
                        data?.let {
                            val nordaLixManageInfo = Gson().fromJson(it.toString(), NordaLixManageInfo::class.java)
                            // The state is updated before the consumer runs, so the consumer can
                            // already read the new nordaLixManageInfo.
                            setNordaLixManageInfo(nordaLixManageInfo)
                        }
                        // The consumer gets the raw data object, which is null when the server
                        // sent none; in that case the state was left unchanged.
                        consumer.accept(data)
                    }
                }
                else {
                    withContext(Dispatchers.Main) {
                        showProgressBar(false)
                        ErrorCodes.takeAction(act, response.error) {
                            if (ErrorCodes.isServerError(response.error)) {
                                requestUserplanManageInfo(orderNumber, scheduleId, consumer)
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    showProgressBar(false)
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestUserplanManageInfo(orderNumber, scheduleId, consumer)
                    }
                }
            }
        }
    }

    /**
     * Each destination's string is identical to its constant name. The destination passed to
     * AutoPayActivity.startActivity picks which screen opens.
     */
    enum class AutoPayDestination(val destination:String) {
        UI_SUBSCRIPTION_AUTO_PAY_VIEW("UI_SUBSCRIPTION_AUTO_PAY_VIEW"),             // 등록 UI (청약)
        UI_SUBSCRIPTION_MISS_AUTO_PAY_VIEW("UI_SUBSCRIPTION_MISS_AUTO_PAY_VIEW"),   // 등록 실패UI (청약)
        UI_MANAGER_AUTO_PAY_VIEW("UI_MANAGER_AUTO_PAY_VIEW"),                       // 등록 UI (매니저)

        UI_AUTO_PAY_CONFIRM_VIEW("UI_AUTO_PAY_CONFIRM_VIEW"),

        UI_AUTO_PAY_MANAGE_VIEW("UI_AUTO_PAY_MANAGE_VIEW"),                         // 개별 수정 UI
        UI_AUTO_PAY_LIST_VIEW("UI_AUTO_PAY_LIST_VIEW"),                             // 자동예약 리스트 UI
        UI_AUTO_PAY_LIST_MANAGE_VIEW("UI_AUTO_PAY_LIST_MANAGE_VIEW"),               // 자동예약 리스트 수정 UI

        UI_SUBSCRIPTION_SUCCESS_VIEW("UI_SUBSCRIPTION_SUCCESS_VIEW"),

        UI_SUBSCRIPTION_MISS_PAY_VIEW("UI_SUBSCRIPTION_MISS_PAY_VIEW"),

        UI_AUTO_PAY_ADD_LOCK_VIEW("UI_AUTO_PAY_ADD_LOCK_VIEW"),
        UI_AUTO_PAY_EDIT_LOCK_VIEW("UI_AUTO_PAY_EDIT_LOCK_VIEW"),
        UI_AUTO_PAY_KEYPAD_VIEW("UI_AUTO_PAY_KEYPAD_VIEW"),
        UI_AUTO_PAY_KEYPAD_REGIST_VIEW("UI_AUTO_PAY_KEYPAD_REGIST_VIEW"),
        UI_AUTO_PAY_KEYPAD_ADD_VIEW("UI_AUTO_PAY_KEYPAD_ADD_VIEW"),
        UI_AUTO_PAY_KEYPAD_EDIT_VIEW("UI_AUTO_PAY_KEYPAD_EDIT_VIEW"),
        UI_AUTO_PAY_KEYPAD_REMOVE_VIEW("UI_AUTO_PAY_KEYPAD_REMOVE_VIEW"),

        UI_MEMBERSHIP_AUTO_PAY_VIEW("UI_MEMBERSHIP_AUTO_PAY_VIEW"),
        UI_MEMBERSHIP_JOIN_SUCCESS_VIEW("UI_MEMBERSHIP_JOIN_SUCCESS_VIEW")
    }
}
