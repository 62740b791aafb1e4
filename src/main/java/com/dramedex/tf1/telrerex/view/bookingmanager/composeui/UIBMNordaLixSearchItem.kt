/*
 * Draws one search result card for a NordaLixSearchItem inside a Column. It shows a bold title,
 * then a date row and a booking time row, then a row of small chips for the pay and join options.
 * The whole card is one click target that hands the same item to an optional RxJava Consumer.
 * Every text field is nullable and falls back to an empty string. A preview composable renders a
 * filled-in sample.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.reactivex.functions.Consumer
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.bookingmanager.NordaLixSearchItem
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * onClick defaults to null. The card is still clickable then, but a tap does nothing.
 */
@Composable
fun UIBMNordaLixSearchItem(
    nordaLixSearchItem: NordaLixSearchItem,
    onClick: Consumer<NordaLixSearchItem>? = null
) {
    // Wraps the Consumer in the no-argument lambda that clickable expects. The safe call turns a
    // null onClick into a no-op.
    val onClickItem: () -> Unit = {
        onClick?.accept(nordaLixSearchItem)
    }

    // Modifiers apply outside-in. The 10dp bottom padding comes first, so the gap between cards
    // gets no background and takes no clicks. Clipping comes before background, so the gray fill
    // follows the same 6dp rounded corners as the border.
    Column(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(COLOR_GRAY_5)
            .border(width = 1.dp, color = COLOR_GRAY_50, shape = RoundedCornerShape(6.dp))
            .clickable(onClick = onClickItem),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A null title still gets a Text with its 16dp padding, so the card keeps its top spacing
        // even when the title is blank.
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            text = nordaLixSearchItem.titleDP ?: "",
            color = COLOR_GRAY_1000,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

        // horizontalScroll gives the row unbounded width. A long date therefore scrolls sideways
        // instead of wrapping. Each row keeps its own remembered scroll position.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = nordaLixSearchItem.dateDP ?: "",
                color = COLOR_KAKAOVX_PRIMARY,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }

        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Same layout as the date row, with medium weight and the default text color for the
            // booking time.
            Text(
                text = nordaLixSearchItem.bookTimeBitDP ?: "",
                color = COLOR_GRAY_1000,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }

        // The 16dp bottom padding on this last row closes the card. The row still takes that space
        // when both chips are hidden.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A chip is drawn only when its text is neither null nor empty, so a missing option
            // leaves no empty gray pill.
            if (!nordaLixSearchItem.payOptionDP.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(3.dp))
                        .background(COLOR_GRAY_50)
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    text = nordaLixSearchItem.payOptionDP ?: "",
                    color = COLOR_GRAY_600,
                    fontSize = 11.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }

            if (!nordaLixSearchItem.joinOptionDP.isNullOrEmpty()) {
                // The 4dp start padding sits outside the clip and background, so it spaces the
                // chips apart. If the pay chip is absent, this chip still starts 4dp in.
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(COLOR_GRAY_50)
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    text = nordaLixSearchItem.joinOptionDP ?: "",
                    color = COLOR_GRAY_600,
                    fontSize = 11.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }

    }
}

/**
 * Preview-only composable that feeds the card a hand-built item.
 */
@Preview(showBackground = true)
@Composable
fun UIBMNordaLixSearchItemPreview() {

    // All five display fields are set, so both chips render in the preview.
    val item = NordaLixSearchItem().apply {
        titleDP = "가평권"
        dateDP = "05/31(수)"
        bookTimeBitDP = "08:00"
        payOptionDP = "인당 그린피 무관"
        joinOptionDP = "조인 해당없음"
    }

    // The empty trailing lambda converts to a Consumer, so taps in the preview do nothing.
    UIBMNordaLixSearchItem(item) {

    }
}
