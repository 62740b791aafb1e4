/*
 * Handles the membership pay tap. Without agreement to the required terms it rebuilds the view
 * model's term list and opens the insurance-term deep link. While the progress bar shows it does
 * nothing. Otherwise it either asks for a payment method or fetches pay-pass info and, in that
 * callback, opens the password keypad, raises a lockout popup or goes straight to processPay.
 */
package com.telrerex.view.payment.composeui

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dramedex.tf1.telrerex.data.model.Term
import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentPaypassInfo
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class MembershipPayAction(
    private val model: AutoPayViewModel,
    private val activity: AutoPayActivity,
    private val info: MembershipReadyInfo,
    private val requiredTermsAgreed: MutableState<Boolean>,
    private val insuranceTerm: MutableState<Term?>,
    private val paymentMethodDialog: MutableState<Boolean>,
    private val showPassFailPopMsg: MutableState<String>,
    private val showPassFailPopMsgAlertDialog: MutableState<Boolean>,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        when {
            !requiredTermsAgreed.value -> {
                // Any exception in this branch is caught and dropped, including a failed cast when
                // membershipProductReadyinfo does not hold a MembershipReadyInfo, so the tap then
                // has no effect.
                try {
                    // The Gson round trip creates new Term objects, so setting checked below
                    // leaves the ready info's own terms as they are.
                    val terms = Gson().fromJson<ArrayList<Term>>(Gson().toJson((model.membershipProductReadyinfo.value as MembershipReadyInfo).terms), (object : TypeToken<ArrayList<Term>>() {}).type)
                    // Every term is pre-checked except the insurance one
                    terms.forEach { term ->
                        term.checked = term.terms_type != "TEMS_POP_BOTINSU"
                    }
                    model.termItems.value = terms
                    // The insurance term's URL gets its terms_id and a callType appended. With no
                    // insurance term or no URL an empty string is passed. The result comes back
                    // through launcherAfterInsuranceJoinActivity.
                    DeepLinkHelper.redirectDeeplink(
                        activity,
                        (insuranceTerm.value?.termsUrl?.let {
                            it + "&terms_id=${insuranceTerm.value?.terms_id}" + "&callType=MEMBERSHIP_BOTINSU"
                        } ?: ""),
                        activity.launcherAfterInsuranceJoinActivity
                    )
                } catch (e: Exception) {
                }
            }
            // A tap during progress returns before the tap is logged.
            model.progressBar.value -> return
            else -> {
                if (requiredTermsAgreed.value) {
                    // With no paymentInfo nothing happens apart from the log below.
                    info.paymentInfo?.let { paymentInfo ->
                        if (paymentInfo.lastPayInfoYN == "N") {
                            showPaymentMethodDialog(
                                model,
                                paymentMethodDialog,
                                activity
                            )
                            Toast.makeText(activity, "결제수단을 등록해야 멤버십 결제가 가능합니다.", Toast.LENGTH_SHORT).show()
                        } else {
                            // handlePayPassInfo runs from this callback with the fetched pay-pass
                            // info.
                            model.requestKgpaymentPaypassInfo{ kgPayPassInfo ->
                                handlePayPassInfo(
                                    showPassFailPopMsg,
                                    showPassFailPopMsgAlertDialog,
                                    navController,
                                    model,
                                    info,
                                    kgPayPassInfo,
                                )
                            }
                        }
                    }
                } else {
                    Toast.makeText(
                        activity,
                        "필수 동의 항목을 확인해주세요",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                // Logged with the product code on both the payment-method path and the pay-pass
                // path, but never on the terms path or the progress path.
                LogHelper.getInstance().setLog(LogHelper.EventName.mem_pay__payment_btn_tap.name, "prodCode", info.productInfo.prodCode)
            }
        }
    }

    /**
     * Routes on the pay-pass state. If passOpenYN is "Y" and passFailCnt is 5 or more (for example
     * 5), the fail message popup is raised. With fewer failures (for example 4) it navigates to
     * the keypad destination. With any other passOpenYN, payment goes through processPay with no
     * password step.
     */
    private fun handlePayPassInfo(
        showPassFailPopMsg: MutableState<String>,
        showPassFailPopMsgAlertDialog: MutableState<Boolean>,
        navController: NavController,
        model: AutoPayViewModel,
        data: MembershipReadyInfo,
        kgPayPassInfo: KgpaymentPaypassInfo,
    ) {
        if (kgPayPassInfo.payPassInfo.passOpenYN == "Y") {
            if (kgPayPassInfo.payPassInfo.passFailCnt >= 5) {
                showPassFailPopMsg.value = kgPayPassInfo.payPassInfo.passFailPopMsg
                showPassFailPopMsgAlertDialog.value = true
            } else {
                navController.navigate(AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_REGIST_VIEW.destination)
            }
        } else {
            processPay(model, data)
        }
    }
}
