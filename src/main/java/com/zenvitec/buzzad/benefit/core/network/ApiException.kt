package com.zenvitec.buzzad.benefit.core.network

/** A failed call to the SDK's servers, by kind: the request was wrong, or the server failed. */
class ApiException(val errorType: ErrorType) : Exception(errorType.name) {
    enum class ErrorType {
        INVALID_PARAMETERS,
        SERVER_ERROR,
        UNKNOWN,
    }

    companion object {
        /** 4xx is INVALID_PARAMETERS, 5xx SERVER_ERROR, anything else UNKNOWN. */
        fun fromHttpCode(code: Int): ApiException =
            ApiException(
                when (code) {
                    in 400..499 -> ErrorType.INVALID_PARAMETERS
                    in 500..599 -> ErrorType.SERVER_ERROR
                    else -> ErrorType.UNKNOWN
                }
            )
    }
}
