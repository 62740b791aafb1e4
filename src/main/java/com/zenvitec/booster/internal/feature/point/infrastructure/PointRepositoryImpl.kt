/*
 * Serves point data from the remote source and keeps the unit of the last fetched point in memory.
 * Each successful fetchPoint writes its unit into cachedPointUnit. When that value is set,
 * fetchPointUnit returns it; otherwise it calls fetchPoint, which also fills the cache.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.feature.point.domain.PointRepository
import io.reactivex.Single

internal class PointRepositoryImpl(
    private val remotePointDataSource: RemotePointDataSource
) : PointRepository {
    private var cachedPointUnit: String? = null

    override fun fetchPoint(userId: String): Single<Point> {
        return remotePointDataSource.fetchPoint(userId)
            .doOnSuccess(PointUnitCacher()::cacheUnit)
    }

    override fun fetchPointRedemptionHistories(
        userId: String,
        page: Int
    ): Single<List<PointRedemptionHistory>> {
        return remotePointDataSource.fetchPointRedemptionHistories(userId, page)
    }

    override fun fetchPointUnit(userId: String): Single<String> {
        // The property is copied to a local val so it can be smart-cast to non-null. For example,
        // after a fetch whose unit is "P", later calls return "P" without calling the remote
        // source.
        val cachedPointUnit = cachedPointUnit
        return if (cachedPointUnit != null) {
            Single.just(cachedPointUnit)
        } else {
            fetchPoint(userId).map(PointUnitExtractor::toUnit)
        }
    }

    private inner class PointUnitCacher {
        fun cacheUnit(point: Point) {
            cachedPointUnit = point.unit
        }
    }

    private object PointUnitExtractor {
        fun toUnit(point: Point): String {
            return point.unit
        }
    }
}
