/*
 * Delivers session events to BroadcastReceivers by subscribing them to an Rx event bus instead of
 * the Android broadcast system. Each subscription runs on an io scheduler and calls onReceive on
 * the main thread with an empty Intent. Subscriptions are kept in one map keyed by receiver until
 * they are unregistered. Ready and changed receivers share that map, so a receiver can hold only
 * one subscription at a time.
 */
package com.zenvitec.buzzad.benefit.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.event.SessionChangedEvent
import com.zenvitec.buzzad.benefit.event.SessionReadyEvent
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object SessionEventBroadcastManager {
    private val receiverSubscriptions = HashMap<BroadcastReceiver, Disposable>()

    @JvmStatic
    fun registerSessionReadyBroadcastReceiver(context: Context, broadcastReceiver: BroadcastReceiver, userProfile: UserProfile?) {
        // A profile that already has a session key means the session is ready. The receiver is
        // then called at once on the caller's thread, and nothing is stored in the map.
        if (userProfile != null && userProfile.sessionKey != null) {
            broadcastReceiver.onReceive(context, Intent())
        } else if (!receiverSubscriptions.containsKey(broadcastReceiver)) {
            val disposable = RxBus.register(SessionReadyEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    broadcastReceiver.onReceive(context, Intent())
                }, { BuzzLog.d(TAG, it) })
            receiverSubscriptions[broadcastReceiver] = disposable
        } else {
            BuzzLog.d(TAG, "the broadcastReceiver is already registered")
        }
    }

    @JvmStatic
    fun unregisterSessionReadyBroadcastReceiver(broadcastReceiver: BroadcastReceiver) {
        // Removing and disposing the entry ends the bus subscription, and an unknown receiver does
        // nothing. Either unregister method removes whichever subscription the receiver holds.
        receiverSubscriptions.remove(broadcastReceiver)?.dispose()
    }

    @JvmStatic
    fun registerSessionChangedBroadcastReceiver(context: Context, broadcastReceiver: BroadcastReceiver) {
        if (!receiverSubscriptions.containsKey(broadcastReceiver)) {
            val disposable = RxBus.register(SessionChangedEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    broadcastReceiver.onReceive(context, Intent())
                }, { BuzzLog.d(TAG, it) })
            receiverSubscriptions[broadcastReceiver] = disposable
        } else {
            BuzzLog.d(TAG, "the broadcastReceiver is already registered")
        }
    }

    @JvmStatic
    fun unregisterSessionChangedBroadcastReceiver(broadcastReceiver: BroadcastReceiver) {
        receiverSubscriptions.remove(broadcastReceiver)?.dispose()
    }

    private const val TAG = "SessionReadyBroadcastManager"
}
