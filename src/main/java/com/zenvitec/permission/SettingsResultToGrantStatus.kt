/*
 * Performs the same unwrap as ResultToGrantStatus, but after the settings-screen flow: the
 * result's grant status is emitted unchanged in a Single.
 */
package com.zenvitec.permission

import io.reactivex.Single
import io.reactivex.SingleSource

internal object SettingsResultToGrantStatus : Function1<PermissionResult, SingleSource<GrantStatus>> {
    override fun invoke(result: PermissionResult): Single<GrantStatus> {
        return Single.just(result.grantStatus)
    }
}
