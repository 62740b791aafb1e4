/*
 * Shows the cash inquiry screen from one UserCashState: a full-size box passes the state's status,
 * a content lambda that renders UIUserCashPage, and the retry callback to UICommonInitPage, then
 * adds a side-effect layer after it. The side-effect layer draws a progress dialog only while the
 * effect is Loading. Two previews drive the page, one with a failed status and one with a sample
 * balance, history, notice text and filter entries.
 */
package app.cash.composeui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.usercash2.UserCashState
import app.usercash.sideeffect.UserCashSideEffect
import com.telrerex.common.composeui.UICommonInitPage
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.data.model.bookingmanager.TypeInfo
import com.dramedex.tf1.telrerex.data.model.cash.CashHistory
import com.dramedex.tf1.telrerex.data.model.cash.UserCash
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.cash.viewmodel.UserCashViewModel

@Composable
/**
 * 담당화면: 캐시 - 캐시 조회
 * 기능: 캐시 data 조회
 */
fun UIUserCashInitPage(uiState: UserCashState, sideEffect: UserCashSideEffect, onRetry: (retryType: Int) -> Unit) {
    // Box stacks its children in call order, so the progress dialog added after the page content
    // is drawn over it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        //데이터 조회
        UICommonInitPage(uiState.status, {
            // The content lambda closes over the whole uiState rather than taking it as a
            // parameter.
            UIUserCashPage(uiState)

        }, onRetry = onRetry)

        //Side Effect 관리
        UIUserCashSideEffect(sideEffect = sideEffect)

    }
}

@Composable
@Preview
fun UIUserCashInitPageFailPreview() {
    val uiState = UserCashState().apply {
        // The retry type is passed as the enum ordinal, which matches the Int that onRetry
        // receives.
        status = UiStatus.Failed(null, null, UserCashViewModel.RetryType.TYPE_USERCASHINFO.ordinal)
    }
    UIUserCashInitPage(uiState, UserCashSideEffect.NoEffect) {

    }
}

@Composable
@Preview
fun UIUserCashInitPagePreview() {
    val uiState = UserCashState().apply {
        userCashInfo.data = UserCash().apply {
            usage_cash = 100000
            expire_due_cash = 21000
            history.add(CashHistory().apply {
                save_use_dt = "2023-08-28 11:11:11"
                type_name = "적립"
                info = "생일 축하"
                cash = 1000
            })
            history.add(CashHistory().apply {
                save_use_dt = "2023-08-28 11:11:11"
                type_name = "적립"
                info = "생일 축하"
                cash = 1000
            })
        }

        userCashInfo.notiTxt = "환급할인 가능 골프장 예약건으로 ~~~"
        // Each filter entry pairs an id with a label: 0 for all, 1 for earned, 2 for used.
        userCashInfo.searchFilter = arrayListOf<TypeInfo>().apply {
            add(TypeInfo(0, null, "전체"))
            add(TypeInfo(1, null, "적립"))
            add(TypeInfo(2, null, "사용"))
        }

    }
    UIUserCashInitPage(uiState, UserCashSideEffect.NoEffect) {

    }
}

@Composable
fun UIUserCashSideEffect(sideEffect: UserCashSideEffect) {
    // Only Loading draws anything; NoEffect and every other variant fall into the empty branch, so
    // the dialog leaves the composition once the effect changes.
    when (sideEffect) {
        is UserCashSideEffect.Loading -> {
            UIProgressDialog()
        }

        else -> {}
    }

}
