/*
 * Draws a full-width box that is 70dp high, with a tooltip anchored to its bottom-end corner.
 * After each layout, it stores the box's measured size in remembered state, so the value survives
 * recomposition.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.UIToolTip
import app.theme.COLOR_GRAY_900

val tooltipComposable: @Composable () -> Unit = {
    // Size of the tooltip area, updated after layout
    var tooltipSize by remember { mutableStateOf(IntSize(0, 0)) }
    val density = LocalDensity.current
    Box(Modifier
        .fillMaxWidth()
        .height(70.dp)
        .onGloballyPositioned { coordinates ->
            with(density) {
                // The stored size is in pixels. Nothing inside the density scope converts it to
                // dp.
                tooltipSize = coordinates.size
            }
        }
        , Alignment.BottomEnd){
        // The color list repeats the same gray twice. Its trailing content lambda is empty, so
        // only the built-in tooltip text and shape are shown.
        UIToolTip(
            Modifier,
            "\uc870\uc778\uc73c\ub85c \uc804\ud658\ud574 \ub3d9\ubc18\uc790\ub97c \uc9c1\uc811 \ubaa8\uc9d1\ud574 \ubcf4\uc138\uc694!",
            arrayListOf(COLOR_GRAY_900, COLOR_GRAY_900),
            isTriangleTop = false
        ) {
        }
    }
}
