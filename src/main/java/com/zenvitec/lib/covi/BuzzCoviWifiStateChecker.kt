package com.zenvitec.lib.covi

/** Tells whether the device is on Wi-Fi now, for ads that play by themselves only there. */
interface BuzzCoviWifiStateChecker {
    fun isWifiConnected(): Boolean
}
