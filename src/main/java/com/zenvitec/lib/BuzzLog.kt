package com.zenvitec.lib

import android.util.Log

/**
 * The SDK's logger: hands each message on to android.util.Log under the caller's tag.
 */
object BuzzLog {
    @JvmStatic
    @JvmOverloads
    fun v(tag: String, message: String?, throwable: Throwable? = null) {
        Log.v(tag, message.orEmpty(), throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, message: String?, throwable: Throwable? = null) {
        Log.d(tag, message.orEmpty(), throwable)
    }

    @JvmStatic
    fun d(tag: String, throwable: Throwable?) {
        Log.d(tag, throwable?.message.orEmpty(), throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String, message: String?, throwable: Throwable? = null) {
        Log.i(tag, message.orEmpty(), throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, message: String?, throwable: Throwable? = null) {
        Log.w(tag, message.orEmpty(), throwable)
    }

    @JvmStatic
    fun w(tag: String, throwable: Throwable?) {
        Log.w(tag, throwable?.message.orEmpty(), throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String?, throwable: Throwable? = null) {
        Log.e(tag, message.orEmpty(), throwable)
    }

    @JvmStatic
    fun e(tag: String, throwable: Throwable?) {
        Log.e(tag, throwable?.message.orEmpty(), throwable)
    }
}
