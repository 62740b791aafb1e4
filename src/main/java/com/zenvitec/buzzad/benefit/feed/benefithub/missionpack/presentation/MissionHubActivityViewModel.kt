/*
 * Loads ads for one unit and revenue-type list and publishes the outcome as Loading, Loaded or
 * Error through LiveData. The first fetch starts in init, and the activity calls tryFetch again to
 * retry. Each fetch builds the request from the unit's feed ad types, waits on the Rx load inside
 * a coroutine, and maps each Ad to a FeedListItem. A thrown exception and an empty response both
 * end as Error.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedAdTypeUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

internal class MissionHubActivityViewModel(
    private val revenueTypes: List<String>,
    private val unitId: Long,
) : ViewModel() {
    sealed class ViewState {
        object Loading : ViewState()
        data class Loaded(
            val list: List<FeedListItem>,
        ) : ViewState()

        data class Error(
            val message: String,
        ) : ViewState()
    }

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: MutableLiveData<ViewState> = mutableViewState

    init {
        tryFetch()
    }

    /**
     * A default FeedConfig for the unit supplies the ad types the request declares as supported.
     */
    private suspend fun fetchAds(): List<FeedListItem> {
        val config =
            FeedConfig
                .Builder(unitId.toString())
                .build()
        val adTypes = FeedAdTypeUseCase().getFeedAdTypes(config)
        val requestConfig =
            AdRequestConfig
                .Builder()
                .count(null)
                .supportedTypes(adTypes)
                .refresh(false)
                .revenueTypes(revenueTypes.toTypedArray())
                .build()
        // Loading failures fall back to an empty list, which the caller reports as an error state
        return try {
            // await suspends the coroutine until the Rx source emits; an error it raises lands in
            // the catch below.
            AdsLoader(unitId.toString())
                .load(requestConfig, RequestTarget.V3_ADS)
                .await()
        } catch (t: Exception) {
            emptyList<Ad>()
        }.map { FeedListItem.getFeedListItemFromAd(unitId.toString(), it) }
    }

    /**
     * Calls are not deduplicated. Overlapping calls each launch their own coroutine, and whichever
     * finishes last sets the final state.
     */
    fun tryFetch() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly here is
            // allowed.
            mutableViewState.value = ViewState.Loading
            val list = fetchAds()
            // An empty list cannot tell "request failed" from "no ads returned", so both show the
            // same error screen.
            if (list.isEmpty()) {
                mutableViewState.value = ViewState.Error("No items")
            } else {
                mutableViewState.value = ViewState.Loaded(list)
            }
        }
    }
}
