/*
 * Base activity for screens opened from a notification. On creation it injects its dependencies,
 * and when the launching intent's extras hold the entry flag as true, it reloads the stored user
 * into BuzzBooster.
 */
package com.zenvitec.booster.internal.feature.notification.presentation

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource

import javax.inject.Inject

internal abstract class NotificationEntryActivity : AppCompatActivity() {

    @Inject
    lateinit var localUserDataSource: LocalUserDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else, so the lateinit field is set before it is read
        // below; reading it earlier would throw.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Restore the stored user when the activity was opened from a notification
        if (intent.extras?.getBoolean(IS_NOTIFICATION_ENTRY) == true) {
            BuzzBooster.user = localUserDataSource.getUser()
        }
    }

    companion object {
        const val IS_NOTIFICATION_ENTRY = "isBuzzBoosterNotificationEntry"
    }
}
