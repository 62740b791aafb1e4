/*
 * Waits until the activity reaches the resumed state before calling show(), so the interstitial is
 * displayed only while the activity is in the foreground.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import androidx.lifecycle.whenResumed
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdLoaderWrapper

internal suspend fun showInterstitialWhenResumed(
    activity: LuckyBoxActivity,
    executor: BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialExecutorWrapper,
) {
    activity.whenResumed {
        executor.show()
    }
}
