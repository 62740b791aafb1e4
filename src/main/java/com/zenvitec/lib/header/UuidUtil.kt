package com.zenvitec.lib.header

import android.content.Context
import java.util.UUID

/**
 * A random id made once per install and kept in the SDK's preferences.
 */
object UuidUtil {
    private const val PREFS_NAME = "com.zenvitec.lib.header"
    private const val KEY_UUID = "uuid"

    @JvmStatic
    fun getUuid(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.getString(KEY_UUID, null)?.let { return it }
        val uuid = UUID.randomUUID().toString()
        prefs.edit().putString(KEY_UUID, uuid).apply()
        return uuid
    }
}
