// Stand-in for the feed game SDK (the roulette), which this build doesn't bundle: it reports itself
// not integrated and not available, has no notifications, and a start or launch does not happen.
package com.zenvitec.buzzad.benefit.presentation.feed.game

import android.app.Activity
import android.app.Application
import android.content.Context
import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile
import io.reactivex.Single
import io.reactivex.SingleSource

internal class NoFeedGame : SdkFeedGame {
    override val isIntegrated: Boolean = false
    override var isProfileSet: Boolean = false
        private set
    override val isAvailable: Boolean = false
    override val notificationCount: Single<Int> = Single.just(0)
    override var isZenvitecEnabled: Boolean = false
    override var isLaunchSuccess: Boolean = false

    override fun init(application: Application, appId: String) = Unit

    override fun setProfile(profile: ExternalProfile, adId: String) {
        isProfileSet = true
    }

    override fun start(activity: Activity, callback: SdkFeedGame.StartCallback) {
        callback.onStarted(false)
    }

    override fun launch(context: Context): SingleSource<Boolean> = Single.just(false)
}
