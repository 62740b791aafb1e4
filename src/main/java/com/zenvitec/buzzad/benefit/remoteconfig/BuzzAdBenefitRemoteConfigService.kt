/*
 * Reads single flags from the shared remote config and forces an update before each read. Each
 * public method returns a Single that first completes the update and only then reads the value. A
 * failed update therefore reaches the subscriber as an error, and no value is read.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyUiState
import com.zenvitec.lib.config.RemoteConfig
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter

internal class BuzzAdBenefitRemoteConfigService {
    /**
     * Fetched again on every access rather than stored, through the base instance with a null
     * argument.
     */
    private val remoteConfig: RemoteConfig
        get() = BuzzAdBenefitBase.getInstance().getRemoteConfig(null)

    private fun refreshRemoteConfig(): Completable = remoteConfig.update()

    /**
     * A missing key or secret comes back as an empty string in the pair.
     */
    fun getBannerAppKeyToSecret(): Single<Pair<String, String>> {
        return refreshRemoteConfig()
                .andThen(Single.create { emitter: SingleEmitter<Pair<String, String>> ->
                    emitter.onSuccess(Pair(
                            remoteConfig.getString(ADSDK_BANNER_APP_KEY, ""),
                            remoteConfig.getString(ADSDK_BANNER_APP_SECRET, "")))
                })
    }

    fun isFeedRouletteEnabled(): Single<Boolean> {
        return refreshRemoteConfig()
                .andThen(Single.create { emitter: SingleEmitter<Boolean> ->
                    emitter.onSuccess(remoteConfig.getBoolean(BUZZAD_FEED_ROULETTE_ENABLED, false))
                })
    }

    /**
     * An absent key reads as an empty string and so maps to UNKNOWN.
     */
    fun privacyUiEnabled(): Single<PrivacyPolicyUiState> {
        return refreshRemoteConfig()
            .andThen(Single.create { emitter: SingleEmitter<PrivacyPolicyUiState> ->
                val privacyUiEnabled = remoteConfig.getString(BUZZAD_APP_PRIVACY_UI_ENABLED, "")
                emitter.onSuccess(PrivacyPolicyUiState.map(privacyUiEnabled))
            })
    }

    companion object {
        private const val ADSDK_BANNER_APP_KEY = "buzz_banner_app_key"
        private const val ADSDK_BANNER_APP_SECRET = "buzz_banner_app_secret"
        private const val BUZZAD_FEED_ROULETTE_ENABLED = "buzzad_feed_roulette_enabled"
        private const val BUZZAD_APP_PRIVACY_UI_ENABLED = "buzzad_app_privacy_ui_enabled"
    }
}
