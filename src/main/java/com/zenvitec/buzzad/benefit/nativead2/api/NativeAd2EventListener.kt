package com.zenvitec.buzzad.benefit.nativead2.api

import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

/** Told what the user does with the ad a NativeAd2View shows. */
interface NativeAd2EventListener {
    fun onImpressed(nativeAd2: NativeAd2)

    fun onClicked(nativeAd2: NativeAd2)

    fun onParticipated(nativeAd2: NativeAd2)

    fun onRewardRequested(nativeAd2: NativeAd2)

    fun onRewarded(nativeAd2: NativeAd2, nativeAdRewardResult: RewardResult)
}
