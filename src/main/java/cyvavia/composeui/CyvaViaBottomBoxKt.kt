/*
 * Draws a clickable bottom card for a checkout payment info object and picks its inner layout from
 * the object's displayType. UICyvaViaBottomBox builds a fixed-height rounded gray container and
 * sends each click, with the same CheckOutPayInfo it was given, to an RxJava Consumer. Types 0 and
 * 1 share a layout with the description above and the amount below. Type 2 shows one description
 * row, and type 3 shows a red failure notice. The preview functions fill sample objects and pass
 * them through the same outer box with empty click handlers, so they show the box as the app draws
 * it.
 */
package cyvavia.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.DrawableIds2
import app.resources.StringResources
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_RED_EA5656
import app.theme.COLOR_TRANSPARENT
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.composedClickable
import com.telrerex.common.composeui.getColor
import com.dramedex.tf1.telrerex.data.model.cyvavia.CheckOutPayInfo
import com.dramedex.tf1.telrerex.view.custom.AutoResizeText
import com.dramedex.tf1.telrerex.view.custom.TextSizeRange
import io.reactivex.rxjava3.functions.Consumer

/**
 * The outer padding comes before clip, so that margin stays outside the rounded gray shape. The
 * inner 16dp padding comes after height and background, which leaves content 96 - 32 = 64dp tall
 * inside the gray area.
 */
@Composable
fun UICyvaViaBottomBox(modifier: Modifier, checkOutPayInfo: CheckOutPayInfo, clickConsumer: Consumer<CheckOutPayInfo>) {
    Box(
        modifier
            .padding(start = 32.dp, top = 14.dp, end = 32.dp, bottom = 29.dp)
            .clip(RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .height(96.dp)
            .background(COLOR_GRAY_5)
            .padding(16.dp)
            .composedClickable { clickConsumer.accept(checkOutPayInfo) },
        contentAlignment = Alignment.TopStart
    ) {
        // displayType selects the layout; unknown types show nothing
        when(checkOutPayInfo.displayType) {
            // Types 0 and 1 share one composable, and inside it displayType is tested again to
            // choose what goes left of the amount; any value other than 0 to 3 draws an empty but
            // still clickable card.
            0, 1 -> PaymentMethodBottomUIOnReady(checkOutPayInfo)
            2 -> PaymentMethodBottomUIOnlyDesc(checkOutPayInfo)
            3 -> PaymentMethodBottomUIOnFailed(checkOutPayInfo)
        }
    }
}

/**
 * Fills the 64dp content area that the outer box leaves, so the description and the amount row can
 * be placed at opposite vertical ends.
 */
@Composable
fun PaymentMethodBottomUIOnReady(checkOutPayInfo: CheckOutPayInfo) {
    Column(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = checkOutPayInfo.desc ?: "",
            color = COLOR_GRAY_1000,
            fontSize = 14.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Left,
        )

        // The weighted spacer takes all leftover height, so the description stays at the top and
        // the amount row sits at the bottom, whatever the description's length.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Type 0 shows subDescDP and an optional payment logo; type 1 shows only the
                // not-registered resource string in a lighter gray.
                if (checkOutPayInfo.displayType == 0) {
                    AutoResizeText(
                        checkOutPayInfo.subDescDP ?: "",
                        TextSizeRange(10.sp, 14.sp),
                        textColor = COLOR_GRAY_500,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The logo is drawn only for a non-empty URL; a non-empty background color
                    // string then wraps it in a colored 40x16 box, and otherwise the image itself
                    // is clipped with CircleShape, which on a 40x16 box gives rounded ends rather
                    // than a circle.
                    if (!checkOutPayInfo.paymentImageUrl.isNullOrEmpty()) {
                        if (!checkOutPayInfo.paymentBgColor.isNullOrEmpty()) {
                            // an unparsable color string falls back to transparent
                            val bgColor = runCatching { getColor(checkOutPayInfo.paymentBgColor!!) }.getOrDefault(
                                COLOR_TRANSPARENT
                            )
                            // Box and image are both 40x16dp, and FillHeight scales the image to
                            // the 16dp height, so a narrow logo leaves bgColor visible at its
                            // sides and a wide one is cropped.
                            Box(
                                Modifier
                                    .size(40.dp, 16.dp)
                                    .background(bgColor),
                                contentAlignment = Alignment.TopStart
                            ) {
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(checkOutPayInfo.paymentImageUrl)
                                        .crossfade(true)
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier.size(40.dp, 16.dp),
                                    contentScale = ContentScale.FillHeight
                                )
                            }
                        } else {
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(checkOutPayInfo.paymentImageUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(40.dp, 16.dp)
                                    .clip(CircleShape),
                                contentScale = ContentScale.FillHeight
                            )
                        }

                    }
                } else {
                    // when PaymentMethod check, card is not registered
                    AutoResizeText(
                        stringResource(StringResources.payment_not_register),
                        TextSizeRange(10.sp, 14.sp),
                        textColor = COLOR_GRAY_300,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // This weight pushes the amount and the optional arrow to the right edge, after the
            // left-hand group has taken its natural width.
            Spacer(modifier = Modifier.weight(1f))
            // The amount shrinks from 16sp down to 8sp at most to fit the width that is left; a
            // null amountDP is drawn as an empty string.
            AutoResizeText(
                checkOutPayInfo.amountDP ?: "",
                TextSizeRange(8.sp, 16.sp),
                textColor = COLOR_GRAY_1000,
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
            // The arrow only hints that the card leads somewhere; the click handler on the outer
            // box runs whether or not linkUrl is set.
            if (!checkOutPayInfo.linkUrl.isNullOrEmpty()) {
                Image(
                    painterResource(DrawableIds2.ic_bm_guide_arrow_right),
                    contentDescription = null,
                    Modifier
                        .padding(start = 6.dp)
                        .size(16.dp),
                )
            }
        }

    }
}

/**
 * Sample data for displayType 0 with no image URL, so the preview shows the sub-description text
 * but no logo and no arrow.
 */
@Preview(showBackground = false)
@Composable
fun PaymentMethodBottomUIOnReadyPreview() {
    val info = CheckOutPayInfo()
    info.desc = "요금 라운드 종료 시 자동결제\n예정이예요."
    info.displayType = 0
    info.subDescDP =  "카카오페이머니"
    info.amountDP =  "홈페이지금액참조"
    UICyvaViaBottomBox(Modifier, info, ::handleReadyClick)
}

/**
 * Used for displayType 2; it has no amount, only the description and an optional arrow.
 */
@Composable
fun PaymentMethodBottomUIOnlyDesc(checkOutPayInfo: CheckOutPayInfo) {
    // A single row filling the content area and centred vertically, so a short description sits in
    // the middle of the card's height rather than at the top.
    Row(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = checkOutPayInfo.desc ?: "",
            color = COLOR_GRAY_1000,
            fontSize = 14.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Left,
        )
        // Pushes the optional arrow to the right edge and leaves the description at its natural
        // width on the left.
        Spacer(modifier = Modifier.weight(1f))
        if (!checkOutPayInfo.linkUrl.isNullOrEmpty()) {
            Image(
                painterResource(DrawableIds2.ic_bm_guide_arrow_right),
                contentDescription = null,
                Modifier.size(16.dp),
            )
        }
    }
}

/**
 * Sample for displayType 2 with no linkUrl, so the preview shows no arrow.
 */
@Preview(showBackground = false)
@Composable
fun PaymentMethodBottomUIOnlyDescPreview() {
    val info = CheckOutPayInfo()
    info.desc = "요금은 라운드 종료시"
    info.displayType = 2
    UICyvaViaBottomBox(Modifier, info, ::handleDescClick)
}

// 3) Payment fail
@Composable
fun PaymentMethodBottomUIOnFailed(checkOutPayInfo: CheckOutPayInfo) {
    // Used for displayType 3; the notice icon and the red description are vertically centred, and
    // this layout has no amount or arrow.
    Row(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(DrawableIds2.ic_notice),
            contentDescription = null,
            Modifier.size(16.dp),
        )
        // The 6dp start padding keeps the text apart from the 16dp icon, matching the gap before
        // the arrow in the ready layout.
        Text(
            modifier = Modifier.padding(start = 6.dp),
            text = checkOutPayInfo.desc ?: "",
            color = COLOR_RED_EA5656,
            fontSize = 14.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Left,
        )
    }
}
// 3) Payment fail
@Preview(showBackground = false)
@Composable
fun PaymentMethodBottomUIOnFailedPreview() {
    // Sample for displayType 3, so the box routes it to the failure layout.
    val info = CheckOutPayInfo()
    info.desc = "요금 결제에 실패했어요. 프로트로 방문해 주세요."
    info.displayType = 3
    UICyvaViaBottomBox(Modifier, info, ::handleFailedClick)
}

/**
 * Passed as ::handleReadyClick where a Consumer is expected, which Kotlin's SAM conversion allows;
 * it does nothing, so clicks in the preview have no effect.
 */
private fun handleReadyClick(info: CheckOutPayInfo) {
    // Clicked onReady
}

/**
 * Does nothing; it only gives the type 2 preview a Consumer to pass to the outer box.
 */
private fun handleDescClick(info: CheckOutPayInfo) {
    // Clicked onlyDesc
}

/**
 * Does nothing; it only gives the type 3 preview a Consumer to pass to the outer box.
 */
private fun handleFailedClick(info: CheckOutPayInfo) {
    // Clicked onFailed
}
