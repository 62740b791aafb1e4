package com.zenvitec.lib.covi.internal.domain.model

internal interface WifiStateChecker {
    fun isWifiConnected(): Boolean
}
