package com.zenvitec.bi

/**
 * Tells the event uploader whether sending is blocked now; blocked events stay stored.
 */
interface NetworkBlocker {
    fun isBlocked(): Boolean
}
