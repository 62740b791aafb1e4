/*
 * Renders one membership benefit as a tappable tile: a grey circle holding an icon, an optional
 * badge, and up to two centered text lines. Tapping the tile passes the benefit's link, or an
 * empty string when the link is null, to DeepLinkHelper along with the activity from the withdraw
 * state. When the remark field is non-empty it is loaded as the icon through Coil; otherwise a
 * bundled drawable is shown. A use count of exactly "0" both turns the loaded icon grayscale and
 * shows the badge over the bottom of the icon area.
 */
package app.membership.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.membership.Benefit
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import membership.state.MembershipWithdrawState

@Composable
fun UIMembershipBenefitItemView(
    uiState: MembershipWithdrawState,
    benefit: Benefit = Benefit()
){
    // The activity may be null, in which case tapping the tile does nothing.
    val act = uiState.act

    Column(
        modifier = Modifier
            .background(ColorPalette.COLOR_GRAY_5)
            .padding(bottom = 28.dp)
            .composedClickable {
                // The deep link is only redirected when an activity is present, so a state without
                // one leaves the tile inert.
                act?.let { activity ->
                    DeepLinkHelper.redirectDeeplink(
                        activity, benefit.link ?: ""
                    )
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // This outer Box lets the badge overlap the circle: the circle is aligned TopCenter with
        // 10dp bottom padding, and the badge is aligned BottomCenter inside the same box.
        Box(
            modifier = Modifier
                .padding(vertical=5.dp),
            contentAlignment = Alignment.TopStart
        ){
            Box(
                modifier = Modifier
                    .padding(bottom=10.dp)
                    .align(Alignment.TopCenter)
                    .size(76.dp)
                    .clip(CircleShape)
                    .background(ColorPalette.COLOR_GRAY_50),
                contentAlignment = Alignment.TopStart

            ){
                // The remark string serves as the image source; an empty remark selects the
                // fallback drawable branch instead.
                if (benefit.remark.isNotEmpty()) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(benefit.remark)
                            .crossfade(true)
                            .build(),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(53.dp),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply {
                            // A fresh ColorMatrix is the identity, so any count other than "0"
                            // leaves colors unchanged. setToSaturation(0f) removes all color. This
                            // is a plain string comparison, so values such as "00" or " 0" do not
                            // match.
                            if(benefit.benefitUseCnt == "0") {
                                setToSaturation(0f)
                            }
                        })
                    )
                } else {
                    // The fallback drawable has no color filter, so it stays in color even when
                    // the use count is "0".
                    Image(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(53.dp),
                        painter = painterResource(id = R.drawable.ic_membership_benefit_more),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
            }
            // This uses the same "0" check as the icon filter, so the badge and the grayscale icon
            // always appear together.
            if(benefit.benefitUseCnt == "0"){
                Box(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(4.dp)
                        )
                        .background(ColorPalette.COLOR_GRAY_600)
                        .padding(horizontal=6.dp, vertical=2.dp)
                        .align(Alignment.BottomCenter),
                    contentAlignment = Alignment.TopStart
                ){
                    Text(
                        text = "미사용",
                        color = Color.White,
                        fontSize = 12.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        // The width is fixed at 76dp to match the circle, so longer names wrap within the icon's
        // width instead of widening the tile.
        if(benefit.name.isNotEmpty()) {
            Text(
                // literal "\n" sequences in the text become line breaks
                text = benefit.name.replace("\\n","\r\n"),
                modifier = Modifier
                    .width(76.dp)
                ,
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 13.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
        // The second line uses the same newline replacement and width as the first, but is set in
        // bold to set it apart from the name above.
        if(benefit.name2.isNotEmpty()) {
            Text(
                text = benefit.name2.replace("\\n","\r\n"),
                modifier = Modifier
                    .width(76.dp)
                ,
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 13.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}
/**
 * The preview uses a default state with no activity, so the click handler does nothing here.
 */
@Preview
@Composable
fun UIMembershipBenefitItemViewPreview(){
    val membershipWithdrawState = MembershipWithdrawState()
    val benefit = Benefit()
    // Setting the count to "0" makes the preview show the grayscale filter and the badge.
    benefit.benefitUseCnt = "0"
    benefit.name = "예약자 그린피"
    benefit.name2 = "최대 1만원 환급"
    // A non-empty remark sends the preview down the AsyncImage branch rather than the
    // bundled-drawable branch.
    benefit.remark = "http://www.naver.com"
    UIMembershipBenefitItemView(membershipWithdrawState, benefit)
}
