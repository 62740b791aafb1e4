/*
 * Lazily builds one shared value from a no-argument creator with double-checked locking. Once the
 * value exists, reads skip the lock.
 */
package com.zenrovel.cashblock.domain.support.idiom

open class SingletonHolder<T>(creator: () -> T) {

    private var creator: (() -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun instance(): T {
        val noInitialInstance = this.instance
        if (noInitialInstance != null) {
            return noInitialInstance
        }

        return synchronized(this) {
            val nonInitializedInstance = this.instance
            if (nonInitializedInstance != null) {
                nonInitializedInstance
            } else {
                val createInstance = this.creator!!

                createInstance().also {
                    this.instance = it
                    // Dropping the creator lets anything it captured be collected. It is never
                    // needed again because instance is now non-null.
                    this.creator = null
                }
            }
        }
    }
}
