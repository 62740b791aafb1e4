package com.zenvitec.booster.internal.feature.inappmessage.domain

import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageRepositoryImpl
import io.reactivex.Single

internal class FetchInAppMessages(private val repository: InAppMessageRepositoryImpl) {
    operator fun invoke(userId: String): Single<List<InAppMessage>> = repository.fetchInAppMessages(userId)
}
