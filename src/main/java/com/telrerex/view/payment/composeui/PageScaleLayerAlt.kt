/*
 * Graphics-layer block with the same scaling as PageScaleLayer, from 0.88 at one page away or more
 * up to 1 at the current position. PagerCardContent uses it for the join prompt card.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.telrerex.common.composeui.lerp
import kotlin.math.absoluteValue

@OptIn(ExperimentalPagerApi::class) internal class PageScaleLayerAlt(
    private val pagerScope: PagerScope,
    private val page: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.apply {
            // absoluteValue treats pages left and right of the current one alike: offsets -0.25
            // and 0.25 both give a fraction of 0.75 and a scale of 0.97.
            val pageOffset = pagerScope.calculateCurrentOffsetForPage(page).absoluteValue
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
