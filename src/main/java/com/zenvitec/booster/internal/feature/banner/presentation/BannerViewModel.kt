/*
 * Loads banners for one user and publishes the result as LiveData view state. Loading starts in
 * init. It fetches the config on the io scheduler, then fetches the banners and pairs them with
 * that config. It then posts either Loaded, which holds the banners and the auto-swipe interval,
 * or Error, which holds a string resource. postValue is used because the results arrive on a
 * background thread. The position of the banner currently shown is tracked separately, and all
 * subscriptions are cleared when the view model is cleared.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BannerViewModel(
    private val fetchBanners: FetchBanners,
    private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) : ViewModel() {

    private val mutableViewState = MutableLiveData<BannerViewState>()
    val viewState: LiveData<BannerViewState>
        get() = mutableViewState

    /**
     * Starts at 0 and changes only through onBannerShown.
     */
    private val mutableCurrentShownBannerPosition = MutableLiveData<Int>(0)
    val currentShownBannerPosition: LiveData<Int>
        get() = mutableCurrentShownBannerPosition

    private val disposables = CompositeDisposable()

    init {
        loadBanners()
    }

    @SuppressLint("CheckResult")
    fun loadBanners() {
        val subscribe = fetchBuzzBoosterConfig.invoke()
            .subscribeOn(Schedulers.io())
            .flatMap { config ->
                if (config.sdkEnable) {
                    fetchBanners(userId).map { it to config }
                } else {
                    // A disabled SDK is turned into an error so it goes through the same error
                    // path and yields the Error state.
                    Single.error(Throwable("BuzzBooster SDK is disabled - loadBanners skipped"))
                }
            }
            .subscribe(
                { (banners, config) ->
                    mutableViewState.postValue(BannerViewState.Loaded(banners, config.autoSwipeIntervalMillis))
                },
                {
                    BuzzLog.d("BuzzBoosterBanner", it)
                    // Any failure, whether from the config, the banner fetch or a disabled SDK,
                    // ends in this single Error state.
                    mutableViewState.postValue(BannerViewState.Error(R.string.bst_fail_to_load_banners))
                }
            )

        // Each call adds its subscription, so repeated loads all stay tracked until onCleared.
        disposables.add(subscribe)
    }

    fun onBannerShown(position: Int) {
        // postValue can be called from any thread; if it is called again before delivery, only the
        // latest position reaches observers.
        mutableCurrentShownBannerPosition.postValue(position)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    sealed class BannerViewState {
        object Loading : BannerViewState()

        data class Loaded(
            val banners: List<Banner> = emptyList(),
            val autoSwipeIntervalMillis: Long
        ) : BannerViewState()

        data class Error(@StringRes val messageResId: Int) : BannerViewState()
    }

    var listener: BannerFragmentListener? = null
}
