package com.telrerex.view.payment.composeui

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.telrerex.common.composeui.lerp
import kotlin.math.abs

// Shrinks a page towards 0.88 of its size as it moves away from the current position.
@ExperimentalPagerApi
fun PagerPageScaleLayer(pagerState: PagerScope, page: Int) = { graphicsLayer: GraphicsLayerScope ->
    lerp(
        0.88f,
        1f,
        1f - abs(pagerState.calculateCurrentOffsetForPage(page)).coerceIn(0f, 1f)
    ).let { scale ->
        graphicsLayer.scaleX = scale
        // Both axes use one factor, keeping the aspect ratio. For example, offset 0.5 gives 0.94,
        // and offset 1 or more stays 0.88.
        graphicsLayer.scaleY = scale
    }
}
