/*
 * Persists one BuzzBoosterUser in SharedPreferences under two keys: the whole user as a JSON
 * string and its user id alone. setUser writes both keys, and getUser parses the JSON; if reading
 * or parsing throws, it rebuilds a user that carries only the stored id.
 */
package com.zenvitec.booster.internal.feature.user.domain

import android.content.SharedPreferences
import com.zenvitec.booster.external.BuzzBoosterUser
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper

internal class LocalUserDataSource(private val sharedPreferences: SharedPreferences) {
    fun getUser(): BuzzBoosterUser {
        return try {
            sharedPreferences.getString(BUZZ_BOOSTER_USER_KEY, SharedPreferenceHelper.getDefaultString())!!
                .let { userJsonString ->
                    BuzzBoosterUser.fromJSONString(userJsonString)
                }
        } catch (e: Exception) {
            // 저장된 사용자 JSON 을 읽을 수 없으면 저장된 user id 로 사용자를 만든다.
            sharedPreferences.getString(BOOSTER_USER_ID_KEY, SharedPreferenceHelper.getDefaultString())!!
                .let { userId ->
                    BuzzBoosterUser.Builder().setUserId(userId).build()
                }
        }
    }

    fun setUser(user: BuzzBoosterUser) {
        // The id is written on its own so that getUser's fallback still has it when the stored
        // JSON cannot be read or parsed.
        SharedPreferenceHelper.set(sharedPreferences, BOOSTER_USER_ID_KEY, user.userId)
        SharedPreferenceHelper.set(sharedPreferences, BUZZ_BOOSTER_USER_KEY, user.toJSONString())
    }

    companion object {
        private const val BOOSTER_USER_ID_KEY = "booster_user_id"
        private const val BUZZ_BOOSTER_USER_KEY = "buzz_booster_user"
    }
}
