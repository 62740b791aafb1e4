/*
 * Loads ads for every configured horizontal feed and exposes them as a StateFlow of titled rows.
 * onViewCreated fills all rows once with refresh requests. After that, tryAutoLoading appends a
 * further page to one row when its feed allows it. Both paths go through loadAds, which builds the
 * request from the feed's target URL and filters and turns a load failure into an empty list. Rows
 * change only when a new list is assigned to mutableItemList.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.HorizontalFeed
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.feed.benefithub.bi_event.LuckyBoxBiEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedAdTypeUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class LuckyBoxHorizontalFeedFragmentViewModel(
    application: Application,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    val luckyBoxFeedConfig: FeedConfig,
    val horizontalFeeds: List<HorizontalFeed>,
) : AndroidViewModel(application) {

    private val mutableItemList =
        MutableStateFlow<List<Item>>(emptyList())

    val luckyBoxHorizontalFeedItemList: StateFlow<List<Item>> = mutableItemList

    val luckyBoxBiEventTracker = LuckyBoxBiEventTracker(luckyBoxFeedConfig.unitId)

    /**
     * Fetches ads for the feed at index, with isRefresh true for the first load and false when a
     * page is appended.
     */
    private suspend fun loadAds(index: Int, isRefresh: Boolean): List<FeedListItem> {
        val horizontalFeed = horizontalFeeds[index]
        val supportedAdTypes = FeedAdTypeUseCase().getFeedAdTypes(luckyBoxFeedConfig)

        // Set request target
        val requestTarget = RequestTarget.map(horizontalFeed.requestTargetUrl)

        // Set ad option
        val adRequestConfig = AdRequestConfig.Builder()
            .count(null)
            .supportedTypes(supportedAdTypes)
            .refresh(isRefresh)
            .revenueTypes(horizontalFeed.revenueTypes?.toTypedArray())
            .categories(horizontalFeed.adCategories?.toTypedArray())
            .cpsCategories(horizontalFeed.shoppingCategories?.toTypedArray())
            .build()

        // Load ads
        val ads: List<Ad> = try {
            val adsLoader = AdsLoader(luckyBoxFeedConfig.unitId)
            adsLoader.load(adRequestConfig, requestTarget).await()
        } catch (e: Exception) {
            BuzzLog.e("LuckyBoxHorizontalFeedFragmentViewModel", "Failed to load ads", e)
            emptyList()
        }
        return ads.map { FeedListItem.getFeedListItemFromAd(luckyBoxFeedConfig.unitId, it) }
    }

    /**
     * Requests the feeds one after another on the IO dispatcher and emits once when all have
     * finished; three feeds give one emission with three Items, none of them loading.
     */
    fun onViewCreated() {
        viewModelScope.launch(ioDispatcher) {
            mutableItemList.emit(
                horizontalFeeds.mapIndexed { index, feed ->
                    Item(
                        feed.feedTitle,
                        loadAds(index, true),
                        false,
                    )
                },
            )
        }
    }

    suspend fun tryAutoLoading(index: Int) {
        val item = horizontalFeeds.getOrNull(index)
        // 자동으로 더 불러오는 기능이 false 일 경우 return
        if (item?.autoLoading != true) return
        luckyBoxHorizontalFeedItemList.value.getOrNull(index)?.isLoading = true
        val oldList = luckyBoxHorizontalFeedItemList.value.getOrNull(index)?.itemList.orEmpty()
            .toMutableList()
        // New ads follow the ones already shown, so 10 existing ads plus 5 loaded ones give 15.
        oldList.addAll(loadAds(index, false))

        // Copies the outer list and the row so that the flow receives a new list instead of a
        // changed one.
        val newList = luckyBoxHorizontalFeedItemList
            .value.toMutableList()
            .apply {
                set(
                    index,
                    get(index).copy(itemList = oldList)
                )
            }

        mutableItemList.value = newList
        // Reads the value just assigned, so the flag is cleared on the new row, which copy carried
        // isLoading true into.
        luckyBoxHorizontalFeedItemList.value.getOrNull(index)?.isLoading = false
    }

    data class Item(val title: String, var itemList: List<FeedListItem>, var isLoading: Boolean)

    companion object
}
