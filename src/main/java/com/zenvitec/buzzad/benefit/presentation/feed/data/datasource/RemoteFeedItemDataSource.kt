/*
 * Builds the feed list for one unit by starting an ad load and, when requested, an article load,
 * then blending both results with the source's Blender. Each subscription runs
 * fetchAdsAndArticles, which keeps the two results and two errors in local variables shared by the
 * loader callbacks. Every callback records its outcome and calls emitIfReady. emitIfReady stays
 * silent until each enabled source has answered, then emits either the blended list or the ad
 * error. reset replaces the loaders, and save always throws.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import io.reactivex.SingleEmitter
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleLoader
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.blender.Blender
import com.zenvitec.buzzad.benefit.presentation.feed.blender.DefaultBlender
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedAdTypeUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.Single

/**
 * [RemoteFeedItemDataSource] provides Feed items by loading ads and articles and blending them.
 */
internal class RemoteFeedItemDataSource(
    private val feedConfig: FeedConfig,
    internal val defaultBlender: Blender,
    private var adsLoader: AdsLoader,
    private var articlesLoader: NativeArticleLoader,
) : FeedItemDataSource {
    /**
     * The blender is a DefaultBlender built from the unit's benefit settings in the UnitManager,
     * and both loaders are created for feedConfig.unitId.
     */
    constructor(
        feedConfig: FeedConfig,
        unitManager: UnitManager,
    ) : this(
        feedConfig,
        DefaultBlender(unitManager.getBenefitSettings(feedConfig.unitId)),
        AdsLoader(feedConfig.unitId),
        NativeArticleLoader(feedConfig.unitId),
    )

    /**
     * This is copied from feedConfig at construction, and reset uses it to build fresh loaders for
     * the same unit.
     */
    private val unitId: String = feedConfig.unitId

    /**
     * Single.create runs the lambda once per subscription, so every subscriber triggers its own ad
     * request and article request.
     */
    private fun loadItems(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean,
        requestTarget: RequestTarget,
    ): Single<List<FeedListItem>> =
        Single.create<List<FeedListItem>> { emitter ->
            fetchAdsAndArticles(
                this,
                refresh,
                revenueTypes,
                categories,
                cpsCategories,
                requestTarget,
                loadArticles,
                emitter,
            )
        }

    /**
     * Only the two loaders are replaced, while the blender and feedConfig stay the same. Loads
     * started afterwards use the new instances.
     */
    override fun reset() {
        adsLoader = AdsLoader(unitId)
        articlesLoader = NativeArticleLoader(unitId)
    }

    override fun save(feedListItems: List<FeedListItem>) {
        throw IllegalAccessException("Remote does not support saving items")
    }

    override fun load(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean,
        requestTarget: RequestTarget,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueType: Array<String>?,
    ): Single<List<FeedListItem>> =
        loadItems(
            refresh = refresh,
            revenueTypes = revenueTypes,
            categories = categories,
            cpsCategories = cpsCategories,
            loadArticles = loadArticles,
            requestTarget = requestTarget,
        )

    /**
     * This decides from the snapshot passed in by the latest callback whether the Single can
     * complete, and it only ever sees the values that the caller hands it.
     */
    internal fun emitIfReady(
        emitter: SingleEmitter<List<FeedListItem>>,
        loadedAds: List<Ad>?,
        loadedArticles: List<NativeArticle>?,
        adError: AdError?,
        articleError: AdError?,
        articlesEnabled: Boolean,
        blender: Blender,
    ) {
        // Wait for both async results before emitting.
        // Errors are still deferred so partial success can succeed when one source fails.
        if (articlesEnabled && loadedArticles == null && articleError == null) {
            // When articles are disabled this check is skipped, so the ad outcome alone decides.
            return
        }

        if (loadedAds == null && adError == null) {
            return
        }

        when {
            // This fails only when ads failed and no articles can be shown, either because
            // articles are off or because they failed too. For example, an ad error plus 12 loaded
            // articles blends an empty ad list with the 12 articles. An ad error plus an article
            // error emits the ad error, and the article error is dropped.
            adError != null && (!articlesEnabled || articleError != null) -> {
                emitter.tryOnError(adError)
            }
            else -> {
                // A failed or absent side becomes an empty list, so loaded ads with a failed
                // article load still blend the ads alone.
                emitter.onSuccess(blender.blend(feedConfig.unitId, loadedAds ?: emptyList(), loadedArticles ?: emptyList()))
            }
        }
    }


    companion object {
        private fun fetchAdsAndArticles(
            source: RemoteFeedItemDataSource,
            refresh: Boolean,
            revenueTypes: Array<String>?,
            categories: Array<String>?,
            cpsCategories: Array<String>?,
            requestTarget: RequestTarget,
            loadArticles: Boolean,
            emitter: SingleEmitter<List<FeedListItem>>,
        ) {
            // These four variables belong to this one request and are updated by the listeners
            // below. A null value means that side has not answered yet.
            var loadedAds: List<Ad>? = null
            var loadedArticles: List<NativeArticle>? = null
            var adError: AdError? = null
            var articleError: AdError? = null

            val adsListener =
                object : AdsLoader.OnAdsLoadedListener {
                    override fun onAdsLoaded(ads: Collection<Ad>) {
                        // An empty ad collection is routed to onError as EMPTY_RESPONSE, so
                        // loadedAds stays null and the ad side counts as failed.
                        if (ads.isEmpty()) {
                            onError(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
                            return
                        }

                        loadedAds = ads.toList()
                        source.emitIfReady(
                            emitter = emitter,
                            loadedAds = loadedAds,
                            loadedArticles = loadedArticles,
                            adError = adError,
                            articleError = articleError,
                            articlesEnabled = loadArticles,
                            blender = source.defaultBlender,
                        )
                    }

                    override fun onError(error: AdError) {
                        adError = error
                        source.emitIfReady(
                            emitter = emitter,
                            loadedAds = loadedAds,
                            loadedArticles = loadedArticles,
                            adError = adError,
                            articleError = articleError,
                            articlesEnabled = loadArticles,
                            blender = source.defaultBlender,
                        )
                    }
                }

            // count is passed as null, and the supported ad types come from FeedAdTypeUseCase
            // applied to this feedConfig. The refresh flag and the filter arrays are copied from
            // the load call.
            val adRequestConfig =
                AdRequestConfig.Builder()
                    .count(null)
                    .supportedTypes(FeedAdTypeUseCase().getFeedAdTypes(source.feedConfig))
                    .refresh(refresh = refresh)
                    .revenueTypes(revenueTypes = revenueTypes)
                    .categories(categories = categories)
                    .cpsCategories(cpsCategories = cpsCategories)
                    .build()

            source.adsLoader.load(
                listener = adsListener,
                requestConfig = adRequestConfig,
                requestTarget = requestTarget,
            )

            // The ad request has already started at this point. With articles off, no article
            // listener exists and emitIfReady ignores the article slots.
            if (!loadArticles) return

            val articlesLoadedListener =
                object : NativeArticleLoader.OnArticlesLoadedListener {
                    override fun onArticlesLoaded(nativeArticles: Collection<NativeArticle>) {
                        // An empty article list is stored as it is and counts as a successful
                        // answer, unlike an empty ad response.
                        loadedArticles = nativeArticles.toList()
                        source.emitIfReady(
                            emitter = emitter,
                            loadedAds = loadedAds,
                            loadedArticles = loadedArticles,
                            adError = adError,
                            articleError = articleError,
                            articlesEnabled = loadArticles,
                            blender = source.defaultBlender,
                        )
                    }

                    override fun onLoadError(error: AdError) {
                        articleError = error
                        source.emitIfReady(
                            emitter = emitter,
                            loadedAds = loadedAds,
                            loadedArticles = loadedArticles,
                            adError = adError,
                            articleError = articleError,
                            articlesEnabled = loadArticles,
                            blender = source.defaultBlender,
                        )
                    }
                }

            // This requests a fixed page size of 30 articles from the categories in feedConfig.
            source.articlesLoader.loadArticles(
                listener = articlesLoadedListener,
                pageSize = 30,
                categories = source.feedConfig.articleCategories,
                refresh = refresh,
            )
        }
    }
}
