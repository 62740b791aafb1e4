/*
 * Draws a pill-shaped floating button split into two tappable halves that report which half was
 * tapped through a single callback. A clipped, colored Box centers a Row in which the left half
 * passes true, the right half passes false, and a plain divider Text sits between them with no
 * click handler. Because onClick is nullable, a null callback still draws both halves, but clicks
 * on them do nothing.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.clickable
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UIJoinListFloatBtn(
    modifier: Modifier,
    onClick: ((isStartJoinSelected: Boolean)->Unit)?
) {
    // Clipping comes before the background so the fill takes the rounded shape; a 58dp radius on a
    // 45dp-tall box gives fully round ends.
    Box(
        modifier = modifier
            .height(45.dp)
            .clip(RoundedCornerShape(58.dp))
            .background(COLOR_PRIMARY_600),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // 모집시작
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable {
                        // True marks the left half, matching the parameter name
                        // isStartJoinSelected.
                        onClick?.invoke(true)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) overrides the parent Box's TopStart alignment, so the label sits
                // centered inside its full-height click area.
                Text(
                    text = "모집시작",
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(
                            start = 20.dp,
                            end = 15.dp
                        )
                        .align(Alignment.Center),
                    color = Color.White,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
            // The divider has no click handler, so clicks on it reach neither half.
            Text(
                text = "|",
                modifier = Modifier.wrapContentHeight(),
                color = Color.White,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )

            // 조인전환
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable {
                        // False marks the right half.
                        onClick?.invoke(false)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // The padding mirrors the left label's padding (15dp toward the divider, 20dp
                // toward the outer edge), so the two labels sit evenly around the divider.
                Text(
                    text = "조인전환",
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(
                            start = 15.dp,
                            end = 20.dp
                        )
                        .align(Alignment.Center),
                    color = Color.White,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Preview
@Composable
fun UIJoinListFloatBtnPreview() {
    // The empty lambda means clicks in the preview do nothing.
    UIJoinListFloatBtn(
        modifier = Modifier,
        onClick = {}
    )
}
