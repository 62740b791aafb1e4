package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

/** A content the server puts first (the native overlay's), with the cursor of the next request. */
data class PriorityContentResponse(
    @SerializedName("cursor")
    val cursor: String,
    @SerializedName("deeplink")
    val deeplink: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("content_type")
    val contentType: String,
)
