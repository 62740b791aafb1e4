/*
 * A data source that caches a feed remote config record per unit ID in a DataStore, under a key
 * that ends with the unit ID. Load and save are wrapped in Single.create and Completable.create.
 * The store is touched only when a subscriber subscribes, and again on every subscription. A
 * missing record, an outdated record, or a failed write each becomes an error signal instead of an
 * exception.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitScope
import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.dagger.base.qualifier.UnitId
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

@BuzzAdBenefitScope
internal class FeedRemoteConfigCacheDataSource constructor(
    private val dataStore: DataStore
) : FeedRemoteConfigWritableDataSource {

    private fun emitRecord(unitId: String, emitter: SingleEmitter<FeedRemoteConfigRecord>) {
        val record = dataStore.get(getCacheKey(unitId), FeedRemoteConfigRecord::class.java)
        if (record == null) {
            // tryOnError is used so that an error arriving after the subscriber has disposed is
            // dropped quietly instead of going to the global RxJava error handler.
            emitter.tryOnError(Throwable("There is no config for the unit ID"))
        } else {
            emitter.onSuccess(record)
        }
    }

    private fun storeRecord(
        configRecord: FeedRemoteConfigRecord,
        unitId: String,
        emitter: CompletableEmitter
    ) {
        // Outdated records are rejected before any write, so the cache never stores one through
        // this method.
        if (configRecord.isOutdated()) {
            emitter.tryOnError(Throwable("The configRecord is outdated"))
        } else if (dataStore.set(getCacheKey(unitId), configRecord)) {
            emitter.onComplete()
        } else {
            emitter.tryOnError(Throwable("It is failed to save the configRecord"))
        }
    }

    override fun load(@UnitId unitId: String): Single<FeedRemoteConfigRecord> =
        Single.create { emitRecord(unitId, it) }

    override fun save(@UnitId unitId: String, configRecord: FeedRemoteConfigRecord): Completable =
        Completable.create { storeRecord(configRecord, unitId, it) }

    /**
     * One key per unit ID keeps the configs of different units apart. A unit ID that is an empty
     * string maps to the bare prefix.
     */
    private fun getCacheKey(unitId: String): String = "com.zenvitec.buzzad.benefit.feed.BENEFIT_HUB_REMOTE_CONFIG_$unitId"

    companion object {
    }
}
