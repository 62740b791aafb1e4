/*
 * Opens private SharedPreferences files by name and reads or writes a single value of type String,
 * Int, Boolean, Float or Long, picking the typed getter or putter from the type. Any other type
 * throws UnsupportedOperationException.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {
    @JvmStatic
    fun getPrefs(
        context: Context,
        name: String,
    ): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /**
     * finds value on given key.
     * [T] is the type of value
     */
    @JvmStatic
    inline fun <reified T : Any> getValue(
        preferences: SharedPreferences,
        key: String,
        defaultValue: T,
    ): T {
        // Dispatch uses the reified type argument, so the call site's type picks the getter. For
        // example, getValue(prefs, "k", 0) reads with getInt and returns 0 when the key is absent.
        return when (T::class) {
            String::class -> preferences.getString(key, defaultValue as? String) as T
            // Reading a key that was stored with a different type makes the typed getter throw
            // ClassCastException.
            Int::class -> preferences.getInt(key, defaultValue as Int) as T
            Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean) as T
            Float::class -> preferences.getFloat(key, defaultValue as Float) as T
            Long::class -> preferences.getLong(key, defaultValue as Long) as T
            else -> {
                throw UnsupportedOperationException("Not yet implemented")
            }
        }
    }

    /**
     * puts a key value pair in shared prefs if doesn't exists, otherwise updates value on given [key]
     */
    @JvmStatic
    fun setValue(
        preferences: SharedPreferences,
        key: String,
        value: Any,
    ) {
        // The branch follows the runtime type of value, so an Int passed as Any still goes to
        // putInt. Each branch opens its own editor for the one key.
        when (value) {
            is String -> {
                val editor = preferences.edit()
                editor.putString(key, value)
                editor.apply()
                editor.commit()
            }
            is Int -> {
                val editor = preferences.edit()
                editor.putInt(key, value)
                editor.apply()
                editor.commit()
            }
            is Boolean -> {
                val editor = preferences.edit()
                editor.putBoolean(key, value)
                editor.apply()
                editor.commit()
            }
            is Float -> {
                val editor = preferences.edit()
                editor.putFloat(key, value)
                editor.apply()
                editor.commit()
            }
            is Long -> {
                val editor = preferences.edit()
                editor.putLong(key, value)
                editor.apply()
                editor.commit()
            }
            else -> {
                throw UnsupportedOperationException("Not yet implemented")
            }
        }
    }
}
