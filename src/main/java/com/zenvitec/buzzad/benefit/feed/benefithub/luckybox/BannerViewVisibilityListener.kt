/*
 * Shows the wrapped banner only once its ad has loaded, and hides it with GONE on failure so it
 * takes no layout space; clicks change nothing.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.view.View
import com.zenvitec.buzzsdkmediator.buzzbanner.AdError
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewListener
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper

internal class BannerViewVisibilityListener(private val bannerView: BuzzBannerViewWrapper) :
    BuzzBannerViewListener {
    override fun onFailed(adError: AdError) {
        bannerView.visibility = View.GONE
    }

    override fun onLoaded() {
        bannerView.visibility = View.VISIBLE
    }

    override fun onClicked() {
        // no-op
    }
}
