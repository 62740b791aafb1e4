/*
 * Draws a booking's date as a single line of small gray text. The line holds a formatted date and,
 * only when the booking's edit flag is set, a localized suffix after it. The booking is fixed at
 * construction, and its fields are read on each invocation. The layout itself adds nothing beyond
 * a small start and top padding.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime

/**
 * Same texts as MidazoRowWidthLambda, but without a fixed width or parent-row alignment.
 */
internal class MidazoDateTextLambda(
    private val booktime: BMBooktime
) {
    @Composable
    operator fun invoke() {
        // Without a width modifier the Row wraps its two texts, so Arrangement.End only shows an
        // effect if the parent imposes a minimum width.
        Row(
            modifier = Modifier
                .padding(start = 5.dp, top = 2.dp),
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
            // This is the same exact match on "Y" used for the date choice above. Any other value
            // omits the suffix, so the suffix appears only next to an edit date.
            if (booktime.editYn == "Y") {
                // The leading space separates the suffix from the date, because the two Texts sit
                // side by side with no spacing between them.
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
