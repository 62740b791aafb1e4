/*
 * Static logging helpers that Java can call as plain static methods; the level methods drop their
 * message, while printThrow prints a throwable's stack trace and records it with Firebase
 * Crashlytics.
 */
package app.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

class Logger {
    companion object {
        // Message logging is a no-op; only throwables are reported.
        @JvmStatic
        fun d(s:String?){}
        @JvmStatic
        fun v(s:String?){}
        @JvmStatic
        fun i(s:String?){}

        @JvmStatic
        fun w(s:String?){}

        @JvmStatic
        fun e(s:String?){}

        @JvmStatic
        fun printThrow(throwable: Throwable){
            throwable.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
