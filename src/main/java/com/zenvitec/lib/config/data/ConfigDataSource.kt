package com.zenvitec.lib.config.data

import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Single

internal interface ConfigDataSource {
    fun getAllConfig(unitId: String): Single<Config>
    fun getValue(unitId: String, key: String): String?
    fun updateConfig(unitId: String, config: Config)
}
