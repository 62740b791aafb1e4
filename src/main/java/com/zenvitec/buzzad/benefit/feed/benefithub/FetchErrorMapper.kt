/*
 * Serves as an error-resume function for feed list Singles. It logs each error's type and message
 * before deciding whether the error is recovered.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single

// An empty response becomes an empty list; any other error is passed on unchanged.
internal object FetchErrorMapper : (Throwable) -> Single<List<FeedListItem>> {
    fun mapFetchError(throwable: Throwable): Single<List<FeedListItem>> =
        AdError(throwable).let { error ->
            BuzzLog.d(
                "BenefitHubFragmentViewModel",
                "fetchItemList error. type: ${error.adErrorType}, message: ${error.message}",
            )
            // The throwable is wrapped in AdError only to read its type. The error passed on is
            // the original throwable, not the wrapper.
            if (error.adErrorType == AdError.AdErrorType.EMPTY_RESPONSE) {
                Single.just(emptyList())
            } else {
                Single.error(throwable)
            }
        }

    override operator fun invoke(throwable: Throwable): Single<List<FeedListItem>> = mapFetchError(throwable)
}
