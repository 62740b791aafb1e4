/*
 * Runs the feed promotion entry point. init stores the promotion, builds a navigator whose entry
 * point comes from the placement type, and starts a base reward fetch; onImpressed starts another
 * fetch. Each fetch runs on the io scheduler and delivers its amount on the main thread through
 * baseRewardAmount, and any failure, including an invalid profile, publishes 0 instead. onClick
 * only emits on openFeed, so subscribers decide what happens next. Because both streams are
 * PublishSubjects, a subscriber added after an emission never sees that value.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class FeedPromotionViewModel(
    private val feedConfig: FeedConfig,
    private val authManager: AuthManager,
    private val baseRewardUseCase: BaseRewardUseCase,
) {
    private val baseRewardAmountSubject: PublishSubject<Int> = PublishSubject.create()
    val baseRewardAmount: PublishSubject<Int>
        get() = baseRewardAmountSubject

    private val openFeedSubject: PublishSubject<Unit> = PublishSubject.create()
    val openFeed: PublishSubject<Unit>
        get() = openFeedSubject

    var navigator: BuzzAdNavigator? = null
    var feedPromotion: FeedPromotion? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val userProfile: UserProfile
        get() = authManager.userProfile

    private fun createNavigator(placementType: PlacementType, fromUnitId: String): BuzzAdNavigator {
        // Only CAROUSEL maps to an entry point type, so any other placement type makes error()
        // throw IllegalStateException and init fails before any fetch starts.
        val type = placementType.toEntryPointType() ?: error("Invalid PlacementType: $placementType")
        return BuzzAdFeed.createFeedNavigator(feedConfig).apply {
            entryPoint = EntryPoint(type, fromUnitId)
        }
    }

    private fun PlacementType.toEntryPointType(): EntryPoint.Type? {
        return when (this) {
            PlacementType.CAROUSEL -> EntryPoint.Type.CAROUSEL_SLIDE
            else -> null
        }
    }

    private fun fetchBaseRewardAmount(): Single<Int> {
        // isProfileValid requires a non-null userId, and the !! below relies on that.
        return if (isProfileValid(userProfile)) {
            baseRewardUseCase.fetchFeedBaseReward(
                userProfile.userId!!,
                userProfile.adId,
                userProfile.userDeviceId,
                feedConfig.unitId,
            ).map { it.amount }
        } else {
            // This error reaches the subscriber's error handler in updateBaseRewardAmount, so an
            // invalid profile ends up publishing 0.
            Single.error(Throwable("Cannot fetch base reward amount"))
        }
    }

    private fun publishBaseRewardAmount(amount: Int) {
        baseRewardAmountSubject.onNext(amount)
    }

    /**
     * A profile is valid only if it is non-null, has both userId and adId, and is not flagged
     * isNotRegistered; userDeviceId is not checked.
     */
    private fun isProfileValid(userProfile: UserProfile?): Boolean {
        return userProfile != null &&
            !(userProfile.userId == null || userProfile.adId == null || userProfile.isNotRegistered)
    }

    /**
     * Each call adds a new subscription without cancelling earlier ones, so fetches from init and
     * onImpressed can overlap and the one finishing last sets the published amount.
     */
    private fun updateBaseRewardAmount() {
        fetchBaseRewardAmount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { publishBaseRewardAmount(it) },
                {
                    BuzzLog.d(TAG, it)
                    // Publishing 0 on failure means observers always get a value for each fetch
                    // rather than waiting forever.
                    publishBaseRewardAmount(0)
                },
            ).addTo(compositeDisposable)
    }

    /**
     * clear() disposes pending fetches but leaves the composite usable, so init can be called
     * again afterwards.
     */
    fun clear() {
        compositeDisposable.clear()

        navigator = null
        feedPromotion = null
    }

    fun init(feedPromotion: FeedPromotion) {
        this.feedPromotion = feedPromotion

        this.navigator = createNavigator(
            feedPromotion.fromPlacementType,
            feedPromotion.fromUnitId,
        )

        updateBaseRewardAmount()
    }

    fun onClick() {
        openFeedSubject.onNext(Unit)
    }

    fun onImpressed() {
        updateBaseRewardAmount()
    }

    companion object {
        private const val TAG = "FeedPromotionViewModel"
    }
}
