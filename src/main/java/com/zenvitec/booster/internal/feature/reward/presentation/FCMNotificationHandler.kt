/*
 * Bridges FCM messaging to the SDK: it sends FCM tokens to the server, deletes them on request,
 * renders foreground data messages as notifications and routes notification clicks to a target
 * activity. Tokens from setToken flow through a subject that is subscribed at construction and
 * combined with the login stream, so a send waits until both a token and a login exist. Click
 * handling reads routing keys from an intent and, after navigation succeeds, clears the
 * BuzzBooster extra that hasUnhandledNotificationClick checks. All subscriptions go into one
 * CompositeDisposable.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import android.app.Activity
import android.content.Intent

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken
import com.zenvitec.booster.internal.feature.notification.domain.Message
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.lib.BuzzLog

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

@BuzzBoosterScope
internal class FCMNotificationHandler(
    private val messageRenderer: MessageRenderer,
    private val sendFCMToken: SendFCMToken,
    private val deleteFCMToken: DeleteFCMToken,
    private val activityNavigator: ActivityNavigator,
) {
    /**
     * As a PublishSubject it replays nothing, so only tokens pushed after the subscription made in
     * init are sent; subscribing during construction covers every later setToken call.
     */
    private val tokenSubject = PublishSubject.create<String>()
    private val disposables = CompositeDisposable()

    init {
        subscribeTokenStream()
    }

    /**
     * FCM Token 송신 스트림.
     * 유저 로그인 상태와 FCM Token 수신 시점의 경쟁 상태(race condition) 를 해결하기 위해 combineLatest 를 사용합니다.
     * */
    private fun subscribeTokenStream() {
        val tokenStream =
            tokenSubject
                .subscribeOn(Schedulers.io())
        // Only true values pass, so a logout never triggers a send, while each new true pairs
        // again with the latest token.
        val userIdStream =
            BuzzBooster
                .isUserLoggedIn()
                .filter { it }
                .subscribeOn(Schedulers.io())

        // combineLatest emits nothing until both streams have emitted: setToken("a") before login
        // waits, the login then sends ("a", id), and a later setToken("b") sends ("b", id). The
        // user ID is read when the pair is combined and can still be null.
        val disposable =
            Observable
                .combineLatest(
                    tokenStream,
                    userIdStream,
                    { token, _ -> token to BuzzBooster.user?.userId },
                ).subscribeOn(Schedulers.io())
                .flatMapMaybe { (token, userId) ->
                    if (userId != null) {
                        // A failed send is logged and turned into completion, so the outer stream
                        // keeps running for the next token or login.
                        sendFCMToken(token, userId)
                            .toSingleDefault(token to userId)
                            .subscribeOn(Schedulers.io())
                            .doOnError { BuzzLog.e(TAG, "FCM token sending failed. userId: $userId", it) }
                            .toMaybe()
                            .onErrorComplete()
                    } else {
                        // A null user ID skips the request and reaches the success callback, which
                        // logs a warning.
                        Maybe.just(token to userId)
                    }
                }.subscribe(
                    { (token, userId) ->
                        if (userId == null) {
                            BuzzLog.w(
                                TAG,
                                "FCM token sending failed: userId is null",
                            )
                        } else {
                            BuzzLog.d(TAG, "FCM token sent. token: $token, userId: $userId")
                        }
                    },
                    {
                        // Reached only if an upstream stream itself errors, which ends this
                        // subscription.
                        BuzzLog.e(TAG, "FCM token sending failed: tokenStream finished", it)
                    },
                )
        disposables.add(disposable)
    }

    /**
     * FCM Token 을 서버로부터 삭제.
     */
    fun deleteToken(userId: String) {
        val disposable =
            deleteFCMToken(userId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { BuzzLog.d(TAG, "FCM token deleted. userId: $userId") },
                    { BuzzLog.e(TAG, "FCM token deletion failed", it) },
                )
        disposables.add(disposable)
    }

    fun handleForegroundNotification(map: Map<String, String>) {
        BuzzLog.d(TAG, "handleForegroundNotification(map: Map<String, String>), map:$map")
        val notificationId = map[KEY_NOTIFICATION_ID]
        val title = map[KEY_NOTIFICATION_TITLE]
        val body = map[KEY_NOTIFICATION_BODY]
        if (notificationId != null && title != null && body != null) {
            // The id must be a decimal integer string, since toInt throws NumberFormatException
            // otherwise.
            val message =
                Message(
                    id = notificationId.toInt(),
                    title = title,
                    description = body,
                )
            // The target intent is built from routing keys looked up in the data map and may be
            // null, so the entry flag is set only on a non-null intent.
            val intent = activityNavigator.getTargetIntent { map[it] }
            intent?.putExtra(NOTIFICATION_ENTRY, true)
            messageRenderer.render(
                message = message,
                intent = intent,
            )
        } else {
            BuzzLog.e(TAG, "handleForegroundNotification: invalid notification map: $map")
        }
    }

    fun handleBackgroundNotificationClick(activity: Activity) {
        BuzzLog.d(TAG, "handleBackgroundNotificationClick(activity: Activity), activity:$activity")
        if (activityNavigator.navigate(
                activity,
                { activity.intent.getStringExtra(it) },
                true,
            )
        ) {
            // Removing the marker after navigation makes hasUnhandledNotificationClick return
            // false, so the same click is not routed again.
            activity.intent.removeExtra(NOTIFICATION_KEY)
        }
    }

    /**
     * Same as the activity overload, but reads routing keys from the given intent and clears the
     * marker on it.
     */
    fun handleBackgroundNotificationClick(activity: Activity, intent: Intent) {
        BuzzLog.d(TAG, "handleBackgroundNotificationClick(activity: Activity), activity:$activity")
        if (activityNavigator.navigate(
                activity,
                { intent.getStringExtra(it) },
                true,
            )
        ) {
            intent.removeExtra(NOTIFICATION_KEY)
        }
    }

    fun hasUnhandledNotificationClick(intent: Intent): Boolean {
        val result = intent.hasExtra(NOTIFICATION_KEY)
        BuzzLog.d(TAG, "hasUnhandledNotificationClick: $result")
        return result
    }

    fun isBuzzBoosterNotification(map: Map<String, String>): Boolean {
        // Only the presence of the BuzzBooster key is checked, not its value.
        val result = map.containsKey(NOTIFICATION_KEY)
        BuzzLog.d(TAG, "isBuzzBoosterNotification: $result")
        return result
    }

    fun hasUnhandledNotificationClick(activity: Activity): Boolean {
        val result = activity.intent.hasExtra(NOTIFICATION_KEY)
        BuzzLog.d(TAG, "hasUnhandledNotificationClick: $result")
        return result
    }

    fun setToken(token: String) {
        tokenSubject.onNext(token)
        BuzzLog.d(TAG, "FCM token is set: $token")
    }

    companion object {
        private const val TAG = "FCMNotificationHandler"
        private const val KEY_NOTIFICATION_ID = "id"
        private const val KEY_NOTIFICATION_TITLE = "title"
        private const val KEY_NOTIFICATION_BODY = "body"
        private const val NOTIFICATION_ENTRY = "isBuzzBoosterNotificationEntry"
        /**
         * Serves both as the data-message marker and as the intent extra that signals an unhandled
         * click.
         */
        private const val NOTIFICATION_KEY = "BuzzBooster"
    }
}
