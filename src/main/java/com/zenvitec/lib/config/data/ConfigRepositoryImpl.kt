/*
 * Serves configuration for a unit from three sources: a remote source fetched on demand, a local
 * source read synchronously per key, and a metadata source that decides freshness. update writes
 * to the local store and the metadata only after a remote fetch succeeds.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.domain.ConfigRepository
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Completable
import io.reactivex.Single

internal class ConfigRepositoryImpl (
    private val configRemoteDataSource: ConfigDataSource,
    private val configLocalDataSource: ConfigDataSource,
    private val configMetadataSource: ConfigMetadataSource,
) : ConfigRepository {

    /**
     * Goes straight to the remote source and stores nothing locally. Call update to keep the
     * result.
     */
    override fun fetchConfigs(unitId: String): Single<Config> {
        return configRemoteDataSource.getAllConfig(unitId)
    }

    override fun getConfig(unitId: String, key: String): String? {
        return configLocalDataSource.getValue(unitId, key)
    }

    override fun isUpdateRequired(configParams: ConfigParams): Boolean {
        val configMetadata = configMetadataSource.getConfigMetadata(configParams)
        // 메타데이터가 없거나(초기값) 유효 기간이 지났으면 업데이트 루틴을 진행.
        return configMetadata?.isOutdated ?: true
    }

    /**
     * The two doOnSuccess steps run in order and only on success. If the fetch fails, the local
     * data and the stored metadata stay as they were.
     */
    override fun update(configParams: ConfigParams): Completable {
        return configRemoteDataSource
            .getAllConfig(configParams.unitId)
            .doOnSuccess { configLocalDataSource.updateConfig(configParams.unitId, it) }
            .doOnSuccess { configMetadataSource.setConfigMetadata(configParams, ConfigMetadata()) }
            .ignoreElement()
    }

    companion object {

        const val TAG = "ConfigRepositoryImpl"
    }
}
