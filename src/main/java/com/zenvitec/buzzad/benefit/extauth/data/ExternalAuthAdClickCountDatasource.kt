/*
 * Adds one ad click, or reads the stored total as a Long.
 */
package com.zenvitec.buzzad.benefit.extauth.data

interface ExternalAuthAdClickCountDatasource {
    fun incrementAdClickCount()

    fun loadAdClickCount(): Long
}
