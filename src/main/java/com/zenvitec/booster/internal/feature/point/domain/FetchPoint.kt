/*
 * Loads a user's point balance only when the config enables the point plugin. The config is
 * fetched first and filtered on plugins.point, and only a config that passes reaches the
 * repository fetch.
 */
package com.zenvitec.booster.internal.feature.point.domain

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import io.reactivex.Maybe
import io.reactivex.MaybeSource

internal class FetchPoint(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val pointRepository: PointRepository
) {
    operator fun invoke(userId: String): Maybe<Point> {
        // A disabled plugin completes the Maybe empty without calling the repository, while errors
        // from either step still propagate.
        return fetchBuzzBoosterConfig()
            .filter(PointPluginCheck::isPointEnabled)
            .flatMap(FetchPointMaybe(userId)::fetchPointMaybe)
    }

    private inner class FetchPointMaybe(private val userId: String) {
        fun fetchPointMaybe(config: BuzzBoosterConfig): MaybeSource<Point> {
            return pointRepository.fetchPoint(userId).toMaybe()
        }
    }

    private object PointPluginCheck {
        fun isPointEnabled(config: BuzzBoosterConfig): Boolean {
            return config.plugins.point
        }
    }
}
