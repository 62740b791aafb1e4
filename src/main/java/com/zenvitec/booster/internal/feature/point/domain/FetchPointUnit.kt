package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.Single

internal class FetchPointUnit(
    private val pointRepository: PointRepository
) {
    /**
     * Never errors; any failure becomes the empty unit.
     */
    operator fun invoke(userId: String): Single<String> {
        return pointRepository.fetchPointUnit(userId)
            .onErrorReturn { "" } // Will only return the default point unit, which is ""
    }
}
