package com.zenvitec.booster.internal.feature.notification.presentation

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Builds notification channels for callers that name it from Java (Android 8 and later only).
 */
object NotificationChannels {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(id: String, name: CharSequence, importance: Int): NotificationChannel =
        NotificationChannel(id, name, importance)
}
