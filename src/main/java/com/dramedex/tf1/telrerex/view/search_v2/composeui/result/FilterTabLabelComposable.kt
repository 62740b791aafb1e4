/*
 * Draws one filter bottom-sheet tab label in bold, centered 16dp text. It is COLOR_GRAY_1000 when
 * selectedIndex equals this tab's index and COLOR_GRAY_300 otherwise, so changing that state
 * recolours it. Each text layout goes to a TextWidthMeasureCallback built from items, index and
 * density.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

class FilterTabLabelComposable(private val tab: SearchFilterBottomSheetTab, private val index: Int, private val items: SnapshotStateList<Dp>,
                               private val density: Density, private val selectedIndex: MutableState<Int>) {


    @Composable
    operator fun invoke() {
        // The layout callback is remembered with items, index and density as keys, so a new one is
        // built only when one of them changes.
        Text(
            text = tab.text,
            color = if (selectedIndex.value == index) ColorPalette.COLOR_GRAY_1000 else ColorPalette.COLOR_GRAY_300,
            fontSize = dpToSp(16.dp),
            fontFamily = VXSPOQAFontFamily,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            onTextLayout = remember(items, index, density) { TextWidthMeasureCallback(items, index, density) }
        )
    }
}
