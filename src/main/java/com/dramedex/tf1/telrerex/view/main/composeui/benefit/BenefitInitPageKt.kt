/*
 * Shows the benefit screen inside a shared init page that is driven by `uiState.status`, and adds
 * a layer for side effects on top. Two previews are included: one filled with sample benefit data,
 * and one in a failed state. Retry kinds travel as plain `Int` values. The failed preview stores
 * `RetryType.TYPE_BENEFIT_INFO.ordinal` in the status, and `onRetry` takes an `Int`.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.benefit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telrerex.common.composeui.UICommonInitPage
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.data.model.benefit.BenefitInfo
import com.dramedex.tf1.telrerex.data.model.benefit.BoosterBenefitInfo
import com.dramedex.tf1.telrerex.data.model.benefit.BoosterBenefitItem
import com.dramedex.tf1.telrerex.data.model.benefit.CashInfo
import com.dramedex.tf1.telrerex.data.model.benefit.KgBenefitInfo
import com.dramedex.tf1.telrerex.data.model.benefit.KgBenefitItem
import com.dramedex.tf1.telrerex.data.model.benefit.MemberShipDataInfo
import com.dramedex.tf1.telrerex.data.model.benefit.UserMemberShipInfo
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.main.viewmodel.BenefitsViewModel
import sideeffect.BenefitSideEffect
import uistate.BenefitUiState

@Composable
fun UIBenefitInitPage(
    uiState: BenefitUiState,
    sideEffect: BenefitSideEffect,
    onRetry: (Int) -> Unit,
) {
    UICommonInitPage(uiState.status, {
        // The page is emitted before the side-effect layer, so any progress dialog is composed
        // after the page content.
        UIBenefitPage(uiState, sideEffect, onRetry)
        UIBenefitSideEffect(sideEffect)
    }, onRetry)
}

@Preview
@Composable
fun UIBenefitInitPagePreview() {
    // Given
    val uiState = BenefitUiState()
    // The fields are assigned later through `apply`, which works only because they are mutable
    // properties.
    val benefitInfo: BenefitInfo = BenefitInfo()
    // The booster list holds a single sample item with an empty image string.
    val boosterBenefitItems = arrayListOf<BoosterBenefitItem>().apply {
        this.add(BoosterBenefitItem(
            area1 = "서울 경기",
            saveStartDT = "203002151100",
            benefitImg = "",
            benefitTitle = "세라지오CC",
            benefitText = "지금 예약하면 환급가능캐시 5배!",
            btnText = "환급 캐시 2배 받으러가기"
        ))
    }
    // The two kg items use different `benefitIconType` values, "1" and "0", so that both variants
    // show in the preview.
    val kgBenefitItems = arrayListOf<KgBenefitItem>().apply {
        this.add(KgBenefitItem(benefitName = "혜택탭 클릭하고", benefitSubtitle = "100캐시 받기>", benefitIconType = "1"))
        this.add(KgBenefitItem(benefitName = "환급가능 골프장 라운드하고", benefitSubtitle = "1000캐시 받기>", benefitIconType = "0"))
    }
    benefitInfo.apply {
        this.userMemberShipInfo = UserMemberShipInfo("Y", MemberShipDataInfo(prodName = "홍길동"))
        this.cashInfo = CashInfo(2000, 1000)
        this.boosterBenefitInfo = BoosterBenefitInfo(list = boosterBenefitItems)
        this.kgBenefitInfo = KgBenefitInfo(list = kgBenefitItems)
    }
    // `uiState` is changed in place before it is passed down, because `BenefitUiState` exposes
    // `benefitInfo` as a settable property.
    uiState.benefitInfo = benefitInfo

    // When
    UIBenefitInitPage(uiState, BenefitSideEffect.None) {

    }
}

@Preview
@Composable
fun UIBenefitInitPageFailPreview() {
    // Given
    val uiState = BenefitUiState()
    // The retry type is stored as its ordinal. Reordering the `RetryType` entries changes the
    // number that reaches `onRetry`.
    uiState.status = UiStatus.Failed(null, null, BenefitsViewModel.RetryType.TYPE_BENEFIT_INFO.ordinal)

    // When
    UIBenefitInitPage(uiState, BenefitSideEffect.None) {

    }
}

@Composable
fun UIBenefitSideEffect(sideEffect: BenefitSideEffect) {
    // Only `ShowProgress` draws anything. `None`, and every other side effect, draws nothing.
    when (sideEffect) {
        is BenefitSideEffect.ShowProgress -> {
            UIProgressDialog()
        }
        else -> {}
    }
}
