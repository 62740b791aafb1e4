/*
 * The store call's reply; id is null when the body lacks it.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

internal data class SentryStoreResponse(
    @SerializedName("id") val id: String?,
)
