/*
 * Shows the booking manager identity-verification entry screen. UIBMCertificationInitPage passes
 * state.status, a content slot and onRetry to UICommonInitPage. That slot composes the
 * certification page from state and then the current side effect. UIBMCertificationSideEffect
 * reacts only to ShowProgress, by composing a progress dialog; any other side effect adds nothing.
 * Two previews build a CertificationState with the same three verification methods and set the
 * status to Success or Failed to render each outcome.
 */
package bookingmanager.composeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telrerex.common.composeui.UICommonInitPage
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.view.bookingmanager.sideeffect.SideEffect
import com.dramedex.tf1.telrerex.view.bookingmanager.state.CertificationState
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.data.model.usercert.CertInfo

/**
 * Name : UIBMCertificationInitPage
 * 부킹 매니저 본인인증 초기 화면
 * @param state 본인인증 화면 상태
 * @param sideEffect 화면에 반영할 사이드 이펙트
 * @param onRetry 화면 로드 실패시 재시도 하는 함수
 */
@Composable
fun UIBMCertificationInitPage(
    state: CertificationState,
    sideEffect: SideEffect,
    onRetry: (number: Int) -> Unit
) {
    // The page is composed before the side effect, so a progress dialog is emitted after the page
    // content within the same slot.
    UICommonInitPage(uiStatus = state.status, onContent = {
        UIBMCertificationPage(state)
        UIBMCertificationSideEffect(sideEffect)
    }, onRetry)
}

@Composable
fun UIBMCertificationSideEffect(sideEffect: SideEffect) {
    // Only ShowProgress has a branch; None and any other subtype fall into the empty else, so a
    // new side effect that needs UI must get its own branch here.
    when (sideEffect) {
        is SideEffect.ShowProgress -> {
            UIProgressDialog()
        }

        else -> {

        }
    }
}

/**
 * 본인인증 수단으로 구성된 초기화면
 * Compose Preview
 */
@Preview(name = "Booking Manager", showBackground = true)
@Composable
fun UIBMCertificationInitPagePreview() {
    // The state's fields are assigned directly after construction, before the page is composed
    // from them.
    val state = CertificationState()
    // lvl runs 0 to 2 in insertion order.
    val certList = ArrayList<CertInfo>()
    certList.add(
        CertInfo(
            lvl = 0,
            serviceCode = "KAKAOBANK",
            serviceName = "카카오뱅크 본인인증",
            btnIconUrl = "https://cdn.example/application/userident/userident_kakaobank.png"
        )
    )
    certList.add(
        CertInfo(
            lvl = 1,
            serviceCode = "PHONE",
            serviceName = "휴대폰으로 본인인증",
            btnIconUrl = "https://cdn.example/application/userident/userident_phone.png"
        )
    )
    certList.add(
        CertInfo(
            lvl = 2,
            serviceCode = "CARD",
            serviceName = "카드로 본인인증",
            btnIconUrl = "https://cdn.example/application/userident/userident_card.png"
        )
    )
    // This replaces the certList held by userCertIntroInfo with the three entries built above.
    state.userCertIntroInfo.certList = certList
    // Success status selects the loaded-content case of UICommonInitPage for this preview.
    state.status = UiStatus.Success
    UIBMCertificationInitPage(
        state = state,
        sideEffect = SideEffect.None,
        onRetry = {

        })
}

/**
 * 본인인증 초기화면 로드 실패 화면
 * Compose Preview
 */
@Composable
@Preview(showBackground = true)
fun UIBMCertificationInitPageFailPreview() {
    // Built with the same three methods as the success preview, so the only difference between the
    // two previews is the status.
    val state = CertificationState()
    val certList = ArrayList<CertInfo>()
    certList.add(
        CertInfo(
            lvl = 0,
            serviceCode = "KAKAOBANK",
            serviceName = "카카오뱅크 본인인증",
            btnIconUrl = "https://cdn.example/application/userident/userident_kakaobank.png"
        )
    )
    certList.add(
        CertInfo(
            lvl = 1,
            serviceCode = "PHONE",
            serviceName = "휴대폰으로 본인인증",
            btnIconUrl = "https://cdn.example/application/userident/userident_phone.png"
        )
    )
    certList.add(
        CertInfo(
            lvl = 2,
            serviceCode = "CARD",
            serviceName = "카드로 본인인증",
            btnIconUrl = "https://cdn.example/application/userident/userident_card.png"
        )
    )
    state.userCertIntroInfo.certList = certList
    // A Failed status makes this preview show the failure case of UICommonInitPage; its arguments
    // carry no details.
    state.status = UiStatus.Failed(null, null, 0)

    // onRetry is an empty lambda, so pressing retry in this preview does nothing.
    UIBMCertificationInitPage(
        state = state,
        sideEffect = SideEffect.None,
        onRetry = {

        })
}
