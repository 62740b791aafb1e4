package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * "Don't show again today": remembers the day it was asked on, and skips until that day is over.
 */
internal class SkipInAppMessageService(private val sharedPreferences: SharedPreferences) {
    fun skipToday() {
        sharedPreferences.edit().putString(SKIP_DATE_KEY, today()).apply()
    }

    fun isNeedToSkip(): Boolean = sharedPreferences.getString(SKIP_DATE_KEY, null) == today()

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    companion object {
        private const val SKIP_DATE_KEY = "in_app_message_skip_date"
    }
}
