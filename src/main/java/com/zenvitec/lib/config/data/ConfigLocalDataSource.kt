/*
 * Stores one Config per unitId in SharedPreferences, as Gson JSON under the unitId key. Reads
 * never fail on bad data: a missing entry or JSON that does not parse yields an empty Config.
 */
package com.zenvitec.lib.config.data

import android.content.SharedPreferences
import com.zenvitec.lib.config.domain.model.Config
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import io.reactivex.Single

internal class ConfigLocalDataSource(private val preferences: SharedPreferences) : ConfigDataSource {
    override fun getAllConfig(unitId: String): Single<Config> {
        // The preference read happens when a subscriber subscribes, on that subscriber's thread,
        // not when this method is called.
        return Single.create { emitter ->
            val config = loadConfig(unitId)
            emitter.onSuccess(config)
        }
    }

    override fun getValue(unitId: String, key: String): String? {
        val config = loadConfig(unitId)
        return config.getValue(key)
    }

    private fun loadConfig(unitId: String): Config {
        val json = preferences.getString(unitId, null)
        val type = object : TypeToken<Config>() {}.type
        return if (json != null) {
            // Gson's JsonSyntaxException is a subclass of JsonParseException, so malformed stored
            // JSON is also caught here.
            try {
                Gson().fromJson<Config>(json, type)
            } catch (e: JsonParseException) {
                Config(HashMap())
            }
        } else {
            Config(HashMap())
        }
    }

    override fun updateConfig(unitId: String, config: Config) {
        val json = Gson().toJson(config)
        // apply() updates the in-memory preferences immediately and writes to disk in the
        // background, so a loadConfig call straight after sees the new value.
        preferences.edit().putString(unitId, json).apply()
    }
}
