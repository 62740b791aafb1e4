/*
 * Exposes the feed remote config by returning the repository's Single as is, with no caching,
 * threading or error handling added.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedRemoteConfigRepository
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig

import io.reactivex.Single

class FeedRemoteConfigUseCase(private val repository: FeedRemoteConfigRepository) {

    fun load(): Single<FeedRemoteConfig> = repository.load()
}
