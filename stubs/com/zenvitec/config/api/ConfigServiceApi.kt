// Stand-in for the remote-config service's generated API client: the SDK's config server can't be
// had, so every listing answers that no config is set (an empty list), and each key falls back to
// the default value its caller gives.
package com.zenvitec.config.api

import com.zenvitec.config.model.V1ListConfigsResponse

class ConfigServiceApi {
    val apiClient = ApiClient()

    @Suppress("UNUSED_PARAMETER")
    fun listConfigs(appId: String, unitId: String, ifa: String?): V1ListConfigsResponse {
        return V1ListConfigsResponse(emptyList())
    }

    class ApiClient {
        var basePath: String = ""
        val defaultHeaders: MutableMap<String, String> = linkedMapOf()

        fun addDefaultHeader(key: String, value: String): ApiClient {
            defaultHeaders[key] = value
            return this
        }
    }
}
