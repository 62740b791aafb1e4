/*
 * Awaits an Rx ad-list Single from coroutine code, mapping an EMPTY_RESPONSE failure to an empty
 * list.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * RxJava Single<List<FeedListItem>>를 suspend 함수로 변환하며,
 * EMPTY_RESPONSE 에러 발생 시 빈 리스트로 대체합니다.
 */
internal suspend fun awaitAdListWithFallback(single: Single<List<FeedListItem>>): List<FeedListItem> =
    try {
        single.await()
    } catch (error: Exception) {
        // AdError wraps the failure only to read its type; every other type rethrows the original
        // exception to the caller.
        val errorType = AdError(error).adErrorType
        if (errorType == AdError.AdErrorType.EMPTY_RESPONSE) {
            emptyList()
        } else {
            throw error
        }
    }
