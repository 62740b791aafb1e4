/*
 * Answers native overlay feature questions from the remote config of the injected unit:
 * auto-refresh, whether the overlay is on, the display interval, and revenue types to switch off.
 * Every query first runs updateRemoteConfig and only then reads its key with a hard-coded
 * fallback. Because the read is deferred until subscription, each subscription triggers a fresh
 * update followed by a read. A failed update is logged and swallowed, so the read still happens
 * and the Single does not fail because of the update.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.dagger.base.qualifier.UnitId
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.config.RemoteConfig

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Loads remote config values that guard native overlay behavior.
 */
internal class NativeRemoteConfig(@param:UnitId private val unitId: String) :
    RemoteConfigRepository {

    /**
     * Resolved through BuzzAdBenefitBase on every access instead of being cached, so the update
     * and the read each look up the config for unitId at call time.
     */
    private val remoteConfig: RemoteConfig
        get() = BuzzAdBenefitBase.getInstance().getRemoteConfig(unitId)

    /**
     * 서버에서 Remote config 최신화 (업데이트 에러는 로그만 남기고 무시)
     */
    private fun updateRemoteConfig(): Completable =
        remoteConfig.update().onErrorResumeNext { throwable ->
            BuzzLog.e("NativeRemoteConfig", "Remote config update error: $throwable")
            // Completing instead of propagating the error lets andThen continue, so the value is
            // still read after a failed update.
            Completable.complete()
        }

    override fun isAutoRefreshEnabled(): Single<Boolean> {
        // Single.create defers the read until the update completes, just as fromCallable does
        // below, and uses true as the fallback.
        return updateRemoteConfig().andThen(Single.create { emitter ->
            emitter.onSuccess(
                remoteConfig.getBoolean(
                    KEY_IS_AUTO_REFRESH_ENABLED,
                    DEFAULT_IS_AUTO_REFRESH_ENABLED
                )
            )
        })
    }

    override fun isNativeOverlayEnabled(): Single<Boolean> {
        // Single.fromCallable defers getBoolean until the update has completed.
        return updateRemoteConfig()
            .andThen(
                Single.fromCallable {
                    remoteConfig.getBoolean(
                        KEY_IS_NATIVE_OVERLAY_ENABLED,
                        DEFAULT_IS_NATIVE_OVERLAY_ENABLED
                    )
                }
            )
    }

    override fun nativeOverlayDisplayIntervalSec(): Single<Int> {
        return updateRemoteConfig()
            .andThen(
                Single.fromCallable {
                    // The interval is read as a Long and narrowed with toInt(); the default 60 is
                    // widened to 60L for the read and comes back as 60.
                    remoteConfig.getLong(
                        KEY_NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC,
                        DEFAULT_NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC.toLong()
                    ).toInt()
                }
            )
    }

    override fun nativeOverlayOffRevenueTypesJsonArrayString(): Single<String> {
        return updateRemoteConfig()
            .andThen(
                Single.fromCallable {
                    // Returns the raw JSON array text; the fallback "[]" is an empty array,
                    // meaning no revenue types are listed.
                    remoteConfig.getString(
                        KEY_NATIVE_OVERLAY_OFF_REVENUE_TYPES,
                        DEFAULT_NATIVE_OVERLAY_OFF_REVENUE_TYPES,
                    )
                }
            )
    }

    companion object {
        private const val KEY_IS_AUTO_REFRESH_ENABLED = "buzzad_native_auto_refresh_enabled"
        private const val DEFAULT_IS_AUTO_REFRESH_ENABLED = true

        private const val KEY_IS_NATIVE_OVERLAY_ENABLED = "buzzad_native_overlay_enabled"
        /**
         * Not private, unlike the other defaults, so it can be referenced outside this class.
         */
        const val DEFAULT_IS_NATIVE_OVERLAY_ENABLED = true

        private const val KEY_NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC = "buzzad_native_overlay_display_interval_sec"
        const val DEFAULT_NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC = 60

        private const val KEY_NATIVE_OVERLAY_OFF_REVENUE_TYPES = "buzzad_native_overlay_off_revenue_types"
        private const val DEFAULT_NATIVE_OVERLAY_OFF_REVENUE_TYPES = "[]"
    }
}
