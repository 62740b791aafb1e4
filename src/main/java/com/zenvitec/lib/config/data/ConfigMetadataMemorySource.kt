/*
 * Keeps config metadata in a process-wide concurrent map inside the companion object, so every
 * instance reads and writes the same entries. Lookups use ConfigParams data-class equality, so
 * params that differ in any field get separate entries. clear() empties the map for every
 * instance.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.lib.config.ConfigParams
import java.util.concurrent.ConcurrentHashMap

/**
 * Sources config metadata that stays temporarily in memory.
 */
class ConfigMetadataMemorySource : ConfigMetadataSource {
    override fun getConfigMetadata(configParams: ConfigParams): ConfigMetadata? {
        return memory[configParams]
    }

    override fun setConfigMetadata(configParams: ConfigParams, configMetadata: ConfigMetadata) {
        memory[configParams] = configMetadata
    }

    companion object {
        /**
         * lazy creates the map on first access.
         */
        private val memory : MutableMap<ConfigParams, ConfigMetadata> by lazy {
            ConcurrentHashMap<ConfigParams, ConfigMetadata>()
        }

        fun clear() {
            memory.clear()
        }
    }
}
