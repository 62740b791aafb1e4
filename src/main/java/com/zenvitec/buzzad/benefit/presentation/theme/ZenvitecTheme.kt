package com.zenvitec.buzzad.benefit.presentation.theme

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zenvitec.buzzresource.R

/**
 * The colours and icons the SDK's screens share: the primary colour (a colour resource) and the
 * reward icon (a drawable). [apply] takes both from another theme.
 */
abstract class ZenvitecTheme<T : ZenvitecTheme<T>> {
    @ColorRes
    var colorPrimaryRes: Int = R.color.zenvitec_benefit_hub_brand_primary

    @DrawableRes
    var rewardIcon: Int = R.drawable.zenvitec_icon_base_reward_coin

    fun colorPrimary(context: Context): Int = ContextCompat.getColor(context, colorPrimaryRes)

    @Suppress("UNCHECKED_CAST")
    fun apply(theme: T): T {
        colorPrimaryRes = theme.colorPrimaryRes
        rewardIcon = theme.rewardIcon
        return this as T
    }
}
