/*
 * Persists one boolean in the given SharedPreferences that records that the notification
 * permission was requested, reading false until setIsRequested is called.
 */
package com.zenvitec.buzzad.benefit.permission.notification

import android.content.SharedPreferences

class PostNotificationPreferenceStore(
    private val sharedPreferences: SharedPreferences,
) {
    fun setIsRequested() {
        sharedPreferences.edit()
            .putBoolean(KEY_POST_NOTIFICATION_REQUESTED, true)
            .apply()
    }

    fun getIsRequested(): Boolean =
        sharedPreferences.getBoolean(KEY_POST_NOTIFICATION_REQUESTED, false)

    companion object {
        private const val KEY_POST_NOTIFICATION_REQUESTED = "post_notification_requested"
    }
}
