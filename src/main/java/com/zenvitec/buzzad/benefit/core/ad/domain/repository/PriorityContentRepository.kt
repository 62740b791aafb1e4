/*
 * Domain interface for the priority content request; the provider backs it with
 * PriorityContentRepositoryImpl over PriorityContentDataSourceRetrofit.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import io.reactivex.Single

internal interface PriorityContentRepository {
    fun requestPriorityContent(feedUnitId: String, cursor: String?, entryType: String, clickEvent: String?): Single<PriorityContentResponse>
}
