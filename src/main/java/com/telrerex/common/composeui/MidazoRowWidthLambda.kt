/*
 * Draws the same booking date line as the plain date-text variant, but inside a caller's row at a
 * width supplied on each call. The RowScope is captured at construction so that align can be
 * applied from outside the row's content lambda. Because the width is passed per call rather than
 * stored, one instance can be drawn at different widths. The booking's edit flag picks both the
 * date shown and whether the suffix follows.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime

/**
 * Same date texts as MidazoDateTextLambda, but sized to a caller-given width and top-aligned
 * within the caller's row.
 */
internal class MidazoRowWidthLambda(
    private val rowScope: RowScope,
    private val booktime: BMBooktime
) {
    @Composable
    operator fun invoke(width: Dp) {
        Row(
            // Aligned to the top of the enclosing row
            modifier = with(rowScope) {
                // Padding comes before width, so the 5dp start padding lies outside the given
                // width. For example, a width of 80dp makes the block 85dp wide overall.
                Modifier
                    .padding(start = 5.dp, top = 2.dp)
                    .width(width)
                    .align(Alignment.Top)
            },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Edited bookings show the edit date, others the registration date
            Text(
                text = AppUtils.getTimeMsg2(if (booktime.editYn == "Y") booktime.editDate else booktime.regDate),
                color = COLOR_GRAY_400,
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
            // The suffix shows only for edited bookings, which matches the edit date chosen above.
            if (booktime.editYn == "Y") {
                // Within the fixed width, the Row measures the date first, so the suffix gets only
                // the space the date leaves. With maxLines = 1, narrow space clips the suffix
                // rather than wrapping it.
                Text(
                    text = " " + stringResource(R.string.bookingmanager_list_midazo_modifydate_add_msg),
                    color = COLOR_GRAY_400,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
    }
}
