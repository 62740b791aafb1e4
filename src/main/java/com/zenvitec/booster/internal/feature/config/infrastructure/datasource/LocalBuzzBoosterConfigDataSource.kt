/*
 * Stores one config response as Gson JSON under a single preferences key and reads it back; each
 * save replaces the previous entry.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The last config the server gave, kept as the server's JSON in the booster preferences.
 */
internal class LocalBuzzBoosterConfigDataSource(
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences,
) {
    fun fetchBuzzBoosterConfig(): BuzzBoosterConfigResponseDto? =
        try {
            // A missing key gives null without parsing; malformed JSON throws and is caught below,
            // so a bad entry reads the same as no config.
            sharedPreferences.getString(CONFIG_KEY, null)?.let { gson.fromJson(it, BuzzBoosterConfigResponseDto::class.java) }
        } catch (e: Exception) {
            null
        }

    fun saveBuzzBoosterConfig(config: BuzzBoosterConfigResponseDto) {
        sharedPreferences.edit().putString(CONFIG_KEY, gson.toJson(config)).apply()
    }

    companion object {
        private const val CONFIG_KEY = "buzz_booster_config"
    }
}
