/*
 * Runs the lucky box check-in screen. onCreate reads the lucky box unit, the feed config and the
 * entry point from the launching intent, injects dependencies and then renders each ViewState the
 * view model emits. The loaded states fill the progress view, the notice, the banners, the bonus
 * ad and either the before-attend or the after-attend layout. Attending swaps these layouts after
 * a short slide-in and a three-second wait. The revival, consecutive-reward and interstitial flows
 * all use one shared dim overlay view, which is removed and added again before each use.
 * Interstitial ads are tried through a list of loaders in priority order, and their callbacks are
 * held until the activity is resumed.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.transition.TransitionManager
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxState
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.DefaultBenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivityViewModel.ViewState
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedActivityLuckyBoxBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzad.browser.BuzzAdBrowser
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerConfig
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdLoaderWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdTypeWrapper
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zenvitec.buzzad.benefit.base.R as BuzzAdBenefitBaseR
import com.zenvitec.buzzresource.R as BuzzResourceR
import androidx.transition.AutoTransition

/**
 * The companion's startActivity writes the three extras that onCreate reads back under the same
 * keys, so the key strings in both places must stay identical.
 */
internal class LuckyBoxActivity : AppCompatActivity() {
    /**
     * Built in onCreate from the lucky box unit id. Its unitId is handed to the view model factory
     * and to the horizontal feed fragment.
     */
    private lateinit var luckyBoxFeedConfig: FeedConfig

    /**
     * Set in injectDependencies from the benefit hub config's unit id. Only showErrorState reads
     * it, for the error title and description.
     */
    private lateinit var benefitHubTheme: BuzzAdFeedTheme
    private lateinit var entryPoint: EntryPoint

    /**
     * Stays null until onCreate inflates the layout and is reset to null in onDestroy. Delayed
     * callbacks test it before they touch any views.
     */
    internal var _binding: ZenvitecFeedActivityLuckyBoxBinding? = null
    /**
     * Asserts non-null, so it may only be read while _binding is set.
     */
    internal val binding get() = _binding!!

    /**
     * Filled by provider.getFeedComponent(...).inject(this) in injectDependencies, which must run
     * before onCreate builds the view model.
     */
    @Inject
    internal lateinit var viewModelFactory: LuckyBoxActivityViewModelFactory

    /**
     * Assigned in onCreate once injection has succeeded.
     */
    internal lateinit var viewModel: LuckyBoxActivityViewModel

    /**
     * Position in interstitialLoaders of the loader being tried now. ShowInterstitialVideoAd sets
     * it back to 0 and each onFailed moves it forward by one.
     */
    internal var interstitialIndex = 0
    /**
     * Non-null only between registerFinishDuplicateReceiver and unregisterFinishDuplicateReceiver,
     * so unregistering happens at most once.
     */
    private var finishDuplicateReceiver: FinishDuplicateActivityBroadcastReceiver? = null

    /**
     * A full-size view added over the root to block touches during toasts, tutorials and
     * interstitial loading. Each caller sets its own click listener first, and an empty listener
     * still makes the view clickable so it swallows taps.
     */
    internal val dimOverlayView by lazy {
        View(this).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT,
            )
        }
    }
    /**
     * First revival tutorial tooltip, anchored under the first skipped day. It has no background
     * and is not touchable, so taps pass to the activity window, where the dim overlay handles
     * them.
     */
    private val skippedDayPopup by lazy {
        PopupWindow(this).apply {
            setBackgroundDrawable(null)
            isTouchable = false
        }
    }

    /**
     * Second revival tutorial tooltip, shown under the revival status card after the first is
     * dismissed.
     */
    private val revivalStatusPopup by lazy {
        PopupWindow(this).apply {
            setBackgroundDrawable(null)
            isTouchable = false
        }
    }

    /**
     * Tooltip that explains the consecutive reward icon. It dismisses itself three seconds after
     * it is shown.
     */
    private val consecutiveTutorialPopup by lazy {
        PopupWindow(this).apply {
            setBackgroundDrawable(null)
            isTouchable = false
        }
    }

    /**
     * Built once in renderLoaded, one loader per placement id, in the order given by
     * prioritizedInterstitialAdPlacementIds. The first loader is always asked first.
     */
    internal val interstitialLoaders = mutableListOf<BuzzBannerInterstitialAdLoaderWrapper>()

    /**
     * Tracks whether a revival icon has been shown, so the show event goes out once per
     * false-to-true change.
     */
    private var revivalShown = false
    /**
     * The event is sent only when the value flips from false to true. Repeated calls with true
     * send nothing more, and here only onShownRevivalIcon calls it.
     */
    private fun updateRevivalShown(shown: Boolean) {
        if (revivalShown != shown) {
            if (shown) {
                viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxRevivalShow_RevivalShow()
            }
            revivalShown = shown
        }
    }

    /**
     * Sends tracker events for the extra banner ad bound in bindCpcAd. Reward callbacks are
     * ignored.
     */
    private val nativeAdEventListenerForCpcAdBannerBiEvent = object : NativeAdEventListener {
        override fun onClicked(nativeAd: NativeAd) {
            // A null revenueType is reported as "unknown", and the same fallback is used in every
            // tracker call below.
            viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxClick_AdditionalBanner(nativeAd.id.toString(), nativeAd.revenueType ?: "unknown")
        }

        override fun onImpressed(nativeAd: NativeAd) {
            viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxImpression_AdditionalBanner(nativeAd.id.toString(), nativeAd.revenueType ?: "unknown")
        }

        override fun onParticipated(nativeAd: NativeAd) {
            viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxParticipated_AdditionalBanner(nativeAd.id.toString(), nativeAd.revenueType ?: "unknown")
        }

        override fun onRewardRequested(nativeAd: NativeAd) {
        }

        override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {
        }
    }

    /**
     * Sends tracker events for the bonus native ad added in renderBonusAd. Reward callbacks are
     * ignored.
     */
    private val nativeAdEventListenerForBonusAdBiEvent = object : NativeAdEventListener {
        override fun onClicked(nativeAd: NativeAd) {
            viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxClick_BonusAd(nativeAd.id.toString(), nativeAd.revenueType ?: "unknown")
        }

        override fun onImpressed(nativeAd: NativeAd) {
            viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxImpression_BonusAd(nativeAd.id.toString(), nativeAd.revenueType ?: "unknown")
        }

        override fun onParticipated(nativeAd: NativeAd) {
            viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxParticipated_BonusAd(nativeAd.id.toString(), nativeAd.revenueType ?: "unknown")
        }

        override fun onRewardRequested(nativeAd: NativeAd) {
        }

        override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {
        }
    }

    /**
     * Loaded on first use. Its end listener starts toastHideAnimation, as set up in showToast.
     */
    private val toastShowAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, BuzzResourceR.anim.zenvitec_anim_toast_show)
    }

    private val toastHideAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, BuzzResourceR.anim.zenvitec_anim_toast_hide).apply {
            // Holds the toast on screen for 2000 ms after the show animation ends, before the hide
            // animation begins.
            startOffset = 2000L
        }
    }

    /**
     * The order matters. The extras are read first and dependencies injected, then the layout is
     * inflated, then the view model is built from the injected factory, and only then are
     * observers attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The broadcast goes out before this instance registers its own receiver for the same
        // action.
        sendFinishDuplicateBroadcast()
        registerFinishDuplicateReceiver()

        // A missing or unreadable unit does not close the screen. It falls back to
        // LuckyBoxUnit(0L), so luckyBoxFeedConfig gets unit id "0".
        val luckyBoxUnit = try {
            // Android 13 and later use the type-checked getSerializable. Older versions cast the
            // result, and a null extra makes that cast throw, which the catch below handles.
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras!!.getSerializable(
                    "com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_LUCKY_BOX_UNIT",
                    LuckyBoxUnit::class.java,
                )!!
            } else {
                intent.getSerializableExtra("com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_LUCKY_BOX_UNIT") as LuckyBoxUnit
            }
            value
        } catch (e: Exception) {
            BuzzLog.e("LuckyBoxActivity", "Failed to get LuckyBoxUnit extra", e)
            LuckyBoxUnit(0L)
        }
        // Unlike the unit, a missing feed config or entry point, or a failed injection, logs the
        // error and finishes before any view is inflated.
        try {
            val benefitHubFeedConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras!!.getSerializable(
                    "com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_BENEFIT_HUB_FEED_CONFIG",
                    FeedConfig::class.java,
                )!!
            } else {
                intent.getSerializableExtra("com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_BENEFIT_HUB_FEED_CONFIG") as FeedConfig
            }

            // A false result is turned into an exception so it takes the same finish path as a
            // missing extra.
            val injectedSuccess = injectDependencies(benefitHubFeedConfig)

            if (!injectedSuccess) {
                throw IllegalStateException("Failed to inject dependency")
            }
            // The lucky box's own feed config carries only the unit id as a string; for example,
            // unit 123L gives "123".
            luckyBoxFeedConfig = FeedConfig.Builder(luckyBoxUnit.unitId.toString()).build()

            // Both branches assert non-null, so an absent entry point throws into the catch below.
            entryPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras!!.getParcelable(
                    "com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_ENTRY_POINT",
                    EntryPoint::class.java,
                )!!
            } else {
                intent.extras!!.getParcelable<EntryPoint>(
                    "com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_ENTRY_POINT",
                )!!
            }
        } catch (e: Exception) {
            BuzzLog.e("LuckyBoxActivity", "Failed to get extra", e)
            finish()
            return
        }

        _binding = ZenvitecFeedActivityLuckyBoxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarBackButton.setOnClickListener {
            finish()
        }

        // The factory's luckyBoxUnitId must be set before get() creates the view model. get()
        // returns the existing view model if one survived a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory.apply {
            luckyBoxUnitId = luckyBoxFeedConfig.unitId
        }).get(LuckyBoxActivityViewModel::class.java)

        viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxShow_LuckyBox(entryPoint)

        // Every ViewState is rendered here. States not listed fall through to the empty else
        // branch.
        viewModel.viewState.observe(this) {
            when (it) {
                is ViewState.LoadedWithRevivalTutorial -> {
                    showRevivalTutorialWithAd(it.detail, it.ad)
                }

                is ViewState.Loaded -> {
                    renderLoaded(it.detail, it.ad, it.cpcAd)
                    // today is 1-based. With today = 1, states[0] is checked, and the video ad is
                    // rendered only when today's box is already REWARDED.
                    if (it.detail.states[it.detail.today - 1] == LuckyBoxState.REWARDED) {
                        it.coviAd?.let { coviAd ->
                            renderCoviVideo(coviAd)
                        }
                    }
                }

                is ViewState.Error -> {
                    // If content is already on screen, the error appears as a toast over it.
                    // Otherwise the full-screen error view replaces it.
                    if (binding.contentView.visibility == View.VISIBLE) {
                        showErrorToast(it.errorType)
                    } else {
                        showErrorState(it.errorType)
                    }
                }

                ViewState.Loading -> {
                    // From the error view, loading shows a spinner inside the retry button. After
                    // an attend tap, the button's own spinner is already visible, so the full
                    // loading view is skipped.
                    if (binding.benefitHubErrorView.root.visibility == View.VISIBLE) {
                        binding.benefitHubErrorView.buttonLoadingView.visibility = View.VISIBLE
                        binding.benefitHubErrorView.buttonTextView.visibility = View.INVISIBLE
                        binding.benefitHubErrorView.button.isEnabled = false
                    } else if (binding.attendButtonLoadingView.visibility != View.VISIBLE) {
                        binding.loadingView.visibility = View.VISIBLE
                    }
                }

                is ViewState.ShowInterstitialVideoAd -> {
                    // The overlay is removed before it is added because adding a view that already
                    // has a parent throws. The empty listener makes it block taps while the ad
                    // loads.
                    dimOverlayView.setOnClickListener { }
                    binding.root.removeView(dimOverlayView)
                    binding.root.addView(dimOverlayView)
                    // With no placement ids there is nothing to load, so the overlay is lifted at
                    // once and the view model is told the video ad failed.
                    if (interstitialLoaders.isEmpty()) {
                        binding.root.removeView(dimOverlayView)
                        showToast(getString(R.string.zenvitec_feed_lucky_box_error_message_try_again))
                        viewModel.onVideoAdError()
                    } else {
                        // Each request starts again at the highest-priority loader. onFailed then
                        // walks down the list.
                        interstitialIndex = 0
                        interstitialLoaders[interstitialIndex].requestAd()
                    }
                }

                is ViewState.AfterAttendance -> {
                    animateToAfterAttendLayout(it.detail, it.coviAd, it.cpcAd)
                }

                is ViewState.ShowConsecutiveReward -> {
                    // A non-null revivalText is toasted first under the overlay, and the dialog
                    // opens only once the toast has hidden. Otherwise the dialog opens at once.
                    val shown = it.luckyBoxDetail.revivalText?.let { text ->
                        dimOverlayView.setOnClickListener { }
                        binding.root.removeView(dimOverlayView)
                        binding.root.addView(dimOverlayView)
                        showToast(text) {
                            binding.root.removeView(dimOverlayView)
                            showConsecutiveRewardDialog(it.luckyBoxDetail)
                        }
                        true
                    } ?: false
                    if (!shown) {
                        showConsecutiveRewardDialog(it.luckyBoxDetail)
                    }
                }

                else -> {
                }
            }
        }
        // A null value means nothing to show. An empty string shows the default success text, and
        // any message is reported back through onShowToast after it is shown.
        viewModel.revivalToastMessage.observe(this) {
            if (it == null) {
                return@observe
            }
            if (it.isEmpty()) {
                showToast(getString(R.string.zenvitec_feed_lucky_box_revival_success_toast))
            } else {
                showToast(it)
            }
            viewModel.onShowToast()
        }
        viewModel.totalReward.observe(this) {
            binding.toBenefitHubBannerText.text = getString(R.string.zenvitec_feed_lucky_box_total_reward, it)
        }

        // When BuzzBanner is not integrated, the screen is closed right after setup.
        if (!BuzzBannerWrapper.Companion.isIntegrated()) {
            BuzzLog.w("LuckyBoxActivity", "Finish LuckyBox: BuzzBanner is NOT integrated.")
            finish()
        }
    }

    /**
     * Looks up the provider registered under "BuzzAdBenefit". If it is absent or null, the method
     * returns false without injecting, and onCreate then finishes.
     */
    private fun injectDependencies(feedConfig: FeedConfig): Boolean {
        val provider = Injection.getProviderMap()["BuzzAdBenefit"] as FeedComponentProvider?
            ?: return false

        provider.getFeedComponent(feedConfig).inject(this)

        // The theme is taken from the benefit hub unit, not from the lucky box unit.
        benefitHubTheme = FeedThemeManager.get(feedConfig.unitId)
        return true
    }

    /**
     * Popups are dismissed before the binding is cleared. The banner wrappers and loaders receive
     * onDestroy so their ads are released with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterFinishDuplicateReceiver()
        skippedDayPopup.dismiss()
        revivalStatusPopup.dismiss()
        consecutiveTutorialPopup.dismiss()
        // The banner wrappers are reached through _binding because onCreate may have finished
        // before inflating the layout.
        _binding?.let {
            it.buzzBannerViewWrapper.onDestroy()
            it.buzzBannerH100ViewWrapper.onDestroy()
            _binding = null
        }
        interstitialLoaders.forEach {
            it.onDestroy()
        }
    }

    /**
     * Forwards the pause to both banners and every interstitial loader.
     */
    override fun onPause() {
        super.onPause()
        binding.buzzBannerViewWrapper.onPause()
        binding.buzzBannerH100ViewWrapper.onPause()
        interstitialLoaders.forEach {
            it.onPause()
        }
    }

    /**
     * If the activity comes back while an interstitial is still pending, the view model is asked
     * to show it again, but only once the lifecycle is RESUMED.
     */
    override fun onResume() {
        super.onResume()

        // Checks the view model's latest viewState value to detect a pending interstitial.
        if (viewModel.viewState.value is ViewState.ShowInterstitialVideoAd) {
            lifecycleScope.launch {
                this@LuckyBoxActivity.whenResumed {
                    viewModel.requestShowInterstitial()
                }
            }
        }
        interstitialLoaders.forEach {
            it.onResume()
        }
        binding.buzzBannerViewWrapper.onResume()
        binding.buzzBannerH100ViewWrapper.onResume()
    }

    /**
     * Builds a config from the size and placement id, attaches a listener that controls the
     * banner's own visibility, and starts it with onResume.
     */
    private fun setBannerView(placementId: String, bannerView: BuzzBannerViewWrapper, bannerSize: BuzzBannerWrapper.BannerSize) {
        val config = BuzzBannerConfig.Builder()
            .bannerSize(bannerSize)
            .placementId(placementId)
            .build()
        bannerView.setBuzzBannerViewListener(BannerViewVisibilityListener(bannerView))
        bannerView.buzzBannerConfig = config
        bannerView.onResume()
    }

    /**
     * Called for each Loaded state and from the revival tutorial. The fragment, the bonus ad and
     * the interstitial loaders are created only on the first call. Text, states and listeners are
     * refreshed every time.
     */
    private fun renderLoaded(luckyBoxDetail: LuckyBoxDetail, ad: NativeAd?, cpcAd: NativeAd?) {
        // The tag check keeps one horizontal feed fragment across repeated renders and across
        // recreation, where the fragment manager restores it.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_HORIZONTAL_FEED) == null) {
            val horizontalFeedFragment: LuckyBoxHorizontalFeedFragment = LuckyBoxHorizontalFeedFragment.getInstance(luckyBoxFeedConfig, luckyBoxDetail.horizontalFeeds)
            supportFragmentManager.beginTransaction()
                .replace(R.id.horizontalFeedFragmentContainer, horizontalFeedFragment, FRAGMENT_TAG_HORIZONTAL_FEED)
                .commit()
        }
        // Switches from the loading or error view to content and resets the error button spinner
        // for a later retry.
        binding.benefitHubErrorView.root.visibility = View.GONE
        binding.benefitHubErrorView.buttonLoadingView.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.contentView.visibility = View.VISIBLE

        // Stops any revival spinner started by a skipped-day tap before the new states are
        // applied.
        binding.luckyBoxProgressView.luckyBoxProgressView.stopLoadingAnimation()
        binding.luckyBoxProgressView.setConsecutiveUrl(luckyBoxDetail.progressConsecutiveRewardIconUrl)
        binding.luckyBoxProgressView.setPreParticipateUrl(luckyBoxDetail.progressPreParticipatedIconUrl)
        binding.luckyBoxProgressView.setParticipateUrl(luckyBoxDetail.progressParticipatedIconUrl)
        binding.luckyBoxProgressView.setRevivalUrl(luckyBoxDetail.progressRevivalIconUrl)
        binding.luckyBoxProgressView.setStates(luckyBoxDetail.states)

        binding.luckyBoxTitle.text = luckyBoxDetail.title
        renderNotice(luckyBoxDetail.notice)
        renderBonusAd(ad)
        renderBenefitHubBanner(luckyBoxDetail)

        // Uses the same 1-based today index as the Loaded observer to choose between the
        // after-attend and before-attend layouts.
        if (luckyBoxDetail.states[luckyBoxDetail.today - 1] == LuckyBoxState.REWARDED) {
            renderRewardedState(cpcAd, luckyBoxDetail)
        } else {
            renderBeforeAttend(luckyBoxDetail)
        }
        // The revival status card is only ever made visible here, never hidden. The tutorial path
        // shows it directly.
        if (luckyBoxDetail.hasShownTutorial) {
            binding.revivalStatusCardView.visibility = View.VISIBLE
        }
        binding.revivalStatus.text = getString(
            R.string.zenvitec_feed_lucky_box_revival_status,
            luckyBoxDetail.revivableCount,
        )
        // A tap on a skipped day sends a click event, asks the view model to revive that day and
        // shows a spinner on it until the next render stops it.
        binding.luckyBoxProgressView.luckyBoxProgressView.setSkippedDayClickListener(object : LuckyBoxProgressView.SkippedDayClickListener {
            override fun onClickSkippedDay(day: Int) {
                viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxRevivalClick_RevivalClick()
                viewModel.requestRevival(day)
                binding.luckyBoxProgressView.luckyBoxProgressView.startLoadingAnimation(day)
                binding.luckyBoxProgressView.updateState()
            }

            override fun onShownRevivalIcon() {
                updateRevivalShown(true)
            }
        })
        // Each tap rebuilds the tooltip content and shows it under a blocking overlay for three
        // seconds.
        binding.luckyBoxProgressView.setConsecutiveIconClickListener {
            dimOverlayView.setOnClickListener { }
            binding.root.removeView(dimOverlayView)
            binding.root.addView(dimOverlayView)
            consecutiveTutorialPopup.contentView = LinearLayout(this).apply {
                addView(
                    CardView(this@LuckyBoxActivity).apply {
                        radius = 8.toPxFloat(this@LuckyBoxActivity)
                        cardElevation = 4.toPxFloat(this@LuckyBoxActivity)
                        setCardBackgroundColor(ContextCompat.getColor(this@LuckyBoxActivity, R.color.zenvitec_benefit_hub_background_default))
                        addView(
                            TextView(this@LuckyBoxActivity).apply {
                                // The tooltip text is formatted with the number of days in states,
                                // for example 7 for a seven-day box.
                                text = context.getString(R.string.zenvitec_feed_lucky_box_consecutive_tutorial_tooltip, luckyBoxDetail.states.size)
                                setTextColor(ContextCompat.getColor(this@LuckyBoxActivity, R.color.zenvitec_benefit_hub_text_default))
                                textSize = 14f
                                typeface = Typeface.DEFAULT_BOLD
                                elevation = 16.toPxFloat(this@LuckyBoxActivity)
                                setPadding(
                                    8.toPxInt(this@LuckyBoxActivity),
                                    8.toPxInt(this@LuckyBoxActivity),
                                    8.toPxInt(this@LuckyBoxActivity),
                                    8.toPxInt(this@LuckyBoxActivity),
                                )
                            },
                        )
                    },
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // A 4 dp margin around the card leaves room for its elevation shadow
                        // inside the popup.
                        val keyline = 4.toPxInt(this@LuckyBoxActivity)
                        setMargins(keyline, keyline, keyline, keyline)
                    },
                )
            }
            try {
                // Posting waits until the progress view is attached and laid out, so its offset is
                // correct for showAsDropDown.
                binding.luckyBoxProgressView.post {
                    if (_binding == null) return@post
                    consecutiveTutorialPopup.showAsDropDown(
                        binding.luckyBoxProgressView,
                        binding.luckyBoxProgressView.consecutiveIconOffset(),
                        0,
                    )
                }
                // Three seconds later, the tooltip and the overlay are removed together, unless
                // the activity has been destroyed in the meantime.
                binding.luckyBoxProgressView.postDelayed({
                    if (_binding == null) return@postDelayed
                    consecutiveTutorialPopup.dismiss()
                    binding.root.removeView(dimOverlayView)
                }, 3000)
            } catch (e: WindowManager.BadTokenException) {
                // If the popup cannot be shown, the overlay is cleaned up and the view model is
                // told the view state failed.
                if (_binding == null) return@setConsecutiveIconClickListener
                consecutiveTutorialPopup.dismiss()
                binding.root.removeView(dimOverlayView)
                viewModel.onViewStateError()
            }
        }
        // Both banner sizes are set up only when the detail enables monetization banners.
        if (luckyBoxDetail.monetizationBannerEnable) {
            setBannerView(
                luckyBoxDetail.bannerW320XH50PlacementId,
                binding.buzzBannerViewWrapper,
                BuzzBannerWrapper.BannerSize.W320XH50,
            )
            setBannerView(
                luckyBoxDetail.bannerW320XH100PlacementId,
                binding.buzzBannerH100ViewWrapper,
                BuzzBannerWrapper.BannerSize.W320XH100,
            )
        }
        // Loaders are created once. Later renders reuse them, and the index, not the list, tracks
        // progress.
        if (interstitialLoaders.isEmpty()) {
            luckyBoxDetail.prioritizedInterstitialAdPlacementIds.forEach { placementId ->
                interstitialLoaders.add(
                    BuzzBannerInterstitialAdLoaderWrapper(
                        this,
                        placementId,
                        object : BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialListener {
                            // Falls through the list in order. For example, with two loaders, a
                            // failure at index 0 requests index 1, and a failure at index 1 sets
                            // the index to 2 and reports the error.
                            override fun onFailed(error: AdError) {
                                interstitialIndex++
                                if (interstitialIndex < interstitialLoaders.size) {
                                    interstitialLoaders[interstitialIndex].requestAd()
                                    return
                                }
                                // The overlay removal and the error report wait until the activity
                                // is resumed.
                                lifecycleScope.launch {
                                    this@LuckyBoxActivity.whenResumed {
                                        _binding?.root?.removeView(dimOverlayView)
                                        viewModel.onVideoAdError()
                                    }
                                }
                            }

                            override fun onClicked() {
                            }

                            // The ad is shown only while the activity is resumed. If it is paused,
                            // showing waits.
                            override fun onLoaded(
                                executor: BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialExecutorWrapper,
                                adType: BuzzBannerInterstitialAdTypeWrapper,
                            ) {
                                lifecycleScope.launch {
                                    this@LuckyBoxActivity.whenResumed {
                                        executor.show()
                                    }
                                }
                            }

                            // Once the ad's own screen has opened, the blocking overlay is no
                            // longer needed.
                            override fun onOpened() {
                                binding.root.removeView(dimOverlayView)
                            }

                            // Whether or not the video was completed, closing is reported to the
                            // view model once the activity is resumed.
                            override fun onClosed(completed: Boolean) {
                                lifecycleScope.launch {
                                    this@LuckyBoxActivity.whenResumed {
                                        viewModel.closeVideoAd()
                                    }
                                }
                            }
                        },
                    ),
                )
            }
        }
    }

    /**
     * Refreshes the progress view at once, slides the reward text in and hides the attend button.
     * After three seconds it replaces the before-attend layout with the rewarded one.
     */
    private fun animateToAfterAttendLayout(detail: LuckyBoxDetail, coviAd: NativeAd?, cpcAd: NativeAd?) {
        binding.loadingView.visibility = View.GONE
        binding.luckyBoxProgressView.setConsecutiveUrl(detail.progressConsecutiveRewardIconUrl)
        binding.luckyBoxProgressView.setPreParticipateUrl(detail.progressPreParticipatedIconUrl)
        binding.luckyBoxProgressView.setParticipateUrl(detail.progressParticipatedIconUrl)
        binding.luckyBoxProgressView.setRevivalUrl(detail.progressRevivalIconUrl)
        binding.luckyBoxProgressView.setStates(detail.states)

        // Slides from 10 dp below its place up to its place over 100 ms. fillAfter keeps the final
        // position.
        val translate = TranslateAnimation(0f, 0f, 10.toPxFloat(this), 0f).apply {
            duration = 100
            fillAfter = true
        }
        // Uses dailyRewardText when it is non-empty. Otherwise it formats dailyRewardAmount into
        // the default description.
        val todayDescription = detail.dailyRewardText.let { text ->
            if (!text.isNullOrEmpty()) {
                detail.dailyRewardText
            } else {
                getString(R.string.zenvitec_feed_lucky_box_rewarded_point_description, detail.dailyRewardAmount)
            }
        }
        binding.rewardedPointDescription.text = todayDescription
        binding.animatingRewardLayout.visibility = View.VISIBLE
        binding.animatingRewardLayout.startAnimation(translate)
        // INVISIBLE keeps the button's space, so the layout does not jump during the three-second
        // wait.
        binding.attendButton.visibility = View.INVISIBLE

        // The wait runs inside lifecycleScope, so it is cancelled if the activity is destroyed.
        // The binding check covers the case where the layout was cleared first.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                delay(3000)
            }
            withContext(Dispatchers.Main) {
                if (_binding == null) return@withContext
                binding.beforeAttendLayout.visibility = View.GONE
                renderRewardedState(cpcAd, detail)
                coviAd?.let { renderCoviVideo(it) }
            }
        }
    }

    /**
     * Shows the opened box with a fallback drawable, binds the extra banner ad when one exists and
     * sets the post-attend text.
     */
    private fun renderRewardedState(cpcAd: NativeAd?, luckyBoxDetail: LuckyBoxDetail) {
        binding.afterAttendLayout.visibility = View.VISIBLE
        binding.openedGiftBox.setUrl(luckyBoxDetail.postBannerImageUrl, R.drawable.zenvitec_ic_open_present)
        if (cpcAd != null) {
            bindCpcAd(cpcAd, luckyBoxDetail)
        } else {
            binding.cpcAdView.visibility = View.GONE
        }
        // An empty postCtaText falls back to the default "rewarded today" string.
        binding.todayRewardedPointDescription.text = luckyBoxDetail.postCtaText.ifEmpty {
            getString(R.string.zenvitec_feed_lucky_box_today_rewarded)
        }
    }

    /**
     * Fills the banner text and icon, with defaults for empty values, then binds the ad to the
     * banner views and its call-to-action view.
     */
    fun bindCpcAd(cpcAd: NativeAd, luckyBoxDetail: LuckyBoxDetail) {
        binding.additionalRewardAdBannerDescription.text = luckyBoxDetail.bonusRewardBannerText.ifEmpty {
            getString(R.string.zenvitec_feed_lucky_box_additional_reward_description)
        }
        binding.additionalRewardAdBannerIcon.setUrl(luckyBoxDetail.bonusRewardBannerIconUrl, R.drawable.zenvitec_icon_base_reward_coin)
        cpcAd.let {
            // Removing before adding means repeated binds leave this listener attached only once.
            it.removeNativeAdEventListener(nativeAdEventListenerForCpcAdBannerBiEvent)
            it.addNativeAdEventListener(nativeAdEventListenerForCpcAdBannerBiEvent)
            NativeAdViewBinder.Builder(
                binding.cpcAdView,
                binding.cpcMediaView,
            )
                .addClickableView(binding.cpcAdBannerView)
                .ctaView(binding.cpcAdCtaView)
                .build().bind(it)
        }
    }

    /**
     * Re-enables both tap targets and restores the button text. Both the button and the gift box
     * animation share one attend handler.
     */
    private fun renderBeforeAttend(luckyBoxDetail: LuckyBoxDetail) {
        binding.beforeAttendLayout.visibility = View.VISIBLE
        binding.giftBoxLottieView.setUrl(luckyBoxDetail.preBannerImageUrl, R.raw.zenvitec_feed_lucky_box_gift_box)
        binding.giftBoxLottieView.isEnabled = true
        binding.attendButton.isEnabled = true
        // Disables both targets so a second tap cannot send another attend request. The button
        // spinner it shows also tells the Loading state not to cover the screen.
        val handleAttendClick = { _: View ->
            binding.giftBoxLottieView.isEnabled = false
            binding.attendButton.isEnabled = false
            binding.contentView.smoothScrollTo(0, 0)
            viewModel.requestAttend()
            binding.attendButtonLoadingView.visibility = View.VISIBLE
            binding.attendButtonText.visibility = View.INVISIBLE
        }
        binding.attendButton.setOnClickListener { handleAttendClick(it) }
        binding.giftBoxLottieView.setOnClickListener { handleAttendClick(it) }
        // The extra banner ad belongs only to the rewarded layout, so it is hidden here.
        binding.cpcAdView.visibility = View.GONE
        binding.attendButtonText.text = luckyBoxDetail.preCtaText.ifEmpty {
            getString(R.string.zenvitec_feed_lucky_box_attend_button)
        }
        binding.attendButtonText.visibility = View.VISIBLE
        binding.attendButtonLoadingView.visibility = View.GONE
    }

    /**
     * The bonus ad is added only once. If the container already has a child, or there is no ad,
     * nothing happens.
     */
    private fun renderBonusAd(ad: NativeAd?) {
        if (binding.nativeAdView.childCount > 0 || ad == null) {
            return
        }
        val adapter = DefaultBenefitHubAdViewAdapter()
        val adView = adapter.onCreateView(this, binding.nativeAdView)
        ad.removeNativeAdEventListener(nativeAdEventListenerForBonusAdBiEvent)
        ad.addNativeAdEventListener(nativeAdEventListenerForBonusAdBiEvent)
        adapter.onBindView(ad)
        binding.nativeAdView.addView(adView)
        binding.nativeAdContainerView.visibility = View.VISIBLE
    }

    /**
     * Both the banner and its button close this screen.
     */
    private fun renderBenefitHubBanner(luckyBoxDetail: LuckyBoxDetail) {
        binding.toBenefitHubBannerDescription.text = luckyBoxDetail.hubEntryBannerText.ifEmpty {
            getString(R.string.zenvitec_feed_lucky_box_navigate_to_benefit_hub_description)
        }
        binding.toBenefitHubBannerIcon.setUrl(luckyBoxDetail.hubEntryBannerIconUrl, R.drawable.zenvitec_icon_base_reward_coin)
        binding.toBenefitHubBanner.setOnClickListener {
            finish()
        }
        binding.toBenefitHubBannerButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Shows the video view with autoplay and hides the whole upper video area when the video ends
     * or fails.
     */
    internal fun renderCoviVideo(videoAd: NativeAd) {
        binding.coviView.visibility = View.VISIBLE
        binding.coviView.setAutoPlayEnabled(true)
        binding.coviView.setVideoEventListener(
            object : VideoEventListener {
                override fun onVideoStarted() {}
                override fun onResume() {}
                override fun onReplay() {}
                override fun onPause() {}
                override fun onLanding() {}
                // On error, the area is hidden the same way as on a normal end, and the error is
                // logged.
                override fun onError(videoErrorStatus: VideoErrorStatus, errorMessage: String?) {
                    BuzzLog.e("LuckyBoxActivity", "Covi video ad error: $videoErrorStatus, $errorMessage")
                    binding.upperVideoAdView.visibility = View.GONE
                    TransitionManager.beginDelayedTransition(binding.contentView, AutoTransition())
                }

                override fun onVideoEnded() {
                    binding.upperVideoAdView.visibility = View.GONE
                    TransitionManager.beginDelayedTransition(binding.contentView, AutoTransition())
                }
            },
        )
        binding.upperVideoAdView.invalidate()
        NativeAdViewBinder.Builder(
            binding.upperVideoAdView,
            binding.coviView,
        ).build().bind(videoAd)
    }

    /**
     * Joins the lines with "\n" and puts a bullet on each one. For ["ab", "cde"], the text is
     * "ab\ncde", and the spans cover 0..2 and 3..6.
     */
    private fun renderNotice(notice: List<String>) {
        val noticeText = notice.joinToString(separator = "\n")
        binding.luckyBoxNoticeContent.text = SpannableStringBuilder(noticeText).apply {
            var startIndex = 0
            notice.forEach {
                setSpan(BulletSpan(10.toPxInt(this@LuckyBoxActivity)), startIndex, startIndex + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The + 1 skips the newline separator between lines.
                startIndex += it.length + 1
            }
        }
        binding.inquiryButton.setOnClickListener {
            viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxInquiryClick_InquiryClick()
            // The inquiry page is opened for the view model's lucky box unit id.
            InquiryManager.showInquiryPage(this, viewModel.luckyBoxUnitId)
        }
        binding.privacyPolicyLink.setOnClickListener {
            val url = getString(BuzzAdBenefitBaseR.string.buzz_base_privacy_policy_bottom_sheet_url)
            BuzzAdBrowser.getInstance(this).open(url)
        }
    }

    /**
     * Hides the loading view and toasts the message matching the error type.
     */
    private fun showErrorToast(errorType: ViewState.ErrorType) {
        binding.loadingView.visibility = View.GONE
        showToast(
            when (errorType) {
                is ViewState.ErrorType.NetworkError -> {
                    getString(R.string.zenvitec_feed_lucky_box_error_message_network)
                }

                is ViewState.ErrorType.ServerError -> getString(R.string.zenvitec_feed_lucky_box_error_message_try_again)
            },
        )
    }

    /**
     * Resets the retry button to its idle look and fills the text from the theme. The same
     * server-error text is shown whatever errorType is.
     */
    private fun showErrorState(errorType: ViewState.ErrorType) {
        binding.benefitHubErrorView.root.visibility = View.VISIBLE
        binding.benefitHubErrorView.buttonLoadingView.visibility = View.GONE
        binding.benefitHubErrorView.buttonTextView.visibility = View.VISIBLE
        binding.benefitHubErrorView.button.isEnabled = true
        binding.loadingView.visibility = View.GONE

        binding.benefitHubErrorView.image.visibility = View.GONE
        binding.benefitHubErrorView.title.run {
            text = getString(benefitHubTheme.serverErrorTitle)
        }
        binding.benefitHubErrorView.description.run {
            text = getString(benefitHubTheme.serverErrorDescription)
        }
        binding.benefitHubErrorView.buttonTextView.run {
            text = getString(R.string.zenvitec_feed_benefit_hub_network_error_button)
        }
        // Retry reloads the detail and makes the button unclickable. The Loading state then shows
        // a spinner in it.
        binding.benefitHubErrorView.button.setOnClickListener {
            viewModel.loadDetail()
            binding.benefitHubErrorView.button.isClickable = false
        }
    }

    /**
     * Listens for the same action that sendFinishDuplicateBroadcast sends.
     */
    private fun registerFinishDuplicateReceiver() {
        finishDuplicateReceiver = FinishDuplicateActivityBroadcastReceiver(this)
        val filter = IntentFilter().apply {
            addAction("FINISH_DUPLICATE_ACTIVITY_ACTION")
        }
        // From Android 14, an export flag must be given, and RECEIVER_NOT_EXPORTED keeps this
        // receiver from getting broadcasts sent by other apps.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(finishDuplicateReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(finishDuplicateReceiver, filter)
        }
    }

    /**
     * Clearing the field keeps a second call from unregistering the receiver again.
     */
    private fun unregisterFinishDuplicateReceiver() {
        finishDuplicateReceiver?.let {
            unregisterReceiver(it)
            finishDuplicateReceiver = null
        }
    }

    /**
     * Tags the broadcast with this instance's hash code and limits delivery to this app's package.
     */
    private fun sendFinishDuplicateBroadcast() {
        Intent("FINISH_DUPLICATE_ACTIVITY_ACTION")
            .putExtra("BROADCASTING_ACTIVITY_HASH_KEY", hashCode())
            .setPackage(packageName).also { sendBroadcast(it) }
    }

    /**
     * Second step of the revival tutorial. A tap anywhere on the overlay closes the tooltip and
     * the overlay and reports the tutorial as complete.
     */
    private fun showRevivalTutorial() {
        dimOverlayView.setOnClickListener {
            binding.root.removeView(dimOverlayView)
            revivalStatusPopup.dismiss()
            viewModel.onRevivalTutorialComplete()
        }

        revivalStatusPopup.contentView = LinearLayout(this).apply {
            addView(
                CardView(this@LuckyBoxActivity).apply {
                    radius = 8.toPxFloat(this@LuckyBoxActivity)
                    cardElevation = 4.toPxFloat(this@LuckyBoxActivity)
                    setCardBackgroundColor(ContextCompat.getColor(this@LuckyBoxActivity, R.color.zenvitec_benefit_hub_background_default))
                    addView(
                        TextView(this@LuckyBoxActivity).apply {
                            text = context.getString(R.string.zenvitec_feed_lucky_box_revival_tooltip_2)
                            elevation = 16.toPxFloat(this@LuckyBoxActivity)
                            setPadding(
                                8.toPxInt(this@LuckyBoxActivity),
                                8.toPxInt(this@LuckyBoxActivity),
                                8.toPxInt(this@LuckyBoxActivity),
                                8.toPxInt(this@LuckyBoxActivity),
                            )
                        },
                    )
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    val keyline = 4.toPxInt(this@LuckyBoxActivity)
                    setMargins(keyline, keyline, keyline, keyline)
                },
            )
        }
        // The tooltip is posted so the revival status card is laid out before it is used as the
        // anchor.
        try {
            binding.revivalStatusCardView.post {
                showRevivalStatusTooltip()
            }
        } catch (e: WindowManager.BadTokenException) {
            revivalStatusPopup.dismiss()
            binding.root.removeView(dimOverlayView)
            viewModel.onViewStateError()
        }
    }

    /**
     * First step of the revival tutorial. The screen is rendered without the extra banner ad under
     * a blocking overlay, and a tooltip points at the first skipped day. A tap on the overlay
     * moves on to showRevivalTutorial.
     */
    private fun showRevivalTutorialWithAd(luckyBoxDetail: LuckyBoxDetail, ad: NativeAd?) {
        dimOverlayView.setOnClickListener {
            skippedDayPopup.dismiss()
            showRevivalTutorial()
        }
        binding.root.removeView(dimOverlayView)
        binding.root.addView(dimOverlayView)
        // renderLoaded shows the revival card only after the tutorial has been seen, so the card
        // and its text are set right after it.
        renderLoaded(luckyBoxDetail, ad, null)
        binding.revivalStatusCardView.visibility = View.VISIBLE
        binding.revivalStatus.text = getString(
            R.string.zenvitec_feed_lucky_box_revival_status,
            luckyBoxDetail.revivableCount,
        )
        skippedDayPopup.contentView = LinearLayout(this).apply {
            addView(
                CardView(this@LuckyBoxActivity).apply {
                    radius = 8.toPxFloat(this@LuckyBoxActivity)
                    cardElevation = 4.toPxFloat(this@LuckyBoxActivity)
                    setCardBackgroundColor(ContextCompat.getColor(this@LuckyBoxActivity, R.color.zenvitec_benefit_hub_background_default))
                    addView(
                        TextView(this@LuckyBoxActivity).apply {
                            text = context.getString(R.string.zenvitec_feed_lucky_box_revival_tooltip_1)
                            elevation = 16.toPxFloat(this@LuckyBoxActivity)
                            setPadding(
                                8.toPxInt(this@LuckyBoxActivity),
                                8.toPxInt(this@LuckyBoxActivity),
                                8.toPxInt(this@LuckyBoxActivity),
                                8.toPxInt(this@LuckyBoxActivity),
                            )
                        },
                    )
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    val keyline = 4.toPxInt(this@LuckyBoxActivity)
                    setMargins(keyline, keyline, keyline, keyline)
                },
            )
        }
        // Posting waits until the progress view is laid out, so firstSkippedDayXOffset is
        // measured.
        try {
            binding.luckyBoxProgressView.post {
                showSkippedDayTooltip()
            }
        } catch (e: WindowManager.BadTokenException) {
            skippedDayPopup.dismiss()
            binding.root.removeView(dimOverlayView)
            viewModel.onViewStateError()
        }
    }

    /**
     * Places the tooltip under the progress view, shifted across to the first skipped day.
     */
    private fun LuckyBoxActivity.showSkippedDayTooltip() {
        skippedDayPopup.showAsDropDown(
            binding.luckyBoxProgressView,
            binding.luckyBoxProgressView.luckyBoxProgressView.firstSkippedDayXOffset,
            0,
        )
    }

    /**
     * Places the tooltip 4 dp below the revival status card.
     */
    private fun LuckyBoxActivity.showRevivalStatusTooltip() {
        revivalStatusPopup.showAsDropDown(
            binding.revivalStatusCardView,
            0,
            4.toPxInt(this),
        )
    }

    /**
     * Shows a full-screen dialog that cannot be cancelled and closes itself after three seconds.
     */
    fun showConsecutiveRewardDialog(luckyBoxDetail: LuckyBoxDetail) {
        Dialog(this).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.setBackgroundDrawableResource(R.color.zenvitec_benefit_hub_dimmed_background)
            ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding.inflate(layoutInflater).also { dialogBinding ->
                dialogBinding.lottieAnimationView.setUrl(
                    luckyBoxDetail.consecutiveParticipateEffect,
                    R.raw.zenvitec_feed_lucky_box_confetti,
                )
                dialogBinding.coinIcon.setUrl(
                    luckyBoxDetail.consecutiveParticipateIconUrl,
                    R.drawable.zenvitec_icon_base_reward_coin,
                )
                // A null consecutiveRewardAmount leaves the amount text empty.
                dialogBinding.rewardAmount.text = luckyBoxDetail.consecutiveRewardAmount?.let {
                    getString(R.string.zenvitec_feed_lucky_box_consecutive_reward_amount, it)
                } ?: ""
                // If the color string cannot be parsed, the exception is ignored and the text
                // keeps its default color.
                try {
                    dialogBinding.rewardAmount.setTextColor(Color.parseColor(luckyBoxDetail.consecutiveParticipateCoinPointColor))
                } catch (_: Exception) {
                }
                dialogBinding.title.text = luckyBoxDetail.consecutiveRewardText
                setContentView(dialogBinding.root)
            }
            // The window attributes are copied and then widened to fill the screen, with the
            // dialog transition style applied.
            WindowManager.LayoutParams().apply {
                copyFrom(window?.attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                windowAnimations = R.style.zenvitec_feed_dialog_transition
            }.also { window?.attributes = it }

            show()
            // dismiss() sits in finally, so the dialog also closes when the coroutine is cancelled
            // on destroy.
            lifecycleScope.launch {
                try {
                    delay(3000L)
                } finally {
                    dismiss()
                }
            }
        }
    }

    /**
     * Plays the show animation, holds the toast for the hide animation's 2000 ms offset, then
     * hides it and calls onToastHidden. Each call replaces both animation listeners, so only the
     * latest callback is kept.
     */
    fun showToast(message: String, onToastHidden: (() -> Unit)? = null) {
        binding.toastLayout.toastText.text = message
        // A tap on the overlay cancels the pending hide animation. The listener then replaces
        // itself with an empty one, which still blocks taps.
        dimOverlayView.setOnClickListener {
            toastHideAnimation.cancel()
            dimOverlayView.setOnClickListener { }
        }

        toastHideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // The toast is hidden and the callback runs only if the layout still exists.
            override fun onAnimationEnd(animation: Animation) {
                if (_binding == null) return
                binding.toastLayout.root.visibility = View.GONE
                onToastHidden?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // The toast becomes visible when the show animation starts and hands off to the hide
        // animation when it ends.
        toastShowAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.toastLayout.root.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                if (_binding == null) return
                binding.toastLayout.root.startAnimation(toastHideAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // INVISIBLE keeps the toast hidden until the show animation's start callback makes it
        // visible.
        binding.toastLayout.root.visibility = View.INVISIBLE
        binding.toastLayout.root.startAnimation(toastShowAnimation)
    }

    companion object {
        /**
         * Tag that renderLoaded uses to find an already-added horizontal feed fragment.
         */
        private const val FRAGMENT_TAG_HORIZONTAL_FEED = "horizontalFeedFragment"

        /**
         * A null luckyBoxUnit is written as a null extra, which onCreate turns into
         * LuckyBoxUnit(0L).
         */
        private fun createIntent(
            context: Context,
            luckyBoxUnit: LuckyBoxUnit?,
            benefitHubFeedConfig: FeedConfig,
            entryPoint: EntryPoint,
        ): Intent {
            return Intent(context, LuckyBoxActivity::class.java).apply {
                putExtra("com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_LUCKY_BOX_UNIT", luckyBoxUnit)
                putExtra(
                    "com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_BENEFIT_HUB_FEED_CONFIG",
                    benefitHubFeedConfig,
                )
                putExtra("com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_ENTRY_POINT", entryPoint)
            }
        }

        /**
         * Builds the intent with all three extras and starts the activity from the given context.
         */
        fun startActivity(
            context: Context,
            luckyBoxUnit: LuckyBoxUnit?,
            benefitHubFeedConfig: FeedConfig,
            entryPoint: EntryPoint,
        ) {
            context.apply {
                startActivity(createIntent(context, luckyBoxUnit, benefitHubFeedConfig, entryPoint))
            }
        }
    }
}
