/*
 * Draws the identity-check intro as a white column of tappable cards, one for each entry in
 * state.userCertIntroInfo.certList, each with a remote icon and a title. A tap either opens the
 * web check screen for result or hands the link to AppUtils.moveLinkPage, then logs an event for
 * the phone and card codes. The preview builds a state with three entries. UIUserCertIntroPage
 * stacks the header above these buttons, and both read the same state object.
 */
package app.usercert.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import app.usercert.state.UserCertIntroState
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.usercert.CertInfo
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity

@Composable
fun UIUserCertIntroButtons(
    state: UserCertIntroState
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 20.dp, top = 40.dp, end = 20.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        state.userCertIntroInfo.certList.forEach {
            // return@forEach skips only this entry, like continue. A null serviceCode makes the
            // safe call yield null, and null is not true, so entries with a null code are always
            // drawn. For example, with isBMUpdate true and codes [one containing the filtered
            // text, PHONE, CARD], two cards render.
            if(it.serviceCode?.contains("KAKAOBANK") == true && state.isBMUpdate) return@forEach

            // Each card is 74dp high with a 10dp gap below it. clip comes before background so the
            // gray fill follows the 8dp corners, and the border is drawn with the same shape.
            Box(
                Modifier
                    .padding(bottom = 10.dp)
                    .fillMaxWidth()
                    .height(74.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.COLOR_GRAY_5)
                    .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(8.dp))
                    .composedClickable {
                        // On the intro screen a web link is the check's own page, opened in
                        // UserCertWebActivity, whose result the intro handles. Any other link is
                        // passed on (a null one as an empty string). Logging runs after the
                        // navigation call.
                        val act = state.act
                        // startsWith("http") also accepts https links. A web link on any activity
                        // other than UserCertIntroActivity falls through to moveLinkPage.
                        if (act is UserCertIntroActivity && it.link?.startsWith("http") == true) {
                            UserCertWebActivity.startActivityForResult(act, it.btnTitle, it.link)
                        } else AppUtils.moveLinkPage(act, it.link ?: "", "")

                        // These checks need an exact match, unlike the substring filter above. Any
                        // other service code, including null, logs nothing.
                        if(it.serviceCode == "PHONE")
                            LogHelper.getInstance()
                                .setLog(LogHelper.EventName.cert_certification_phone_agree_tap.name)
                        else if(it.serviceCode == "CARD")
                            LogHelper.getInstance()
                                .setLog(LogHelper.EventName.cert_certification_card_agree_tap.name)
                    },
                Alignment.CenterStart
            ) {
                Row(
                    Modifier.padding(start = 20.dp),
                    Arrangement.Start,
                    Alignment.CenterVertically
                ) {
                    // The icon loads asynchronously from btnIconUrl and crossfades in. It is
                    // marked decorative with a null contentDescription, since the title text next
                    // to it names the option.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(it.btnIconUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.Fit,
                    )

                    // A null btnTitle shows as empty text, but the card is still drawn and stays
                    // clickable.
                    Text(
                        text = it.btnTitle ?: "",
                        modifier = Modifier.padding(start = 8.dp),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left
                    )
                }
            }
        }
    }
}

/**
 * isBMUpdate is not set here, so whether the first entry appears depends on the state's default
 * value.
 */
@Preview
@Composable
fun UIUserCertIntroButtonsPreview() {
    UIUserCertIntroButtons(
        state = UserCertIntroState().apply {
            // The list is assigned on the state's existing userCertIntroInfo object rather than on
            // a new info instance.
            userCertIntroInfo.certList =
                ArrayList<CertInfo>().apply {
                    add(
                        CertInfo(
                            0,
                            "KAKAOBANK",
                            btnTitle = "카카오뱅크 본인인증",
                            btnIconUrl = "https://cdn.sample.example/application/userident/userident_kakaobank.png"
                        )
                    )
                    add(
                        CertInfo(
                            1,
                            "PHONE",
                            btnTitle = "휴대폰으로 본인인증",
                            btnIconUrl = "https://cdn.sample.example/application/userident/userident_phone.png"
                        )
                    )
                    add(
                        CertInfo(
                            2,
                            "CARD",
                            btnTitle = "카드로 본인인증",
                            btnIconUrl = "https://cdn.sample.example/application/userident/userident_card.png"
                        )
                    )
                }
        }
    )
}

/** The intro page: header, then one button per way of checking identity. */
@Composable
fun UIUserCertIntroPage(uiState: UserCertIntroState) {
    Column(Modifier.fillMaxWidth().background(Color.White)) {
        UIUserCertIntroHeader(uiState)
        UIUserCertIntroButtons(state = uiState)
    }
}
