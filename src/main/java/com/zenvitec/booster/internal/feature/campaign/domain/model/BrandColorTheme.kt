package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R

/**
 * The host app's brand colours as the booster config gives them ("#RRGGBB"); a colour the config
 * leaves out or gives unreadable falls back to the SDK's own.
 */
data class BrandColorTheme(
    val primaryColor: String? = null,
    val secondaryVariantColor: String? = null,
) {
    @ColorInt
    fun getPrimaryColor(context: Context): Int =
        parse(primaryColor) ?: ContextCompat.getColor(context, R.color.bst_background_emphasis)

    @ColorInt
    fun getSecondaryVariantColor(context: Context): Int =
        parse(secondaryVariantColor) ?: ContextCompat.getColor(context, R.color.bst_background_moderate)

    private fun parse(color: String?): Int? =
        try {
            color?.let { Color.parseColor(it) }
        } catch (e: IllegalArgumentException) {
            null
        }
}
