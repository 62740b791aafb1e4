/*
 * Defines the closed set of banner color pairs, a fill and a text color, that a banner container
 * reads to paint its box and its default text.
 */
package com.telrerex.view.join.composeui

import androidx.compose.ui.graphics.Color
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_800
import app.theme.COLOR_WHITE
import app.theme.COLOR_NEGATIVE
import app.theme.COLOR_NEGATIVE_BG

/**
 * Being sealed, only the three objects declared here can be passed as a banner type.
 */
sealed class BannerType(val background: Color, val foreground: Color) {
    data object RED : BannerType(
         background = COLOR_NEGATIVE_BG,
         foreground = COLOR_NEGATIVE
    )

    data object GREY : BannerType(
        background = COLOR_GRAY_10,
        foreground = COLOR_GRAY_400
    )

    /**
     * Dark fill for white text, as in the recruit-complete modal.
     */
    data object Default : BannerType(
        background = COLOR_GRAY_800,
        foreground = COLOR_WHITE
    )
}
