/*
 * Draws one selected day as a rounded chip in a lazy list, showing the date text followed by a
 * small close icon. The chip reads its day from the days list by index. Tapping anywhere on the
 * chip runs DeselectDayAction with the same reference, which clears the day in the calendars and
 * removes it from the chip list, so the chip goes away on the next recomposition.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prolificinteractive.materialcalendarview.CalendarDay
import app.resources.DrawableIds2
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref

class SelectedDayChip(
    private val days: List<CalendarDay>,
    private val ref: Ref.ObjectRef<Any?>,
) {
    @Composable
    fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        // The index comes from the lazy list, and an index past the end of days throws.
        val day = days[index]
        // Clip comes before background and clickable, so the white fill and the touch ripple stay
        // inside the 39 dp rounded shape. The last padding sits inside the border.
        val chipModifier = Modifier.padding(start = 5f.dp)
            .clip(RoundedCornerShape(39f.dp))
            .background(Color.White)
            .clickable(onClick = DeselectDayAction(day, ref))
            .border(1.dp, ColorPalette.COLOR_GRAY_1000, RoundedCornerShape(39f.dp))
            .padding(horizontal = 12f.dp, vertical = 8.dp)
        val alignment = Alignment.CenterVertically
        Row(
            modifier = chipModifier,
            verticalAlignment = alignment,
        ) {
            // Gives a two-digit month and day with Korean unit suffixes, so 5 March becomes 03월
            // 05일. The pattern uses the default locale, and a new formatter is built on every
            // recomposition.
            val dateText = SimpleDateFormat("MM월 dd일").format(day.getDate())
            val textColor = ColorPalette.COLOR_GRAY_1000
            val textFontSize = dpToSp(14.dp)
            val font = VXSPOQAFontFamily
            val textAlign = TextAlign.Center
            val fontWeight = FontWeight.Medium
            Text(
                text = dateText,
                modifier = Modifier.padding(start = 5f.dp),
                color = textColor,
                fontSize = textFontSize,
                fontWeight = fontWeight,
                fontFamily = font,
                textAlign = textAlign,
            )
            val painter = painterResource(DrawableIds2.ic_close_round_black)
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.padding(start = 5f.dp)
                    .size(12f.dp),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
