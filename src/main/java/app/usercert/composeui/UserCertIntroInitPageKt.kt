/*
 * Places the intro page inside a shared status-driven container and adds a progress dialog when
 * the side effect asks for one. UIUserCertIntroInitPage passes uiState.status, a content block and
 * the onRetry callback to UICommonInitPage. That content block draws UIUserCertIntroPage from the
 * state and then UIUserCertIntroSideEffect. The two previews build the same three-entry
 * certificate list with forFinish set, and differ only in status, so each shows one outcome of the
 * container.
 */
package app.usercert.composeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.usercert.sideeffect.UserCertIntroSideEffect
import app.usercert.state.UserCertIntroState
import com.telrerex.common.composeui.UICommonInitPage
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.data.model.usercert.CertInfo

/**
 * A 1080 by 1920 pixel device at 480 dpi has a density of 3, which gives a 360 by 640 dp preview
 * canvas.
 */
@Preview(device = "spec:width=1080px,height=1920px,dpi=480")
@Composable
fun UIUserCertIntroInitPagePreview() {
    val uiState =
        UserCertIntroState().apply {
            // The list is assigned into the userCertIntroInfo of a default-constructed state
            // rather than passed to a constructor.
            userCertIntroInfo.certList = arrayListOf(
                CertInfo(
                    0
                    , Code = "KAKAOBANK"
                    , description = "카카오뱅크 본인인증"
                    , imageUrl = "https://cf-images.app.example/application/userident/userident_kakaobank.png"
                ),
                CertInfo(
                    1
                    , Code = "PHONE"
                    , description = "휴대폰으로 본인인증"
                    , imageUrl = "https://cf-images.app.example/application/userident/userident_phone.png"
                ),
                CertInfo(
                    2
                    , Code = "CARD"
                    , description = "카드로 본인인증"
                    , imageUrl = "https://cf-images.app.example/application/userident/userident_card.png"
                ),
            )
            forFinish = true
            status = UiStatus.Success
        }
    // NoEffect matches no branch in UIUserCertIntroSideEffect, so no dialog is drawn, and the
    // retry lambda does nothing.
    UIUserCertIntroInitPage(uiState = uiState, sideEffect = UserCertIntroSideEffect.NoEffect) {}
}

@Preview(device = "spec:width=1080px,height=1920px,dpi=480")
@Composable
fun UIUserCertIntroInitPageFailPreview() {
    val uiState =
        UserCertIntroState().apply {
            userCertIntroInfo.certList = arrayListOf(
                CertInfo(
                    0
                    , Code = "KAKAOBANK"
                    , description = "카카오뱅크 본인인증"
                    , imageUrl = "https://cf-images.app.example/application/userident/userident_kakaobank.png"
                ),
                CertInfo(
                    1
                    , Code = "PHONE"
                    , description = "휴대폰으로 본인인증"
                    , imageUrl = "https://cf-images.app.example/application/userident/userident_phone.png"
                ),
                CertInfo(
                    2
                    , Code = "CARD"
                    , description = "카드로 본인인증"
                    , imageUrl = "https://cf-images.app.example/application/userident/userident_card.png"
                ),
            )
            forFinish = true
            // Failed is built with two nulls and a zero so that the failure branch of the shared
            // container is what this preview shows.
            status = UiStatus.Failed(null, null, 0)
        }
    UIUserCertIntroInitPage(uiState = uiState, sideEffect = UserCertIntroSideEffect.NoEffect) {}
}

@Composable
fun UIUserCertIntroInitPage(
    uiState: UserCertIntroState
    , sideEffect: UserCertIntroSideEffect
    , onRetry: (Int) -> Unit
) {
    // onRetry is forwarded untouched and never invoked in this file, so the Int it receives comes
    // from UICommonInitPage.
    UICommonInitPage(uiState.status
        , {
            UIUserCertIntroPage(uiState)
            UIUserCertIntroSideEffect(sideEffect)
        }
        , onRetry
    )
}


@Composable
fun UIUserCertIntroSideEffect(sideEffect: UserCertIntroSideEffect) {
    // Only ProgressSideEffect produces UI; every other variant, NoEffect included, falls to the
    // empty else and draws nothing, so any new variant that needs UI must get its own branch here.
    when(sideEffect) {
        is UserCertIntroSideEffect.ProgressSideEffect -> UIProgressDialog()
        else -> {}
    }
}
