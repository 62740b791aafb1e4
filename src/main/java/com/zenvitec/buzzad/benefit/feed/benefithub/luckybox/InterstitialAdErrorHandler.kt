/*
 * Handles a failed interstitial ad by trying the next loader in order. Once every loader has
 * failed, it resets the index, removes the overlay, shows an error toast and reports the error.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzbanner.AdError

internal fun LuckyBoxActivity.interstitialAdErrorHandler(error: AdError) {
    // For example, with 3 loaders, index 1 moves on to index 2, while index 2 gives up.
    if (interstitialLoaders.size > interstitialIndex + 1) {
        interstitialIndex++
        interstitialLoaders[interstitialIndex].requestAd()
    } else {
        interstitialIndex = 0
        binding.root.removeView(dimOverlayView)
        when (error.errorCode) {
            // network error
            1000 ->
                showToast(getString(R.string.zenvitec_feed_lucky_box_error_message_network))
            else ->
                showToast(getString(R.string.zenvitec_feed_lucky_box_error_message_try_again))
        }
        viewModel.onVideoAdError()
    }
}
