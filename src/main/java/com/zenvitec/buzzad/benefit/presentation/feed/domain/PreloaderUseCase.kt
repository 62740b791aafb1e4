/*
 * Preloads feed items for every request definition in the remote feed config, then reports the
 * total reward. The public entry point first checks the privacy policy and a busy flag. It then
 * fetches the remote config, resets the shared feed loader, and for each request data retrieves a
 * reward before fetching items through that loader. Each fetch outcome becomes a success or
 * failure value, all are zipped, and the preload fails only when every request failed.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestData
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.lib.BuzzLog
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class PreloaderUseCase(
    var feedConfig: FeedConfig,
    var privacyPolicyManager: PrivacyPolicyManager,
    var feedRemoteConfigService: FeedRemoteConfigService,
    var feedItemLoaderManager: FeedItemLoaderManager,
    var remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase,
) {
    private val resultRelay: CompositeDisposable = CompositeDisposable()
    /**
     * Set when doPreloadWithTotalReward builds the chain and cleared in doFinally, so it stays
     * true from that call until the chain terminates or is disposed.
     */
    private var isPreloading = false

    /**
     * The reward lookup, filtered by the request's revenue types and categories, runs before the
     * item fetch, so a failed lookup fails this request without fetching items.
     */
    private fun preloadFeed(
        loader: FeedListItemLoader,
        data: FeedRequestData?,
    ) = remoteRetrieveTotalRewardUseCase.getReward(
        false,
        data?.revenueTypes,
        data?.categories,
        data?.cpsCategories,
    ).flatMapCompletable { fetchForRequest(loader, data, it) }

    private fun fetchForRequest(
        loader: FeedListItemLoader,
        data: FeedRequestData?,
        it: Int,
    ): Completable {
        val adRevenueTypes = data?.revenueTypes
        val categories = data?.categories
        val cpsCategories = data?.cpsCategories
        val isContentNeeded = data?.shouldLoadArticle == true
        // With no request data, defaults to V3 ads, Zenvitec ads only and no articles.
        val requestTarget: RequestTarget = data?.requestTarget ?: RequestTarget.V3_ADS
        val adnetworkCampaignTypes: Array<AdnetworkCampaignType> =
            data?.adnetworkCampaignTypes ?: arrayOf(AdnetworkCampaignType.ZENVITEC_AD)
        val forceRevenueTypes: Array<String>? = data?.forceRevenueTypes
        return fetchFeedItems(
            feedListItemLoader = loader,
            adRevenueTypes = adRevenueTypes,
            categories = categories,
            cpsCategories = cpsCategories,
            isContentNeeded = isContentNeeded,
            requestTarget = requestTarget,
            adnetworkCampaignTypes = adnetworkCampaignTypes,
            forceRevenueTypes = forceRevenueTypes,
        )
    }

    private fun fetchFeedItems(
        feedListItemLoader: FeedListItemLoader,
        adRevenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        isContentNeeded: Boolean,
        requestTarget: RequestTarget,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueTypes: Array<String>?,
    ): Completable {
        // Fetch runs on the io scheduler and delivers on the main thread, and the emitted value is
        // dropped so only completion or error remains. Errors are logged and still propagated to
        // judgePreloadResult.
        return feedListItemLoader.fetch(
            true,
            adRevenueTypes,
            categories,
            cpsCategories,
            isContentNeeded,
            requestTarget,
            adnetworkCampaignTypes,
            forceRevenueTypes,
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .ignoreElement()
            .doOnError {
                BuzzLog.w("PreloaderUseCase", "Fail to get Feed items:" + it)
            }
    }

    /**
     * Turning an error into a value keeps one failed request from failing the zip and cancelling
     * the other requests.
     */
    private fun wrapFailure(throwable: Throwable): PreloadFeedResult = PreloadFeedFailure(throwable)

    private fun doPreloadWithTotalReward(): Single<Int> {
        isPreloading = true
        // A config fetch error is logged and ends the chain before any feed is requested.
        return feedRemoteConfigService.getFeedRemoteConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable ->
                BuzzLog.e("PreloaderUseCase", "Failed to load FeedRemoteConfigRecord", throwable)
            }
            .flatMap { remoteConfig -> preloadAllFeeds(remoteConfig) }
            .doFinally { onPreloadFinished() }
    }

    private fun preloadAllFeeds(remoteConfig: FeedRemoteConfig): Single<Int> {
        val feedListItemLoader = feedItemLoaderManager.getFeedListItemLoader(feedConfig)
        // One loader instance is shared by all requests in this preload, so it is reset once
        // before any of them starts.
        feedListItemLoader.reset()

        val fetchFeedItemTasks = remoteConfig.allRequestData.map { data ->
            preloadFeed(feedListItemLoader, data)
        }

        // Once the results are accepted, the no-argument getReward supplies the emitted value,
        // read when the judged Completable completes.
        return judgePreloadResult(fetchFeedItemTasks)
            .toSingle { remoteRetrieveTotalRewardUseCase.getReward() }
    }

    private fun onPreloadFinished() {
        BuzzLog.d(
            "TRACK_DEBUG",
            "remoteRetrieveTotalRewardUseCase.getReward() = " + remoteRetrieveTotalRewardUseCase.getReward()
        )
        // doFinally runs on success, error and disposal alike, so clearing the flag here lets a
        // later preloadWithTotalReward call start.
        isPreloading = false
    }

    private fun createSuccess(): Single<PreloadFeedResult> {
        return Single.just(PreloadFeedSuccess())
    }

    // Fails only when every preload request failed.
    private fun throwFirstFailure(result: List<PreloadFeedResult>) {
        val filterIsInstance = result.filterIsInstance<PreloadFeedFailure>()
        // With three requests of which two fail, there are 2 failures out of 3 results, so nothing
        // is thrown. With all three failing, the counts are 3 and 3, and the first failure's
        // throwable is rethrown, which errors the zipped Single.
        if (result.size == filterIsInstance.size) {
            throw filterIsInstance[0].throwable
        }
    }

    fun judgePreloadResult(feedResult: List<Completable>): Completable {
        // Deferring createSuccess behind andThen emits a success only after the Completable
        // completes, and onErrorReturn maps its error to a failure value.
        val fetchFeedItemsList = feedResult.map { fetchFeedItemsResult ->
            fetchFeedItemsResult.andThen(
                Single.defer<PreloadFeedResult> { createSuccess() })
                .onErrorReturn(::wrapFailure)
        }
        // Every mapped Single now emits rather than errors, so zip waits for all requests and
        // passes their results in source order.
        return Single.zip(fetchFeedItemsList) { args: Array<Any> ->
            @Suppress("UNCHECKED_CAST")
            (args.toList() as List<PreloadFeedResult>)
        }.map(::throwFirstFailure).ignoreElement()
    }

    fun preloadWithTotalReward(): Single<Int> {
        // Both rejections return an error Single without setting the flag or starting any request.
        return if (!privacyPolicyManager.canAllocateAd()) {
            BuzzLog.w("PreloaderUseCase", "Fail to preload:Privacy Policy is not accepted.")
            Single.error(
                AdError(
                    IllegalStateException("Failed to Load ads: Privacy Policy is not accepted.")
                )
            )
        } else if (isPreloading) {
            BuzzLog.w("PreloaderUseCase", "Fail to preload: Already preloading")
            Single.error(
                AdError(AdError.AdErrorType.WAITING_FOR_RESPONSE)
            )
        } else {
            doPreloadWithTotalReward()
        }
    }

    /**
     * A success carries nothing, while a failure keeps its throwable so throwFirstFailure can
     * rethrow it.
     */
    private sealed class PreloadFeedResult
    private class PreloadFeedSuccess : PreloadFeedResult()
    private class PreloadFeedFailure(val throwable: Throwable) : PreloadFeedResult()

    companion object
}
