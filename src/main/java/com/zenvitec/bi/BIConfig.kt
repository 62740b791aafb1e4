package com.zenvitec.bi

/**
 * What the event tracker of one app sends with: the app id, the headers and common parameters
 * of each upload, and the blocker that can hold uploads back.
 */
class BIConfig(
    val appId: String,
    val headersBuilder: () -> Map<String, String>,
    val paramsBuilder: () -> Map<String, Any>,
    val networkBlocker: NetworkBlocker,
)
