/*
 * Reads host app facts from the package manager under the context's own package name. The
 * meta-data and version lookups turn NameNotFoundException into null, an empty string or zero.
 */
package com.zenrovel.cashblock.domain.support.extension

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/** A boolean meta-data value of the host app's manifest, or null when it is not set. */
fun Context.metaBoolean(key: String): Boolean? {
    val metaData = try {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    // A key set to a non-boolean value reads as false, because Bundle.getBoolean then returns its
    // default.
    return if (metaData != null && metaData.containsKey(key)) metaData.getBoolean(key) else null
}

fun Context.getHostPackageName(): String = packageName

fun Context.getHostAppName(): String = applicationInfo.loadLabel(packageManager).toString()

fun Context.getHostAppVersionName(): String =
    try {
        packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

fun Context.getHostAppVersionCode(): Long =
    try {
        val info = packageManager.getPackageInfo(packageName, 0)
        // From API 28 this uses the long code, which also holds the major version in its upper
        // bits; before that, the int code is widened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
    } catch (e: PackageManager.NameNotFoundException) {
        0L
    }
