/*
 * After one second, if the screen is still waiting on the interstitial video ad, shows a retry
 * toast and reports a video ad error.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import com.zenvitec.buzzad.benefit.presentation.feed.R
import kotlinx.coroutines.delay

internal suspend fun LuckyBoxActivity.interstitialVideoAdTimeout() {
    delay(1000)
    if (viewModel.viewState.value is LuckyBoxActivityViewModel.ViewState.ShowInterstitialVideoAd) {
        showToast(getString(R.string.zenvitec_feed_lucky_box_error_message_try_again))
        viewModel.onVideoAdError()
    }
}
