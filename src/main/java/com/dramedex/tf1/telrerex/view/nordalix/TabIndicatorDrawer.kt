package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.material.TabPosition as F0_2
import androidx.compose.material.TabRowDefaults as G0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.COLOR_GRAY_1000
import com.telrerex.common.composeui.vxCustomTabIndicatorOffset
import androidx.compose.runtime.snapshots.SnapshotStateList as l_2
import androidx.compose.runtime.MutableState as o0_2

internal class TabIndicatorDrawer(
    private val tabWidths: l_2<Dp>,
    private val selectedTab: o0_2<Int>,
) {
    @Composable
    operator fun invoke(tabPositions: List<F0_2>) {
        val index = NordaLixDetailActivity.readIntState(selectedTab)
        val modifier = Modifier
            .vxCustomTabIndicatorOffset(tabPositions[index], tabWidths[index])
        G0_2.Indicator(
            modifier = modifier,
            height = G0_2.IndicatorHeight * 1.5f,
            color = COLOR_GRAY_1000,
        )
    }
}
