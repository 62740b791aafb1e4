/*
 * Draws one booking tab's caption as bold, centered 16 dp-sized text, colored to show whether this
 * tab is the one the view model holds as selected.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

private class BookingTabLabel(
    private val tab: BookingTab,
    private val model: MyBookingFgViewModel,
    private val tabIdx: Int
) {
    @Composable
    operator fun invoke() {
        // The caption is dark gray only when the selected tab's idx equals tabIdx, and light gray
        // for every other tab.
        Text(
            tab.text,
            color = if (model.selectedBookingTab.value.idx == tabIdx) COLOR_GRAY_1000 else COLOR_GRAY_300,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}
