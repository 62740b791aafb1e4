/*
 * Stores and fetches a VAST ad by ad key through Rx sources, so persistence can be chained into
 * reactive flows.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import vast2.VastAd

import io.reactivex.Completable
import io.reactivex.Single

internal interface VastAdRepository {
    fun load(videoAdKey: String): Single<VastAd>
    fun save(videoAdKey: String, vastAd: VastAd): Completable
}
