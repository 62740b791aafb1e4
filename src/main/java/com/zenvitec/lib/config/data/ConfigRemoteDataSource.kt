/*
 * Fetches the full config for the request's app and unit from the network through a worker.
 * Results are delivered on the given scheduler. getValue and updateConfig always throw, so
 * getAllConfig is the only usable read. The secondary constructor wraps the listConfigs call and
 * the mapping step in a ConcurrentOneWorker, using the unitId captured in configRequest. The
 * unitId argument to getAllConfig is not used.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.config.api.ConfigServiceApi
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.config.data.worker.ConcurrentOneWorker
import com.zenvitec.lib.config.data.worker.DefaultWorker
import com.zenvitec.lib.config.domain.model.Config
import com.zenvitec.lib.config.domain.model.ConfigRequest
import io.reactivex.Scheduler
import io.reactivex.Single

internal class ConfigRemoteDataSource(
    private val scheduler: Scheduler,
    private val worker: DefaultWorker<Config>
) : ConfigDataSource {
    override fun getAllConfig(unitId: String): Single<Config> {
        // observeOn only sets the thread for downstream callbacks; the worker decides where the
        // fetch itself runs.
        return worker.run().observeOn(scheduler)
    }

    override fun getValue(unitId: String, key: String): String {
        throw RuntimeException("Get config value for key for remote data source is not implemented.")
    }

    override fun updateConfig(unitId: String, config: Config) {
        throw RuntimeException("Update config for remote data source is not implemented.")
    }

    companion object {
        private const val TAG = "ConfigRemoteDataSource"
    }

    constructor(
        configServiceApi: ConfigServiceApi,
        scheduler: Scheduler,
        configRequest: ConfigRequest,
        mapper: ConfigMapper
    ) : this(
        scheduler,
        worker = ConcurrentOneWorker {
            BuzzLog.d(TAG, "Fetch config from remote: appId=${configRequest.appId}, unitId=${configRequest.unitId}")
            // The API response's configs list is mapped into a Config, and that Config is the
            // worker's result.
            mapper.transform(
                configServiceApi.listConfigs(configRequest.appId, configRequest.unitId, configRequest.ifa).configs
            )
        }
    )
}
