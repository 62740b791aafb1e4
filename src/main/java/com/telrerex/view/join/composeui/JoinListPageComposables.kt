/*
 * Holds prebuilt composable lambdas for the join list page: two lazy-list item bodies and one
 * tooltip body for an animated-visibility block, kept as values that callers pass in directly.
 */
package com.telrerex.view.join.composeui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_900
import com.telrerex.common.composeui.UIToolTip

internal object JoinListPageComposables {
    internal val emptyList: @Composable LazyItemScope.() -> Unit = {
        UIJoinListEmpty()
    }
    /**
     * Adds a full-width, 60dp-tall white gap as a list item.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(Color.White)
        )
    }
    /**
     * The negative offsets move the tooltip 25dp left and 44dp up from its laid-out position. Both
     * gradient stops are the same color, so it draws as a solid fill, and tapping it does nothing.
     */
    internal val recruitTooltip: @Composable AnimatedVisibilityScope.() -> Unit = {
        UIToolTip(
            modifier = Modifier.offset(x = (-25).dp, y = (-44).dp),
            text = "부담없이 예약하고 모집자가 되어보세요!",
            gradationColors = arrayListOf(COLOR_GRAY_900, COLOR_GRAY_900),
            isTriangleTop = false,
            onTooltipClick = {},
        )
    }
}
