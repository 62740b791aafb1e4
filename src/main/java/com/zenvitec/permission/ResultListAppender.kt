/*
 * Merges an event's new results with results decided earlier. The event's results come first and
 * the earlier ones follow.
 */
package com.zenvitec.permission

import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

internal class ResultListAppender(
    private val previousResults: List<PermissionResult>
) : Function1<PermissionCompleteEvent, List<PermissionResult>> {
    override fun invoke(event: PermissionCompleteEvent): List<PermissionResult> {
        return event.permissionResultList + previousResults
    }
}
