package com.zenvitec.permission.internal

import com.zenvitec.permission.internal.data.model.Permission

internal class PermissionMapper {
    fun map(manifestPermission: String): Permission = Permission(manifestPermission)

    fun map(manifestPermissionList: List<String>): List<Permission> = manifestPermissionList.map { map(it) }
}
