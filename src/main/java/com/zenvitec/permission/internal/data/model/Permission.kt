package com.zenvitec.permission.internal.data.model

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

internal data class Permission(val manifestPermission: String) {
    /**
     * True while the permission is not held. Before Android 13 notifications need no runtime
     * permission, so there it is true only while the app's notifications are turned off.
     */
    fun isNeedToRequestPermission(context: Context): Boolean {
        if (manifestPermission == Manifest.permission.POST_NOTIFICATIONS &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        ) {
            return !NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
        return ContextCompat.checkSelfPermission(context, manifestPermission) != PackageManager.PERMISSION_GRANTED
    }
}
