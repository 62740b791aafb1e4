package com.zenvitec.booster.internal.feature.notification.infrastructure

import com.zenvitec.booster.internal.feature.notification.domain.FCMService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Completable

internal class FCMServiceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) : FCMService {
    override fun sendToken(token: String, userId: String): Completable =
        buzzBoosterApi.sendFCMToken(appKey, userId, token)

    override fun deleteToken(userId: String): Completable = buzzBoosterApi.deleteFCMToken(appKey, userId)
}
