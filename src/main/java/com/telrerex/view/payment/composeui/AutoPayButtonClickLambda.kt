/*
 * Handles a tap on the auto-pay screen's apply/pay button. It first logs an analytics event, then
 * ignores the tap while the screen is busy or the required agreement is unchecked, and otherwise
 * walks a decision tree to pick the next step. The tree checks, in order: auto-pay mode, a free
 * product, missing payment info, the skip-password flag, missing last-payment info, and finally a
 * lookup of the simple-payment password state. Each branch ends by handing off to a UIAutoPayView1
 * helper, navigating to the keypad destination, or setting Compose MutableState flags that the
 * screen observes to show a dialog. All collaborators are fixed when the instance is built, but
 * their fields and state values are read at tap time.
 */
package com.telrerex.view.payment.composeui

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import androidx.compose.foundation.layout.ColumnScope
import kotlinx.coroutines.CoroutineScope

/**
 * Implements () -> Unit so an instance can be passed directly wherever a click callback is
 * expected. The MutableState parameters are the screen's dialog, message and selection states,
 * which the branches below read or write.
 */
class AutoPayButtonClickLambda(
    private val payinfo: ApplyteeGolfRequestPayinfo,
    private val info: KgpaymentInfo,
    private val model: AutoPayViewModel,
    private val activity: AutoPayActivity,
    private val isAutoPay: Boolean,
    private val content: ColumnScope,
    private val agreeChecked: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val showPaymentMethodDialog: MutableState<Boolean>,
    private val showPassFailPopMsg: MutableState<String>,
    private val showPassFailPopMsgAlertDialog: MutableState<Boolean>,
    private val navController: NavHostController,
    private val selectedCouponSeq: MutableState<String>,
    private val onBackClick: (Boolean) -> Unit,
    private val resultNordaLixSeq: MutableState<String>,
    private val showPopupSystemAlarmCheck: MutableState<Boolean>,
    private val skipPayPass: Boolean,
    private val showAutoMatchingAlarmOn: MutableState<Boolean>
) : () -> Unit {
    /**
     * Logging comes first, so the tap is recorded even when the busy guard or the agreement check
     * below stops the flow.
     */
    override fun invoke() {
        // Only the exact strings OPEN and REOPEN produce a log entry, each under its own event
        // name; any other apply type logs nothing.
        if (payinfo.requestApplyType == "OPEN") {
            val LOG_NAME =
                LogHelper.EventName.openrun_step2_apply_btn_tap.name
            val LOG_PARAM1 = "ccName"
            val LOG_PARAM2 = "applicants"

            // The course name is logged under ccName, and payinfo.info.rate, converted to a
            // string, is logged under applicants.
            LogHelper.instance.setLog(
                LOG_NAME,
                LOG_PARAM1,
                info.resInfo.golfInfoName,
                LOG_PARAM2,
                payinfo.info.rate.toString()
            )
        } else if (payinfo.requestApplyType == "REOPEN") {
            val LOG_NAME =
                LogHelper.EventName.leftTee_step2_apply_btn_tap.name
            val LOG_PARAM1 = "ccName"
            val LOG_PARAM2 = "applicants"

            LogHelper.instance.setLog(
                LOG_NAME,
                LOG_PARAM1,
                info.resInfo.golfInfoName,
                LOG_PARAM2,
                payinfo.info.rate.toString()
            )
        }

        // A null progress value counts as not busy. While the progress bar is on, the tap does
        // nothing beyond the logging, so a second tap cannot start another flow on top of a
        // running one.
        if (!(model.progressBar.value ?: false)) {
            // The agreement gate sits in front of every payment branch, so no dialog, lookup or
            // navigation happens until it passes. On failure, a short toast asks the user to check
            // the required consent items, and the method returns.
            if (!UIAutoPayView1.isAgreeChecked(state = agreeChecked)) {
                Toast.makeText(activity, "필수 동의 항목을 확인해주세요", Toast.LENGTH_SHORT).show()
                return
            }
            // The auto-pay path reads payment status from info.paymentInfo, while the other path
            // reads the nullable payinfo.paymentInfo.
            if (isAutoPay) {
                // Only the exact value N opens the payment-method picker; Y or any other value
                // goes on to the password lookup.
                if (info.paymentInfo.lastPayInfoYN == "N") {
                    //실결제 정보가 없는 경우에는 결재수단 선택 팝업
                    UIAutoPayView1.invokeShowPaymentMethodDialog(
                        scope = scope,
                        model = model,
                        showPaymentMethodDialog = showPaymentMethodDialog,
                        activity = activity,
                        isAutoPay = isAutoPay
                    )
                } else {
                    //간편결제 패스워드 설정 여부
                    model.requestKgpaymentPaypassInfo { kgpayPaypassInfo ->
                        if (kgpayPaypassInfo.payPassInfo.passOpenYN == "Y") {
                            //패스워드 설정 되어있는 경우
                            if (kgpayPaypassInfo.payPassInfo.passFailCnt >= 5) {
                                // This runs inside the callback given to
                                // requestKgpaymentPaypassInfo, so the route is chosen when the
                                // model delivers the password info, not when invoke returns. With
                                // a password set, the failure count decides the route: a count of
                                // 5 or more (for example, 5) shows the server-supplied message in
                                // an alert, while 4 or fewer navigates to the keypad screen.
                                showPassFailPopMsg.value =
                                    kgpayPaypassInfo.payPassInfo.passFailPopMsg
                                // The message is set before the visibility flag, so the alert's
                                // text is already in place when the dialog state turns true.
                                showPassFailPopMsgAlertDialog.value = true

                            } else {
                                //실패횟수가 5번 미만 : 패스워드 (키패드) 화면으로 이동
                                navController.navigate(AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_REGIST_VIEW.destination)
                            }
                        } else {
                            // When the password is not open (any value other than Y), auto-pay
                            // continues through invokeProcessMissingPay with the KG payment info
                            // rather than through the general pay helper.
                            UIAutoPayView1.invokeProcessMissingPay(
                                info = info,
                                model = model,
                                activity = activity
                            )
                        }
                    }
                }
            } else {
                // A free product (productFreeYN equal to Y) goes straight to the free-pay helper,
                // skipping the payment-info, password and method-picker checks entirely.
                if (payinfo.productInfo.productFreeYN == "Y") {
                    //무료 상품인 경우 결제 로직 없이 진행
                    UIAutoPayView1.invokeProcessFreePay(
                        payinfo = payinfo,
                        model = model,
                        activity = activity,
                        scope = scope,
                        showPaymentMethodDialog = showPaymentMethodDialog,
                        isAutoPay = isAutoPay,
                        selectedCouponSeq = selectedCouponSeq,
                        onBackClick = onBackClick,
                        resultNordaLixSeq = resultNordaLixSeq,
                        showPopupSystemAlarmCheck = showPopupSystemAlarmCheck,
                        skipPayPass = skipPayPass,
                        showAutoMatchingAlarmOn = showAutoMatchingAlarmOn
                    )
                } else {
                    // A null payinfo.paymentInfo falls through to the final else branch, which
                    // opens the method picker before any password lookup.
                    if (payinfo.paymentInfo != null) {
                        // OPEN and REOPEN take this branch and every other apply type takes the
                        // else branch; both branches run the same sequence of checks.
                        if (payinfo.requestApplyType == "OPEN" || payinfo.requestApplyType == "REOPEN") {
                            // When skipPayPass is true, payment starts at once, without looking at
                            // lastPayInfoYN or requesting the password state.
                            if (skipPayPass) {
                                //패스워드 확인 없이 결제
                                UIAutoPayView1.invokeProcessPay(
                                    payinfo = payinfo,
                                    skipPayPass = skipPayPass,
                                    selectedCouponSeq = selectedCouponSeq,
                                    model = model,
                                    activity = activity,
                                    onBackClick = onBackClick,
                                    resultNordaLixSeq = resultNordaLixSeq,
                                    showPopupSystemAlarmCheck = showPopupSystemAlarmCheck,
                                    showAutoMatchingAlarmOn = showAutoMatchingAlarmOn
                                )
                            } else {
                                // The safe call cannot yield null here because of the null check
                                // above; only the value N opens the method picker.
                                if (payinfo.paymentInfo?.lastPayInfoYN == "N") {
                                    //실결제 정보가 없는 경우에는 결재수단 선택 팝업
                                    UIAutoPayView1.invokeShowPaymentMethodDialog(
                                        scope = scope,
                                        model = model,
                                        showPaymentMethodDialog = showPaymentMethodDialog,
                                        activity = activity,
                                        isAutoPay = isAutoPay
                                    )
                                } else {
                                    //간편결제 패스워드 설정 여부
                                    model.requestKgpaymentPaypassInfo { kgpayPaypassInfo ->
                                        if (kgpayPaypassInfo.payPassInfo.passOpenYN == "Y") {
                                            // The same threshold as on the auto-pay path applies:
                                            // 5 or more failures shows the blocking message, and
                                            // fewer opens the keypad. When no password is set,
                                            // payment goes straight to invokeProcessPay instead of
                                            // invokeProcessMissingPay.
                                            if (kgpayPaypassInfo.payPassInfo.passFailCnt >= 5) {
                                                showPassFailPopMsg.value =
                                                    kgpayPaypassInfo.payPassInfo.passFailPopMsg
                                                showPassFailPopMsgAlertDialog.value = true
                                            } else {
                                                navController.navigate(
                                                    AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_REGIST_VIEW
                                                        .destination
                                                )
                                            }
                                        } else {
                                            //간편결제 패스워드 설정 없는 경우 결제
                                            UIAutoPayView1.invokeProcessPay(
                                                payinfo = payinfo,
                                                skipPayPass = skipPayPass,
                                                selectedCouponSeq = selectedCouponSeq,
                                                model = model,
                                                activity = activity,
                                                onBackClick = onBackClick,
                                                resultNordaLixSeq = resultNordaLixSeq,
                                                showPopupSystemAlarmCheck = showPopupSystemAlarmCheck,
                                                showAutoMatchingAlarmOn = showAutoMatchingAlarmOn
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            // Apply types other than OPEN and REOPEN follow the same order: the
                            // skip flag first, then the last-payment info, then the password
                            // lookup.
                            if (skipPayPass) {
                                //패스워드 확인 없이 결제
                                UIAutoPayView1.invokeProcessPay(
                                    payinfo = payinfo,
                                    skipPayPass = skipPayPass,
                                    selectedCouponSeq = selectedCouponSeq,
                                    model = model,
                                    activity = activity,
                                    onBackClick = onBackClick,
                                    resultNordaLixSeq = resultNordaLixSeq,
                                    showPopupSystemAlarmCheck = showPopupSystemAlarmCheck,
                                    showAutoMatchingAlarmOn = showAutoMatchingAlarmOn
                                )
                            } else {
                                if (payinfo.paymentInfo?.lastPayInfoYN == "N") {
                                    //실결제 정보가 없는 경우에는 결재수단 선택 팝업
                                    UIAutoPayView1.invokeShowPaymentMethodDialog(
                                        scope = scope,
                                        model = model,
                                        showPaymentMethodDialog = showPaymentMethodDialog,
                                        activity = activity,
                                        isAutoPay = isAutoPay
                                    )
                                } else {
                                    //간편결제 패스워드 설정 여부
                                    model.requestKgpaymentPaypassInfo { kgpayPaypassInfo ->
                                        if (kgpayPaypassInfo.payPassInfo.passOpenYN == "Y") {
                                            //패스워드 설정 되어있는 경우
                                            if (kgpayPaypassInfo.payPassInfo.passFailCnt >= 5) {
                                                showPassFailPopMsg.value =
                                                    kgpayPaypassInfo.payPassInfo.passFailPopMsg
                                                showPassFailPopMsgAlertDialog.value = true
                                            } else {
                                                //실패횟수가 5번 미만 : 패스워드 (키패드) 화면으로 이동
                                                navController.navigate(
                                                    AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_REGIST_VIEW.destination
                                                )
                                            }
                                        } else {
                                            //간편결제 패스워드 설정 없는 경우 결제
                                            UIAutoPayView1.invokeProcessPay(
                                                payinfo = payinfo,
                                                skipPayPass = skipPayPass,
                                                selectedCouponSeq = selectedCouponSeq,
                                                model = model,
                                                activity = activity,
                                                onBackClick = onBackClick,
                                                resultNordaLixSeq = resultNordaLixSeq,
                                                showPopupSystemAlarmCheck = showPopupSystemAlarmCheck,
                                                showAutoMatchingAlarmOn = showAutoMatchingAlarmOn
                                            )

                                        }
                                    }
                                }

                            }
                        }
                    } else {
                        //간편결제 정보가 없는 경우는 결제수단 선택을 먼저 해주어아한다.
                        // 결재수단 선택 팝업 호출
                        UIAutoPayView1.invokeShowPaymentMethodDialog(
                            scope = scope,
                            model = model,
                            showPaymentMethodDialog = showPaymentMethodDialog,
                            activity = activity,
                            isAutoPay = isAutoPay
                        )
                    }
                }
            }
        }
    }
}
