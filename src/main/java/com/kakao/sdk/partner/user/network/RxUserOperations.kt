/*
 * Adds Rx retry handling for Completable calls. Their errors go to ageVerificationRequired. For
 * the age-verification reason it runs verification with authentication, and retryWhen resubscribes
 * the source each time that flow emits. Every other error ends the stream.
 */
package com.kakao.sdk.partner.user.network

import android.content.Context
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.ApiErrorCause
import com.kakao.sdk.common.model.ApplicationContextInfo
import com.kakao.sdk.partner.auth.RxAgeAuthApiManager
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

/**
 * 카카오 로그인 API 중 Rx 처리가 필요한 API 처리를 담당하는 모듈.
 */
internal class RxUserOperations(
    private val manager: RxAgeAuthApiManager = RxAgeAuthApiManager.instance,
    private val contextInfo: ApplicationContextInfo = KakaoSdk.applicationContextInfo
) {
    fun handleCompletableError(
        context: Context = contextInfo.applicationContext
    ): CompletableTransformer =
        CompletableTransformer {
            // retryWhen resubscribes upstream on each item the returned publisher emits, and ends
            // with its error.
            it.retryWhen { errFlowable ->
                ageVerificationRequired(context, errFlowable)
            }
        }

    internal fun ageVerificationRequired(
        context: Context = contextInfo.applicationContext,
        throwableFlowable: Flowable<Throwable>
    ): Publisher<*> {
        // Each upstream error is mapped on its own, so repeated age-verification errors each start
        // a new verification.
        return throwableFlowable.flatMap {
            when {
                it is ApiError && it.reason == ApiErrorCause.RequiredAgeVerification -> {
                    // observeOn moves the signal that triggers resubscription onto the io
                    // scheduler.
                    manager.verifyAgeWithAuthentication(context).toFlowable().observeOn(Schedulers.io())
                }
                else -> throw it
            }
        }
    }

    /**
     * One shared instance, created lazily with the default manager and application context.
     */
    companion object {
        @JvmStatic
        val instance by lazy { RxUserOperations() }
    }
}
