package com.zenvitec.buzzad.benefit.presentation.feed.domain.repository

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import io.reactivex.Single

/** The feed items of one unit: fetched from the servers, and kept for later reads. */
interface FeedItemRepository {
    fun fetchItems(request: FeedLoadRequest): Single<List<FeedListItem>>

    fun loadCache(request: FeedLoadRequest): Single<List<FeedListItem>>

    fun reset()
}
