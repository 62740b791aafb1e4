package com.zenvitec.buzzad.benefit.presentation.feed

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

/**
 * The look of the benefit hub: its title and error texts (string resources), the mission pack's
 * gradient (colours and their positions, null for an even spread) and the toolbar height (a dimen
 * resource, 0 for the hub's own), with the primary colour and reward icon of [ZenvitecTheme]. Each
 * setter gives a new theme.
 */
class BuzzAdFeedTheme private constructor(
    @StringRes val navigationBarTitle: Int,
    @StringRes val serverErrorTitle: Int,
    @StringRes val serverErrorDescription: Int,
    val missionPackGradientColors: IntArray,
    val missionPackGradientColorPositions: FloatArray?,
    @DimenRes val toolbarHeightRes: Int,
) : ZenvitecTheme<BuzzAdFeedTheme>() {
    fun toolbarHeight(@DimenRes toolbarHeight: Int): BuzzAdFeedTheme =
        BuzzAdFeedTheme(
            navigationBarTitle,
            serverErrorTitle,
            serverErrorDescription,
            missionPackGradientColors,
            missionPackGradientColorPositions,
            toolbarHeight,
        ).apply(this)

    companion object {
        @JvmStatic
        val default: BuzzAdFeedTheme
            get() =
                BuzzAdFeedTheme(
                    R.string.zenvitec_feed_navigation_bar_title,
                    R.string.zenvitec_feed_server_error_title,
                    R.string.zenvitec_feed_server_error_description,
                    intArrayOf(0xFF4F8CFF.toInt(), 0xFF2ECC8F.toInt()),
                    null,
                    0,
                )
    }
}
