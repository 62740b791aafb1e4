/*
 * Exposes host app details and two boolean flags read from the context, each computed on first
 * access and then cached. One instance is shared through the companion object, which builds it
 * from the first caller's application context.
 */
package com.zenrovel.cashblock.domain.support.utility

import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockConfigType
import com.zenrovel.cashblock.domain.support.extension.getHostAppName
import com.zenrovel.cashblock.domain.support.extension.getHostAppVersionCode
import com.zenrovel.cashblock.domain.support.extension.getHostAppVersionName
import com.zenrovel.cashblock.domain.support.extension.getHostPackageName
import com.zenrovel.cashblock.domain.support.extension.metaBoolean
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

class SupportUtility private constructor(context: Context) {

    private val context = context

    /**
     * A null from metaBoolean falls back to false, so both flags default to off.
     */
    val allowDeveloper by lazy { context.metaBoolean(BlockConfigType.CONFIG_DEVELOPER.value) ?: false }
    val allowMaintenance by lazy { context.metaBoolean(BlockConfigType.CONFIG_MAINTENANCE.value) ?: false }

    val appVersionCode by lazy { context.getHostAppVersionCode() }
    val appVersionName by lazy { context.getHostAppVersionName() }
    val appName by lazy { context.getHostAppName() }
    val appPackageName by lazy { context.getHostPackageName() }

    /**
     * SupportUtility.instance(context) returns the shared instance, and the private constructor
     * leaves the companion as the only place it is created.
     */
    companion object : SingletonContextHolder<SupportUtility>({ SupportUtility(it) })
}
