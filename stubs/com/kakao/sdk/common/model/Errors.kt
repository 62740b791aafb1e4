// Stand-in for the Kakao SDK v2 error types (com.kakao.sdk.common.model): ClientError, AuthError,
// ApiError with their causes, and the API's error body.
package com.kakao.sdk.common.model

import com.google.gson.annotations.SerializedName

open class KakaoSdkError(msg: String?) : RuntimeException(msg)

enum class ClientErrorCause { Cancelled, IllegalState, BadParameter, TokenNotFound, NotSupported, Unknown }

class ClientError(val reason: ClientErrorCause, val msg: String = reason.name) : KakaoSdkError(msg)

enum class AuthErrorCause { InvalidRequest, InvalidClient, InvalidGrant, Misconfigured, AccessDenied, ServerError, Unknown }

class AuthError(val statusCode: Int, val reason: AuthErrorCause, val msg: String = reason.name) : KakaoSdkError(msg)

/** The API's error codes; an error body's numeric code parses to one through KakaoJson. */
enum class ApiErrorCause(val errorCode: Int) {
    @SerializedName("-1") InternalError(-1),
    @SerializedName("-2") IllegalParams(-2),
    @SerializedName("-3") UnsupportedApi(-3),
    @SerializedName("-5") Permission(-5),
    @SerializedName("-101") NotRegisteredUser(-101),
    @SerializedName("-401") InvalidToken(-401),
    @SerializedName("-402") InsufficientScope(-402),
    @SerializedName("-405") RequiredAgeVerification(-405),
    @SerializedName("-9999") Unknown(-9999)
}

class ApiErrorResponse(
    val code: Int,
    val msg: String,
    @SerializedName("api_type") val apiType: String? = null
)

class ApiError(val statusCode: Int, val reason: ApiErrorCause, val response: ApiErrorResponse) : KakaoSdkError(response.msg)
