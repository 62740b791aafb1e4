package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable

internal interface FCMService {
    fun sendToken(token: String, userId: String): Completable

    fun deleteToken(userId: String): Completable
}
