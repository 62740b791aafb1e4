/*
 * Serves priority-content requests by passing every argument unchanged to the data source and
 * returning its Single as is, so threading, retries and errors come from that source.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository
import io.reactivex.Single

internal class PriorityContentRepositoryImpl(
    private val dataSource: PriorityContentDataSource,
) : PriorityContentRepository {
    override fun requestPriorityContent(
        feedUnitId: String,
        cursor: String?,
        entryType: String,
        clickEvent: String?,
    ): Single<PriorityContentResponse> {
        return dataSource.requestPriorityContent(feedUnitId, cursor, entryType, clickEvent)
    }
}
