/*
 * An indicator modifier for a Material tab row whose indicator should differ in width from the
 * tab. It animates the indicator width and its x offset, each over 250ms with FastOutSlowInEasing.
 * It then anchors the indicator at the bottom start of the full row width, shifts it right by the
 * offset and sets the width.
 */
package com.telrerex.common.composeui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp

/**
 * Material's tabIndicatorOffset with a width of its own: the indicator is tabWidth wide (the
 * measured label width) and centred under the tab, and slides to a newly selected tab.
 */
fun Modifier.vxCustomTabIndicatorOffset(
    currentTabPosition: TabPosition,
    tabWidth: Dp
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "vxCustomTabIndicatorOffset"
        value = currentTabPosition
    }
) {
    val currentTabWidth by animateDpAsState(
        targetValue = tabWidth,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
    )
    // For example, a tab at left 100dp, 120dp wide, with a 60dp label gives 100 + (120 − 60) / 2 =
    // 130dp.
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left + (currentTabPosition.width - tabWidth) / 2,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
    )
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}
