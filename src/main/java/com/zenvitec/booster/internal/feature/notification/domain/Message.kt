package com.zenvitec.booster.internal.feature.notification.domain

internal data class Message(
    val id: Int,
    val title: String,
    val description: String,
)
