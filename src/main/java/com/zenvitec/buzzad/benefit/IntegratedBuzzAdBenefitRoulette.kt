/*
 * Wraps an SdkFeedGame behind the BuzzAdBenefitRoulette interface. Call init first: it stores the
 * feed config, the profile use case and the remote config service. It then initialises the game
 * and registers a session-ready receiver that sets the game profile once a user id exists. An
 * availability check takes one of two paths. If the profile is unset, it fetches the external
 * profile, sets it, fetches the remote roulette flag, applies it and launches. Otherwise it only
 * fetches the flag and launches. Rx work subscribes on the io scheduler, delivers results on the
 * main thread and is tracked in one CompositeDisposable.
 */
package com.zenvitec.buzzad.benefit

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationAction
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationServiceConfig
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationStatusListener
import com.zenvitec.buzzad.benefit.util.SessionEventBroadcastManager
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Adapts SdkFeedGame to BuzzAdBenefitRoulette, setting its profile and remote Zenvitec flag before
 * launch.
 */
class IntegratedBuzzAdBenefitRoulette(
    private val context: Context,
    private val appId: String,
    private val buzzRoulette: SdkFeedGame
) : BuzzAdBenefitRoulette {
    companion object {
        const val TAG = "BuzzAdBenefitRoulette"
    }
    /**
     * Assigned only in init; reading it earlier, as getExternalProfile or the session receiver
     * would, throws UninitializedPropertyAccessException.
     */
    private lateinit var getExternalProfileUseCase: GetExternalProfileUseCase
    private lateinit var buzzAdBenefitRemoteConfigService: BuzzAdBenefitRemoteConfigService
    /**
     * Stays null until init. While the game profile is unset, a null value makes
     * checkRouletteAvailability throw, and the session receiver skips the profile fetch.
     */
    private var feedConfig: FeedConfig? = null
    /**
     * Collects every subscription this class creates, so they share one container.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun init(
        feedConfig: FeedConfig?,
        getExternalProfileUseCase: GetExternalProfileUseCase,
        buzzAdBenefitRemoteConfigService: BuzzAdBenefitRemoteConfigService,
    ) {
        this.feedConfig = feedConfig
        this.getExternalProfileUseCase = getExternalProfileUseCase
        this.buzzAdBenefitRemoteConfigService = buzzAdBenefitRemoteConfigService
        // Runs last, after all three fields are assigned, because the receiver it registers reads
        // feedConfig and the use case.
        initBuzzRoulette()
    }

    override fun setRouletteNotificationAction(rouletteNotificationAction: RouletteNotificationAction?) {
        buzzRoulette.setNotificationAction(rouletteNotificationAction)
    }

    override fun checkRouletteAvailability(
        context: Context,
        userProfile: UserProfile,
        rouletteAvailabilityListener: RouletteAvailabilityListener
    ) {
        // Picks the chain by whether the game already holds a profile; only the unset case needs
        // an external profile fetch first.
        val observable = if (buzzRoulette.isProfileSet.not()) {
            // Thrown synchronously to the caller, so the listener is not called in this case.
            if (feedConfig == null) throw IllegalStateException("FeedConfig is not set")
            setRouletteProfileUserAndLaunch(context, userProfile, feedConfig!!.unitId)
        } else {
            rouletteLaunch(context)
        }

        val disposable = observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isAvailable ->
                if (isAvailable && buzzRoulette.isAvailable) {
                    rouletteAvailabilityListener.onAvailable()
                } else {
                    rouletteAvailabilityListener.onNotAvailable()
                }
            }, {
                // Any error in either chain, after its doOnError log, is reported to the listener
                // as not available.
                rouletteAvailabilityListener.onNotAvailable()
            })
        compositeDisposable.add(disposable)
    }

    override fun setRouletteNotificationStatus(
        context: Context,
        useNotification: Boolean,
        rouletteNotificationStatusListener: RouletteNotificationStatusListener
    ) {
        buzzRoulette.setNotificationStatus(context, useNotification, rouletteNotificationStatusListener)
    }

    override fun getRouletteNotificationStatus(): Boolean {
        return buzzRoulette.notificationStatus
    }

    override fun setRouletteNotificationServiceConfig(rouletteNotificationServiceConfig: RouletteNotificationServiceConfig) {
        buzzRoulette.setNotificationServiceConfig(rouletteNotificationServiceConfig)
    }

    override fun getAvailableRouletteTicketCount(rouletteAvailableTicketCountListener: RouletteAvailableTicketCountListener) {
        val disposable = getBuzzRouletteNotificationCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count ->
                rouletteAvailableTicketCountListener.onCountFetched(count)
            }, {
                // A failed fetch is reported as a count of 0, the same as an empty ticket count.
                rouletteAvailableTicketCountListener.onCountFetched(0)
            })

        compositeDisposable.add(disposable)
    }

    override fun startRoulette(activity: Activity, rouletteStartListener: RouletteStartListener) {
        buzzRoulette.start(activity, RouletteStartCallback(rouletteStartListener))
    }

    fun initBuzzRoulette() {
        buzzRoulette.init(context.applicationContext as Application, appId)

        // The receiver reacts to the session-ready broadcast, and registration is given the
        // profile current at init time.
        SessionEventBroadcastManager.registerSessionReadyBroadcastReceiver(
            context,
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Reads the profile from the singleton when the broadcast arrives, not the one
                    // passed at registration.
                    val userProfile: UserProfile = BuzzAdBenefit.getInstance().core.userProfile
                    // TextUtils.isEmpty treats a null id as empty, so a session without a user id
                    // sets no profile.
                    if (!TextUtils.isEmpty(userProfile.userId)) {
                        setProfileWhenUnset(userProfile.adId, feedConfig)
                    }
                }
            }
            , BuzzAdBenefit.getInstance().core.userProfile
        )
    }

    private fun setProfileWhenUnset(adId: String?, feedConfig: FeedConfig?) {
        // Without an ad id the game profile cannot be set, so nothing is fetched.
        if (adId == null) return
        // Checked again when the broadcast arrives, since checkRouletteAvailability may already
        // have set the profile.
        if (buzzRoulette.isProfileSet.not() && feedConfig != null) {
            val disposable = getExternalProfileUseCase.execute(feedConfig.unitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ externalProfile ->
                    setBuzzRouletteProfile(externalProfile, adId)
                }, {
                    // On failure only a log is written; the profile stays unset, so the next
                    // availability check takes the fetch-and-set path.
                    BuzzLog.e(TAG, "Fail to get externalProfile: $it")
                })
            compositeDisposable.add(disposable)
        }
    }

    fun getBuzzRouletteNotificationCount(): Single<Int> {
        return buzzRoulette.notificationCount
    }

    fun getExternalProfile(unitId: String): Single<ExternalProfile> {
        return getExternalProfileUseCase.execute(unitId)
    }

    fun isFeedRouletteEnabled(): Single<Boolean> {
        return buzzAdBenefitRemoteConfigService.isFeedRouletteEnabled()
    }

    /**
     * Typed as SingleSource so it can be returned directly from a flatMap.
     */
    fun buzzRouletteLaunch(context: Context): SingleSource<Boolean> {
        return buzzRoulette.launch(context)
    }

    /**
     * Used when the profile is already set: only the remote flag is refreshed before launching.
     */
    fun rouletteLaunch(context: Context): Single<Boolean> {
        return isFeedRouletteEnabled()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { isFeedRouletteEnabled ->
                setBuzzRouletteZenvitecEnabled(isFeedRouletteEnabled)
                // The Zenvitec-enabled flag is set before launching, so launch sees the current
                // remote value.
                buzzRouletteLaunch(context)
            }
            .doOnError {
                BuzzLog.e(TAG, "Fail to get isFeedRouletteEnabled: $it")
            }
    }

    fun setRouletteProfileUserAndLaunch(
        context: Context,
        profile: UserProfile,
        unitId: String
    ): Single<Boolean> {
        // Each step runs only after the previous one succeeds. An error at any step skips the
        // rest, including the launch, and reaches the subscriber.
        return getExternalProfile(unitId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { externalProfile ->
                setBuzzRouletteProfile(externalProfile, profile.adId)
                // The remote flag is fetched only after the profile is applied, so the launch sees
                // both.
                isFeedRouletteEnabled()
            }
            .flatMap { isFeedRouletteEnabled ->
                setBuzzRouletteZenvitecEnabled(isFeedRouletteEnabled)
                buzzRouletteLaunch(context)
            }
            .doOnError {
                BuzzLog.e(TAG, "Fail to setRouletteProfileUserAndLaunch: $it")
            }
    }

    fun setBuzzRouletteProfile(externalProfile: ExternalProfile, adId: String) {
        buzzRoulette.setProfile(externalProfile, adId)
    }

    /**
     * Passes the remote feed-roulette value straight to the game's Zenvitec flag; both launch
     * chains call it right before launching.
     */
    fun setBuzzRouletteZenvitecEnabled(isFeedRouletteEnabled: Boolean) {
        buzzRoulette.setZenvitecEnabled(isFeedRouletteEnabled)
    }
}
