/*
 * Fetches a user's point balance and paged redemption histories through the network API. The
 * injected app key is passed with each request, and the responses are turned into domain models
 * with toModel.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Observable
import io.reactivex.Single

internal class RemotePointDataSource(
    private val buzzBoosterApi: BuzzBoosterApi,
    @param:AppKey private val appKey: String,
) {

    fun fetchPoint(userId: String): Single<Point> {
        return buzzBoosterApi.fetchPoint(appKey, userId)
            .map {
                it.toModel()
            }
    }

    fun fetchPointRedemptionHistories(
        userId: String,
        page: Int,
    ): Single<List<PointRedemptionHistory>> {
        // Each history in the response is mapped on its own and collected back into a list. Order
        // is kept, and an empty response gives an empty list.
        return buzzBoosterApi.fetchPointRedemptionHistories(appKey, userId, page)
            .flatMap {
                Observable.fromIterable(it)
                    .map { history -> history.toModel() }
                    .toList()
            }
    }
}
