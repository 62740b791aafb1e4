package com.zenvitec.lib.config.domain.model

/**
 * A class for a config request
 */
class ConfigRequest
/**
 * The constructor
 * @param appId      an application id
 * @param accountId  an account id
 * @param unitId     a unit id
 * @param ifa        an ad id
 * @param osName     a name of os
 * @param osVersion  a version of os
 * @param carrier    a carrier
 * @param sdkVersion a sdk version
 * @param sdkName    a sdk name
 * @param manufacturer    a manufacturer
 * @param appVersion a app version
 */
    (
    val appId: String,
    val accountId: Long? = null,
    val unitId: String,
    val ifa: String? = null,
    val osName: String = "Android",
    val osVersion: String? = null,
    val carrier: String? = null,
    val sdkVersion: String? = null,
    val sdkName: String? = null,
    val manufacturer: String? = null,
    val appVersion: String? = null
)
