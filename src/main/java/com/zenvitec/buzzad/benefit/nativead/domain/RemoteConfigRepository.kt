package com.zenvitec.buzzad.benefit.nativead.domain

import io.reactivex.Single

/** The remote config values that guard the native ads' refresh and overlay. */
internal interface RemoteConfigRepository {
    fun isAutoRefreshEnabled(): Single<Boolean>

    fun isNativeOverlayEnabled(): Single<Boolean>

    fun nativeOverlayDisplayIntervalSec(): Single<Int>

    fun nativeOverlayOffRevenueTypesJsonArrayString(): Single<String>
}
