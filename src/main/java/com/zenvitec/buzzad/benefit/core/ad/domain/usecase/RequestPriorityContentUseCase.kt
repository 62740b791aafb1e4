/*
 * Converts the domain entry type and optional click event into their payload values and passes the
 * request to PriorityContentRepository, returning the repository's Single as it is.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentEntryType
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository
import io.reactivex.Single

internal class RequestPriorityContentUseCase(
    private val priorityContentRepository: PriorityContentRepository,
) {

    fun requestPriorityContent(
        feedUnitId: String,
        cursor: String?,
        entryType: PriorityContentEntryType,
        clickEvent: PriorityContentClickEvent?,
    ): Single<PriorityContentResponse> {
        // entryType is required and is always sent as its payload; a null clickEvent is passed on
        // as null instead of a payload.
        return priorityContentRepository.requestPriorityContent(
            feedUnitId,
            cursor,
            entryType.payload,
            clickEvent?.payload,
        )
    }
}
