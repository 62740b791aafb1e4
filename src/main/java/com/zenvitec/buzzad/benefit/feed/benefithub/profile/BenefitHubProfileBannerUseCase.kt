package com.zenvitec.buzzad.benefit.feed.benefithub.profile

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.UserProfile

/**
 * Decides whether the benefit hub shows the banner that asks for the missing profile (birth year or
 * gender): only after the user has interacted with an ad, and not again for [HIDE_PERIOD_MS] once
 * the banner has been closed. Both facts are kept in the SDK's preferences.
 */
class BenefitHubProfileBannerUseCase {
    private val preferences: SharedPreferences
        get() =
            BuzzAdBenefitBase.getInstance().core.applicationContext
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun canShowProfileBanner(userProfile: UserProfile): Boolean {
        val isProfileIncomplete = userProfile.birthYear <= 0 || userProfile.gender.isNullOrEmpty()
        if (!isProfileIncomplete) return false
        if (!preferences.getBoolean(KEY_USER_INTERACTED_WITH_AD, false)) return false
        val closedAt = preferences.getLong(KEY_BANNER_CLOSED_TIMESTAMP, 0L)
        return closedAt == 0L || System.currentTimeMillis() - closedAt >= HIDE_PERIOD_MS
    }

    fun setProfileBannerClosedTimestamp(timestamp: Long) {
        preferences.edit().putLong(KEY_BANNER_CLOSED_TIMESTAMP, timestamp).apply()
    }

    fun setUserInteractedWithAd() {
        preferences.edit().putBoolean(KEY_USER_INTERACTED_WITH_AD, true).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "com.zenvitec.buzzad.benefit.feed.benefithub.profile"
        private const val KEY_BANNER_CLOSED_TIMESTAMP = "profile_banner_closed_timestamp"
        private const val KEY_USER_INTERACTED_WITH_AD = "user_interacted_with_ad"
        private const val HIDE_PERIOD_MS = 7L * 24 * 60 * 60 * 1000
    }
}
