/*
 * Contract for the feed game. It exposes whether the game is integrated, has a profile and is
 * available, plus a notification count as a Single. Two of its flags are writable. start reports
 * through StartCallback, while launch returns its outcome as a SingleSource.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.game

import android.app.Activity
import android.app.Application
import io.reactivex.Single
import io.reactivex.SingleSource
import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile

/** The feed's game (the roulette): whether it can be played, its profile and its start. */
interface SdkFeedGame {
    val isIntegrated: Boolean
    val isProfileSet: Boolean
    val isAvailable: Boolean
    val notificationCount: Single<Int>
    var isZenvitecEnabled: Boolean
    var isLaunchSuccess: Boolean

    fun init(application: Application, appId: String)

    fun setProfile(profile: ExternalProfile, adId: String)

    fun start(activity: Activity, callback: StartCallback)

    fun launch(context: android.content.Context): SingleSource<Boolean>

    fun interface StartCallback {
        fun onStarted(started: Boolean)
    }
}
