/*
 * Decides whether to open the in-app message screen for a user. navigate returns at once when the
 * skip service says so. Otherwise the chain loads the config, fetches the messages only when the
 * SDK is enabled, and drops an empty result. It then starts InAppMessageActivity on the main
 * thread with the messages and the config. A disabled SDK and any fetch failure both end in the
 * error branch, which only writes a debug log.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Navigates to [InAppMessageActivity] when there are in-app messages to display.
 */
internal class InAppMessageNavigator(
    private val skipInAppMessageService: SkipInAppMessageService,
    private val fetchInAppMessages: FetchInAppMessages,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) {
    fun navigate(context: Context, userId: String) {
        // Checked before anything is subscribed, so a skip starts no fetch at all.
        if (skipInAppMessageService.isNeedToSkip()) {
            return
        }

        fetchAndNavigate(
            context = context,
            userId = userId,
        )
    }

    private fun fetchAndNavigate(
        context: Context,
        userId: String,
    ) {
        // subscribeOn affects the whole upstream, so the config fetch is subscribed on the io
        // scheduler. After filter the chain is a Maybe, so an empty message list completes without
        // calling either callback. Non-empty lists are copied into an ArrayList, which is the type
        // passed to startActivity.
        fetchBuzzBoosterConfig.invoke()
            .subscribeOn(Schedulers.io())
            .flatMap { config ->
                if (config.sdkEnable) {
                    fetchInAppMessages.invoke(userId = userId)
                        .map { messages -> messages to config }
                } else {
                    // Turning a disabled SDK into an error sends it to the logging branch instead
                    // of starting the activity.
                    Single.error(Throwable("BuzzBooster SDK is disabled - navigateWhenInAppMessagesNotEmpty skipped"))
                }
            }
            .filter { (messages, _) -> messages.isNotEmpty() }
            .map { (messages, config) ->
                ArrayList(messages) to config
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (messages, config) ->
                    InAppMessageActivity.startActivity(
                        context = context,
                        inAppMessages = messages,
                        buzzBoosterConfig = config
                    )
                },
                { error ->
                    BuzzLog.d("InAppMessageNavigator", "Failed to fetch in-app messages", error)
                }
            )
    }
}
