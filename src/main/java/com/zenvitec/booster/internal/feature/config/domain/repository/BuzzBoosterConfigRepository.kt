/*
 * Supplies the app's BuzzBoosterConfig as an RxJava Single, which FetchBuzzBoosterConfig passes on
 * unchanged.
 */
package com.zenvitec.booster.internal.feature.config.domain.repository

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import io.reactivex.Single

interface BuzzBoosterConfigRepository {
    fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig>
}
