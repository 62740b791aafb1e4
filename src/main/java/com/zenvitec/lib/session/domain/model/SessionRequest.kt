package com.zenvitec.lib.session.domain.model

/**
 * What a session is opened with: the ad id, the app and user, and the device's name, locale and
 * screen resolution.
 */
internal data class SessionRequest(
    val adId: String?,
    val appId: String?,
    val deviceName: String?,
    val locale: String?,
    val resolution: String?,
    val userId: String?,
)
