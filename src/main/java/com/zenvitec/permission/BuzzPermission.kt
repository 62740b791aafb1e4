/*
 * Asks for the notification permission, or sends the user to its settings screen, and reports the
 * outcome as a Single<GrantStatus>. Each public call maps manifest names to Permission objects and
 * answers GRANTED at once when no request is needed. Otherwise it launches a helper activity and
 * waits for the first PermissionCompleteEvent posted on RxBus. The small function objects in this
 * package then reduce that event's result list to the one status returned.
 */
package com.zenvitec.permission

import android.Manifest
import android.content.Context
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.internal.PermissionActivity
import com.zenvitec.permission.internal.PermissionForwardSettingsActivity
import com.zenvitec.permission.internal.PermissionMapper
import com.zenvitec.permission.internal.data.model.Permission
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent
import io.reactivex.Single

public class BuzzPermission {

    private val permissionMapper = PermissionMapper()

    public fun requestNotificationPermissionIfNeeded(context: Context): Single<GrantStatus> {
        // The chain builds a one-element request, takes its first result and unwraps the grant
        // status.
        return requestSinglePermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ).flatMap(ResultToGrantStatus)
    }

    public fun startSettingsActivityForNotification(context: Context): Single<GrantStatus> {
        return openSettingsIfNeeded(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ).flatMap(SettingsResultToGrantStatus)
    }

    private fun requestSinglePermission(
        context: Context,
        manifestPermission: String
    ): Single<PermissionResult> {
        return requestPermissionsIfNeeded(
            context,
            listOf(manifestPermission)
        ).flatMap(ResultListToFirst)
    }

    private fun requestPermissionsIfNeeded(
        context: Context,
        manifestPermissionList: List<String>
    ): Single<List<PermissionResult>> {
        val permissionsToRequest = mutableListOf<Permission>()
        val preCheckedResults = mutableListOf<PermissionResult>()

        // Permissions that still need a prompt are set aside to be requested, and those already
        // satisfied are recorded as GRANTED without showing anything.
        permissionMapper.map(manifestPermissionList = manifestPermissionList).forEach { permission ->
            if (permission.isNeedToRequestPermission(context)) {
                permissionsToRequest.add(permission)
            } else {
                preCheckedResults.add(PermissionResult(permission.manifestPermission, GrantStatus.GRANTED))
            }
        }

        // For example, with [A, B] where only B needs asking, B goes to the activity and A is
        // recorded in advance, so the final list is [B's result, A GRANTED].
        return requestPermissionsViaActivity(context, permissionsToRequest, preCheckedResults)
    }

    private fun requestPermissionsViaActivity(
        context: Context,
        permissionList: List<Permission>,
        permissionResultList: List<PermissionResult>,
    ): Single<List<PermissionResult>> {
        // When there is nothing to ask for, no activity is launched and the results checked in
        // advance are returned directly.
        if (permissionList.isEmpty()) {
            return Single.just(permissionResultList)
        }

        // The activity starts as soon as this method runs, not when the returned Single is
        // subscribed.
        context.startActivity(
            PermissionActivity.getIntent(
                context,
                permissionList.map { it.manifestPermission }.toTypedArray()
            )
        )
        // Only the first completion event is used. firstOrError signals an error if the bus
        // completes before any event arrives.
        return RxBus.register(PermissionCompleteEvent::class.java)
            .map(ResultListAppender(permissionResultList))
            .firstOrError()
    }

    private fun openSettingsIfNeeded(
        context: Context,
        manifestPermission: String,
    ): Single<PermissionResult> {
        // If the permission no longer needs requesting, the settings screen is skipped and GRANTED
        // is reported.
        return if (permissionMapper.map(manifestPermission).isNeedToRequestPermission(context).not()) {
            Single.just(PermissionResult(manifestPermission, GrantStatus.GRANTED))
        } else {
            openPermissionSettings(context, manifestPermission)
        }
    }

    private fun openPermissionSettings(
        context: Context,
        manifestPermission: String,
    ): Single<PermissionResult> {
        context.startActivity(
            PermissionForwardSettingsActivity.getIntent(
                context = context,
                permission = manifestPermission
            )
        )
        // The first entry in the event's list is taken as this permission's result.
        return RxBus.register(PermissionCompleteEvent::class.java)
            .map(EventToFirstResult)
            .firstOrError()
    }
}
