/*
 * Lazily builds one shared value from an Android context using double-checked locking, so the
 * creator runs at most once. Only the first caller's application context is used, and later
 * contexts are ignored.
 */
package com.zenrovel.cashblock.domain.support.idiom

import android.content.Context

open class SingletonContextHolder<T>(creator: (Context) -> T) {

    private var creator: ((Context) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun instance(context: Context): T {
        val noInitialInstance = instance
        if (noInitialInstance != null) {
            return noInitialInstance
        }

        return synchronized(this) {
            val nonInitializedInstance = instance
            if (nonInitializedInstance != null) {
                nonInitializedInstance
            } else {
                // If the creator throws, instance stays null and creator is kept, so a later call
                // retries.
                val createInstance = creator!!
                val createContext = context.applicationContext

                createInstance(createContext).also {
                    instance = it
                    creator = null
                }
            }
        }
    }
}
