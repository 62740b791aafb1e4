package com.zenvitec.lib.config.domain

import com.zenvitec.lib.config.RemoteConfig
import com.zenvitec.lib.config.data.ConfigLocalDataSource
import com.zenvitec.lib.config.data.ConfigMetadataMemorySource
import com.zenvitec.lib.config.data.ConfigRemoteDataSource
import com.zenvitec.lib.config.data.ConfigRepositoryImpl

/**
 * The component that joins ConfigModule's objects into RemoteConfig, in the form Dagger generates.
 */
internal class DaggerConfigComponent private constructor(private val configModule: ConfigModule) {

    fun inject(remoteConfig: RemoteConfig) {
        val repository = ConfigRepositoryImpl(
            ConfigRemoteDataSource(
                configModule.provideConfigServiceApi(),
                configModule.provideMainScheduler(),
                configModule.provideConfigRequest(),
                configModule.provideMapper(),
            ),
            ConfigLocalDataSource(configModule.provideSharedPrefs()),
            ConfigMetadataMemorySource(),
        )
        remoteConfig.useCase = ConfigUseCase(repository)
    }

    class Builder internal constructor() {
        private var configModule: ConfigModule? = null

        internal fun configModule(configModule: ConfigModule): Builder = apply { this.configModule = configModule }

        internal fun build(): DaggerConfigComponent =
            DaggerConfigComponent(checkNotNull(configModule) { "ConfigModule must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
