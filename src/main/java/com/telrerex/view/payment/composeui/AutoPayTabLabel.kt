/*
 * Draws a tab's title in bold, centered text. It is dark gray when the view model's selected tab
 * has the same idx as this label's index, and light gray otherwise.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import androidx.compose.ui.unit.dp

internal class AutoPayTabLabel(
    private val tab: AutoPayListTab,
    private val model: AutoPayViewModel,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        val text = tab.text
        // The label compares against the index it was given, not against any field of tab. Callers
        // must therefore pass the position that matches the tab's idx, or the wrong label is
        // highlighted.
        val colorValue = if (model.selectedAutoPayListTab.value.idx == index) {
            COLOR_GRAY_1000
        } else {
            COLOR_GRAY_300
        }
        Text(
            text = text,
            color = colorValue,
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )
    }
}
