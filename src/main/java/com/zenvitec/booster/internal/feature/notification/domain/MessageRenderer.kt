package com.zenvitec.booster.internal.feature.notification.domain

import android.content.Intent

internal interface MessageRenderer {
    /** Shows the message as a notification; a tap opens intent, or the app when it is null. */
    fun render(message: Message, intent: Intent?)
}
