// Stand-in for the Kakao API server (kapi.kakao.com), which the Kakao SDK v2 talks to: an OkHttp
// interceptor that answers the talk calls of the signed-in local account (they need its valid
// token) from the local friend list, and every other call with the API's error body
// (UnsupportedApi), so that the callers take their own error paths. A call to another host (the
// server that the app's address setting names, e.g. the stand-in for Kakao's local and blog search)
// goes on to it.
package com.kakao.sdk.network

import com.kakao.sdk.auth.TokenManager
import com.kakao.sdk.common.model.ApiErrorCause
import com.kakao.sdk.common.model.ApiErrorResponse
import com.kakao.sdk.common.util.KakaoJson
import com.kakao.sdk.partner.talk.model.ChatMembers
import com.kakao.sdk.partner.talk.model.Chats
import com.kakao.sdk.talk.LocalFriends
import com.kakao.sdk.talk.model.Friends
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object LocalKapi : Interceptor {
    private val json = "application/json".toMediaType()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        if (!url.host.endsWith("kakao.com")) return chain.proceed(request)
        val token = TokenManager.instance.token?.takeIf { it.accessTokenExpiresAt.time > System.currentTimeMillis() }
        val signedIn = token != null && "Bearer ${token.accessToken}" == request.header("Authorization")
        val (code, body) = when {
            url.encodedPath.contains("/talk/") && !signedIn ->
                401 to error(ApiErrorCause.InvalidToken, "this access token does not exist")
            url.encodedPath.endsWith("/talk/friends") -> {
                val offset = url.queryParameter("offset")?.toIntOrNull() ?: 0
                val limit = url.queryParameter("limit")?.toIntOrNull() ?: 100
                val all = LocalFriends.friends
                200 to KakaoJson.toJson(Friends(all.size, all.drop(offset).take(limit)))
            }
            url.encodedPath.endsWith("/talk/chat/list") -> 200 to KakaoJson.toJson(Chats(0, emptyList()))
            url.encodedPath.endsWith("/talk/chat/members") ->
                400 to error(ApiErrorCause.IllegalParams, "no chat with id ${url.queryParameter("chat_id")}")
            else -> 400 to error(ApiErrorCause.UnsupportedApi, "${url.encodedPath} is not served on this device")
        }
        return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code)
            .message(if (code == 200) "OK" else "Error").body(body.toResponseBody(json)).build()
    }

    private fun error(cause: ApiErrorCause, msg: String) = KakaoJson.toJson(ApiErrorResponse(cause.errorCode, msg))
}
