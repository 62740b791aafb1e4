/*
 * Three flat, rounded, full-width membership banners that differ in layout. Each one places an
 * icon beside white or primary-colored text at 12 dp, converted to sp, and may add a right arrow.
 * The whole padded row is tappable, and a tap calls onClick only when it is not null, so leaving
 * it at its default makes the banner inert. The three preview functions feed sample text and an
 * empty click lambda to each variant.
 */
package com.dramedex.tf1.telrerex.common.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.AppColors
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable

/**
 * Renders the two-line variant with fixed sample strings and a no-op click, so it can be previewed
 * without real data.
 */
@Composable
fun UIMembershipGuideDescriptionPreView() {
    UIMembershipGuideDescriptionView(
        "멤버십 가입하면 청약 무제한, 무료로 사용 가능!",
        "지금 가입하러가기",
        onClick = {}
    )
}

/**
 * Same idea for the single-line variant, which takes only one string.
 */
@Composable
fun UIMembershipGuideDescriptionPreView2() {
    UIMembershipGuideDescriptionView2(
        "멤버십 회원은 청약 무제한, 무료로 이용가능!",
        onClick = {}
    )
}

/**
 * Passes true for showArrow so the preview shows the optional arrow, which the real default hides.
 */
@Composable
fun UIMembershipGuideDescriptionPreView3() {
    UIMembershipGuideDescriptionView3(
        "자동매칭 무제한, 무료 혜택 적용 완료!",
        true,
        onClick = {}
    )
}

/**
 * Two-line layout: header icon on the left, then a column with text1 above a row holding text2 and
 * an arrow.
 */
@Composable
fun UIMembershipGuideDescriptionView(
    text1: String,
    text2: String,
    onClick: (() -> Unit)? = null
) {
    // A zero-width transparent border and zero elevation make the card a flat gray rounded
    // rectangle with no outline or shadow.
    Card(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        backgroundColor = AppColors.COLOR_GRAY_700,
        border = BorderStroke(0.dp, Color.Transparent),
        elevation = 0.dp
    ) {
        // Padding is applied before the click modifier, so the tap target is the content area
        // inset by 12dp rather than the card's outer edge.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .composedClickable { onClick?.invoke() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.DrawableIds2.ic_membership_mybooking_header),
                contentDescription = null,
            )

            // The 12.4dp start gap between icon and text also appears in the other two variants,
            // which keeps their text starting at the same offset.
            Column(
                modifier =
                    Modifier
                        .padding(start = 12.4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = text1,
                    color = Color.White,
                    fontSize = 12.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                )

                // The 6dp top padding separates the call-to-action line from text1 above it.
                Row(
                    modifier =
                        Modifier
                            .padding(top = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = text2,
                        color = Color.White,
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                    )
                    Image(
                        painter = painterResource(R.DrawableIds2.ic_arrow_right_18),
                        contentDescription = null,
                        modifier = Modifier,
                    )
                }
            }
        }
    }
}

/**
 * Single-line layout: icon, text1 and arrow sit in one row, with no second text.
 */
@Composable
fun UIMembershipGuideDescriptionView2(text1: String, onClick: (() -> Unit)? = null) {
    Card(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        backgroundColor = AppColors.COLOR_GRAY_700,
        border = BorderStroke(0.dp, Color.Transparent),
        elevation = 0.dp
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .composedClickable { onClick?.invoke() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.DrawableIds2.ic_membership_mybooking_header),
                contentDescription = null,
            )
            Text(
                text = text1,
                modifier =
                    Modifier
                        .padding(start = 12.4.dp),
                color = Color.White,
                fontSize = 12.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily
            )
            Image(
                painter = painterResource(R.DrawableIds2.ic_arrow_right_18),
                contentDescription = null,
                modifier = Modifier.padding(start = 5.dp),
            )
        }
    }
}

/**
 * Same row shape on a primary-colored card, with a different badge icon and primary-colored text;
 * the arrow is hidden unless showArrow is true.
 */
@Composable
fun UIMembershipGuideDescriptionView3(
    text1: String,
    showArrow: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    Card(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        backgroundColor = AppColors.COLOR_PRIMARY_200,
        border = BorderStroke(0.dp, Color.Transparent),
        elevation = 0.dp
    ) {
        // The end padding is 0 instead of 12dp, and Center arrangement groups badge, text and
        // arrow in the middle of the row instead of at the start.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp, end = 0.dp, bottom = 12.dp)
                    .composedClickable { onClick?.invoke() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.DrawableIds2.ic_membership_rounding_badge),
                contentDescription = null
            )
            // widthIn comes before padding, so the 12.4dp gap counts inside the 220dp cap, leaving
            // at most 207.6dp for glyphs; with softWrap, longer text breaks onto more lines
            // instead of growing wider.
            Text(
                text = text1,
                modifier =
                    Modifier
                        .widthIn(min = 0.dp, max = 220.dp)// 제한된 너비 지정
                        .padding(start = 12.4.dp),
                color = AppColors.COLOR_PRIMARY_600,
                fontSize = 12.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                softWrap = true
            )
            // When showArrow is false, only the badge and text are centered.
            if (showArrow) {
                Image(
                    painter = painterResource(R.DrawableIds2.ic_arrow_right_green),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 5.dp)

                )
            }
        }
    }
}
