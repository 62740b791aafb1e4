/*
 * Draws a radio-style row: a round icon toggle sized by `size`, then an optional annotated
 * clickable text and an optional plain text, each with start padding. Taps on the row, the icon or
 * the plain text all send the current `checked` value, not its inverse, to `onCheckedChange`. The
 * caller flips the state and recomposes with the new value. When `enabled` is false, every
 * callback is skipped and both texts turn grey.
 */
package com.telrerex.common.composeui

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
import io.reactivex.functions.Consumer
import app.resources.R
import app.theme.AppColors
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UIRadioButton(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    size: Dp,
    textSize: Dp = 14.dp,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    textColor: Color = AppColors.COLOR_GRAY_1000,
    padding: Dp = 4.dp,
    onAnnotationClick: Consumer<String>? = null,
    onCheckedChange: Consumer<Boolean>? = null
) {
    // Taps report the current checked state; the caller decides what to do with it
    val mod = modifier
        .composedClickable { if (enabled) onCheckedChange?.accept(checked) }

    Row(
        modifier = mod,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The toggle's own new-value argument is ignored, so the icon reports the same current
        // value as a tap on the row.
        IconToggleButton(
            checked = checked,
            enabled = enabled,
            onCheckedChange = { if (enabled) onCheckedChange?.accept(checked) },
            modifier = Modifier.size(size)
        ) {
            // The drawable is chosen from `checked`, and Color.Unspecified keeps the drawable's
            // own colors instead of tinting it.
            Icon(
                painter = painterResource(if (checked) R.drawable.ic_checkbox_on_green else R.drawable.icon_check_off_circle),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        // Annotated and plain text are independent, so passing both shows two labels, annotated
        // first.
        if (annotatedText != null) {
            ClickableText(
                text = annotatedText,
                modifier = Modifier.padding(start = padding),
                style = TextStyle(
                    color = if (enabled) textColor else Color(0xFFB2B2B2),
                    fontSize = dpToSp(textSize),
                    fontFamily = VXSPOQAFontFamily
                )
            ) { offset ->
                // Only spans tagged "click" forward their item
                annotatedText.getStringAnnotations(
                    tag = "click",
                    start = offset,
                    end = offset
                ).firstOrNull()?.let {
                    // The span lookup runs even when disabled; only the callback is gated. For
                    // example, a tap at offset 5 inside a "click" span covering 3..8 sends that
                    // span's item.
                    if (enabled){
                        onAnnotationClick?.accept(it.item)
                    }
                }
            }
        }
        // The plain text has its own tap handler, which reports `checked` the same way the row
        // does.
        if (text != null) {
            Text(
                modifier = Modifier.padding(start = padding)
                    .composedClickable { if (enabled) onCheckedChange?.accept(checked) },
                text = text,
                fontSize = dpToSp(textSize),
                fontFamily = VXSPOQAFontFamily,
                color = if (enabled) textColor else Color(0xFFB2B2B2)
            )
        }
    }
}

/**
 * The preview passes no callbacks, so taps in it do nothing.
 */
@Preview
@Composable
fun UIRadioButtonPreview(){
    UIRadioButton(modifier = Modifier,
        checked = true,
        size = 24.dp,
        textSize = 14.dp,
        text = "신용카드"
        )
}
