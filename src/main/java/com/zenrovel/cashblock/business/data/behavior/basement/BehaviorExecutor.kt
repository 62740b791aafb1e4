/*
 * Builds one HTTP request for the block server, sends it asynchronously on a shared OkHttp client
 * and reports the outcome to an IResponse. The constructor reduces each group of synonymous
 * arguments to one field. It throws IllegalArgumentException at construction when no path, method,
 * responseType or response is given. execute() builds the request and enqueues it; handle() turns
 * the reply into onFailure or into a new responseType instance whose mapper has read the body.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.content.Context
import android.util.Base64
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Sends one block request: the path relative to [baseUrl], the API version, the parameters (a
 * query for GET, a JSON body otherwise) and the token of the given type. A 2xx reply is mapped
 * into a new responseType and handed to onSuccess; anything else goes to onFailure.
 *
 * The contracts name the same arguments in several ways (path, endPoint, behaviorName, role,
 * pathUrl ...); each group below is one argument under those names, the first one given is used.
 */
class BehaviorExecutor<T : BehaviorFactory>(
    private val context: Context,
    private val appId: String,
    tokenType: BlockNetworkTokenType? = null,
    blockNetworkTokenType: BlockNetworkTokenType? = null,
    behaviorVerifier: IBlockConfig? = null,
    path: String? = null,
    version: String? = null,
    method: Method? = null,
    data: Map<String, Any?>? = null,
    query: Map<String, Any?>? = null,
    responseType: Class<T>? = null,
    responseClass: IResponse<T>? = null,
    tokenVerifier: IBlockConfig? = null,
    behaviorName: String? = null,
    endPoint: String? = null,
    role: String? = null,
    pathUrl: String? = null,
    behaviorVersion: String? = null,
    apiVersion: String? = null,
    pathVersion: String? = null,
    params: Map<String, Any?>? = null,
    requestBody: Map<String, Any?>? = null,
    outputParameters: Map<String, Any?>? = null,
    responseConverter: Class<T>? = null,
    clazz: Class<T>? = null,
    dataClass: Class<T>? = null,
    responseCallback: IResponse<T>? = null,
    iResponse: IResponse<T>? = null,
    listener: IResponse<T>? = null,
) {
    private val tokenType = tokenType ?: blockNetworkTokenType ?: BlockNetworkTokenType.BLOCK_BEARER
    private val verifier = behaviorVerifier ?: tokenVerifier
    private val path = requireNotNull(path ?: behaviorName ?: endPoint ?: role ?: pathUrl) { "path" }
    private val version = version ?: behaviorVersion ?: apiVersion ?: pathVersion ?: "1.0.0"
    private val method = requireNotNull(method) { "method" }
    /**
     * Merged left to right, so a later map wins on a duplicate key: data {a=1} with params {a=2}
     * sends a=2. Null values survive here and are dropped when the request is built.
     */
    private val parameters: Map<String, Any?> =
        listOfNotNull(data, query, params, requestBody, outputParameters).fold(emptyMap()) { all, map -> all + map }
    private val responseType = requireNotNull(responseType ?: responseConverter ?: clazz ?: dataClass) { "responseType" }
    private val response = requireNotNull(responseClass ?: responseCallback ?: iResponse ?: listener) { "response" }

    enum class Method { GET, POST, PUT }

    interface IResponse<T> {
        fun onSuccess(success: T)
        fun onFailure(failure: Failure)
    }

    /** A failed request: the HTTP status (0 when no reply came) and the reason. */
    data class Failure(val code: Int, val message: String?)

    fun execute() {
        val request = try {
            buildRequest()
        } catch (e: IllegalArgumentException) {
            // Runs synchronously on the caller's thread, unlike the network outcomes, for example
            // when toHttpUrl rejects a malformed baseUrl.
            response.onFailure(Failure(0, e.message))
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                response.onFailure(Failure(0, e.message))
            }

            // Here response is OkHttp's reply, shadowing the IResponse field; use closes it after
            // handle, and handle reaches the field.
            override fun onResponse(call: Call, response: Response) {
                response.use { handle(it) }
            }
        })
    }

    private fun handle(reply: Response) {
        val body = reply.body?.string().orEmpty()
        if (!reply.isSuccessful) {
            // The body, read once before this check, becomes the message; an empty one falls back
            // to the status line's message.
            response.onFailure(Failure(reply.code, body.ifEmpty { reply.message }))
            return
        }
        val result = try {
            // responseType needs a no-argument constructor, and isAccessible lets a non-public one
            // work. A mapper exception, such as JSONException on a 200 with a non-JSON body,
            // becomes Failure(200, its message).
            responseType.getDeclaredConstructor().apply { isAccessible = true }.newInstance().apply { mapper(body) }
        } catch (e: Exception) {
            response.onFailure(Failure(reply.code, e.message))
            return
        }
        response.onSuccess(result)
    }

    private fun buildRequest(): Request {
        val url = (baseUrl.trimEnd('/') + "/" + path.trimStart('/')).toHttpUrl().newBuilder()
        val builder = Request.Builder()
            .header("Api-Version", version)
            .header("App-Id", appId)
            .header("Package-Name", context.packageName)
        authorization()?.let { builder.header("Authorization", it) }
        if (method == Method.GET) {
            parameters.forEach { (key, value) -> if (value != null) url.addQueryParameter(key, value.toString()) }
            builder.get()
        } else {
            val json = JSONObject(parameters.filterValues { it != null }).toString()
            val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
            if (method == Method.POST) builder.post(body) else builder.put(body)
        }
        return builder.url(url.build()).build()
    }

    private fun authorization(): String? {
        val config = verifier ?: return null
        // Used as an expression, so this when needs a branch for every BlockNetworkTokenType.
        // Basic encodes the config's appId and appKey with NO_WRAP, keeping newlines out of the
        // header. Bearer yields null, and so no header, without an access token.
        return when (tokenType) {
            BlockNetworkTokenType.BLOCK_BASIC ->
                "Basic " + Base64.encodeToString("${config.appId}:${config.appKey}".toByteArray(), Base64.NO_WRAP)
            BlockNetworkTokenType.BLOCK_BEARER -> config.accessToken?.let { "Bearer $it" }
        }
    }

    companion object {
        /** The block server that every relative path is sent to. */
        @Volatile
        var baseUrl: String = "https://api.service.example/cashblock/"

        /**
         * Created on the first request and shared by every executor, whatever its T, since a
         * companion belongs to the class.
         */
        private val client by lazy { OkHttpClient() }
    }
}
