/*
 * Data-layer interface with the same request as the repository; PriorityContentDataSourceRetrofit
 * implements it over the server API.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import io.reactivex.Single

internal interface PriorityContentDataSource {
    fun requestPriorityContent(feedUnitId: String, cursor: String?, entryType: String, clickEvent: String?): Single<PriorityContentResponse>
}
