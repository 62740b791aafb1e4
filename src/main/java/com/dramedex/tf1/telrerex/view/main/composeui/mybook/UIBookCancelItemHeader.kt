/*
 * Renders the header of one cancelled-booking entry: a gray-backed column with the reservation
 * number, the booking date and time formatted by AppUtils, and a line showing course name and hole
 * count. Every value comes from the MyBookCancelResult passed in, and the composable holds no
 * state of its own, so it redraws purely from that item.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookCancelResult
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

@Composable
fun UIBookCancelItemHeader(item: MyBookCancelResult) {

    // Children stack top to bottom and left-aligned; the 16dp horizontal padding sets the inset
    // for every line of the header.
    Column(
        Modifier
            .fillMaxWidth()
            .background(COLOR_GRAY_10)
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween only matters if more children are added, since the row now holds a single
        // one-line text.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 예약번호 {reservationNumber}
            Text(
                text = "예약번호 ${item.reservationNumber}",
                color = COLOR_GRAY_500,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
        // The date line gets the largest, bold font; the combined date and time string comes
        // entirely from AppUtils.getFormatDate3.
        Text(
            text = AppUtils.getFormatDate3(item.bookDate, item.bookTime),
            modifier = Modifier.padding(top = 6.dp),
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(18.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )
        Row(
            modifier = Modifier.padding(top = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The when picks only the first matching branch. If courseName is non-empty it shows
            // the course, whatever holeCntName holds. Hole count alone shows only when there is no
            // course name. If both are empty, this row stays blank.
            when {
                !item.courseName.isNullOrEmpty() -> {
                    Text(
                        text = "코스명 : ${item.courseName}",
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }

                !item.holeCntName.isNullOrEmpty() -> {
                    Text(
                        text = String.format("%s", item.holeCntName),
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // When both values exist, the when above has already drawn the course name, so hole
            // count is added here after a 1x10dp divider. Either way, hole count appears at most
            // once, e.g. course "A" plus "18 holes" renders as A | 18 holes.
            if (!item.holeCntName.isNullOrEmpty() && !item.courseName.isNullOrEmpty()) {
                // Divider
                Divider(
                    modifier = Modifier
                        .padding(start = 5.dp, end = 5.dp)
                        .size(1.dp, 10.dp),
                    color = COLOR_GRAY_400
                )
                // The empty-string fallback only keeps the Text parameter non-null, since the
                // check above already requires a non-empty value.
                Text(
                    text = item.holeCntName ?: "",
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
