/*
 * Defines the two banner variants. Each bundles a drawable icon id with a background and a
 * foreground color, and UIJoinDetailBanner reads all three to style itself.
 */
package com.telrerex.view.join.composeui

import androidx.compose.ui.graphics.Color
import app.resources.DrawableIds2
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_NEGATIVE
import app.theme.COLOR_NEGATIVE_BG

sealed class BannerType2(
    val icon: Int,
    val background: Color,
    val foreground: Color,
) {
    data object BannerTypeRed : BannerType2(
        icon = DrawableIds2.ic_attention_red,
        background = COLOR_NEGATIVE_BG,
        foreground = COLOR_NEGATIVE
    ) {
        /**
         * This replaces the data object's generated toString, which would return the object name,
         * so logs and string use see "RED" and "GREY" instead.
         */
        override fun toString(): String {
            return "RED"
        }
    }

    data object BannerTypeGrey : BannerType2(
        icon = DrawableIds2.ic_info_gray,
        background = COLOR_GRAY_10,
        foreground = COLOR_GRAY_400
    ) {
        override fun toString(): String {
            return "GREY"
        }
    }
}
