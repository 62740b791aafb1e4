package com.zenvitec.buzzad.benefit.nativead2.internal.domain.service

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

/** The ads of a native pool: each view's ad by its key, the prefetched next ad and refreshes. */
internal interface NativeAdService {
    fun getNativeAd(adKey: Int): Single<NativeAd>

    fun loadAds(requestCount: Int): Single<Int>

    fun peekNextNativeAd(): NativeAd?

    fun refreshNativeAd(adKey: Int): Single<NativeAd>
}
