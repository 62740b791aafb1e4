/*
 * Draws the bold MIDAZO tab title, dark when that tab is selected and gray otherwise. On each
 * layout it writes its measured width into slot 0 of widths for the indicator.
 */
package com.telrerex.view.bookingmanager

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
internal fun MidazoTabLabel (
    widths: SnapshotStateList<Dp>,
    density: Density,
    selected: MutableState<Int>,
) {
    // Reading selected.value makes this label recompose when the tab changes. The layout callback
    // is remembered per widths and density, so it is rebuilt only when either of them changes.
    Text(
        stringResource(StringResources.bookingmanager_list_tab_midazo_title),
        color = if(selected.value == BMMyMidazoListActivity.TAB.MIDAZO.ordinal) {
            COLOR_GRAY_1000
        } else {
            COLOR_GRAY_300
        },
        fontSize = 16.dp.dpToSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = VXSPOQAFontFamily,
        textAlign = TextAlign.Center,
        onTextLayout = remember(widths, density) { MidazoTabTextMeasured(widths, density) }
    )
}
