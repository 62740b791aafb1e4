/*
 * Loads one AdFit native ad at a time and keeps its loader and binder in shared fields.
 * loadAdFitNativeLoader builds the loader, sends a request, stores the binder on success or clears
 * it on failure, and forwards each result to adLoadListener. unloadNaviteAd ends that cycle by
 * unbinding and clearing the state.
 */
package com.telrerex.helper

import android.content.Context
import com.kakao.adfit.ads.AdError
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import app.util.AppUtils

object AdFitNativeHelper {

    val TAG = "AdFitNativeHelper"

    /**
     * These are shared by every caller; each load replaces them, and unloadNaviteAd clears the
     * loader and binder.
     */
    var nativeAdLoader: AdFitNativeAdLoader? = null
    var nativeAdBinder: AdFitNativeAdBinder? = null
    /**
     * Set this before loading, because results are only forwarded as they arrive and are never
     * replayed.
     */
    var adLoadListener: AdFitNativeAdLoader.AdLoadListener? = null

    @JvmStatic
    fun loadAdFitNativeLoader(context: Context?, adId: String) {
        try {
            // With a null context no loader is created, so the request below goes to the loader
            // left from an earlier call, or to none at all.
            if (context != null) {
                nativeAdLoader = AdFitNativeAdLoader.create(context, adId)
            }
            val request =
                AdFitNativeAdRequest.Builder()
                    // 광고 정보 아이콘 위치
                    .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                    // 동영상 자동 재생 설정
                    .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.ALWAYS)
                    .build()
            nativeAdLoader?.loadAd(request, object : AdFitNativeAdLoader.AdLoadListener {
                override fun onAdLoaded(binder: AdFitNativeAdBinder) {
                    AppUtils.logcat_print(TAG, "onAdLoaded")
                    // The binder is stored before forwarding, so the listener can already read
                    // nativeAdBinder.
                    nativeAdBinder = binder
                    adLoadListener?.onAdLoaded(binder)
                }

                override fun onAdLoadError(errorCode: Int) {
                    AppUtils.logcat_print(TAG, "onAdLoadError errorCode : $errorCode")
                    nativeAdBinder = null
                    adLoadListener?.onAdLoadError(errorCode)

                    if (errorCode == AdError.NO_AD.errorCode) {
                        // 광고 없음
                    } else if (errorCode == AdError.HTTP_FAILED.errorCode) {
                        // 광고 수신 실패
                    }

                    nativeAdBinder
                }
            })
        } catch (e: Exception) {
        }
    }

    fun unloadNaviteAd() {
        // With no binder, unbind is skipped and only the fields are cleared.
        nativeAdBinder?.unbind()
        nativeAdBinder = null
        nativeAdLoader = null
    }
}
