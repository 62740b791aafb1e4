/*
 * Flattens a list of V1Config key/value entries into one Config map. A repeated key keeps the
 * value from the later entry, and an empty list gives an empty Config.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.config.model.V1Config
import com.zenvitec.lib.config.domain.model.Config

internal class ConfigMapper {
    fun transform(configs: List<V1Config>): Config {
        val mutableMap = HashMap<String, String>()
        configs.forEach { config ->
            val key = config.key
            val value = config.value
            mutableMap[key] = value
        }
        return Config(mutableMap)
    }
}
