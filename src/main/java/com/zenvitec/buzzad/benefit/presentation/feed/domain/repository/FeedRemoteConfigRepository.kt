package com.zenvitec.buzzad.benefit.presentation.feed.domain.repository

import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Single

/** Where the benefit hub's config comes from. */
interface FeedRemoteConfigRepository {
    fun load(): Single<FeedRemoteConfig>
}
