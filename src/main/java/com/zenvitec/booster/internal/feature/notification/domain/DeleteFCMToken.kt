package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable

internal class DeleteFCMToken(private val fcmService: FCMService) {
    operator fun invoke(userId: String): Completable = fcmService.deleteToken(userId)
}
