/*
 * Loads one native ad for the unit id given to init and tracks whether the interstitial dialog may
 * be closed. init must run first, because load does nothing while the unit id is null. init stores
 * the id and builds a campaign interactor from the view's context. load passes the id on to
 * loadNativeAd, which subscribes to FeedInterstitialAdLoader. A success stores the ad, while a
 * failure sets an error flag and tells the view. The subscription is kept so that onDestroy can
 * dispose of it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.lib.BuzzLog

import io.reactivex.Single
import io.reactivex.disposables.Disposable

// 호출자가 명시한 unitId 로 NativeAd 를 로드한다.
class FeedInterstitialPresenter(
    private val view: FeedInterstitialContract.View,
) : FeedInterstitialContract.Presenter {
    private var nativeAd: NativeAd? = null
    private var loadedAd: Ad? = null
    private var campaignInteractor: CampaignInteractor? = null
    private var unitId: String? = null
    /**
     * Set only by showErrorState, so that canCloseDialog lets the user close the dialog after a
     * failed load.
     */
    private var hasError: Boolean = false
    private var isLoading: Boolean = false
    private var disposable: Disposable? = null

    override fun init(
        unitId: String,
        launcher: Launcher,
    ) {
        this.unitId = unitId
        initCampaignInteractor(launcher)
    }

    override fun isInitialized(): Boolean = unitId != null

    override fun load() {
        // Once an ad is stored, later calls return at once, and the success callback's own call to
        // load ends here.
        if (loadedAd != null) return
        val id = unitId
        if (id != null) {
            requestAd(id)
        }
    }

    override fun onClicked(ad: Ad) {
    }

    override fun onDestroy() {
        // Disposing of the subscription stops the callbacks from updating state or the view after
        // destroy.
        disposable?.dispose()
        disposable = null
    }

    /**
     * False while loading and before the ad reports an impression; true after a load error or once
     * an impression is recorded.
     */
    override fun canCloseDialog(): Boolean = hasError || nativeAd?.isImpressed == true

    private fun initCampaignInteractor(launcher: Launcher) {
        campaignInteractor =
            CampaignInteractor(
                view.getInterstitialContext(),
                BuzzAdBenefitBase.getInstance().core.campaignEventDispatcher,
                launcher,
            )
    }

    private fun requestAd(unitId: String) {
        loadNativeAd(unitId)
    }

    private fun loadNativeAd(unitId: String) {
        // Blocks a second request while one is running, and any request once nativeAd is set.
        if (isLoading || nativeAd != null) return
        isLoading = true

        disposable = FeedInterstitialAdLoader
            .loadNativeAd(unitId)
            .subscribe(
                {
                    isLoading = false
                    nativeAd = it
                    loadedAd = it.ad
                    load()
                },
                { error ->
                    BuzzLog.e(LOG_TAG, "", error)
                    // isLoading is cleared and nativeAd stays null, so a later load call can
                    // retry.
                    isLoading = false
                    showErrorState()
                },
            )
    }

    private fun showErrorState() {
        hasError = true
        view.showError()
    }

    companion object {
        private const val LOG_TAG = "FeedInterstitialPresenter"
    }
}
