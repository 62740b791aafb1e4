/*
 * Sets a page's horizontal and vertical scale from its distance to the pager's current position,
 * using lerp between 0.88 and 1.0.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.telrerex.common.composeui.lerp
import kotlin.jvm.internal.Lambda

internal class PageScaleEffect(private val state: PagerScope, private val page: Int) : Lambda<Unit>(1), Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // An offset of 0.5 gives a fraction of 0.5; an offset beyond one page, such as -1.3, is
        // clamped so the fraction is 0.
        val scale = lerp(
            0.88f,
            1.0f,
            1.0f - Math.abs(state.calculateCurrentOffsetForPage(page)).coerceIn(0.0f, 1.0f)
        )
        graphicsLayer.scaleX = scale
        graphicsLayer.scaleY = scale
    }
}
