/*
 * Builds, from one Context and one ConfigParams, what the config feature needs: the request model,
 * an API client with base URL and default headers, the SharedPreferences file and a mapper.
 * provideConfigServiceApi calls provideHeader on each call, so each client gets headers from the
 * current params. The nested abstract class only declares which concrete data source or repository
 * stands for each interface type.
 */
package com.zenvitec.lib.config.domain

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.config.api.ConfigServiceApi
import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.data.ConfigDataSource
import com.zenvitec.lib.config.data.ConfigLocalDataSource
import com.zenvitec.lib.config.data.ConfigMapper
import com.zenvitec.lib.config.data.ConfigMetadataMemorySource
import com.zenvitec.lib.config.data.ConfigMetadataSource
import com.zenvitec.lib.config.data.ConfigRemoteDataSource
import com.zenvitec.lib.config.data.ConfigRepositoryImpl
import com.zenvitec.lib.config.domain.model.ConfigRequest
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.lib.header.HeaderBuilder
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

internal class ConfigModule(
    private val context: Context,
    private val configParams: ConfigParams,
) {
    fun provideConfigRequest(): ConfigRequest {
        return ConfigRequest(
            appId = configParams.appId,
            unitId = configParams.unitId,
            ifa = configParams.ifa,
            sdkVersion = configParams.sdkVersion,
            sdkName = configParams.sdkName,
        )
    }

    /**
     * Returns the RxJava io scheduler, so work on it runs on a background thread pool rather than
     * the calling thread.
     */
    fun provideMainScheduler(): Scheduler = Schedulers.io()

    fun provideConfigServiceApi(): ConfigServiceApi {
        val api = ConfigServiceApi()
        api.apiClient.basePath = ServerUrlSettings.get(ServerDomain.BASE).url
        // Every header from provideHeader becomes a default header, so each request from this
        // client carries it.
        for ((key, value) in provideHeader()) {
            api.apiClient.addDefaultHeader(key, value)
        }
        return api
    }

    private fun provideHeader(): Map<String, String> {
        // A null sdkName or sdkVersion falls back to a fixed literal, so the builder always gets
        // non-null strings.
        val headerBuilder = HeaderBuilder(
            configParams.appId,
            configParams.sdkName ?: "buzz-config",
            configParams.sdkVersion ?: "5.21.2",
            configParams.sdkVersionCode
        )

        // Read into a local val so the null check below smart-casts it to String. A non-null token
        // selects the auth headers, and null selects the default set.
        val authToken = configParams.authToken
        return if (authToken != null) {
            headerBuilder.buildHeadersWithAuthToken(context, authToken)
        } else {
            headerBuilder.buildDefaultHeaders(context)
        }
    }

    fun provideSharedPrefs(): SharedPreferences {
        // MODE_PRIVATE limits the file to this app. Renaming REMOTE_CONFIG_PREFERENCE_NAME opens a
        // different, initially empty file, so values stored under the old name would no longer be
        // read.
        return context.getSharedPreferences(REMOTE_CONFIG_PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    fun provideMapper(): ConfigMapper = ConfigMapper()

    abstract class ConfigBindingModule {
        abstract fun bindConfigRemoteDataSource(configRemoteDataSource: ConfigRemoteDataSource): ConfigDataSource
        abstract fun bindConfigLocalDataSource(configLocalDataSource: ConfigLocalDataSource): ConfigDataSource
        abstract fun bindConfigMetadataSource(configMetadataMemorySource: ConfigMetadataMemorySource): ConfigMetadataSource
        abstract fun bindConfigRepository(configRepositoryImpl: ConfigRepositoryImpl): ConfigRepository
    }

    companion object {
        private const val REMOTE_CONFIG_PREFERENCE_NAME: String = "configPrefs-v2"
    }
}
