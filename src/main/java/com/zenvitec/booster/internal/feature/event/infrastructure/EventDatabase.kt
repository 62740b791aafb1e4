package com.zenvitec.booster.internal.feature.event.infrastructure

/**
 * A database that holds the events table (the booster events or the BI events).
 */
interface EventDatabase {
    fun eventDao(): EventDao
}
