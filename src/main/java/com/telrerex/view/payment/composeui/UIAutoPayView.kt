/*
 * Renders the confirmation and payment screen for two flows, chosen by isBackVisible. One flow
 * registers an auto-matching plan or an open/reopen application from the pay info; the other
 * settles an outstanding fee described by the view model's payment info. The composable reads both
 * data objects from view model state on each composition and lays out plan, contact, count,
 * coupon, amount, payment method and terms sections. Its bottom button routes into processPay,
 * processFreePay or processMissingPay, which store an AutoPayRequest in the view model and then
 * ask it to register or approve. Auto-matching instead goes through requestAutoMatching and, after
 * notification checks, ends in autoMatchingSuccess, which hands the new sequence back and finishes
 * the activity.
 */
package com.telrerex.view.payment.composeui

import android.app.Activity
import android.content.Intent
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.gson.JsonObject
import com.telrerex.common.composeui.BigDividerView
import com.telrerex.common.composeui.SmallDividerView
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.TextType2
import com.telrerex.common.composeui.TextType3
import com.dramedex.tf1.telrerex.common.composeui.UIMembershipGuideDescriptionView
import com.dramedex.tf1.telrerex.common.composeui.UIMembershipGuideDescriptionView2
import com.telrerex.common.composeui.UIPopupOneButton
import com.dramedex.tf1.telrerex.common.composeui.UIPopupTwoButton
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.UIRoundButton
import com.telrerex.common.composeui.UITerms
import com.telrerex.common.composeui.composedClickable
import com.telrerex.common.composeui.getColor
import com.dramedex.tf1.telrerex.data.model.openteesubscription.TimeBits
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayManagerRequestData
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayManagerRequestPaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo
import com.telrerex.helper.NotificationHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.helper.MidazoAlarmPopupHelper
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import kotlinx.coroutines.launch
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_900
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_NEGATIVE_BG
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import java.util.ArrayList
import java.util.Locale

/**
 * isBackVisible switches every label, amount and button action to the outstanding-fee flow
 * described by kgpaymentInfo; otherwise the screen shows the registration flow from
 * applyteeGolfRequestPayinfo. onBackClick receives false both from the back arrow and when plan
 * validation fails, so the caller cannot tell these two cases apart by the flag.
 */
@Composable
fun UIAutoPayView(
    act: AutoPayActivity,
    navController: NavController,
    vm: AutoPayViewModel,
    isBackVisible:Boolean = false,
    onBackClick: (ret:Boolean ) -> Unit,
) {
    // Both the view model and the activity are provided through composition locals, so any
    // composable nested inside this block can read them without having them passed down as
    // parameters.
    CompositionLocalProvider(
        LocalAutoPayViewModel provides vm,
        LocalAutoPayActivity provides act,
    ) {
        // This scope belongs to the composition and is cancelled when the screen leaves it.
        // showPaymentMethodDialog launches its request on it, so a pending request is dropped with
        // the screen.
        val coroutineScope = rememberCoroutineScope()
        val scrollState = rememberScrollState()

        // Reading .value here subscribes this composable to both states, so a new object from the
        // view model recomposes the whole screen. The local functions below capture the values
        // read during the composition that defined them.
        val data: ApplyteeGolfRequestPayinfo = vm.applyteeGolfRequestPayinfo.value
        val kgPaymentInfoData: KgpaymentInfo = vm.kgpaymentInfo.value

        // The value is true for every "JOIN" service type, whatever the goods code. isJoinCost and
        // isJoinPenalty narrow this down by goods code, so an outstanding JOIN payment with any
        // other code has both narrow flags false and falls back to the generic winning-fee labels.
        val isJoinIncidental = if (kgPaymentInfoData.paymentInfo.serviceType.equals("JOIN")) {
            true
        } else {
            false
        }

        val isJoinCost = kgPaymentInfoData.paymentInfo.serviceType.equals("JOIN") && kgPaymentInfoData.paymentInfo.goodsCode.equals("JO_CO")
        val isJoinPenalty = kgPaymentInfoData.paymentInfo.serviceType.equals("JOIN") && kgPaymentInfoData.paymentInfo.goodsCode.equals("JO_RE")

        // Filled by the couponList effect below. remember without keys keeps the same list object
        // across recompositions, so the effect has to clear it before it adds the new entries.
        var selectedCoupon = remember { mutableStateListOf<Any>() }
        // An empty string means no coupon label. While it stays empty, the coupon box shows its
        // default text and the coupon discount row stays hidden.
        val couponApplyStr = remember { mutableStateOf("") }
        // This value is subtracted in the registration total and in both auto-charge balance
        // checks. For example, a product amount of 15000 with a couponPrice of 3000 shows a total
        // of 12000.
        val couponPrice = vm.selectedCouponPrice.value.toInt()

        // These are plain aliases of the same objects read above. Layout code uses the _temp
        // names, while the local functions use data and kgPaymentInfoData.
        val data_temp = data
        val kgPaymentInfoData_temp = kgPaymentInfoData

        // null means no coupon is chosen. The value goes unchanged into useCouponSeq of both paid
        // requests, and rememberSaveable keeps it across activity recreation.
        val useCouponSeq = rememberSaveable { mutableStateOf<Long?>(null) }
        // This flag also works as a guard: showPaymentMethodDialog opens the dialog only while it
        // is false, and the forceRefresh effect is the only place here that sets it back to false.
        val showPaymentMethod = remember { mutableStateOf(false) }
        val showCouponDialog = remember { mutableStateOf(false) }
        val showAlertPopup = remember { mutableStateOf(false) }
        val alertMessage = remember { mutableStateOf("") }

        // Holds the sequence returned by plan registration. The popup buttons and the resume
        // observer read it later, possibly after the activity was recreated, which is why it is
        // saveable rather than merely remembered.
        val resultNordaLixSeq = rememberSaveable { mutableStateOf(0L) }
        // Drives the two-button alarm popup below. It is set only when registration succeeded and
        // the auto-match alarm query reported true.
        val showAutoMatchingAlarmOn = rememberSaveable { mutableStateOf(false) }
        // Set only when the user answers "ok" to the system notification popup. The lifecycle
        // observer then finishes the registration on the next ON_RESUME and clears this flag.
        val showPopupSystemAlarmCheck = rememberSaveable { mutableStateOf(false) }
        // Written only by the UITerms all-accept consumer. It enables the bottom button and blocks
        // the registration flow with a toast while it is false.
        var isAgree by rememberSaveable { mutableStateOf(false) }
        val lifecycleOwner = LocalLifecycleOwner.current

        // Membership decides the strikethrough counts, the hidden coupon box, the 0원 total and
        // whether the button goes through processFreePay.
        val isJoinYn = (data_temp.memberShipInfo.joinYN == "Y")
        val guideUrl = data_temp.memberShipInfo.guideUrl
        val isOpenRun = data_temp.requestApplyType == "OPEN" || data_temp.requestApplyType == "REOPEN"
        val alertMessageStr = alertMessage.value

        // Returns the registered round plan to the caller and closes the screen
        fun autoMatchingSuccess(isMembership: Boolean, nordaLixSeq: Long) =
            autoMatchingSuccess(isMembership, data, act, nordaLixSeq)

        // Builds the plan registration request and, on success, decides how the screen closes.
        // isFree copies only the plan fields, while a paid request also fills the payment info.
        // After registration there are three endings: through the system notification popup,
        // through the alarm popup, or by finishing at once.
        fun requestAutoMatching(isMembership: Boolean, isFree: Boolean) {
            val requestData = AutoPayManagerRequestData()
            // Both branches copy the same eight plan fields from the pay info. The paid branch
            // differs only by the payment fields that follow.
            if (isFree) {
                requestData.status = data.autoPayManagerRequestData.status
                requestData.greenFeeBit = data.autoPayManagerRequestData.greenFeeBit
                requestData.joinOption = data.autoPayManagerRequestData.joinOption
                requestData.planName = data.autoPayManagerRequestData.planName
                requestData.golfInfoList = data.autoPayManagerRequestData.golfInfoList
                requestData.bookDateList = data.autoPayManagerRequestData.bookDateList
                requestData.bookTimeList = data.autoPayManagerRequestData.bookTimeList
                requestData.areaList = data.autoPayManagerRequestData.areaList
            } else {
                requestData.status = data.autoPayManagerRequestData.status
                requestData.greenFeeBit = data.autoPayManagerRequestData.greenFeeBit
                requestData.joinOption = data.autoPayManagerRequestData.joinOption
                requestData.planName = data.autoPayManagerRequestData.planName
                requestData.golfInfoList = data.autoPayManagerRequestData.golfInfoList
                requestData.bookDateList = data.autoPayManagerRequestData.bookDateList
                requestData.bookTimeList = data.autoPayManagerRequestData.bookTimeList
                requestData.areaList = data.autoPayManagerRequestData.areaList
                // Each assignment uses a safe call, so when the new request's paymentInfo is null,
                // all five payment fields are skipped without error. A missing card gives an empty
                // card key.
                requestData.paymentInfo?.pgMethodType = data.paymentInfo?.pgMethodType ?: ""
                requestData.paymentInfo?.pgCardKey = data.paymentInfo?.card?.kardKey ?: ""
                requestData.paymentInfo?.pgType = "kakaopay"
                requestData.paymentInfo?.useCouponSeq = useCouponSeq.value
                requestData.paymentInfo?.payPass = vm.payPass.value
            }
            // When validation fails, no request is sent: the user sees a toast and the screen
            // reports false through onBackClick.
            if (!vm.isValidateUserPlanRegist(requestData)) {
                Toast.makeText(act, "라운드 계획 정보가 없습니다. 다시 시도해주세요.", Toast.LENGTH_SHORT).show()
                onBackClick(false)
            } else {
                // Nothing happens unless the response carries a JsonObject with a "seq" member.
                // Any other response leaves the screen open without feedback from this callback.
                vm.requestUserPlanRegist(requestData) { response ->
                    val jsonObject = (response as? com.telrerex.base.Response)?.data as JsonObject?
                    if (jsonObject != null && jsonObject.has("seq")) {
                        // The sequence is stored before branching because every later path,
                        // including the popup buttons and the resume observer, reads it back from
                        // this state rather than from the response.
                        resultNordaLixSeq.value = jsonObject.get("seq").asLong
                        // When system notifications are off, a helper popup is shown. An "ok"
                        // result only sets the flag and waits for the user to return from the
                        // settings screen; any other result finishes at once.
                        if (!NotificationHelper.isSystemNotificationEnabled(act)) {
                            MidazoAlarmPopupHelper.showPopupSystemAlarmCheck(act) { result ->
                                if (result == "ok") {
                                    showPopupSystemAlarmCheck.value = true
                                } else {
                                    autoMatchingSuccess(isMembership, resultNordaLixSeq.value)
                                }
                            }
                        } else {
                            // When notifications are on, the view model reports whether the
                            // auto-match alarm is enabled. If it is, the alarm popup is shown and
                            // both of its buttons finish; if not, the screen finishes directly.
                            vm.requestGetAutoMatchAlarm { isOn ->
                                if (isOn!!) {
                                    showAutoMatchingAlarmOn.value = true
                                } else {
                                    autoMatchingSuccess(isMembership, resultNordaLixSeq.value)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Loads the user's pay methods first and opens the method dialog only from the callback,
        // so the dialog never opens before that request answers. isMissingPay selects the dialog's
        // PaymentType.
        fun showPaymentMethodDialog(isMissingPay: Boolean) {
            coroutineScope.launch {
                // The callback's argument is ignored. The showPaymentMethod check makes a second
                // call while the dialog is open do nothing.
                vm.requestKgpaymentMypay { _ ->
                    if (!showPaymentMethod.value) {
                        showPaymentMethod.value = true
                        // The choice made in the dialog is stored as vm.selectedPaymentInfo, and a
                        // null choice fails the non-null assertion.
                        uiPaymentMethodDialog(
                            showPaymentMethod,
                            act,
                            if (isMissingPay) PaymentType.MISSING_PAY else PaymentType.SUBSCRIPTION_AND_AUTOMATCHING_PAY,
                            vm
                        ) { paymentInfo ->
                            vm.selectedPaymentInfo = paymentInfo!!
                        }
                    }
                }
            }
        }

        // Handles members and free products in the registration flow. It opens the method dialog
        // when the pay info has no payment info or when an open/reopen application has no previous
        // payment method. Otherwise it registers without any charge: auto-matching through
        // requestAutoMatching with isFree true, and open/reopen with an empty card key and empty
        // payment info.
        fun processFreePay(isMissingPay: Boolean, isMembership: Boolean) {
            val paymentInfo = data.paymentInfo
            if (paymentInfo != null) {
                // Every type other than "OPEN" and "REOPEN" counts as auto-matching here, the same
                // test the layout uses.
                if (data.requestApplyType != "OPEN" && data.requestApplyType != "REOPEN") {
                    requestAutoMatching(isMembership, true)
                } else {
                    if (data.paymentInfo?.lastPayInfoYN == "N") {
                        showPaymentMethodDialog(isMissingPay)
                    } else {
                        val golfInfoSeq = data.info.golfInfoSeq
                        // The time bit is passed as its string form inside TimeBits, and the same
                        // conversion appears in processPay.
                        val timeBits = TimeBits(code = data.info.bookTimeBit.toString())
                        val productAmount = data.productInfo.productAmount
                        val productCode = data.productInfo.productCode
                        val bookDates = data.info.bookDates
                        val requestApplyType = data.requestApplyType
                        val courseSeq = data.info.courseSeq
                        vm.setAutopayRequest(
                            AutoPayRequest(
                                requestApplyType, golfInfoSeq, bookDates, timeBits, courseSeq, "",
                                productAmount, productCode, paymentInfo = AutoPayManagerRequestPaymentInfo()
                            )
                        )
                        // The request is read back from vm.autoPayRequest after setAutopayRequest,
                        // so the setter has to run first or the register call would send the
                        // previous request.
                        vm.requestApplyteeGolfRequestRegister(vm.autoPayRequest.value, act)
                    }
                }
            } else {
                showPaymentMethodDialog(isMissingPay)
            }
        }

        // Binds the top-level processMissingPay to this screen's view model and activity, so the
        // effect and the button can call it with only the payment info.
        fun processMissingPay(info: KgpaymentInfo) = processMissingPay(info, vm, act)

        // Handles paid registration. When the pay info has no payment info, nothing happens at
        // all. Auto-matching passes isMembership as the isFree flag, so members send only plan
        // fields; open/reopen builds a full payment request.
        fun processPay(isMembership: Boolean) {
            val paymentInfo = data.paymentInfo
            if (paymentInfo != null) {
                if (data.requestApplyType != "OPEN" && data.requestApplyType != "REOPEN") {
                    requestAutoMatching(isMembership, isMembership)
                } else {
                    val golfInfoSeq = data.info.golfInfoSeq
                    val timeBits = TimeBits(code = data.info.bookTimeBit.toString())
                    // cardKey and pgCardKey follow the same rule: empty for the "MONEY" method and
                    // the card's kardKey otherwise. Members send a product amount of 0 instead of
                    // the listed price.
                    val cardKey = if (paymentInfo.pgMethodType == "MONEY") "" else paymentInfo.card.kardKey
                    val productAmount = if (isMembership) 0L else data.productInfo.productAmount
                    val productCode = data.productInfo.productCode
                    val bookDates = data.info.bookDates
                    val requestApplyType = data.requestApplyType
                    val courseSeq = data.info.courseSeq
                    val pgCardKey = if (paymentInfo.pgMethodType != "MONEY") paymentInfo.card.kardKey else ""
                    val couponSeq = useCouponSeq.value
                    val payPass = vm.payPass.value
                    val pgMethodType = paymentInfo.pgMethodType
                    // The first four arguments are positional (card key, the fixed pg type string,
                    // payPass and coupon sequence), and the method type is passed by name.
                    val requestPaymentInfo = AutoPayManagerRequestPaymentInfo(
                        pgCardKey, "kakaopay", payPass, couponSeq, pgMethodType = pgMethodType
                    )
                    vm.setAutopayRequest(
                        AutoPayRequest(
                            requestApplyType, golfInfoSeq, bookDates, timeBits, courseSeq, cardKey,
                            productAmount, productCode, paymentInfo = requestPaymentInfo
                        )
                    )
                    // As in processFreePay, the request is set first and then read back from the
                    // view model for registration.
                    vm.requestApplyteeGolfRequestRegister(vm.autoPayRequest.value, act)
                }
            }
        }

        // This generic alert is bound to showAlertPopup and alertMessage, and its only button just
        // hides it.
        UIPopupOneButton(showDialog = showAlertPopup,
            content = alertMessageStr,
            positive = {
                showAlertPopup.value = false
            })

        // Built once per composition entry, the balloon wraps its content, fades in and out, and
        // is reused by the count tooltip further down.
        val balloonBuilder = rememberBalloonBuilder {
            setArrowSize(10)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setPadding(12)
            setCornerRadius(8f)
            setBalloonAnimation(BalloonAnimation.FADE)
        }

        // Both buttons do the same thing: hide the popup and finish with the stored sequence. The
        // membership flag comes from isJoinYn of the current composition, not from the argument
        // given to requestAutoMatching.
        UIPopupTwoButton(
            showDialog = showAutoMatchingAlarmOn,
            title = stringResource(R.string.round_plan_regist_alert_title),
            negativeText = stringResource(R.string.common_cancel),
            positiveText = stringResource(R.string.popup_confirm),
            negative = {
                showAutoMatchingAlarmOn.value = false
                autoMatchingSuccess(isJoinYn, resultNordaLixSeq.value)
            },
            positive = {
                showAutoMatchingAlarmOn.value = false
                autoMatchingSuccess(isJoinYn, resultNordaLixSeq.value)
            })

        // Keyed on the list itself, this effect reruns only when the pay info brings a different
        // coupon list. Clearing first keeps the remembered copy from collecting entries of earlier
        // lists.
        LaunchedEffect(data.couponList) {
            selectedCoupon.clear()
            selectedCoupon.addAll(data.couponList)
        }

        // Runs whenever the flag's value changes and acts only when it is true. isBackVisible
        // chooses between paying the outstanding fee and the registration payment. The flag is not
        // reset here, so a second run needs it to change away from true and back.
        LaunchedEffect(vm.processPay.value) {
            if (vm.processPay.value == true) {
                if (isBackVisible) {
                    processMissingPay(kgPaymentInfoData)
                } else {
                    processPay(isJoinYn)
                }
            }
        }

        // Setting showPaymentMethod back to false lifts the guard in showPaymentMethodDialog, so
        // the next request can open the method dialog again.
        LaunchedEffect(vm.forceRefresh.value) {
            if (vm.forceRefresh.value == true) {
                showPaymentMethod.value = false
            }
        }

        // Keyed on Unit, the observer is added once when the screen enters composition and removed
        // in onDispose, so it never fires after the screen is gone. Because the lambda is created
        // only once, it reads the pay info fresh from the view model instead of using the captured
        // data.
        DisposableEffect(Unit) {
            // Back from the system notification settings: finish the pending auto matching
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME && showPopupSystemAlarmCheck.value) {
                    // The flag is cleared before finishing so that a later ON_RESUME does not
                    // complete the registration a second time.
                    showPopupSystemAlarmCheck.value = false
                    val payInfo = vm.applyteeGolfRequestPayinfo.value
                    autoMatchingSuccess(payInfo.memberShipInfo.joinYN == "Y", payInfo, act, resultNordaLixSeq.value)
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        // A fixed header row comes first, followed by a column that holds every other section and
        // scrolls vertically.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 17.dp, start = 20.dp, end = 20.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The back arrow reports false to the caller, while the close icon on the right
                // finishes the activity directly without setting a result here.
                Icon(
                    modifier = Modifier
                        .composedClickable {
                            onBackClick(false)
                        },
                    painter = painterResource(id = R.drawable.ic_arrow_back_black),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.weight(1f))
                // In the outstanding-fee flow the title comes from the JOIN goods code, falling
                // back to the winning-fee title. In the registration flow it comes from the apply
                // type, with auto-matching as the fallback.
                val title : String = if (isBackVisible) {
                    if (isJoinCost)
                        "조인 이용 수수료"
                    else if (isJoinPenalty)
                        "조인 신청 이행 보증금"
                    else
                        "청약 당첨 수수료 결제"
                } else {
                    when (data_temp.requestApplyType) {
                        "OPEN" -> "오픈런 청약"
                        "REOPEN" -> "잔여티 청약"
                        else -> "자동매칭"
                    }
                }
                Text(
                    text = title,
                    color = COLOR_GRAY_900,
                    fontSize = dpToSp(18.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    modifier = Modifier
                        .composedClickable {
                            act.finish()
                        },
                    painter = painterResource(id = R.drawable.ic_close_round_black),
                    contentDescription = null,
                )
            }

            Column(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .verticalScroll(scrollState)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp)
                ) {
                    // The outstanding-fee flow shows join wording or the reserved golf course
                    // name. Registration shows the golf course name for open/reopen and the plan
                    // name for auto-matching.
                    val planTitle = if (isBackVisible) {
                        if (isJoinCost) "조인 이용 내역"
                        else if (isJoinPenalty) "조인 신청 취소 내역"
                        else kgPaymentInfoData_temp.resInfo.golfInfoName
                    } else {
                        if (data_temp.requestApplyType == "OPEN" || data_temp.requestApplyType == "REOPEN")
                            data_temp.info.golfInfoName
                        else
                            data_temp.autoPayManagerRequestData.planName
                    }
                    TextType1(text = planTitle)
                }

                //일자
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                ) {
                    // For join payments this row holds the golf course name under a course label,
                    // and the actual round date moves to the next row.
                    val dateLabel = if (isBackVisible) {
                        if (isJoinCost || isJoinPenalty) "골프장명" else "당첨 일자"
                    } else {
                        if (data_temp.requestApplyType == "OPEN" || data_temp.requestApplyType == "REOPEN") "신청 일자" else "계획 날짜"
                    }
                    TextType2(text = dateLabel)
                    Spacer(modifier = Modifier.weight(1f))
                    // Auto-matching formats each planned date and joins them with ", ", so an
                    // empty date list shows an empty value. Open/reopen uses the text already
                    // prepared in the pay info.
                    val dateText = if (isBackVisible) {
                        if (isJoinCost) kgPaymentInfoData_temp.resInfo.golfInfoName
                        else if (isJoinPenalty) kgPaymentInfoData_temp.resInfo.golfInfoName
                        else AppUtils.getFormatDateMMDDHourMinute5(kgPaymentInfoData_temp.resInfo.bookDate)
                    } else {
                        if (data_temp.requestApplyType == "OPEN" || data_temp.requestApplyType == "REOPEN") {
                            data_temp.info.bookDatesText
                        } else {
                            val dates = ArrayList<String?>()
                            for (bookDate in data_temp.autoPayManagerRequestData.bookDateList) {
                                dates.add(AppUtils.getFormatDateMMDDHourMinute5(bookDate))
                            }
                            TextUtils.join(", ", dates)
                        }
                    }
                    // The asserted value must not be null at this point, because a null date text
                    // throws here.
                    TextType3(text = dateText!!)
                }

                //시간대
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                ) {
                    // Like the date row, join payments put the round date and time here, while
                    // other flows show a time band.
                    val timeLabel = if (isBackVisible) {
                        if (isJoinCost || isJoinPenalty) "라운드 일자" else "당첨 시간대"
                    } else {
                        if (data_temp.requestApplyType == "OPEN" || data_temp.requestApplyType == "REOPEN") "신청 시간대" else "계획 시간대"
                    }
                    TextType2(text = timeLabel)
                    Spacer(modifier = Modifier.weight(1f))
                    // Join payments show the formatted date and time joined by a space. A winning
                    // fee shows the raw booking time with a colon inserted after two characters,
                    // so "1430" becomes "14:30".
                    val timeText = if (isBackVisible) {
                        if (isJoinCost) {
                            AppUtils.getFormatDate3(kgPaymentInfoData_temp.resInfo.bookDate) + " " +
                                AppUtils.getFormatTime(kgPaymentInfoData_temp.resInfo.bookTime)
                        } else if (isJoinPenalty) {
                            AppUtils.getFormatDate3(kgPaymentInfoData_temp.resInfo.bookDate) + " " +
                                AppUtils.getFormatTime(kgPaymentInfoData_temp.resInfo.bookTime)
                        } else {
                            StringBuilder(kgPaymentInfoData_temp.resInfo.bookTime).insert(2, ":").toString()
                        }
                    } else {
                        // Auto-matching shows the hours of the planned times, sorted. For example,
                        // "1300", "0700" and "0930" give the two-character prefixes 13, 07 and 09.
                        // A leading zero is dropped by removing the zeros, so these become 13, 7
                        // and 9, which sort to "7,9,13" followed by the suffix.
                        if (data_temp.requestApplyType != "OPEN" && data_temp.requestApplyType != "REOPEN") {
                            val hours = ArrayList<Int>()
                            val hourTexts = ArrayList<String>()
                            for (bookTime in data_temp.autoPayManagerRequestData.bookTimeList) {
                                val hour = bookTime.substring(0, 2)
                                if (hour.startsWith("0")) {
                                    hours.add(hour.replace("0", "").toInt())
                                    continue
                                }
                                hours.add(hour.toInt())
                            }
                            for (hour in hours.sorted()) {
                                hourTexts.add(hour.toString())
                            }
                            TextUtils.join(",", hourTexts) + "시대"
                        } else {
                            data_temp.info.bookTimeBitText
                        }
                    }
                    TextType3(text = timeText)
                }

                //인원 / 지역
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                ) {
                    // The third row shows head counts for join payments, the course for winning
                    // fees, the number of applicants for open/reopen, and areas with golf courses
                    // for auto-matching.
                    val targetLabel = if (isBackVisible) {
                        if (isJoinCost) "이용 인원"
                        else if (isJoinPenalty) "신청 취소 인원"
                        else "당첨 코스"
                    } else {
                        if (data_temp.requestApplyType == "OPEN" || data_temp.requestApplyType == "REOPEN")
                            "지금까지 신청한 인원"
                        else
                            "희망 지역 / 골프장"
                    }
                    TextType2(text = targetLabel)
                    Spacer(modifier = Modifier.weight(1f))
                    val targetText = if (isBackVisible) {
                        if (isJoinCost) {
                            "${kgPaymentInfoData_temp.resInfo.targetCnt}명"
                        } else if (isJoinPenalty) {
                            "${kgPaymentInfoData_temp.resInfo.targetCnt}명"
                        } else {
                            kgPaymentInfoData_temp.resInfo.courseName
                        }
                    } else {
                        if (data_temp.requestApplyType == "OPEN" || data_temp.requestApplyType == "REOPEN") {
                            "${data_temp.info.rate}명"
                        } else {
                            // Area names are listed first and golf course names after them, all
                            // joined with "," into one string.
                            val names = ArrayList<String?>()
                            // The area list holds pairs; the second of each pair is the area code
                            for (index in 1 until data_temp.autoPayManagerRequestData.areaList.size step 2) {
                                val areaCode = data_temp.autoPayManagerRequestData.areaList[index]
                                val areaInfo = StaticDataHelper.getInstance().selectAreaInfo(areaCode)
                                if (areaInfo != null) {
                                    names.add(areaInfo.area2Name)
                                }
                            }
                            for (golfInfoSeq in data_temp.autoPayManagerRequestData.golfInfoList) {
                                // Each golf sequence is asserted non-null. A course the static
                                // data does not know adds an empty name, which still leaves its
                                // separator in the joined text.
                                names.add(StaticDataHelper.getInstance().selectGolfInfo(golfInfoSeq!!)?.golfInfoName ?: "")
                            }
                            TextUtils.join(",", names)
                        }
                    }
                    TextType3(text = targetText!!)
                }

                // The guide card appears only when the pay info carries non-empty guide text, in
                // either flow.
                if (data_temp.info.guideText.isNotEmpty()) {
                    Card(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(7.dp),
                        backgroundColor = COLOR_GRAY_10,
                        elevation = 0.dp,
                    ) {
                        Text(text = data_temp.info.guideText,
                            color = COLOR_GRAY_400)
                    }
                }
                BigDividerView()
                // Join payments skip the contact details, the application count and the coupon
                // box. For every other payment they appear.
                if (!isJoinIncidental) {

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, end = 20.dp)
                    ) {
                        TextType1(text = "본인 정보")
                        Spacer(modifier = Modifier.weight(1f))
                        TextType3(
                            text = "연락처 변경",
                            color = COLOR_GRAY_300,
                            textDecoration = TextDecoration.Underline,
                            modifier = Modifier.composedClickable {
                                act.moveChangeContact()
                            },
                        )
                    }

                    //예약자
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                    ) {
                        TextType2(text = "예약자 이름")
                        Spacer(modifier = Modifier.weight(1f))
                        // The name, and the contact below, come from the reservation info in the
                        // outstanding-fee flow and from the user info otherwise.
                        TextType3(text = if(isBackVisible) kgPaymentInfoData.resInfo.userName else data_temp.userInfo.userName)
                    }
                    //휴대폰
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                    ) {
                        TextType2(text = "연락처")
                        Spacer(modifier = Modifier.weight(1f))
                        TextType3(
                            text = (if(isBackVisible)
                                    kgPaymentInfoData.resInfo.userContact
                                else
                                    data_temp.userInfo.userContent).let {
                                // The number is formatted for the device's country, and the raw
                                // string is shown whenever the formatter returns null.
                                PhoneNumberUtils.formatNumber(it, Locale.getDefault().country) ?: it
                            }

                        )
                    }

                    BigDividerView()

                    // The application-count section exists only for open and reopen applications.
                    if (data_temp.requestApplyType == "OPEN" || data_temp.requestApplyType == "REOPEN") {
                        //청약 횟수
                        Row(
                            modifier = Modifier.padding(start = 20.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            TextType1(text = "청약 횟수 안내")
                            if (isJoinYn) {
                                Image(
                                    painter = painterResource(id = R.drawable.icon_membership),
                                    contentDescription = null,
                                    modifier = Modifier.padding(start = 6.dp),
                                )
                            }
                        }
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                TextType2(
                                    text = when (data_temp.requestApplyType) {
                                        "OPEN" -> "오픈런 청약 가능 횟수"
                                        "REOPEN" -> "잔여티 청약 가능 횟수"
                                        else -> "자동매칭"
                                    }
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                // Members see the maximum count struck through, followed by an
                                // unlimited label. Non-members see the remaining count and then
                                // its maximum, so a count of 2 with a maximum of 5 reads "2 / 5회".
                                val countText = buildAnnotatedString {
                                    withStyle(
                                        SpanStyle(
                                            color = COLOR_GRAY_1000,
                                            fontSize = dpToSp(14.dp),
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = VXSPOQAFontFamily,
                                            textDecoration = if (isJoinYn) TextDecoration.LineThrough else TextDecoration.None,
                                        )
                                    ) {
                                        append(
                                            when (data_temp.requestApplyType) {
                                                "OPEN" -> if (isJoinYn) "${data_temp.applyTeeInfo.maxBrileMexCount}회" else data_temp.applyTeeInfo.brileMexCount.toString()
                                                "REOPEN" -> if (isJoinYn) "${data_temp.applyTeeInfo.maxReBrileMexCount}회" else data_temp.applyTeeInfo.reBrileMexCount.toString()
                                                else -> ""
                                            }
                                        )
                                    }
                                    withStyle(
                                        SpanStyle(
                                            color = if (isJoinYn) COLOR_PRIMARY_600 else COLOR_GRAY_1000,
                                            fontSize = dpToSp(14.dp),
                                            fontWeight = if (isJoinYn) FontWeight.Bold else FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily,
                                        )
                                    ) {
                                        append(
                                            if (isJoinYn) {
                                                " 무제한"
                                            } else {
                                                when (data_temp.requestApplyType) {
                                                    "OPEN" -> " / ${data_temp.applyTeeInfo.maxBrileMexCount}회"
                                                    "REOPEN" -> " / ${data_temp.applyTeeInfo.maxReBrileMexCount}회"
                                                    else -> ""
                                                }
                                            }
                                        )
                                    }
                                }
                                Text(text = countText)
                                Image(
                                    painter = painterResource(id = R.drawable.ic_question),
                                    contentDescription = null,
                                    modifier = Modifier.padding(start = 6.dp),
                                )
                            }
                            // The balloon is anchored to a 20dp spacer laid over the end of the
                            // row, above the question icon, and a tap on that spacer shows the
                            // balloon above it.
                            Balloon(
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .padding(end = 20.dp),
                                builder = balloonBuilder,
                                balloonContent = {
                                    TextType3(text = if (isJoinYn) "멤버십 회원은 청약 무제한, 무료로 이용가능!" else "청약 횟수 안내")
                                },
                            ) { balloonWindow ->
                                Spacer(
                                    modifier = Modifier
                                        .size(20.dp)
                                        .composedClickable {
                                            balloonWindow.showAlignTop()
                                        }
                                )
                            }
                        }
                        // The membership guide card appears only for non-members in the
                        // registration flow, and it opens the guide URL with the join app URL.
                        if (!isJoinYn && !isBackVisible) {
                            Box(
                                modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp)
                            ) {
                                UIMembershipGuideDescriptionView2("멤버십 회원은 청약 무제한, 무료로 이용가능!") {
                                    act.moveMembershipGuide(guideUrl, data_temp.memberShipInfo.joinAppUrl)
                                }
                            }
                        }
                        BigDividerView()
                    }

                    // Members never see the coupon box. Non-members see it too, except for a free
                    // product in the registration flow.
                    if (!isJoinYn) {
                        if (!isBackVisible && data_temp.productInfo.productFreeYN == "Y") {
                            // Free products have no coupon box
                        } else {
                            //쿠폰
                            TextType1(
                                text = "쿠폰함",
                                modifier = Modifier.padding(start = 20.dp),
                            )
                            // A tap only sets showCouponDialog to true.
                            Card(
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                                    .composedClickable {
                                        showCouponDialog.value = true
                                    },
                                shape = RoundedCornerShape(4.dp),
                                backgroundColor = COLOR_GRAY_5,
                                border = BorderStroke(1.dp, COLOR_GRAY_50),
                                elevation = 0.dp,
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(12.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // Shows the applied coupon label while one is set, and the
                                    // default coupon box text otherwise.
                                    TextType3(text = if (couponApplyStr.value.isNotEmpty()) couponApplyStr.value else "쿠폰함")
                                    Spacer(modifier = Modifier.weight(1f))
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_arrow_right_black),
                                        contentDescription = null,
                                    )
                                }
                            }
                            BigDividerView()
                        }
                    }
                }

                //결제금액
                TextType1(
                    text = if (data_temp.requestApplyType == "OPEN" || data_temp.requestApplyType == "REOPEN") "예상 결제 금액 확인" else "결제 금액 확인",
                    modifier = Modifier.padding(start = 20.dp),
                )
                //상품
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                ) {
                    // In the outstanding-fee flow the product name comes from the payment info,
                    // unless a join goods code picks fixed wording.
                    TextType2(
                        text = if (isBackVisible) {
                            if (isJoinCost) "1인 조인 이용 수수료"
                            else if (isJoinPenalty) "신청 이행 보증금"
                            else kgPaymentInfoData_temp.productInfo.productName
                        } else {
                            data_temp.productInfo.productName
                        }
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // Join payments show the amount per person, so an amount of 30000 for 3 people
                    // shows 10000. A null head count divides by 1, so the full amount is shown.
                    val amountText = if (isBackVisible) {
                        if (isJoinIncidental) {
                            val amount = kgPaymentInfoData_temp.paymentInfo.amount
                            val targetCnt = kgPaymentInfoData_temp.resInfo.targetCnt
                            "${AppUtils.getFormatDEC((amount / (targetCnt ?: 1)).toString())}원"
                        } else {
                            "${AppUtils.getFormatDEC(kgPaymentInfoData_temp.paymentInfo.amount.toString())}원"
                        }
                    } else {
                        "${AppUtils.getFormatDEC(data_temp.productInfo.productAmount.toString())}원"
                    }
                    TextType3(text = amountText)
                }
                // This row gives the head count that the per-person amount above was divided by.
                if (isJoinIncidental) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 10.dp, end = 20.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TextType2(text = if (isJoinCost) "신청 인원 수" else "총 보증 인원")
                        Spacer(modifier = Modifier.weight(1f))
                        TextType3(text = "${kgPaymentInfoData_temp.resInfo.targetCnt}명")
                    }
                }
                // The member benefit shows the product amount as a discount. The minus sign is
                // added only when the amount is above zero, so a free product reads "0원".
                if (isJoinYn) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 10.dp, end = 20.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TextType2(text = "멤버십 회원 혜택")
                        Image(
                            painter = painterResource(id = R.drawable.icon_membership),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 6.dp),
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        TextType3(
                            text = (if (data_temp.productInfo.productAmount > 0L) "-" else "") +
                                AppUtils.getFormatDEC(data_temp.productInfo.productAmount.toString()) + "원"
                        )
                    }
                }
                // The coupon discount row needs a non-member, a non-empty coupon label and a
                // positive coupon price.
                if (!isJoinYn && couponApplyStr.value.isNotEmpty()) {
                    if (couponPrice > 0) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                        ) {
                            TextType2(text = "쿠폰 적용")
                            Spacer(modifier = Modifier.weight(1f))
                            TextType3(text = "-" + AppUtils.getFormatDEC(couponPrice.toString()) + "원")
                        }
                    }
                }
                Box(
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp)
                ) {
                    SmallDividerView()
                }
                //총 결제 금액
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp)
                ) {
                    TextType1(text = if (data_temp.requestApplyType == "OPEN" || data_temp.requestApplyType == "REOPEN") "총 예상 결제 금액" else "총 결제 금액")
                    Spacer(modifier = Modifier.weight(1f))
                    // Members always see 0원. The outstanding-fee flow shows the server's
                    // amountTotal as it is, while registration subtracts couponPrice from the
                    // product amount.
                    if (isJoinYn) {
                        TextType3(
                            text = "0원",
                            color = COLOR_KAKAOVX_PRIMARY,
                        )
                    } else {
                        val totalText = if (isBackVisible) {
                            "${AppUtils.getFormatDEC(kgPaymentInfoData_temp.paymentInfo.amountTotal.toString())}원"
                        } else {
                            "${AppUtils.getFormatDEC((data_temp.productInfo.productAmount - couponPrice).toString())}원"
                        }
                        TextType3(
                            text = totalText,
                            color = COLOR_KAKAOVX_PRIMARY,
                        )
                    }
                }

                // The notice depends on the flow: registration auto-matching gets the free
                // auto-matching wording, while the outstanding-fee flow and open/reopen get the
                // winning-fee waiver wording.
                if (isJoinYn) {
                    var membershipNotice = ""
                    membershipNotice = if (!isBackVisible && (data_temp.requestApplyType != "OPEN" && data_temp.requestApplyType != "REOPEN")) {
                        "멤버십 회원 대상 자동매칭 이용료 무료 혜택 적용"
                    } else {
                        "멤버십 회원 대상 청약 당첨수수료 면제 혜택 적용"
                    }
                    if (!TextUtils.isEmpty(membershipNotice)) {
                        Card(
                            modifier = Modifier
                                .padding(start = 20.dp, top = 22.dp, end = 20.dp)
                                .fillMaxWidth(),
                            shape = RoundedCornerShape(4.dp),
                            backgroundColor = COLOR_GRAY_5,
                            elevation = 0.dp,
                        ) {
                            Text(
                                text = membershipNotice,
                                modifier = Modifier.padding(12.dp),
                                fontSize = dpToSp(12.dp),
                                fontFamily = VXSPOQAFontFamily,
                            )
                        }
                    }
                } else {
                    // Outstanding-fee payments get a check-your-amount notice, tinted for join
                    // payments. Open/reopen registrations get a notice that the fee is charged
                    // once the application wins.
                    if (isBackVisible) {
                        Card(
                            modifier = Modifier
                                .padding(start = 20.dp, top = 22.dp, end = 20.dp)
                                .fillMaxWidth(),
                            shape = RoundedCornerShape(4.dp),
                            backgroundColor = if (isJoinIncidental) COLOR_NEGATIVE_BG else COLOR_GRAY_5,
                            elevation = 0.dp,
                        ) {
                            Text(
                                text = "결제 금액을 확인해주세요.",
                                modifier = Modifier.padding(12.dp),
                                fontSize = dpToSp(12.dp),
                                fontFamily = VXSPOQAFontFamily,
                            )
                        }
                    } else {
                        if (data_temp.requestApplyType == "OPEN" || data_temp.requestApplyType == "REOPEN") {
                            Card(
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                                    .fillMaxWidth(),
                                shape = RoundedCornerShape(4.dp),
                                backgroundColor = Color(0x1AEA5656),
                                elevation = 0.dp,
                            ) {
                                Text(
                                    text = "청약 당첨 시 수수료가 결제됩니다.",
                                    modifier = Modifier.padding(12.dp),
                                    fontSize = dpToSp(12.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                )
                            }
                        }
                    }
                }

                // The membership promotion appears for non-members in the registration flow, with
                // less top padding for open/reopen, which already has a divider above it.
                if (!isJoinYn && !isBackVisible) {
                    Box(
                        modifier = Modifier.padding(
                            start = 20.dp,
                            top = if (data_temp.requestApplyType != "OPEN" && data_temp.requestApplyType != "REOPEN") 20.dp else 12.dp,
                            end = 20.dp,
                        )
                    ) {
                        UIMembershipGuideDescriptionView(
                            if (data_temp.requestApplyType == "OPEN" || data_temp.requestApplyType == "REOPEN")
                                "5초만에 멤버십 가입하고 청약 무료로 이용하기"
                            else
                                "5초만에 멤버십 가입하고 자동매칭 무료로 이용하기",
                            "멤버십 바로가기"
                        ) {
                            act.moveMembershipGuide(guideUrl, data_temp.memberShipInfo.joinAppUrl)
                        }
                    }
                }

                // && binds tighter than ||, so the section shows for a non-member with a non-free
                // registration product, or in the outstanding-fee flow with a non-free payment
                // product. In the outstanding-fee flow the first half still reads the registration
                // data.
                if (!isJoinYn && data_temp.productInfo.productFreeYN != "Y" ||
                    isBackVisible && kgPaymentInfoData_temp.productInfo.productFreeYN != "Y") {
                    BigDividerView()
                    //결제 수단
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, end = 20.dp)
                    ) {
                        TextType1(text = "결제 수단")
                        Spacer(modifier = Modifier.weight(1f))
                        // The link reads "register" when no previous method exists or the pay info
                        // has no payment info, and "change" otherwise. Either way a tap opens the
                        // same method dialog.
                        val payMethodText = if (isBackVisible) {
                            if (kgPaymentInfoData_temp.paymentInfo.lastPayInfoYN == "N") "결제 수단 등록" else "결제 수단 변경"
                        } else if (data_temp.paymentInfo == null) {
                            "결제 수단 등록"
                        } else {
                            if (data_temp.paymentInfo?.lastPayInfoYN == "N") "결제 수단 등록" else "결제 수단 변경"
                        }
                        TextType3(
                            text = payMethodText,
                            color = COLOR_GRAY_300,
                            textDecoration = TextDecoration.Underline,
                            weight = FontWeight.Medium,
                            modifier = Modifier.composedClickable {
                                // isBackVisible is passed on as isMissingPay, so this link opens
                                // the missing-pay dialog type only in the outstanding-fee flow.
                                showPaymentMethodDialog(isBackVisible)
                            },
                        )
                    }
                    // The stored method comes from the outstanding-fee payment info in that flow
                    // and from the registration pay info otherwise. Either is shown only when a
                    // previous method exists.
                    if (isBackVisible && kgPaymentInfoData_temp.paymentInfo.lastPayInfoYN == "Y") {
                        val paymentInfo = kgPaymentInfoData_temp.paymentInfo
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, top = 10.dp, end = 20.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A method counts as money when a money object exists or the method
                            // type is "MONEY". Only a method with neither is drawn as a card.
                            val isMoney = !(paymentInfo.money == null && paymentInfo.pgMethodType != "MONEY")
                            TextType2(text = if (isMoney) "카카오페이머니" else "카드")
                            Spacer(modifier = Modifier.weight(1f))
                            if (isMoney) {
                                Row(
                                    modifier = Modifier.composedClickable { },
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_kakaopay_small),
                                        contentDescription = null,
                                        modifier = Modifier.size(46.dp, 18.4.dp),
                                    )
                                    // The auto-charge hint appears when the balance is below the
                                    // amount minus the coupon. For example, a balance of 5000
                                    // against 12000 minus 2000 shows it, and a missing money
                                    // object counts as a balance of 0.
                                    if ((paymentInfo.money?.balance ?: 0L) < paymentInfo.amount - couponPrice) {
                                        Spacer(modifier = Modifier.width(6.9.dp))
                                        TextType1("10,000원 자동충전", dpToSp(16.1.dp))
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_arrow_right_black),
                                            contentDescription = null,
                                        )
                                    }
                                }
                            } else {
                                Box(
                                    modifier = Modifier
                                        .size(30.dp, 22.dp)
                                        .clip(RoundedCornerShape(3.dp))
                                        .background(runCatching { getColor(paymentInfo.card.bgColor) }.getOrDefault(COLOR_GRAY_5))
                                ) {
                                    // The card image is loaded asynchronously from its URL with a
                                    // crossfade and cropped to the same 30 by 22 box.
                                    AsyncImage(
                                        model = ImageRequest.Builder(LocalContext.current)
                                            .data(paymentInfo.card.imageUrl)
                                            .crossfade(true)
                                            .build(),
                                        contentDescription = null,
                                        modifier = Modifier.size(30.dp, 22.dp),
                                        contentScale = ContentScale.Crop,
                                    )
                                }
                                Spacer(modifier = Modifier.width(6.dp))
                                TextType3(text = paymentInfo.card.cardName)
                            }
                        }
                    } else if (data_temp.paymentInfo?.lastPayInfoYN == "Y") {
                        data_temp.paymentInfo?.let { paymentInfo ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 20.dp, top = 10.dp, end = 20.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                val isMoney = !(paymentInfo.money == null && paymentInfo.pgMethodType != "MONEY")
                                TextType2(text = if (isMoney) "카카오페이머니" else "카드")
                                Spacer(modifier = Modifier.weight(1f))
                                if (isMoney) {
                                    Row(
                                        modifier = Modifier.composedClickable { },
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_kakaopay_small),
                                            contentDescription = null,
                                            modifier = Modifier.size(46.dp, 18.4.dp),
                                        )
                                        // This is the same balance check, but against the
                                        // registration product amount instead of the outstanding
                                        // payment amount.
                                        if ((paymentInfo.money?.balance ?: 0L) < data_temp.productInfo.productAmount - couponPrice) {
                                            Spacer(modifier = Modifier.width(6.9.dp))
                                            TextType1("10,000원 자동충전", dpToSp(16.1.dp))
                                            Image(
                                                painter = painterResource(id = R.drawable.ic_arrow_right_black),
                                                contentDescription = null,
                                            )
                                        }
                                    }
                                } else {
                                    Box(
                                        modifier = Modifier
                                            .size(30.dp, 22.dp)
                                            .clip(RoundedCornerShape(3.dp))
                                            .background(runCatching { getColor(paymentInfo.card.bgColor) }.getOrDefault(COLOR_GRAY_5))
                                    ) {
                                        AsyncImage(
                                            model = ImageRequest.Builder(LocalContext.current)
                                                .data(paymentInfo.card.imageUrl)
                                                .crossfade(true)
                                                .build(),
                                            contentDescription = null,
                                            modifier = Modifier.size(30.dp, 22.dp),
                                            contentScale = ContentScale.Crop,
                                        )
                                    }
                                    Spacer(modifier = Modifier.width(6.dp))
                                    TextType3(text = paymentInfo.card.cardName)
                                }
                            }
                        }
                    }
                    // The notice that the registered method will be charged closes every payment
                    // method section.
                    Card(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 22.dp, end = 20.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(4.dp),
                        backgroundColor = COLOR_GRAY_10,
                        elevation = 0.dp,
                    ) {
                        Text(
                            text = "등록된 결제 수단으로 결제됩니다.",
                            modifier = Modifier.padding(12.dp),
                            fontSize = dpToSp(12.dp),
                            fontFamily = VXSPOQAFontFamily,
                        )
                    }
                }
                BigDividerView()

                // The terms come from the outstanding-fee payment info or the registration pay
                // info. Their all-accept callback is the only writer of isAgree.
                UITerms(
                    Modifier.padding(start = 20.dp, end = 20.dp, bottom = 30.dp),
                    act,
                    data_temp.info.golfInfoName,
                    if (isBackVisible) kgPaymentInfoData_temp.terms else data_temp.terms,
                    allAcceptConsumer = { isAgree = it },
                )
                // The outstanding-fee flow asks for agreement only for join payments. Registration
                // distinguishes applying for open/reopen from auto-matching.
                val buttonText = if (isBackVisible) {
                    if (isJoinIncidental) "동의하고 결제하기" else "결제하기"
                } else {
                    if (data_temp.requestApplyType == "OPEN" || data_temp.requestApplyType == "REOPEN")
                        "동의하고 신청하기"
                    else
                        "동의하고 매칭받기"
                }
                // In the outstanding-fee flow, no previous method opens the method dialog and
                // otherwise approval runs at once. In the registration flow, unticked terms only
                // bring the toast; then members and free products go through processFreePay and
                // everything else through processPay.
                UIRoundButton(
                    isAgree,
                    buttonText,
                    if (isAgree) Color.White else COLOR_GRAY_400,
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                    onClick = {
                        if (isBackVisible) {
                            if (kgPaymentInfoData_temp.paymentInfo.lastPayInfoYN == "N") {
                                showPaymentMethodDialog(true)
                            } else {
                                processMissingPay(kgPaymentInfoData_temp)
                            }
                        } else if (!isAgree) {
                            // an application goes on only once its terms are all ticked
                            Toast.makeText(act, "필수 동의 항목을 확인해주세요", Toast.LENGTH_SHORT).show()
                        } else if (isJoinYn || data_temp.productInfo.productFreeYN == "Y") {
                            // This branch runs only when isBackVisible is false, so processFreePay
                            // always receives false and any dialog it opens uses the subscription
                            // and auto-matching type.
                            processFreePay(isBackVisible, isJoinYn)
                        } else {
                            processPay(isJoinYn)
                        }
                    },
                )
                // A gray footer holding the fixed legal notice text closes the scrolling column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 30.dp)
                        .background(COLOR_GRAY_10)
                ) {
                    Text(
                        text = "법적고지\n(주)그린필드는 통신판매중개시스템의 제공자로서, 통신판매의 당사자가 아니며 상품의 예약 및 결제, 환불 등과 관련된 의무는 각 판매자(골프장)에 있습니다.",
                        modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp),
                        color = COLOR_GRAY_400,
                        fontSize = dpToSp(12.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                    )
                }
            }
        }

        // The progress dialog follows the view model's progressBar state and is placed outside the
        // scrolling column.
        UIProgressDialog(vm.progressBar.value)
    }
}

/** Returns the registered round plan to the caller and closes the screen. */
internal fun autoMatchingSuccess(isMembership: Boolean, data: ApplyteeGolfRequestPayinfo, act: AutoPayActivity, nordaLixSeq: Long) {
    // The caller reads these extras: the registered sequence, a success flag, membership, and both
    // membership URLs from the pay info.
    val intent = Intent()
    intent.putExtra("resultNordaLixSeq", nordaLixSeq)
    intent.putExtra("isAutoMatchingSuccess", true)
    intent.putExtra("isMembership", isMembership)
    intent.putExtra("guideUrl", data.memberShipInfo.guideUrl)
    intent.putExtra("joinAppUrl", data.memberShipInfo.joinAppUrl)
    // The result is set before finish so that the caller receives RESULT_OK with this intent.
    act.setResult(Activity.RESULT_OK, intent)
    act.finish()
}

/**
 * Builds an approval request for an outstanding fee from the payment info and sends it with the
 * order number. Card keys are empty for the "MONEY" method. The coupon and coupon amount come from
 * the payment info, and payPass comes from the view model.
 */
internal fun processMissingPay(info: KgpaymentInfo, vm: AutoPayViewModel, act: AutoPayActivity) {
    val golfInfoSeq = info.resInfo.golfInfoSeq
    val cardKey = if (info.paymentInfo.pgMethodType == "MONEY") "" else info.paymentInfo.card.kardKey
    val pgCardKey = if (info.paymentInfo.pgMethodType != "MONEY") info.paymentInfo.card.kardKey else ""
    // An empty coupon sequence becomes 0 and "123" becomes 123, while text that is not a number
    // becomes null through toLongOrNull.
    val couponSeq = if (TextUtils.isEmpty(info.paymentInfo.useCouponSeq)) 0L else info.paymentInfo.useCouponSeq.toLongOrNull()
    val useCouponAmount = info.paymentInfo.useCouponAmount
    val payPass = vm.payPass.value
    val pgMethodType = info.paymentInfo.pgMethodType
    val paymentInfo = AutoPayManagerRequestPaymentInfo(pgCardKey, "kakaopay", payPass, couponSeq, useCouponAmount, pgMethodType)
    // Only the golf sequence, card key and payment info are given by name, and every other field
    // keeps its default.
    vm.setAutopayRequest(AutoPayRequest(golfInfoSeq = golfInfoSeq, paymentCardKey = cardKey, paymentInfo = paymentInfo))
    // The request is read back from the view model after being set, so approval always sends the
    // request built just above.
    vm.requestKgpaymentAppove(info.paymentInfo.orderNumber, vm.autoPayRequest.value, act)
}
