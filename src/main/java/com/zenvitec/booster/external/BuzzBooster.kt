/*
 * Keeps the SDK's one started instance, the root dependency graph behind it, and the logged-in
 * user state in companion fields. init builds the root graph from the application context, app
 * key, booster API address and unit id, gives it to UserEventTracker, then creates the instance
 * and injects it. getInstance and buzzBoosterComponent throw until init has run. Setting user
 * builds a per-user graph from the root one, stores the user through the injected local source,
 * and pushes the login state to a BehaviorSubject. The screen launchers on the instance use the
 * current user only where they need its id.
 */
package com.zenvitec.booster.external

import android.app.Activity
import android.content.Context
import com.zenvitec.booster.internal.di.BuzzBoosterComponent
import com.zenvitec.booster.internal.di.DaggerBuzzBoosterComponent
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.SendEvent
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject
import javax.inject.Inject

/**
 * The booster SDK as the host app sees it. [init] starts it once with the app key; [setUser]
 * logs a user in, after which the user's screens (campaigns, rewards, banners) can be opened.
 * [getInstance] fails before [init].
 */
class BuzzBooster private constructor() {
    @Inject
    internal lateinit var fetchBuzzBoosterConfig: FetchBuzzBoosterConfig

    @Inject
    internal lateinit var sendEvent: SendEvent

    @Inject
    internal lateinit var errorTracker: SentryLight

    @Inject
    internal lateinit var inAppMessageNavigator: InAppMessageNavigator

    @Inject
    internal lateinit var fcmNotificationHandler: FCMNotificationHandler

    @Inject
    internal lateinit var localUserDataSource: LocalUserDataSource

    @Inject
    internal lateinit var pageNavigator: PageNavigator

    @Inject
    internal lateinit var authorizationTokenManager: AuthorizationTokenManager

    /**
     * Created per instance rather than injected, and used by sendEvent to turn the JSONObject into
     * event values.
     */
    private val eventValueMapper = EventValueMapper()

    /** Shows today's in-app messages of the logged-in user, unless skipped for today. */
    fun showInAppMessage(activity: Activity) {
        // Does nothing while no user is logged in.
        user?.let { inAppMessageNavigator.navigate(activity, it.userId) }
    }

    fun showNaverPayExchange(activity: Activity) {
        ExternalPointExchangeActivity.startActivity(activity)
    }

    fun showHome(activity: Activity) {
        HomeActivity.startActivity(activity)
    }

    fun showCampaign(activity: Activity, campaignId: String) {
        CampaignActivity.startActivity(activity, campaignId)
    }

    /** Opens the page of the config with this id. */
    fun showPage(activity: Activity, pageId: String) {
        pageNavigator.navigate(activity, pageId)
    }

    fun sendEvent(eventName: String, eventValues: JSONObject) {
        // With nobody logged in, the event goes out with a null user id.
        sendEvent(Event(user?.userId, eventName, eventValueMapper.eventValuesFrom(eventValues)))
    }

    fun addUserEventListener(listener: UserEventListener) {
        // Listeners are kept in UserEventTracker's shared collection, not on this instance, so
        // they outlive any reference to it.
        UserEventTracker.listeners.add(listener)
    }

    fun removeUserEventListener(listener: UserEventListener) {
        UserEventTracker.listeners.remove(listener)
    }

    fun addPageSessionListener(page: Page, listener: BuzzBoosterPageSessionListener) {
        UserEventTracker.addPageSessionListener(page, listener)
    }

    fun removePageSessionListener(page: Page, listener: BuzzBoosterPageSessionListener) {
        UserEventTracker.removePageSessionListener(page, listener)
    }

    companion object {
        /**
         * Volatile, so any thread reading it outside the synchronized init sees the fully injected
         * instance once it is published.
         */
        @Volatile
        private var started: BuzzBooster? = null

        /**
         * Written only in init. The user setter reads it to build the per-user graph, and the
         * component getters read it too.
         */
        private var component: BuzzBoosterComponent? = null

        private var currentUserComponent: UserComponent? = null

        /**
         * Starts at false, so a subscriber who arrives before any login gets false at once.
         */
        private val loggedIn = BehaviorSubject.createDefault(false)

        /** The logged-in user; setting it logs that user in (null logs out). */
        @Volatile
        @set:JvmName("updateUser")
        @JvmStatic
        var user: BuzzBoosterUser? = null
            set(value) {
                // The per-user graph is built before the state is emitted, so a subscriber told
                // true can already read getUserComponent. If the user is set before init,
                // component is null, so no graph is built and false is emitted even though the
                // user field holds a value.
                field = value
                currentUserComponent = value?.let { component?.userComponent()?.userId(it.userId)?.build() }
                // Only a non-null user is written to the local source, and only after init.
                // Logging out with null leaves the stored user as it was.
                value?.let { started?.localUserDataSource?.setUser(it) }
                // True needs both a user and a per-user graph. For example, setUser(u) before init
                // emits false, and the same call after init emits true.
                loggedIn.onNext(value != null && currentUserComponent != null)
            }

        @JvmStatic
        @Synchronized
        fun init(context: Context, config: BuzzBoosterConfig) {
            // Later calls return here and keep the first config. @Synchronized stops two racing
            // calls from building two graphs.
            if (started != null) return
            val root = DaggerBuzzBoosterComponent.builder()
                .applicationContext(context.applicationContext)
                .appKey(config.appKey)
                .baseUrl(ServerUrlSettings.get(ServerDomain.BOOSTER_API).url + "/")
                .unitId(config.unitId)
                .build()
            // component is set before started, so whenever started is non-null a root graph
            // exists.
            component = root
            UserEventTracker.init(root)
            // started is assigned only after injection, so getInstance never returns an instance
            // whose lateinit fields are still unset.
            started = BuzzBooster().also { root.inject(it) }
        }

        /**
         * checkNotNull throws IllegalStateException with this message before init.
         */
        @JvmStatic
        fun getInstance(): BuzzBooster =
            checkNotNull(started) { "BuzzBooster is not initialized. Call BuzzBooster.init first." }

        /**
         * Exposes the same lookup to Java under the name instance.
         */
        @get:JvmName("instance")
        val instance: BuzzBooster
            get() = getInstance()

        @JvmStatic
        fun setUser(user: BuzzBoosterUser?) {
            // Assigns through the property, so the custom setter runs with all its steps.
            this.user = user
        }

        /** Emits whether a user is logged in, now and at every change. */
        @JvmStatic
        fun isUserLoggedIn(): Observable<Boolean> = loggedIn.distinctUntilChanged()

        /** The benefit banner of the logged-in user, or null before [init]. */
        @JvmStatic
        fun getBannerFragment(listener: BannerFragmentListener): BannerFragment? =
            started?.let { BannerFragment.newInstance(listener) }

        /**
         * Throws IllegalStateException before init, unlike getBannerFragment, which returns null
         * in that case.
         */
        @get:JvmName("buzzBoosterComponentOrThrow")
        internal val buzzBoosterComponent: BuzzBoosterComponent
            get() = checkNotNull(component) { "BuzzBooster is not initialized. Call BuzzBooster.init first." }

        @JvmStatic
        internal fun getBuzzBoosterComponent(): BuzzBoosterComponent = buzzBoosterComponent

        /**
         * Null before init, while logged out, or after a user was set before init.
         */
        @get:JvmName("userComponentOrNull")
        internal val userComponent: UserComponent?
            get() = currentUserComponent

        @JvmStatic
        internal fun getUserComponent(): UserComponent? = currentUserComponent

        /** A new referral graph of the logged-in user, or null without one. */
        @JvmStatic
        internal fun getReferralComponent(): ReferralComponent? =
            currentUserComponent?.referralComponent()?.build()
    }
}
