/*
 * Loads the single lucky box interstitial ad and decides whether the benefit hub should show it.
 * loadInterstitial waits for the unit id from the view model, then requests one ad and keeps the
 * first result in interstitialAd; failures are only logged. showLuckyBoxInterstitial later reads
 * that field and reports the next state through setStateCallback.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubState
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import com.zenvitec.lib.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class BenefitHubLuckyBoxViewModelHelper(
    val viewModel: BenefitHubFragmentViewModel,
    val compositeDisposable: CompositeDisposable,
    val setStateCallback: (newState: BenefitHubState) -> Unit,
) {
  /**
   * Written only by the load callback. It stays null until an ad arrives, and an empty result
   * leaves the previous value in place.
   */
  var interstitialAd: NativeAd? = null
    private set

  /**
   * Each emitted unit id starts a new load, and the subscription is held in the shared disposable.
   */
  fun loadInterstitial() {
    compositeDisposable.add(
        viewModel
            .luckyBoxInterstitialUnitId
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { interstitialUnitId ->
                  val loader =
                      NativeAdLoader(
                          interstitialUnitId,
                      )

                  // count(1) requests exactly one ad, so first() takes the only expected result.
                  loader.loadAds(
                      object : NativeAdLoader.OnAdsLoadedListener {
                        override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
                          if (nativeAds.isNotEmpty()) {
                            interstitialAd = nativeAds.first()
                          }
                        }

                        override fun onLoadError(error: AdError) {
                          BuzzLog.d(
                              TAG,
                              "Failed to load interstitial ad: $error",
                          )
                        }
                      },
                      NativeAdLoaderParams.Builder().count(1).build(),
                  )
                },
                {
                  BuzzLog.d(
                      TAG,
                      "Failed to load interstitial unit id: $it",
                  )
                },
            )
    )
  }

  /**
   * With an ad, returnState is carried inside ShowLuckyBoxInterstitial; without one, the state
   * moves straight to returnState.
   */
  fun showLuckyBoxInterstitial(returnState: BenefitHubState) {
    if (interstitialAd != null) {
      setStateCallback(BenefitHubState.ShowLuckyBoxInterstitial(returnState))
    } else {
      setStateCallback(returnState)
    }
  }

  companion object {
    private const val TAG = "BenefitHubLuckyBoxViewModelHelper"
  }
}
