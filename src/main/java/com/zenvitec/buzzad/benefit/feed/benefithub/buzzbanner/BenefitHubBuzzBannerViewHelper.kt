package com.zenvitec.buzzad.benefit.feed.benefithub.buzzbanner

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper

/**
 * BenefitHubBuzzBannerViewHelper handles the initialization and lifecycle management of the Benefit Hub's bottom banner.
 *
 * This class observes the [viewModel]'s state to initialize banners, show them, or hide them, this class also adds a lifecycle observer to
 * pause, resume and destroy banners based on the host lifecycle.
 *
 * @param lifecycleOwner The lifecycle owner used to observe state changes and manage banner lifecycle events.
 * @param viewModel The view model that provides the banner state and configuration.
 * @param buzzBannerViewWrapper The banner wrapper responsible for displaying and managing the banner.
 */
class BenefitHubBuzzBannerViewHelper(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: BenefitHubBuzzBannerViewModel,
    private val buzzBannerViewWrapper: BuzzBannerViewWrapper,
) {
    private var initializedPlacementId: String? = null

    /**
     * The banner is configured right away if the placement id has already arrived, since the state
     * may have moved past Initialize by now.
     */
    init {
        if (viewModel.placementId != null) {
            initBanner(placementId = viewModel.placementId!!)
        }
        // Bound to lifecycleOwner, so updates come only while the host is at least STARTED and
        // stop when it is destroyed.
        viewModel.state.observe(lifecycleOwner) { state ->
            when (state) {
                is BenefitHubBuzzBannerViewState.Idle -> {}
                is BenefitHubBuzzBannerViewState.Initialize -> {
                    initBanner(placementId = state.placementId)
                }
                is BenefitHubBuzzBannerViewState.Show -> showBanner()
                is BenefitHubBuzzBannerViewState.Hide -> hideBanner()
            }
        }
    }

    private fun hideBanner() {
        // GONE also frees the layout space the banner took.
        buzzBannerViewWrapper.setVisibility(View.GONE)
    }

    private fun initBanner(placementId: String) {
        if (initializedPlacementId == placementId) return
        initializedPlacementId = placementId
        buzzBannerViewWrapper.setBuzzBannerConfig(placementId, BuzzBannerWrapper.BannerSize.DYNAMIC)
        // Each call registers another observer. Adding it to a lifecycle that is already resumed
        // replays the events up to the current state, so the wrapper's onResume runs at once.
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    buzzBannerViewWrapper.onDestroy()
                    super.onDestroy(owner)
                }

                override fun onPause(owner: LifecycleOwner) {
                    buzzBannerViewWrapper.onPause()
                    super.onPause(owner)
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    buzzBannerViewWrapper.onResume()
                }
            },
        )
    }

    private fun showBanner() {
        buzzBannerViewWrapper.setVisibility(View.VISIBLE)
    }
}
