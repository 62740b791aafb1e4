/*
 * Holds the screen state of the membership withdrawal flow in one data class instance. viewStep,
 * popupStep, the two dialog flags and the selected reason code and message are Compose
 * MutableState holders, so writing their value recomposes any reader, while status, info,
 * resultInfo, isShowWithDrawPopup and act are plain properties whose changes alone do not. A new
 * state starts on the benefit description view, with the reason popup as the popup step and both
 * dialogs hidden.
 */
package membership.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.membership.MembershipWithdrawInfo
import com.dramedex.tf1.telrerex.data.model.membership.MembershipWithdrawResult
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.membership.state.POPUP_STATE
import com.dramedex.tf1.telrerex.view.membership.state.VIEW_STATE

/**
 * Defaults are evaluated for each construction, so two default-built states never share a
 * MutableState holder.
 */
data class MembershipWithdrawState (
    var status: UiStatus = UiStatus.Success,
    var info: MembershipWithdrawInfo = MembershipWithdrawInfo(),
    var resultInfo: MembershipWithdrawResult = MembershipWithdrawResult(), // 탈퇴 신청 결과
    var viewStep: MutableState<VIEW_STATE> = mutableStateOf(VIEW_STATE.MEMBERSHIP_BENEFIT_DESCRIPTION),
    var popupStep: MutableState<POPUP_STATE> = mutableStateOf(POPUP_STATE.MEMBERSHIP_WITHDRAW_REASON),

    var showWithdrawDialog: MutableState<Boolean> = mutableStateOf(false),
    var showWithdrawCancelDialog: MutableState<Boolean> = mutableStateOf(false),

    var selectedWidthdrawCode: MutableState<String> = mutableStateOf(""),
    var selectedWidthdrawMsg: MutableState<String> = mutableStateOf(""),

    var isShowWithDrawPopup: Boolean = false,

    var act: BaseActivity? = null,
) {
    /**
     * Lists the same fields as the data class's own toString, but under the name
     * MemberShipWithDrawState.
     */
    override fun toString(): String {
        return "MemberShipWithDrawState(status=$status, info=$info, resultInfo=$resultInfo, viewStep=$viewStep, popupStep=$popupStep, showWithdrawDialog=$showWithdrawDialog, showWithdrawCancelDialog=$showWithdrawCancelDialog, selectedWidthdrawCode=$selectedWidthdrawCode, selectedWidthdrawMsg=$selectedWidthdrawMsg, isShowWithDrawPopup=$isShowWithDrawPopup, act=$act)"
    }
}
