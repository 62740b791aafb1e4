/*
 * Renders the membership withdrawal screen inside a shared status wrapper, picking between the
 * withdrawal page and a confirmation dialog from flags in the state. The dialog's submit sends the
 * selected code and message to the view model, whose callback hides the dialog; cancel finishes
 * the activity held in state. A progress dialog is added whenever the side effect requests it.
 * Previews build state by hand and pass a null view model, so submit does nothing there.
 */
package app.membership.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telrerex.common.composeui.UICommonInitPage
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.data.model.membership.Benefit
import com.dramedex.tf1.telrerex.data.model.membership.UsedBenefit
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.membership.viewmodel.MembershipWithdrawViewModel
import membership.sideeffect.MembershipWithdrawSideEffect
import membership.state.MembershipWithdrawState

@Composable
fun UIMembershipInitPageFailPreview() {
    val uiState = MembershipWithdrawState()
    // The retry type goes in as its ordinal Int, the same type that onRetry receives.
    uiState.status = UiStatus.Failed(null, null, MembershipWithdrawViewModel.RetryType.TYPE_WITHDRAWINFO.ordinal)
    UIMembershipWithDrawInitPage(
        uiState = uiState,
        sideEffect = MembershipWithdrawSideEffect.NoSideEffect,
        viewModel = null,
        onRetry = {

        }
    )
}

@Composable
fun UIMembershipWithDrawInitPage(
    uiState: MembershipWithdrawState,
    sideEffect: MembershipWithdrawSideEffect,
    viewModel: MembershipWithdrawViewModel?,
    onRetry: (Int) -> Unit
) {
    // The status, the content and onRetry all go to UICommonInitPage, with onRetry passed through
    // unchanged.
    UICommonInitPage(uiStatus = uiState.status, onContent = {
        if(!uiState.isShowWithDrawPopup) {
            UIMembershipWithDrawPage(uiState, sideEffect, viewModel)
        } else if ((uiState.showWithdrawDialog.value)) {
            UIMembershipWithDrawDialog(uiState, sideEffect,
                onSubmit = {
                    viewModel?.requestWithDraw(uiState.selectedWidthdrawCode.value, uiState.selectedWidthdrawMsg.value,
                        {
                            // Clearing this flag is what hides the dialog after the view model
                            // calls back.
                            uiState.showWithdrawDialog.value = false
                        })
                },
                onCancel = {
                    uiState.act?.finish()
                }
            )
        }
        UIMembershipWithDrawSideEffect(sideEffect)
    }, onRetry)
}

@Preview
@Composable
fun UIMembershipWithDrawInitPagePreview() {
    val uiState = MembershipWithdrawState()
    uiState.info.benefitList.add(
        Benefit().apply {
            benefitUseCnt = "0"
            name = "예약자 그린피\n최대 1만원 환급"
            remark = "http://www.naver.com"
        }
    )
    uiState.info.benefitList.add(
        Benefit().apply {
            benefitUseCnt = "0"
            name = "티타임 자동 매칭"
            remark = "http://www.naver.com"
        }
    )
    uiState.info.benefitList.add(
        Benefit().apply {
            benefitUseCnt = "0"
            name = "APL 이용권 무료제공"
            remark = "http://www.naver.com"
        }
    )

    // Set by hand; it is not derived from the two used benefits added below.
    uiState.info.usedCount = 1
    uiState.info.usedBenefitList.add(
        UsedBenefit().apply {
            benefitViewType = "0"
            this.benefitButtonTxt = ""
            this.mstName = "청약 당첨 수수료 0회 면제"
            this.mstName2 = "오픈런, 잔여티 청약 무제한 이용"
        }
    )
    uiState.info.usedBenefitList.add(
        UsedBenefit().apply {
            benefitViewType = "2"
            benefitAmt = 2000
            this.mstName = "자동매칭 이용로 1회 면제!"
        }
    )

    UIMembershipWithDrawInitPage(
        uiState = uiState,
        sideEffect = MembershipWithdrawSideEffect.NoSideEffect,
        viewModel = null,
        onRetry = {
        }
    )
}

@Composable
fun UIMembershipWithDrawSideEffect(sideEffect: MembershipWithdrawSideEffect)  {
    // Only ShowProgressEffect draws anything; NoSideEffect and every other side effect render
    // nothing.
    if(sideEffect is MembershipWithdrawSideEffect.ShowProgressEffect) {
        UIProgressDialog()
    }
}
