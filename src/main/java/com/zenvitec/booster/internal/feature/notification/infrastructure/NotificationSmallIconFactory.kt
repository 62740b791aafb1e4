package com.zenvitec.booster.internal.feature.notification.infrastructure

import android.content.Context

/**
 * The small icon of booster notifications: the app's own icon.
 */
internal class NotificationSmallIconFactory(private val context: Context) {
    fun create(): Int = context.applicationInfo.icon
}
