package com.zenvitec.buzzad.benefit.feed.benefithub.adid

import android.content.SharedPreferences
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single

/**
 * Tells whether the device's ad ID changed since the benefit hub of this unit last stored it. A
 * first visit (nothing stored yet) or a missing ad ID counts as no change.
 */
class AdIdChangeTrackService(
    private val config: FeedConfig,
    private val preferences: SharedPreferences,
) {
    private val key: String
        get() = KEY_AD_ID_PREFIX + config.unitId

    fun trackAdIdChange(
        shouldSendBiEvent: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        adId: String?,
    ): Single<Boolean> =
        Single.fromCallable {
            val storedAdId = preferences.getString(key, null)
            val isChanged = !storedAdId.isNullOrEmpty() && !adId.isNullOrEmpty() && storedAdId != adId
            if (isChanged && shouldSendBiEvent) {
                BuzzLog.d(
                    TAG,
                    "ad id changed. unitId: ${config.unitId}, revenueTypes: ${revenueTypes?.toList()}, " +
                        "categories: ${categories?.toList()}, cpsCategories: ${cpsCategories?.toList()}",
                )
            }
            isChanged
        }

    /** A null or empty ad ID is not stored. */
    fun storeAdId(adId: String?) {
        if (adId.isNullOrEmpty()) return
        preferences.edit().putString(key, adId).apply()
    }

    companion object {
        private const val TAG = "AdIdChangeTrackService"
        private const val KEY_AD_ID_PREFIX = "benefit_hub_ad_id_"
    }
}
