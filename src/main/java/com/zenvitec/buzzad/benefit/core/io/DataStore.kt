package com.zenvitec.buzzad.benefit.core.io

/** A small key-value store that keeps values of any type across starts. */
interface DataStore {
    /** The value stored under key as type, or null when there is none or it can't be read. */
    fun <T> get(key: String, type: Class<T>): T?

    /** Stores value under key; false when it could not be written. */
    fun set(key: String, value: Any): Boolean
}
