// Stand-in for the Kakao SDK v2 (com.kakao.sdk.auth.network.RxAuthOperations). The real one
// opens extra consent when a call lacks a scope; the local account has every scope, so no retry
// is made and the first error ends the call.
package com.kakao.sdk.auth.network

import android.content.Context
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

class RxAuthOperations {
    fun incrementalAuthorizationRequired(context: Context): Function<Flowable<Throwable>, Publisher<*>> =
        Function { errors -> errors.flatMap { Flowable.error<Any>(it) } }

    fun <T> handleApiError(): SingleTransformer<T, T> = SingleTransformer { it.onErrorResumeNext { e: Throwable -> Single.error(e) } }

    companion object {
        @JvmStatic
        val instance by lazy { RxAuthOperations() }
    }
}
