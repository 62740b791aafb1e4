/*
 * Use case that loads the banners for one user by passing the user id to BannerRepositoryImpl and
 * returning its Single unchanged.
 */
package com.zenvitec.booster.internal.feature.banner.domain.usecase

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.infrastructure.repository.BannerRepositoryImpl
import io.reactivex.Single

class FetchBanners internal constructor(private val bannerRepository: BannerRepositoryImpl) {
    operator fun invoke(userId: String): Single<List<Banner>> = bannerRepository.fetchBanners(userId)
}
