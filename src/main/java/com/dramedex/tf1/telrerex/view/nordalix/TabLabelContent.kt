/*
 * Renders the text label of tab 0 from the string resource search_simple_all. The label is drawn
 * in the dark color only while tab 0 is selected, and in light gray otherwise. Its layout callback
 * shares tabWidths with NextTabWidthMeasurer, which writes to the slots after this one.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.MutableState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import app.resources.StringResources
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp

internal class TabLabelContent(
    private val tabWidths: SnapshotStateList<Dp>,
    private val selectedTab: MutableState<Int>,
    private val density: Density,
) {
    /**
     * stringResource and Text need an active composition, so invoke can only run from composable
     * code.
     */
    @Composable
    operator fun invoke() {
        val text = stringResource(StringResources.search_simple_all)
        // This label belongs to tab 0, so it is highlighted exactly when selectedTab reads 0.
        val color = if (NordaLixDetailActivity.readIntState(selectedTab) == 0) COLOR_GRAY_1000 else COLOR_GRAY_300
        // The measured text width is converted from pixels to dp and stored in tabWidths at
        // index 0 (this label's tab), where TabIndicatorDrawer reads it to size the indicator.
        Text(
            text = text,
            color = color,
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Left,
            onTextLayout = { textLayoutResult ->
                val position = 0
                val width = textLayoutResult.size.width
                tabWidths[position] = with(density) { width.toDp() }
            },
        )
    }
}
