/*
 * Takes the grant status out of a permission result and emits it again as a Single for flatMap.
 */
package com.zenvitec.permission

import io.reactivex.Single
import io.reactivex.SingleSource

internal object ResultToGrantStatus : Function1<PermissionResult, SingleSource<GrantStatus>> {
    override fun invoke(result: PermissionResult): Single<GrantStatus> {
        return Single.just(result.grantStatus)
    }
}
