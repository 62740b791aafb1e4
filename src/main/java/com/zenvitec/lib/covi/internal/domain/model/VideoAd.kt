package com.zenvitec.lib.covi.internal.domain.model

internal data class VideoAd(
    val title: String,
    val description: String,
    val callToAction: String,
    val iconImageUrl: String,
)
