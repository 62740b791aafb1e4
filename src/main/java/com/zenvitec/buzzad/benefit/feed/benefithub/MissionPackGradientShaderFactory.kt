/*
 * Supplies a ShapeDrawable shader that paints the theme's mission pack gradient across the
 * drawable.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable

internal class MissionPackGradientShaderFactory(
    private val fragment: BenefitHubFragment,
) :
    ShapeDrawable.ShaderFactory() {
    /**
     * Rebuilt on each resize, the gradient runs from the top-left to the bottom-right corner;
     * areas beyond it take the edge colors.
     */
    override fun resize(
        width: Int,
        height: Int,
    ): Shader =
        LinearGradient(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            fragment.buzzAdFeedTheme.missionPackGradientColors,
            fragment.buzzAdFeedTheme.missionPackGradientColorPositions,
            Shader.TileMode.CLAMP,
        )
}
