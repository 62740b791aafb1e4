/*
 * Records a last-update time and reports it outdated once more than six hours have passed.
 */
package com.zenvitec.lib.config.data

data class ConfigMetadata(private val lastUpdated: Long = System.currentTimeMillis()) {
    val isOutdated: Boolean
        get() = lastUpdated < System.currentTimeMillis() - CONFIG_UPDATE_INTERVAL

    companion object {
        const val CONFIG_UPDATE_INTERVAL = 6 * 3600 * 1000 // 6 hour
    }
}
