/*
 * Stores each value as its Gson JSON under the key in a private preferences file: set("k", "abc")
 * stores "\"abc\"", and get("k", String::class.java) reads back abc.
 */
package com.zenvitec.buzzad.benefit.core.io

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException

/** A [DataStore] in the shared preferences file of the given name, values kept as JSON. */
class PreferenceStore(context: Context, name: String) : DataStore {
    private val preferences = context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val gson = Gson()

    override fun <T> get(key: String, type: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }

    /**
     * commit() writes to disk on the calling thread and returns whether the write succeeded.
     */
    override fun set(key: String, value: Any): Boolean =
        preferences.edit().putString(key, gson.toJson(value)).commit()
}
