// Stand-in for the Kakao SDK v2 partner age verification (com.kakao.sdk.partner.auth). Age
// verification runs in Kakao's own screens, which this device doesn't have: it fails with a
// NotSupported ClientError.
package com.kakao.sdk.partner.auth

import android.content.Context
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import io.reactivex.Single

private fun notSupported() = ClientError(ClientErrorCause.NotSupported, "age verification is not available on this device.")

fun AuthApiClient.verifyAge(context: Context, callback: (Throwable?) -> Unit) = callback(notSupported())

class RxAgeAuthApiManager {
    fun verifyAgeWithAuthentication(context: Context): Single<Unit> = Single.error(notSupported())

    companion object {
        @JvmStatic
        val instance by lazy { RxAgeAuthApiManager() }
    }
}
