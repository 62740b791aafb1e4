package com.zenvitec.lib.config.domain.model

/**
 * A class of Config
 */
class Config internal constructor(private val entities: Map<String, String>) {
    /**
     * Get a value by a key
     *
     * @param key a key
     */
    fun getValue(key: String): String? {
        // Returns null when the key is absent; no default is substituted.
        return this.entities[key]
    }
}
