/*
 * Graphics-layer block that scales a pager page by how far it sits from the pager's current
 * position. PagerCardContent applies it to the Kakao Pay money and registration cards.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.telrerex.common.composeui.lerp
import kotlin.math.absoluteValue

// Shrinks a pager page towards 88% as it moves away from the current position.
@OptIn(ExperimentalPagerApi::class) internal class PageScaleLayer(
    private val pagerScope: PagerScope,
    private val page: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.apply {
            val pageOffset = pagerScope.calculateCurrentOffsetForPage(page).absoluteValue
            // The offset is clamped to 0..1 before it is inverted, so a page one or more pages
            // away stays at 0.88. At offset 0.5 the fraction is 0.5 and the scale is 0.94.
            lerp(
                start = 0.88f,
                stop = 1f,
                fraction = 1f - pageOffset.coerceIn(0f, 1f)
            ).also { scale ->
                scaleX = scale
                scaleY = scale
            }
        }
    }
}
