package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context

/**
 * Keeps the placement id of the feed's bridge banner (null when the banner is off) in the SDK's
 * preferences, so that every instance sees the latest one.
 */
class FeedBannerConfigRepository(
    context: Context,
) {
    private val preferences = context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun setBannerPlacementId(placementId: String?) {
        preferences.edit().putString(KEY_BANNER_PLACEMENT_ID, placementId).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "com.zenvitec.buzzad.benefit.presentation.feed.banner"
        private const val KEY_BANNER_PLACEMENT_ID = "bridge_banner_placement_id"
    }
}
