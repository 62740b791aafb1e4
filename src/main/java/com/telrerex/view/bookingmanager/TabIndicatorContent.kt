/*
 * Draws the tab row indicator under the selected tab at 1.5 times the default height. It is placed
 * via vxCustomTabIndicatorOffset using that tab's position and measured title width.
 */
package com.telrerex.view.bookingmanager

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.telrerex.common.composeui.vxCustomTabIndicatorOffset
import app.theme.COLOR_GRAY_1000

internal class TabIndicatorContent(
    private val selected: MutableState<Int>,
    private val widths: SnapshotStateList<Dp>
) {
//      == tabIndicator ==
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // Both lists are indexed by selected.value; for example, 1 reads tabPositions[1] and
        // widths[1]. So widths must already hold an entry for every tab before the first draw.
        TabRowDefaults.Indicator(
            Modifier.vxCustomTabIndicatorOffset(tabPositions[selected.value], widths[selected.value]),
            height = TabRowDefaults.IndicatorHeight * 1.5f,
            color = COLOR_GRAY_1000,
        )
    }
}
