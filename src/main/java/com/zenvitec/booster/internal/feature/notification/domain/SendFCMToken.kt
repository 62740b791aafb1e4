package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable

internal class SendFCMToken(private val fcmService: FCMService) {
    operator fun invoke(token: String, userId: String): Completable = fcmService.sendToken(token, userId)
}
