// Stand-in for the remote-config service's generated model (the SDK's config server can't be had).
package com.zenvitec.config.model

data class V1Config(val key: String, val value: String)

data class V1ListConfigsResponse(val configs: List<V1Config>)
