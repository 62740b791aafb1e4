/*
 * Shows a white, vertically scrollable certification screen built from a CertificationState: a
 * header, then buttons driven by that state, then a small gray note. The preview fills a default
 * state with three sample certification entries and renders the page with it.
 */
package bookingmanager.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.view.bookingmanager.state.CertificationState
import com.dramedex.tf1.telrerex.data.model.usercert.CertInfo

/**
 * The children stack top-to-bottom and start-aligned, so the call order below is the on-screen
 * order.
 */
@Composable
fun UIBMCertificationPage(
    uiState: CertificationState
) {
    // rememberScrollState keeps the scroll offset across recompositions, and the scroll lets the
    // content exceed the screen height.
    Column(
        modifier = Modifier
            .background(color = Color.White)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UIBMCertificationHeader()
        // Only this child receives uiState; the header and the note below do not depend on it.
        UIBMCertificationButtons(uiState)
        // The note sits 20dp from the start edge and 12dp below the buttons, and its size is given
        // as 12dp turned into sp by dpToSp.
        Text(
            modifier = Modifier.padding(start = 20.dp, top = 12.dp),
            text = stringResource(R.string.bm_certification_phone_msg),
            color = COLOR_GRAY_400,
            fontSize = 12.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Left,
        )
    }
}

@Preview(showBackground = false)
@Composable
fun UIBMCertificationPagePreview() {
    // Only certList is replaced; every other field keeps its CertificationState default.
    val bmCertPreviewState = CertificationState()
    val certList = arrayListOf<CertInfo>()
    // The three entries use lvl 0, 1 and 2, each with its own service code, name and icon URL.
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

    // The list is assigned before the page is composed, so the buttons render with all three
    // entries.
    bmCertPreviewState.userCertIntroInfo.certList = certList

    UIBMCertificationPage(
        uiState = bmCertPreviewState,
    )
}
