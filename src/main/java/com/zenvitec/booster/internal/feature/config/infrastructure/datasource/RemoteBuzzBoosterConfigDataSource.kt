/*
 * Asks the API for the config under the app key injected at construction, so callers never pass
 * it; errors reach the caller unchanged.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single

internal class RemoteBuzzBoosterConfigDataSource(
    @AppKey private val appKey: String,
    private val buzzBoosterApi: BuzzBoosterApi,
) {
    fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfigResponseDto> = buzzBoosterApi.fetchBuzzBoosterConfig(appKey)
}
