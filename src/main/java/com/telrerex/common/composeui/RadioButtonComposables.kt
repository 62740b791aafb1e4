/*
 * Draws a check-style toggle row: an icon chosen by checked, then optional annotated text and an
 * optional plain label. No checked state is kept here. A tap on the row, the icon or the label
 * passes the current checked value to onCheckedChange. A tap on the annotated text instead looks
 * up a "click" annotation and forwards its item to onAnnotationClick. callbackEnabled gates every
 * callback.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds2
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UIRadioButtonType3(
    modifier: Modifier = Modifier,
    checked: Boolean,
    callbackEnabled: Boolean = true,
    disabled: Boolean = false,
    iconSize: Dp,
    textSize: Dp = 14.dp,
    label: String? = null,
    labelStartPadding: Dp = 4.dp,

    // 애노테이션용
    annotatedText: AnnotatedString? = null,
    onAnnotationClick: ((String) -> Unit)? = null,

    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // Read fresh from checked on each composition and never flipped here, so the icon changes only
    // when the caller passes a new checked.
    val isChecked = checked

    Row(
        modifier = modifier.clickable {
            // The Row stays clickable when callbackEnabled is false, but this guard then invokes
            // nothing.
            if (callbackEnabled) onCheckedChange?.invoke(isChecked)
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // enabled follows callbackEnabled, so the icon ignores taps when callbacks are off; its
        // handler repeats the same guard.
        IconToggleButton(
            checked = isChecked,
            onCheckedChange = { if (callbackEnabled) onCheckedChange?.invoke(isChecked) },
            modifier = Modifier.size(iconSize),
            enabled = callbackEnabled
        ) {
            // Color.Unspecified draws the drawable in its own colors instead of tinting it.
            Icon(
                painter = painterResource(
                    if (isChecked) DrawableIds2.ic_black_check
                    else DrawableIds2.ic_gray_unchecked
                ),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

        // 애노테이션 처리
        annotatedText?.let { text ->
            ClickableText(
                text = text,
                modifier = Modifier.padding(start = labelStartPadding),
                style = TextStyle(
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(textSize),
                    fontFamily = VXSPOQAFontFamily
                ),
                onClick = { offset ->
                    text.getStringAnnotations("click", offset, offset).firstOrNull()?.let {
                        // Only the first "click" annotation covering the tapped offset is used;
                        // taps on unannotated text do nothing.
                        if (callbackEnabled) onAnnotationClick?.invoke(it.item)
                    }
                }
            )
        }

        // 일반 텍스트 처리
        if (label != null) {
            Text(
                text = label,
                modifier = Modifier
                    .padding(start = labelStartPadding)
                    .clickable {
                        // Gives the label its own click target, which reports the same value as a
                        // tap on the row.
                        if (callbackEnabled) onCheckedChange?.invoke(isChecked)
                    },
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(textSize),
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}

@Preview
@Composable
fun UIRadioButtonType3Preview() {
    // No callbacks are passed, so taps in the preview change nothing.
    UIRadioButtonType3(checked = true, iconSize = 24.dp, label = "신용카드")
}
