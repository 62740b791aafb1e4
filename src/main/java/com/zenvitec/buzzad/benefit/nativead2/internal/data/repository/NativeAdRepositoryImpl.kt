/*
 * Wraps a NativeAdLoader bound to one unit id so that each request becomes a single ad-list load.
 * Image types are disabled, the load times out after five seconds, the work runs on the IO
 * scheduler and results arrive on the Android main thread.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.repository

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

internal class NativeAdRepositoryImpl(unitId: String) : NativeAdRepository {
    private val nativeAdLoader = NativeAdLoader(unitId)

    /**
     * isFirstRequest is passed on as the loader's refresh flag, and adCount goes to the builder
     * unchanged.
     */
    private fun loadAds(adCount: Int?, isFirstRequest: Boolean): Single<List<NativeAd>> {
        val params = NativeAdLoaderParams.Builder()
            .count(adCount)
            .imageTypesEnabled(false)
            .refresh(isFirstRequest)
            .build()

        // The timeout wraps only the loader call, so a load slower than 5000 ms fails the Single
        // with a timeout error.
        return nativeAdLoader.loadAds(params)
            .timeout(NATIVE_AD_LOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun loadNativeAds(adCount: Int, isFirstRequest: Boolean): Single<List<NativeAd>> {
        return loadAds(adCount, isFirstRequest)
    }

    companion object {
        private const val NATIVE_AD_LOAD_TIMEOUT_MS = 5000L
    }
}
