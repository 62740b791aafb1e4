package com.zenvitec.booster.internal.library.android

import android.content.Context
import android.content.SharedPreferences

/** Small helpers over the booster's shared preferences. */
object SharedPreferenceHelper {
    /** The value read for a key that was never written. */
    @JvmStatic
    fun getDefaultString(): String = ""

    @JvmStatic
    fun getPrefs(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmStatic
    fun set(sharedPreferences: SharedPreferences, key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }
}
