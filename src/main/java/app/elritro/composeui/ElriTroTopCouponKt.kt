/*
 * Draws a one-row coupon banner: a painted label box that takes 70% of the screen width, next to a
 * painted button box that takes the other 30%. The label box writes its laid-out pixel height into
 * remembered state. The button box reads that state for its own height, so the two line up after
 * the first layout pass and a recomposition. A tap anywhere on the row logs an event and passes
 * the activity, view model and tee-time data to UIElriTroCouponDialog, but only when both activity
 * and view model are present.
 */
package app.elritro.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.coupon.Coupon
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZo
import com.telrerex.helper.LogHelper
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel
import app.resources.R
import app.theme.COLOR_PRIMARY_700
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

/**
 * Activity and viewModel are nullable so previews can render the banner. The banner never reads
 * teeTimes itself; it only passes it on to the coupon dialog.
 */
@Composable
fun UIElriTroTopCoupon(
    activity: ElriTroActivity?,
    viewModel: ElriTroViewModel?,
    teeTimes: GolfDetailMidaZo
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current

    // Widths come from the configuration's screen width in dp, not from the parent's constraints.
    // On a 360dp screen the label gets 252dp and the button 108dp, which fills the row exactly.
    val width = configuration.screenWidthDp
    val widthImage = width * 0.7f
    val widthButton = width * 0.3f
    // This starts at 0, so on the first frame the button box has zero height. Once the label box
    // is positioned, the write into this state triggers a recomposition with the real height.
    var heightPx by remember { mutableIntStateOf(0) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .composedClickable {
                // The dialog call needs both objects. If either is missing, the tap is ignored and
                // no log event is sent.
                if (activity != null && viewModel != null) {
                    // Log 이벤트 - 코스 상세 쿠폰 받기버튼 탭
                    LogHelper.getInstance().setLog(LogHelper.EventName.ccdetail_ccInfo_coupon_tap.name)

                    // 쿠폰다이얼로그 오픈
                    UIElriTroCouponDialog(act = activity, vm = viewModel, teeTimes = teeTimes)
                }
            },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The height this box settles on, from its drawable and its text, is what
        // onGloballyPositioned stores for the button box to copy.
        Box(
            modifier = Modifier
                .width(width = widthImage.dp)
                .paint(
                    painter = painterResource(id = R.drawable.ic_elritro_coupon_name),
                    contentScale = ContentScale.FillWidth
                )
                .onGloballyPositioned { coordinates ->
                    heightPx = coordinates.size.height
                },
            contentAlignment = Alignment.Center
        ) {
            // The text stays on one line and is cut with an ellipsis. The 15dp start and 47dp end
            // padding leave it 190dp on a 252dp label.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = COLOR_PRIMARY_700,
                            fontSize = dpToSp(dp = 13.dp),
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        append("\ubc1b\uc744 \uc218 \uc788\ub294")
                    }
                    // Only this second span adds bold weight. Its color, size and font repeat the
                    // first span's, so the line differs only in weight.
                    withStyle(
                        style = SpanStyle(
                            color = COLOR_PRIMARY_700,
                            fontWeight = FontWeight.Bold,
                            fontSize = dpToSp(dp = 13.dp),
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        append(" \ucfe0\ud3f0\uc774 \uc788\uc5b4\uc694!")
                    }
                },
                modifier = Modifier
                    .padding(
                        start = 15.dp,
                        end = 47.dp
                    )
                    .fillMaxWidth(),
                color = COLOR_PRIMARY_700,
                fontSize = dpToSp(dp = 13.dp),
                fontFamily = VXSPOQAFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        }

        // The width is the remaining 30%, and the height mirrors the label's measured height
        // through AppUtils.pxToDp. Clipping comes before paint, so the FillBounds button image is
        // stretched to the box and drawn inside the 5dp rounded corners.
        Box(
            modifier = Modifier
                .width(width = widthButton.dp)
                .height(height = AppUtils.pxToDp(context, heightPx.toFloat()).dp)
                .clip(
                    shape = RoundedCornerShape(5.dp)
                )
                .paint(
                    painter = painterResource(id = R.drawable.ic_elritro_coupon_btn),
                    contentScale = ContentScale.FillBounds
                ),
            contentAlignment = Alignment.Center
        ) {
            Box {
                // The label text and the down icon are centered together inside the button box,
                // with a 3dp gap before the icon.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "\ubc1b\uae30",
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Bold,
                        color = COLOR_PRIMARY_700,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    Image(
                        modifier = Modifier
                            .padding(
                                start = 3.dp
                            ),
                        painter = painterResource(id = R.drawable.ic_elritro_coupon_down),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
        }
    }
}

/**
 * This default-device preview passes null activity and view model, so tapping the banner here does
 * nothing.
 */
@Preview(showSystemUi = true)
@Composable
private fun ContentPreView() {
    val teeTimes = GolfDetailMidaZo()

    val coupons: MutableList<Coupon> = mutableListOf()
    coupons.add(
        Coupon().apply {
            couponName = "5,000\uc6d0 \ud560\uc778 \ucfe0\ud3f0 \ubc1b\uc73c\ub7ec \uac00\uace0 \uac00\uace0 \ub610 \uac00\uace0 \uac00\ubcf4\uc790"
        }
    )

    // If the coupon list is null, the sample coupon is dropped. Either way the banner shows its
    // fixed text, because it reads no coupon fields.
    teeTimes.coupon?.addAll(coupons)

    UIElriTroTopCoupon(activity = null, viewModel = null, teeTimes = teeTimes)
}

/**
 * This uses the same sample as the default preview at 1768 by 2208 dp, to check how the width
 * fractions and the fixed paddings and font sizes scale on a wide screen.
 */
@Preview(
    showSystemUi = true,
    name = "Fold3",
    widthDp = 1768,
    heightDp = 2208,
)
@Composable
private fun ContentPreViewFold3() {
    val teeTimes = GolfDetailMidaZo()

    val coupons: MutableList<Coupon> = mutableListOf()
    coupons.add(
        Coupon().apply {
            couponName = "5,000\uc6d0 \ud560\uc778 \ucfe0\ud3f0 \ubc1b\uc73c\ub7ec \uac00\uace0 \uac00\uace0 \ub610 \uac00\uace0 \uac00\ubcf4\uc790"
        }
    )

    teeTimes.coupon?.addAll(coupons)

    UIElriTroTopCoupon(activity = null, viewModel = null, teeTimes = teeTimes)
}
