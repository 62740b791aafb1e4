/*
 * Draws a radio-style row made of a toggle icon and an optional label, which may be an annotated
 * text, a plain text, or both. Taps on the row, the icon and the plain label all go through one
 * shared handler. That handler does nothing while the row is disabled. The checked state is never
 * held here: the caller owns `checked` and must pass a new value to change which icon shows.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import io.reactivex.rxjava3.functions.Consumer

@Composable
fun UIRadioButtonType2(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    iconSize: Dp,
    text: String? = null,
    textSize: Dp = 14.dp,
    textColor: Color? = null,
    textStartPadding: Dp = 4.dp,
    annotatedText: AnnotatedString? = null,   // 외부에서 넣을 AnnotatedString
    onAnnotationClick: Consumer<String>? = null,    // 클릭 콜백 전달
    onCheckedChange: Consumer<Boolean>? = null
) {
    // Read once per composition so that both label branches can dismiss the soft keyboard after a
    // tap; it may be null, hence the safe calls.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Forwards the current `checked` value unchanged rather than its negation, so any state change
    // is left to the caller's consumer.
    val handleCheckedChange = {
        if (enabled) {
            onCheckedChange?.accept(checked)
        }
    }

    Row(
        modifier = modifier
        .composedClickable {
            handleCheckedChange.invoke()
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconToggleButton(
            checked = checked,
            onCheckedChange = {
                handleCheckedChange.invoke()
            },
            modifier = Modifier.size(iconSize),
            enabled = enabled
        ) {
            Icon(
                painter = painterResource(
                    id = if (checked) {
                        // Icon choice: checked and enabled gives ic_radio_on_circle, checked and
                        // disabled gives the disable variant, and unchecked gives
                        // ic_radio_off_circle whether or not the row is enabled.
                        if (enabled) {
                            R.drawable.ic_radio_on_circle
                        } else {
                            R.drawable.ic_radio_on_circle_disable
                        }
                    } else {
                        R.drawable.ic_radio_off_circle
                    }
                ),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        // 1️⃣ AnnotatedString 지원
        if (annotatedText != null) {
            val textFontSize = textSize.dpToSp()
            // The `textColor` parameter is not applied in this branch; only `enabled` picks the
            // colour.
            val textColor = if (enabled) COLOR_GRAY_1000 else COLOR_GRAY_300

            ClickableText(
                text = annotatedText,
                modifier = Modifier.padding(start = textStartPadding),
                style = TextStyle(
                    color = textColor,
                    fontSize = textFontSize,
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                ),
                onClick = { offset ->
                    annotatedText
                        .getStringAnnotations(
                            tag = "click",
                            start = offset,
                            end = offset
                        )
                        .firstOrNull()
                        ?.let { annotation ->
                            if (enabled) {
                                // Only an annotation tagged "click" that covers the tapped offset
                                // counts, and only the first such match is passed on; the keyboard
                                // below is hidden on every tap, even when disabled or when nothing
                                // matched.
                                onAnnotationClick?.accept(annotation.item)
                            }
                        }
                    keyboardController?.hide()
                }
            )
        }
        // Not an else branch, so passing both `annotatedText` and `text` renders two labels side
        // by side.
        if (text != null) {
            val textFontSize = textSize.dpToSp()
            // An explicit `textColor` wins over the enabled-based default, so a custom colour
            // stays the same while disabled.
            val textColor = textColor ?: if (enabled) COLOR_GRAY_1000 else COLOR_GRAY_300

            Text(
                text = text,
                modifier = Modifier
                    .padding(start = textStartPadding)
                    .composedClickable {
                        handleCheckedChange.invoke()
                        // Hidden after the handler runs; a tap on the row outside this label does
                        // not hide the keyboard.
                        keyboardController?.hide()
                    },
                color = textColor,
                fontSize = textFontSize,
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}

@Preview(showBackground = true, name = "UIRadioButton Type2 - Checked")
@Composable
fun UIRadioButtonType2Preview() {
    // No callbacks are passed, so taps in the preview change nothing and the checked, enabled icon
    // stays shown.
    UIRadioButtonType2(
        modifier = Modifier,
        checked = true,
        iconSize = 24.dp,
        text = "신용카드",
        textSize = 14.dp
    )
}
