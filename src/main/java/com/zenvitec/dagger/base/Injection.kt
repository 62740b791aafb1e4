package com.zenvitec.dagger.base

/**
 * Where each started SDK module registers the provider of its components under the module's name
 * ("BuzzAdBenefit"); views and activities that Dagger can't construct look their provider up here
 * and inject themselves.
 */
object Injection {
    @get:JvmName("providerMapOf")
    val providerMap: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

    @JvmStatic
    fun getProviderMap(): MutableMap<String, Any> = providerMap
}
