/*
 * Holds the gifticon screen's state and runs the two requests behind it: loading the user's
 * gifticons and publishing one. Each request posts Loading, pairs the gifticon list with a freshly
 * fetched brand color theme, then posts Loaded with that pair, or Error if either source fails.
 * All of this goes through one LiveData that the fragment observes. Subscriptions gather in one
 * disposable set, which is cleared in onCleared.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.zipWith

internal class GifticonViewModel(
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String,
) : ViewModel() {
    /**
     * Written only through postValue, so it can be updated from any thread; it is exposed
     * read-only as viewState.
     */
    private val viewStateData = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState>
        get() = viewStateData

    private val compositeDisposable = CompositeDisposable()

    fun fetch() {
        viewStateData.postValue(ViewState.Loading)

        // zipWith waits for both the list and the theme. For example, if the list arrives but the
        // theme request fails, only Error is posted.
        val disposable =
            fetchGifticons(userId)
                .zipWith(fetchBrandColorTheme())
                .subscribeOn(
                    Schedulers.io(),
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pairs ->
                        viewStateData.postValue(
                            ViewState.Loaded(
                                pairs.first,
                                pairs.second,
                            ),
                        )
                    }, { viewStateData.postValue(ViewState.Error) },
                )

        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        // Clearing disposes requests still running, so their callbacks stop posting after the
        // ViewModel is cleared.
        compositeDisposable.clear()

        super.onCleared()
    }

    fun publish(gifticonId: String) {
        viewStateData.postValue(ViewState.Loading)

        // The publish call's result is used as the whole gifticon list in Loaded, so the screen is
        // redrawn from what it returns. The theme is fetched again for each call.
        val disposable =
            publishGifticon(
                userId,
                gifticonId,
            )
                .zipWith(fetchBrandColorTheme())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pairs ->
                        viewStateData.postValue(
                            ViewState.Loaded(
                                pairs.first,
                                pairs.second,
                            ),
                        )
                    }, { viewStateData.postValue(ViewState.Error) },
                )

        compositeDisposable.add(disposable)
    }

    sealed class ViewState {
        object Loading : ViewState()

        object Error : ViewState()

        /**
         * The theme is non-null here, while the fragment's showGifticons also accepts null.
         */
        data class Loaded(val gifticons: List<Gifticon>, val brandColorTheme: BrandColorTheme) :
            ViewState()
    }
}
