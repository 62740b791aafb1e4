/*
 * Shows a full-screen carousel of in-app message images that the user can swipe sideways and that
 * also advances on a timer. startActivity packs the messages, brand color theme and auto-swipe
 * interval into the intent. onCreate injects dependencies, reads those values back, and either
 * finishes or passes them to showInAppMessages. That method wires a snapping horizontal
 * RecyclerView, the adapter, and a scroll listener that restarts the Rx timer in
 * compositeDisposable whenever scrolling settles. Item clicks go through onClick to
 * ActivityNavigator and event tracking, while the close, skip-today and background taps finish the
 * activity.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityInAppMessageBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.buzzresource.CirclePagerIndicatorDecoration
import com.zenvitec.glide.Glide
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@UserScope
internal class InAppMessageActivity : DestroyableAppCompatActivity(), InAppMessageClickListener {

    /**
     * Holds only auto-swipe timer subscriptions. It is assigned in onCreate only after injection
     * succeeds, which is why clearDisposables checks whether it is initialized.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Index of the last page reported as IN_APP_POP_UP_ITEM_SHOW. It starts at 0 to match the
     * index "0" event that onCreate sends for the first page.
     */
    private var currentPosition: Int = 0

    @Inject
    internal lateinit var skipInAppMessageService: SkipInAppMessageService

    @Inject
    internal lateinit var activityNavigator: ActivityNavigator

    private lateinit var binding: BstActivityInAppMessageBinding

    private fun setupPagerIndicator(
        itemSize: Int,
        brandColorTheme: BrandColorTheme,
        autoSwipeIntervalMillis: Long
    ) {
        // Indicator dots and the first timer start only with two or more items, so a single
        // message gets neither at launch.
        if (itemSize >= 2) {
            val primaryColor = brandColorTheme.getPrimaryColor(this)
            binding.imageRecyclerView.addItemDecoration(CirclePagerIndicatorDecoration(primaryColor))
            startAutoSwipe(autoSwipeIntervalMillis, itemSize)
        }
    }

    private fun startAutoSwipe(
        autoSwipeIntervalMillis: Long,
        itemSize: Int
    ) {
        // This cast relies on showInAppMessages assigning a LinearLayoutManager before
        // setupPagerIndicator reaches this call.
        val layoutManager = binding.imageRecyclerView.layoutManager as LinearLayoutManager
        // interval first emits after one full interval and then every interval after that. Ticks
        // are observed on the main thread because they scroll views.
        val autoSwipeDisposable = Observable.interval(autoSwipeIntervalMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val currentPosition = layoutManager.findFirstVisibleItemPosition()
                // Wraps back to the first page, so with 3 items position 2 gives (2 + 1) % 3 = 0.
                // If no item is laid out, the position is -1 and the next position is 0.
                val nextPosition = (currentPosition + 1) % itemSize
                binding.imageRecyclerView.smoothScrollToPosition(nextPosition)
            }, {

            })
        // Kept in the composite so the scroll listener and onDestroy can stop it, which keeps at
        // most one timer running at a time.
        compositeDisposable.add(autoSwipeDisposable)
    }

    /**
     * Tags the event with a fixed entry point name, used for both the show and click campaign
     * events.
     */
    private fun trackEvent(userEventType: UserEventType) {
        val values = mapOf(
            UserEventValueKey.CAMPAIGN_ENTRY_POINT_NAME to "in_app_message"
        )
        UserEventTracker.track(userEventType, values)
    }

    private fun showInAppMessages(
        inAppMessages: List<InAppMessage>,
        brandColorTheme: BrandColorTheme,
        autoSwipeIntervalMillis: Long
    ) {
        bindClickListeners()

        // The snap helper makes every scroll settle on one whole page, so an item is normally
        // fully visible when the scroll state goes idle.
        PagerSnapHelper().attachToRecyclerView(binding.imageRecyclerView)
        binding.imageRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // The adapter receives the image loader as a lambda, and Glide's fitCenter scales each
        // image to fit inside its view.
        val adapter = InAppMessageListAdapter { imageView: ImageView, imageUrl: String ->
            Glide.with(imageView)
                .load(imageUrl)
                .fitCenter()
                .into(imageView)
        }

        binding.imageRecyclerView.adapter = adapter

        binding.imageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs on every state change, including the drag or smooth scroll that the timer
                // itself starts. Auto-swipe therefore pauses during any scroll, and its interval
                // counts again from when the page settles.
                clearDisposables()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val position = layoutManager.findLastCompletelyVisibleItemPosition()
                    // -1 means no item is fully visible. Returning here also skips restarting the
                    // timer, so auto-swipe stays stopped until a later idle state finds a full
                    // page.
                    if (position == -1) {
                        return // Invalid position
                    }
                    // Settling back on the same page logs nothing, so each show event marks a real
                    // page change.
                    if (currentPosition != position) {
                        currentPosition = position
                        UserEventTracker.track(
                            UserEventType.IN_APP_POP_UP_ITEM_SHOW,
                            mapOf(UserEventValueKey.INDEX to position.toString())
                        )
                    }
                    // Restarts the timer after every settled scroll, using the full message count
                    // for wrap-around.
                    startAutoSwipe(autoSwipeIntervalMillis, inAppMessages.size)
                }
            }
        })

        // This must follow the layoutManager assignment above, because startAutoSwipe casts it.
        setupPagerIndicator(inAppMessages.size, brandColorTheme, autoSwipeIntervalMillis)

        // The listener is attached before the list is submitted, so bound items can report clicks.
        adapter.setInAppMessageClickListener(this)
        adapter.submitList(inAppMessages)
    }

    /**
     * The lookup answers only the three known keys and returns null for any other key. The same
     * lookup is passed to both navigate and getTarget, so the tracked target matches what was
     * opened.
     */
    override fun onClick(campaignId: String, deepLink: String, destination: String) {
        trackEvent(UserEventType.CAMPAIGN_ENTRY_CLICK)
        val queryReader: (String) -> String? = { key ->
            when (key) {
                "campaignId" -> campaignId
                "deeplink" -> deepLink
                "destination" -> destination
                else -> null
            }
        }
        activityNavigator.navigate(this, queryReader)
        UserEventTracker.track(
            UserEventType.IN_APP_POP_UP_ITEM_CLICK,
            mapOf(UserEventValueKey.TARGET to activityNavigator.getTarget(queryReader))
        )
    }

    private fun clearDisposables() {
        // onDestroy can run after onCreate finished early and left this field unassigned. Reading
        // it without this check would throw.
        if (::compositeDisposable.isInitialized) {
            compositeDisposable.clear()
        }
    }

    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener { finish() }
        binding.closeTextView.setOnClickListener { finish() }
        // Skip-today records the choice through the service before closing. Every other tap only
        // closes the activity.
        binding.skipTodayTextView.setOnClickListener {
            skipInAppMessageService.skipToday()
            finish()
        }
        binding.rootView.setOnClickListener { finish() }
    }

    /**
     * Returns false when no user component exists. In that case nothing was injected, and onCreate
     * finishes instead of touching the lateinit services.
     */
    private fun injectDependencies(): Boolean {
        BuzzBooster.getUserComponent()?.inject(this)
        return BuzzBooster.getUserComponent() != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.bst_fade_in, R.anim.bst_fade_out)
        if (!injectDependencies()) {
            finish()
            return
        }

        compositeDisposable = CompositeDisposable()
        binding = BstActivityInAppMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On API 33 and later the typed getter is used, and older versions use the deprecated
        // untyped one. Both read from the same nested bundle that startActivity writes.
        @Suppress("DEPRECATION")
        val inAppMessages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getBundleExtra("IN_APP_MESSAGES_BUNDLE")
                ?.getParcelableArrayList(
                    "IN_APP_MESSAGES",
                    InAppMessage::class.java
                )
        } else {
            intent.getBundleExtra("IN_APP_MESSAGES_BUNDLE")?.getParcelableArrayList<InAppMessage>("IN_APP_MESSAGES")
        }
        @Suppress("DEPRECATION")
        val brandColorTheme = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getBundleExtra("IN_APP_MESSAGES_BUNDLE")
                ?.getParcelable("BRAND_COLOR_THEME_KEY", BrandColorTheme::class.java)
        } else {
            intent.getBundleExtra("IN_APP_MESSAGES_BUNDLE")
                ?.getParcelable<BrandColorTheme>("BRAND_COLOR_THEME_KEY")
        } ?: BuzzBoosterConfig.default.brandColorTheme
        val autoSwipeIntervalMillis =
            intent.getLongExtra("AUTO_SWIPE_INTERVAL_MILLIS_KEY", BuzzBoosterConfig.default.autoSwipeIntervalMillis)

        // A missing or empty list closes the activity without tracking any show events.
        if (inAppMessages.isNullOrEmpty()) {
            finish()
        } else {
            showInAppMessages(inAppMessages, brandColorTheme, autoSwipeIntervalMillis)
            // The first page is logged here because the scroll listener fires only once scrolling
            // happens.
            UserEventTracker.track(
                UserEventType.IN_APP_POP_UP_ITEM_SHOW,
                mapOf(UserEventValueKey.INDEX to "0")
            )
            trackEvent(UserEventType.CAMPAIGN_ENTRY_SHOW)
        }
    }

    override fun onDestroy() {
        // Stops the timer so no tick scrolls views after the activity is destroyed.
        clearDisposables()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Set after super.finish so the exit uses the fade pair.
        overridePendingTransition(R.anim.bst_fade_in, R.anim.bst_fade_out)
    }

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag = BuzzBoosterActivityTag.IN_APP_MESSAGE

    override val buzzBoosterPage: Page = Page.Unknown

    companion object {
        /**
         * Messages and theme go into a nested bundle, and the interval goes in as a top-level
         * extra; the keys must match what onCreate reads. FLAG_ACTIVITY_NO_ANIMATION suppresses
         * the default launch transition, and onCreate then applies the fade.
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            inAppMessages: ArrayList<InAppMessage>,
            buzzBoosterConfig: BuzzBoosterConfig
        ) {
            val intent = Intent(context, InAppMessageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra(
                "IN_APP_MESSAGES_BUNDLE",
                Bundle().apply {
                    putParcelableArrayList("IN_APP_MESSAGES", inAppMessages)
                    putParcelable(
                        "BRAND_COLOR_THEME_KEY",
                        buzzBoosterConfig.brandColorTheme
                    )
                }
            )
            intent.putExtra("AUTO_SWIPE_INTERVAL_MILLIS_KEY", buzzBoosterConfig.autoSwipeIntervalMillis)
            context.startActivity(intent)
        }
    }
}
