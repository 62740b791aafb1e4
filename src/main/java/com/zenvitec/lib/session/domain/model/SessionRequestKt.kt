/*
 * Checks that a SessionRequest is complete. It returns true only when all six identifying fields
 * are present.
 */
@file:JvmName("SessionRequestKt")

package com.zenvitec.lib.session.domain.model

import android.text.TextUtils

internal fun SessionRequest.isValid(): Boolean {
    // TextUtils.isEmpty is true only for null or zero length, so a value made of whitespace still
    // passes.
    return !TextUtils.isEmpty(adId)
        && !TextUtils.isEmpty(appId)
        && !TextUtils.isEmpty(deviceName)
        && !TextUtils.isEmpty(locale)
        && !TextUtils.isEmpty(resolution)
        && !TextUtils.isEmpty(userId)
}
