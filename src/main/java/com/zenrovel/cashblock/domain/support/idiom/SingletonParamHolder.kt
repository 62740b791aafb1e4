/*
 * Lazily creates one shared value from an argument with double-checked locking. Only the argument
 * of the first successful create call is used.
 */
package com.zenrovel.cashblock.domain.support.idiom

open class SingletonParamHolder<out T, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun create(arg: A): T {
        val nonInitialInstance = instance
        if (nonInitialInstance != null) {
            return nonInitialInstance
        }

        return synchronized(this) {
            // Rechecked under the lock because another thread may have stored a value between the
            // unlocked read and entering synchronized.
            val nonInitializedInstance = instance
            if (nonInitializedInstance != null) {
                nonInitializedInstance
            } else {
                val methodCreator = creator!!
                val createdInstance = methodCreator(arg)
                instance = createdInstance
                creator = null
                createdInstance
            }
        }
    }
}
