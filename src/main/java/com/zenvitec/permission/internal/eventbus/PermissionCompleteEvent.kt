package com.zenvitec.permission.internal.eventbus

import com.zenvitec.permission.PermissionResult

/**
 * Published on the RxBus when a permission screen closes, with one result per permission asked.
 */
internal data class PermissionCompleteEvent(val permissionResultList: List<PermissionResult>)
