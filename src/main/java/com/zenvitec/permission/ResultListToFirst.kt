/*
 * Reduces a result list to its first entry, wrapped in a Single. An empty list makes first() throw
 * NoSuchElementException.
 */
package com.zenvitec.permission

import io.reactivex.Single
import io.reactivex.SingleSource

internal object ResultListToFirst : Function1<List<PermissionResult>, SingleSource<PermissionResult>> {
    override fun invoke(results: List<PermissionResult>): Single<PermissionResult> {
        return Single.just(results.first())
    }
}
