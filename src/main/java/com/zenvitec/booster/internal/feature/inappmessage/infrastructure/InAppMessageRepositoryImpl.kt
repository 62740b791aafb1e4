package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import io.reactivex.Single

internal class InAppMessageRepositoryImpl(private val remoteDataSource: RemoteInAppMessageDataSource) {
    fun fetchInAppMessages(userId: String): Single<List<InAppMessage>> = remoteDataSource.fetchInAppMessages(userId)
}
