/*
 * Draws the selected tab's underline indicator. The indicator sits at that tab's position and is
 * sized from the width that the label measurers stored in tabWidths.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.COLOR_GRAY_1000
import com.telrerex.common.composeui.vxCustomTabIndicatorOffset
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableState

internal class TabIndicatorDrawer(
    private val tabWidths: SnapshotStateList<Dp>,
    private val selectedTab: MutableState<Int>,
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        val index = NordaLixDetailActivity.readIntState(selectedTab)
        val modifier = Modifier
            .vxCustomTabIndicatorOffset(tabPositions[index], tabWidths[index])
        TabRowDefaults.Indicator(
            modifier = modifier,
            height = TabRowDefaults.IndicatorHeight * 1.5f,
            color = COLOR_GRAY_1000,
        )
    }
}
