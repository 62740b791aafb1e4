/*
 * Turns a permission completion event into its first result. first() throws NoSuchElementException
 * if the event's list is empty.
 */
package com.zenvitec.permission

import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

internal object EventToFirstResult : Function1<PermissionCompleteEvent, PermissionResult> {
    override fun invoke(event: PermissionCompleteEvent): PermissionResult {
        return event.permissionResultList.first()
    }
}
