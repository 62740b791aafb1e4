package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme

/** The theme's mission pack gradient, diagonally from the top-left to the bottom-right of the shape. */
internal class ThemeShaderFactory(
    private val theme: BuzzAdFeedTheme,
) : ShapeDrawable.ShaderFactory() {
    override fun resize(
        width: Int,
        height: Int,
    ): Shader =
        LinearGradient(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            theme.missionPackGradientColors,
            theme.missionPackGradientColorPositions,
            Shader.TileMode.CLAMP,
        )
}
