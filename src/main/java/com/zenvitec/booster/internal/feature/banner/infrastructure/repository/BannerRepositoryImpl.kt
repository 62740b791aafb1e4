/*
 * Repository that loads banners from BuzzBoosterApi, adding the injected app key so callers supply
 * only the user id.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single

internal class BannerRepositoryImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) {
    fun fetchBanners(userId: String): Single<List<Banner>> = buzzBoosterApi.fetchBanners(appKey, userId)
}
