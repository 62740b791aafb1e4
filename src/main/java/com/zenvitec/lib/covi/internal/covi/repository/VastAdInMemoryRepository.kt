/*
 * Keeps VAST ads per ad key in one singleton map and exposes lookup and storage as deferred Rx
 * sources.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import vast2.VastAd

import io.reactivex.Completable
import io.reactivex.Single

import java.util.HashMap

/**
 * An in memory implementation of [VastAdRepository].
 */
internal object VastAdInMemoryRepository : VastAdRepository {
    private val vastAdByKey = HashMap<String, VastAd>()

    override fun load(videoAdKey: String): Single<VastAd> {
        return Single.create { emitter ->
            val vastAd = vastAdByKey[videoAdKey]
            if (vastAd != null) {
                emitter.onSuccess(vastAd)
            } else {
                // A missing key fails the Single with IllegalStateException instead of emitting
                // null, and tryOnError does not throw if the subscriber is already disposed.
                emitter.tryOnError(IllegalStateException("VastAd with videoAdKey($videoAdKey) is not found"))
            }
        }
    }

    /**
     * The map write happens only when the Completable is subscribed, not when save is called.
     */
    override fun save(videoAdKey: String, vastAd: VastAd): Completable =
        Completable.create { emitter ->
            vastAdByKey[videoAdKey] = vastAd
            emitter.onComplete()
        }
}
