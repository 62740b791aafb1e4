/*
 * Base activity that can be closed by broadcast. Each instance registers an
 * ActivityFinishBroadcastReceiver for FINISH_ACTIVITY_ACTION in onCreate and unregisters it in
 * onDestroy. Subclasses supply the tag the receiver matches against, and the page whose session
 * listeners are told the session ended when finish is called.
 */
package com.zenvitec.booster.internal.library.android

import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker

internal abstract class DestroyableAppCompatActivity : NotificationEntryActivity() {
    private var activityFinishReceiver: ActivityFinishBroadcastReceiver? = null

    abstract val buzzBoosterPage: Page

    abstract val buzzBoosterActivityTag: BuzzBoosterActivityTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerFinishReceiver()
    }

    override fun onDestroy() {
        unregisterFinishReceiver()
        super.onDestroy()
    }

    private fun registerFinishReceiver() {
        activityFinishReceiver = ActivityFinishBroadcastReceiver(this)
        val usersTabListReceiverIntent =
            IntentFilter().apply {
                addAction(ActivityFinishBroadcastReceiver.FINISH_ACTIVITY_ACTION)
            }
        // Android 14 and above take the explicit RECEIVER_NOT_EXPORTED flag, which keeps
        // broadcasts from other apps away from this receiver; older versions use the overload
        // without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(
                activityFinishReceiver,
                usersTabListReceiverIntent,
                RECEIVER_NOT_EXPORTED,
            )
        } else {
            registerReceiver(
                activityFinishReceiver,
                usersTabListReceiverIntent,
            )
        }
    }

    private fun unregisterFinishReceiver() {
        // Resetting to null makes a second call do nothing instead of unregistering twice.
        activityFinishReceiver?.let {
            unregisterReceiver(it)
            activityFinishReceiver = null
        }
    }

    override fun finish() {
        super.finish()
        // Session end fires on every finish call, including calls made by the receiver. It is not
        // sent from onDestroy, so a destroy without finish does not report it here.
        UserEventTracker.trackPageSessionEnd(buzzBoosterPage)
    }
}
