package com.zenvitec.buzzad.benefit.core.ad

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Why ads or campaigns could not be had. Built from a type, or from any throwable, which it
 * classifies: an AdError keeps its type, a message that starts with a type's name in brackets
 * ("[GOOGLE_AGE_POLICY] ...") gets that type, a timeout or an unreachable host is
 * CONNECTION_TIMEOUT, a server's HTTP error is SERVER_ERROR, anything else UNKNOWN.
 */
class AdError private constructor(
    val adErrorType: AdErrorType,
    message: String?,
    cause: Throwable?,
) : Exception(message ?: adErrorType.name, cause) {
    constructor(adErrorType: AdErrorType = AdErrorType.UNKNOWN) : this(adErrorType, null, null)

    constructor(throwable: Throwable?) : this(classify(throwable), throwable?.message, throwable)

    enum class AdErrorType {
        UNKNOWN,
        NOT_INITIALIZED,
        INVALID_PARAMETERS,
        WAITING_FOR_RESPONSE,
        CONNECTION_TIMEOUT,
        SERVER_ERROR,
        EMPTY_RESPONSE,
        PRIVACY_POLICY_NOT_ALLOWED,
        GOOGLE_AGE_POLICY,
    }

    companion object {
        private fun classify(throwable: Throwable?): AdErrorType =
            when (throwable) {
                is AdError -> throwable.adErrorType
                null -> AdErrorType.UNKNOWN
                is SocketTimeoutException, is UnknownHostException -> AdErrorType.CONNECTION_TIMEOUT
                is retrofit2.HttpException -> AdErrorType.SERVER_ERROR
                is IOException -> AdErrorType.CONNECTION_TIMEOUT
                else ->
                    AdErrorType.values().firstOrNull { throwable?.message?.startsWith("[${it.name}]") == true }
                        ?: AdErrorType.UNKNOWN
            }
    }
}
