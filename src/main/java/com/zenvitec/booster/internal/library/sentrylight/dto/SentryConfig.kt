package com.zenvitec.booster.internal.library.sentrylight.dto

/**
 * The parts of a DSN ("https://KEY@HOST/PROJECT"): the events go to baseUrl (HOST/api/PROJECT/) + store/.
 */
internal data class SentryConfig(
    val publicKey: String,
    val baseUrl: String,
    val projectId: String,
)
