package com.zenvitec.booster.internal.feature.list.domain

import io.reactivex.Single

internal class FetchListEntryPoints(private val repository: ListEntryPointRepository) {
    operator fun invoke(userId: String): Single<List<ListEntryPoint>> = repository.fetchListEntryPoints(userId)
}
