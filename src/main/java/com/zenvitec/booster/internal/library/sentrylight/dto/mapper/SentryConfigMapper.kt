/*
 * Splits a DSN into a SentryConfig. The key is the user info before any ':', and the last path
 * segment serves as both the project id and the API path.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto.mapper

import android.net.Uri
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig

internal class SentryConfigMapper {
    fun of(dsn: String): SentryConfig {
        val uri = Uri.parse(dsn)
        val portPart = if (uri.port != -1) ":${uri.port}" else ""
        return SentryConfig(
            publicKey = uri.userInfo.orEmpty().substringBefore(':'),
            baseUrl = "${uri.scheme}://${uri.host}$portPart/api/${uri.lastPathSegment.orEmpty()}/",
            projectId = uri.lastPathSegment.orEmpty(),
        )
    }
}
