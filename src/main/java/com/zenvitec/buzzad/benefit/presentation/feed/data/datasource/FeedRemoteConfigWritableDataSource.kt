/*
 * Defines a store of feed remote config records keyed by unit id: load returns a record as a
 * Single, and save stores one through a Completable.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import io.reactivex.Completable
import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.dagger.base.qualifier.UnitId
import io.reactivex.Single

interface FeedRemoteConfigWritableDataSource {
    fun load(@UnitId unitId: String): Single<FeedRemoteConfigRecord>

    fun save(
        @UnitId unitId: String,
        configRecord: FeedRemoteConfigRecord,
    ): Completable
}
