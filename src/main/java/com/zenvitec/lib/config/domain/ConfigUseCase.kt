/*
 * Domain layer over ConfigRepository. Fetching and the update check pass straight through. update
 * skips the remote call when no refresh is needed. The typed getters turn stored strings into
 * values, falling back to a caller default.
 */
package com.zenvitec.lib.config.domain

import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Completable
import io.reactivex.Single

internal class ConfigUseCase(
    private val repository: ConfigRepository
) {

    fun fetchConfigs(unitId: String): Single<Config>  {
        return repository.fetchConfigs(unitId)
    }

    fun isUpdateRequired(configParams: ConfigParams): Boolean  {
        return repository.isUpdateRequired(configParams)
    }

    fun update(configParams: ConfigParams): Completable {
        // Fetches again only when the repository reports missing or outdated metadata. Otherwise
        // an already completed Completable lets subscribers finish at once with no network call.
        return if (repository.isUpdateRequired(configParams)) {
            repository.update(configParams)
        } else {
            // If the update is not required
            Completable.complete()
        }
    }

    fun getString(unitId: String, key: String, defaultValue: String): String {
        return repository.getConfig(unitId, key) ?: defaultValue
    }

    /**
     * toBoolean is true only for "true" in any letter case. A stored "1" or "yes" gives false, not
     * defaultValue, and only a missing key yields the default.
     */
    fun getBoolean(unitId: String, key: String, defaultValue: Boolean): Boolean = repository.getConfig(unitId, key)?.toBoolean() ?: defaultValue

    /**
     * "1.5" gives 1.5 and a missing key gives the default without logging. A stored "abc" throws
     * NumberFormatException, which is logged and replaced by the default.
     */
    fun getDouble(unitId: String, key: String, defaultValue: Double): Double {
        return try {
            repository.getConfig(unitId, key)?.toDouble() ?: defaultValue
        } catch (e: NumberFormatException) {
            BuzzLog.e("ConfigUseCase", "Failed to parse double", e)
            defaultValue
        }
    }

    /**
     * "10" gives 10. "10.0" or a value beyond the Long range throws NumberFormatException, which
     * is logged and yields the default.
     */
    fun getLong(unitId: String, key: String, defaultValue: Long): Long {
        return try {
            repository.getConfig(unitId, key)?.toLong() ?: defaultValue
        } catch (e: NumberFormatException) {
            BuzzLog.e("ConfigUseCase", "Failed to parse long", e)
            defaultValue
        }
    }
}
