/*
 * Shows the withdrawal screen as a full-screen column with the header above the content, and gives
 * the content two click handlers. The first handler opens the bank-account authentication deep
 * link. The second opens a bottom sheet whose confirm action sends the withdrawal registration to
 * the view model. Both handlers act only when uiState.act is non-null, but each logs its tap event
 * either way.
 */
package com.telrerex.view.withdrawal.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Preview
import app.dialog.sheet.ComposeBottomSheet
import app.withdrawal.state.WithDrawalState
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.withdrawal.viewmodel.WithDrawalViewModel
import com.dramedex.tf1.telrerex.view.withdrawal.composeui.UIWithDrawalContent

@Composable
fun UIWithDrawalPage(uiState: WithDrawalState, model: WithDrawalViewModel?) {

    // Read once per composition, so both handlers and the sheet use the info from the state that
    // was current when this page last composed.
    val withDrawalInfo = uiState.withDrawalInfo

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UIWithDrawalHeader(uiState)

        UIWithDrawalContent(
            uiState,
            {
                //인증하기
                uiState.act?.let {
                    DeepLinkHelper.redirectDeeplink(
                        it,
                        withDrawalInfo.withDrawalUserCashInfo.linkAuthBankAccount ?: ""
                    )
                }
                // Logged outside the let, so the tap is recorded even when there is no activity to
                // redirect from.
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.withdraw_certify_btn_tap.name)
            },
            {
                //입력하고 출금하기
                uiState.act?.let { act ->
                    var bottomSheet: ComposeBottomSheet? = null
                    // bottomSheet is declared before this assignment so the sheet's content lambda
                    // can refer to it; its value is read when that content composes.
                    bottomSheet = ComposeBottomSheet.Builder()
                        .setComposeView(ComposeView(act).apply {
                            setContent {
                                UIWithDrawalBottomSheet(
                                    act,
                                    bottomSheet,
                                    false,
                                    withDrawalInfo,
                                    uiState.accountVerificationResult,
                                    null
                                ) {
                                    // Registration runs only when a verification result exists,
                                    // and any missing bank field is sent as an empty string.
                                    uiState.accountVerificationResult?.let {
                                        model?.requestWithDrawalRegister(
                                            withDrawalInfo.withDrawalUserCashInfo.refundableRequstCash,
                                            it.bankName.orEmpty(),
                                            it.bankCode.orEmpty(),
                                            it.bankAccount.orEmpty(),
                                            it.userName.orEmpty(),
                                            withDrawalInfo.withDrawalUserCashInfo.refundableDate.orEmpty()
                                        )
                                    }
                                }
                            }
                        })
                        .build()
                        .showDialog(act.supportFragmentManager)
                    // The popup-show event is logged only when an activity was available to show
                    // the sheet.
                    LogHelper.getInstance()
                        .setLog(LogHelper.EventName.withdraw_list_popup_show.name)
                }
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.withdraw_entered_btn_tap.name)
            }
        )
    }
}

@Preview(showSystemUi = true, device = "id:pixel_6")
@Composable
fun UIWithDrawalPagePreview() {
    // With a default state and a null model, both handlers only log, and no registration can be
    // sent.
    UIWithDrawalPage(
        WithDrawalState(),
        null
    )
}
