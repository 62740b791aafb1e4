/*
 * Defines a per-campaign local store for video reward info: load reads the entry for an Int
 * campaign id, and save writes it.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import io.reactivex.Completable
import io.reactivex.Single

internal interface VideoRewardInfoLocalRepository<T: VideoRewardInfo> {
    fun load(campaignId: Int): Single<T>
    fun save(campaignId: Int, videoRewardInfo: T): Completable
}
