/*
 * Turns feed loading parameters into a FeedLoadRequest and passes it to FeedItemRepository, either
 * as a network fetch or as a cache read. fetch returns the repository's Single unchanged, so its
 * errors reach the subscriber. loadCache instead blocks for the cached result and turns any
 * failure into an empty list. reset only forwards to the repository.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import androidx.annotation.WorkerThread

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository
import com.zenvitec.lib.BuzzLog

import io.reactivex.Single

internal class FeedListItemLoader(private val feedItemRepository: FeedItemRepository) {

    /**
     * The parameter names differ from the request fields they fill: revenueTypes becomes
     * inputTypes, loadArticles becomes autoPlay, adnetworkCampaignTypes becomes campaignType and
     * forceRevenueTypes becomes forceRevenueType. The log line leaves out requestTarget, the
     * campaign types and the forced revenue types.
     */
    @WorkerThread
    fun fetch(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean,
        requestTarget: RequestTarget,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueTypes: Array<String>?,
    ): Single<List<FeedListItem>> {
        BuzzLog.d(
            TAG,
            "fetch(refresh=$refresh, revenueTypes=${revenueTypes?.joinToString(",")}, categories=${categories?.joinToString(
                ","
            )}, cpsCategories=${cpsCategories?.joinToString(",")}, loadArticles=$loadArticles)"
        )
        return feedItemRepository.fetchItems(
            FeedLoadRequest(
                shouldRefresh = refresh,
                inputTypes = revenueTypes,
                categories = categories,
                cpsCategories = cpsCategories,
                autoPlay = loadArticles,
                requestTarget = requestTarget,
                campaignType = adnetworkCampaignTypes,
                forceRevenueType = forceRevenueTypes,
            )
        )
    }

    /**
     * Annotated for worker threads because the overload it calls blocks on blockingGet.
     */
    @WorkerThread
    fun loadCache(): List<FeedListItem> {
        // Defaults: no refresh, no type or category filters, articles on, V3_ADS, Zenvitec ads
        // only.
        return loadCache(false, null, null, null, true, RequestTarget.V3_ADS, arrayOf(AdnetworkCampaignType.ZENVITEC_AD), null)
    }

    fun loadCache(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticle: Boolean,
        requestTarget: RequestTarget,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueTypes: Array<String>?,
    ): List<FeedListItem> {
        BuzzLog.d(
            TAG,
            "loadCache(refresh=$refresh, revenueTypes=${revenueTypes?.joinToString(",")}, categories=${categories?.joinToString(
                ","
            )}, cpsCategories=${cpsCategories?.joinToString(",")}, loadArticle=$loadArticle)"
        )
        return try {
            feedItemRepository.loadCache(
                FeedLoadRequest(
                    shouldRefresh = refresh,
                    inputTypes = revenueTypes,
                    categories = categories,
                    cpsCategories = cpsCategories,
                    autoPlay = loadArticle,
                    requestTarget = requestTarget,
                    campaignType = adnetworkCampaignTypes,
                    forceRevenueType = forceRevenueTypes
                )
            ).blockingGet()
        } catch (throwable: Throwable) {
            // Only the message is logged, not the throwable. Callers receive an empty list either
            // way, so a failed read looks the same as an empty cache.
            BuzzLog.w(TAG, "Unable to load cache")
            emptyList()
        }
    }

    /**
     * Clears whatever state the repository holds; this class keeps none of its own.
     */
    fun reset() {
        feedItemRepository.reset()
    }

    companion object {
        private const val TAG = "FeedListItemLoader"
    }
}
