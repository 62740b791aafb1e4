/*
 * Loads the app config and then the user's rewards, and turns both into one ViewState for the
 * screen. loadReward runs the config fetch on an IO thread and chains the rewards fetch only when
 * the SDK is enabled. It then reads the plugin flags on the main thread and posts the resulting
 * state. Any error, including the disabled case, is only logged, so viewState keeps its last
 * value. Subscriptions are collected in a CompositeDisposable that onCleared clears.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MyRewardsViewModel(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val fetchMyRewards: FetchMyRewards,
    private val userId: String
): ViewModel() {

    /**
     * A snapshot of which reward sections the screen shows, plus the rewards data and theme used
     * to draw them.
     */
    data class ViewState(
        val isPointEnabled: Boolean,
        val isExternalPointEnabled: Boolean,
        val externalPointLandingUrl: String,
        val isGifticonEnabled: Boolean,
        val isCouponEnabled: Boolean,
        val isTicketEnabled: Boolean,
        val myRewards: MyRewards,
        val brandColorTheme: BrandColorTheme
    )

    /**
     * The mutable holder stays private, and the UI sees it only as read-only LiveData through
     * viewState.
     */
    private val _viewState: MutableLiveData<ViewState> = MutableLiveData()
    val viewState: LiveData<ViewState>
        get() = _viewState

    private val disposables = CompositeDisposable()

    /**
     * Each call starts its own fetch and nothing cancels an earlier one, so overlapping calls can
     * each post a state.
     */
    fun loadReward() {
        val single = fetchBuzzBoosterConfig()
            .subscribeOn(Schedulers.io())
            .flatMap { config ->
                if (config.sdkEnable) {
                    // Pairs the rewards with the config so the subscriber can read plugin flags
                    // without fetching the config again.
                    fetchMyRewards(userId).map { myRewards -> myRewards to config }
                } else {
                    // Ends the chain before any rewards request is made, and the subscriber's
                    // error handler logs this message.
                    Single.error(Throwable("BuzzBooster SDK is disabled - loadReward skipped"))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = single
            .subscribe({ (myRewards, config) ->
                val pointEnabled = config.plugins.point
                val externalPoint = config.plugins.externalPoint
                // Only the Enabled variant carries a landing URL, so any other variant gives false
                // here and an empty URL below.
                val externalPointEnabled = externalPoint is ExternalPointPlugin.Enabled
                val externalPointLandingUrl = (externalPoint as? ExternalPointPlugin.Enabled)?.landingUrl ?: ""
                val gifticonEnabled = config.plugins.isGifticonEnabled
                val couponEnabled = config.plugins.isCouponEnabled
                val ticketEnabled = config.plugins.isTicketEnabled
                _viewState.postValue(
                    ViewState(
                        isPointEnabled = pointEnabled,
                        isExternalPointEnabled = externalPointEnabled,
                        externalPointLandingUrl = externalPointLandingUrl,
                        isGifticonEnabled = gifticonEnabled,
                        isCouponEnabled = couponEnabled,
                        isTicketEnabled = ticketEnabled,
                        myRewards = myRewards,
                        brandColorTheme = config.brandColorTheme
                    )
                )
            }) { BuzzLog.w("MyRewardsViewModel", it?.message ?: "Failed to fetch my rewards") }

        disposables.add(disposable)
    }

    override fun onCleared() {
        // Disposes every pending subscription so a late result cannot post to a cleared ViewModel.
        disposables.clear()
        super.onCleared()
    }

    companion object

}
