/*
 * Defines a sealed set of styles for a two-part text, where each part has its own color and font
 * weight.
 */
package com.telrerex.view.join.composeui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_PRIMARY_600

/**
 * Fields ending in 1 style the first part of the pair, and fields ending in 2 style the second.
 */
sealed class FontPairStyle(
    val color1: Color,
    val fontWeight1: FontWeight,
    val color2: Color,
    val fontWeight2: FontWeight,
) {
    /**
     * The first part is lighter in color and weight than the second.
     */
    data object CommonStyle : FontPairStyle(
        color1 = COLOR_GRAY_500,
        fontWeight1 = FontWeight.W500,
        color2 = COLOR_GRAY_1000,
        fontWeight2 = FontWeight.W700,
    )

    /**
     * Both parts are bold, and the second stands out in the primary color.
     */
    data object HighlightStyle : FontPairStyle(
        color1 = COLOR_GRAY_1000,
        fontWeight1 = FontWeight.W700,
        color2 = COLOR_PRIMARY_600,
        fontWeight2 = FontWeight.W700,
    )
}
