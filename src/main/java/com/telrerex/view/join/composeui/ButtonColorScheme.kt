/*
 * Defines a closed set of button color palettes, each giving foreground and background colors for
 * both states. UIJoinDetailBottomButton reads one of the two pairs depending on its enabled flag.
 */
package com.telrerex.view.join.composeui

import androidx.compose.ui.graphics.Color
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_WHITE

/** Colors for the enabled state (1) and the disabled state (2). */
sealed class ButtonColorScheme(
    val foreground1: Color,
    val background1: Color,
    val foreground2: Color,
    val background2: Color,
) {
    /**
     * Uses the primary color when enabled and falls back to the shared gray look when disabled.
     */
    data object Primary : ButtonColorScheme(
        background1 = COLOR_PRIMARY_600,
        foreground1 = COLOR_WHITE,
        background2 = COLOR_GRAY_50,
        foreground2 = COLOR_GRAY_400,
    )

    /**
     * Both states use the same colors, so a button with this scheme looks the same whether or not
     * it is enabled.
     */
    data object LightGray : ButtonColorScheme(
        background1 = COLOR_GRAY_50,
        foreground1 = COLOR_GRAY_400,
        background2 = COLOR_GRAY_50,
        foreground2 = COLOR_GRAY_400,
    )

    /**
     * Dark gray when enabled. Its disabled colors match the other schemes.
     */
    data object DarkGray : ButtonColorScheme(
        background1 = COLOR_GRAY_600,
        foreground1 = COLOR_WHITE,
        background2 = COLOR_GRAY_50,
        foreground2 = COLOR_GRAY_400,
    )
}
