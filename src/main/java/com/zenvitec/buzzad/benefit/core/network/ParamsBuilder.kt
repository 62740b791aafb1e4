/*
 * Collects query parameters in one ordered map: add, categories, userProfile and queryKey write
 * entries, compact() removes the null and empty ones, and build() hands the map out. Call
 * compact() before build(), since build() turns any remaining null into an empty string that is
 * then sent.
 */
package com.zenvitec.buzzad.benefit.core.network

import android.content.Context
import android.os.Build
import com.zenvitec.buzzad.benefit.core.models.UserProfile

/**
 * The query parameters of a request to the SDK's servers. add(key) fills a value that the device
 * knows (OS, app and SDK version, locale, time zone, device name, user agent); add(key, value)
 * takes the given one. compact() drops empty values.
 */
class ParamsBuilder(private val context: Context) {
    enum class Key(val paramName: String) {
        Anonymous("anonymous"),
        AppId("app_id"),
        AppVersionCode("app_version_code"),
        AppVersionName("app_version_name"),
        DeviceName("device_name"),
        Locale("locale"),
        OsVersion("os_version"),
        PlaceType("place_type"),
        SdkVersion("sdk_version"),
        Size("size"),
        TimeZone("timezone"),
        Types("types"),
        UnitId("unit_id"),
        UserAgent("user_agent"),
    }

    /**
     * Insertion-ordered; adding a key again replaces its value but keeps the key's first position.
     */
    private val params = linkedMapOf<String, String?>()

    fun add(key: Key, value: String?): ParamsBuilder = apply { params[key.paramName] = value }

    fun add(key: Key): ParamsBuilder = add(key, deviceValue(key))

    fun categories(categories: String?): ParamsBuilder = apply { params["categories"] = categories }

    fun userProfile(userProfile: UserProfile?): ParamsBuilder =
        apply {
            params["ifa"] = userProfile?.adId
            params["unit_device_token"] = userProfile?.userId
            params["gender"] = userProfile?.gender
            // Only positive years are sent: 1990 gives "1990", while the builder's default 0 gives
            // null, which compact() drops. A null profile sets all four entries to null.
            params["birth_year"] = userProfile?.birthYear?.takeIf { it > 0 }?.toString()
        }

    fun queryKey(queryKey: String?): ParamsBuilder = apply { params["query_key"] = queryKey }

    fun compact(): ParamsBuilder = apply { params.entries.removeAll { it.value.isNullOrEmpty() } }

    fun build(): Map<String, String> = params.mapValues { it.value.orEmpty() }

    /**
     * Keys the device doesn't know (Anonymous, AppId, PlaceType, Size, Types, UnitId) give null,
     * so add(key) with one of them stores null.
     */
    private fun deviceValue(key: Key): String? =
        when (key) {
            Key.OsVersion -> Build.VERSION.RELEASE
            Key.UserAgent -> System.getProperty("http.agent")
            Key.SdkVersion -> SDK_VERSION
            Key.AppVersionCode -> packageInfo()?.longVersionCode?.toString()
            Key.AppVersionName -> packageInfo()?.versionName
            Key.Locale -> java.util.Locale.getDefault().toString()
            Key.TimeZone -> java.util.TimeZone.getDefault().id
            Key.DeviceName -> Build.MODEL
            else -> null
        }

    /**
     * Any failure to read the app's own package info yields null, which leaves both app version
     * entries empty.
     */
    private fun packageInfo() =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
            null
        }

    companion object {
        const val SDK_VERSION = "5.23.1"
    }
}
