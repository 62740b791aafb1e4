package com.dramedex.tf1.telrerex.view.custom

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The font sizes AutoResizeText may use, from max down to min in steps of step. */
data class TextSizeRange(val min: TextUnit, val max: TextUnit, val step: TextUnit = 1.sp)

/**
 * One line of text that starts at the largest size of the range and shrinks until it fits its
 * width, or reaches the smallest size. It is drawn only once the size is settled.
 */
@Composable
fun AutoResizeText(
    text: String,
    fontSizeRange: TextSizeRange,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
) {
    var fontSize by remember(text, fontSizeRange) { mutableStateOf(fontSizeRange.max) }
    var readyToDraw by remember(text, fontSizeRange) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        maxLines = 1,
        softWrap = false,
        onTextLayout = { result ->
            val smaller = fontSize.value - fontSizeRange.step.value
            if (result.didOverflowWidth && smaller >= fontSizeRange.min.value) {
                fontSize = smaller.sp
            } else {
                readyToDraw = true
            }
        },
    )
}
