/*
 * Draws a white column of tappable identity-check cards, one for each entry in the state's cert
 * list, in list order. Entries whose service code contains "KAKAOBANK" are skipped. Each card
 * shows the entry's icon, loaded asynchronously, next to its title. A tap routes the entry's link
 * through the activity held in the state. The preview fills that same list with three sample
 * entries before calling the composable.
 */
package bookingmanager.composeui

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
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.view.bookingmanager.state.CertificationState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.usercert.CertInfo
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity
import com.telrerex.view.bookingmanager.BMCertificationActivity

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 360, heightDp = 760)
fun UIBMCertificationButtonsPreview()
{
    // The state is default-built, and only its intro info's cert list is replaced below.
    val uiState = CertificationState()

    val certList = arrayListOf<CertInfo>()

    // UIBMCertificationButtons filters out this first sample, so the preview draws two cards: the
    // PHONE entry and then the CARD entry.
    certList.add(
        CertInfo(0, "KAKAOBANK", btnTitle = "카카오뱅크 본인인증", btnIconUrl = "https://images.example/application/userident/userident_bank.png")
    )
    certList.add(
        CertInfo(1, "PHONE", btnTitle = "휴대폰으로 본인인증", btnIconUrl = "https://images.example/application/userident/userident_phone.png")
    )
    certList.add(
        CertInfo(2, "CARD", btnTitle = "카드로 본인인증", btnIconUrl = "https://images.example/application/userident/userident_card.png")
    )

    // The list is set before the call below, so the forEach there sees all three entries.
    uiState.userCertIntroInfo.certList = certList

    UIBMCertificationButtons(uiState)
}

@Composable
fun UIBMCertificationButtons(uiState: CertificationState)
{
    // There is no bottom padding on the column, so the space under the last card comes only from
    // that card's own 10dp bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(start = 20.dp, top = 40.dp, end = 20.dp)
            ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // An empty list leaves only the padded white column with no cards.
        uiState.userCertIntroInfo.certList.forEach { certInfo ->
            val serviceCode = certInfo.serviceCode
            // "in" on a String is a case-sensitive substring test, so a code such as "KAKAOBANK_X"
            // is skipped as well. A null code always gets a card.
            if (serviceCode != null && ("KAKAOBANK" in serviceCode)) {
                // KakaoBank entries get no button here
            } else {
                // Padding comes first in the chain, so the 10dp gap sits outside the 74dp card.
                // The clip, background, border and click area cover only the card, and the gap
                // does not respond to taps.
                Box(
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                        .fillMaxWidth()
                        .height(74.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(color = COLOR_GRAY_5)
                        .border(1.dp, COLOR_GRAY_50, RoundedCornerShape(8.dp))
                        .composedClickable {
                            // A web link is the check's own page, opened in UserCertWebActivity,
                            // whose result BMCertificationActivity handles. Any other link is
                            // passed on (a null one as an empty string).
                            val act = uiState.act
                            // Both checks must pass. The "is" check smart-casts act for
                            // startActivityForResult. The prefix test also accepts "https", and a
                            // null link fails the "== true" comparison.
                            if (act is BMCertificationActivity && certInfo.link?.startsWith("http") == true) {
                                UserCertWebActivity.startActivityForResult(act, certInfo.btnTitle, certInfo.link)
                            } else AppUtils.moveLinkPage(act, certInfo.link ?: "", "")
                        }
                    ,
                    contentAlignment = Alignment.CenterStart
                ) {
                    Row(
                        modifier = Modifier
                            .padding(start = 20.dp)
                        ,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The request is rebuilt with the current context on every recomposition.
                        // With crossfade, the icon fades in once it loads.
                        val imageRequest = ImageRequest.Builder(LocalContext.current)
                            .data(certInfo.btnIconUrl)
                            .crossfade(true)
                            .build()
                        // The content description is null, so the icon counts as decorative and
                        // the title text beside it carries the meaning.
                        AsyncImage(
                            model = imageRequest,
                            modifier = Modifier.size(24.dp),
                            contentScale = ContentScale.Fit,
                            contentDescription = null
                        )
                        // A null title shows as empty text. The size is given as 14dp and
                        // converted with dpToSp.
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = certInfo.btnTitle ?: "",
                            color = COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Left
                        )
                    }
                }
            }
        }

    }
}
