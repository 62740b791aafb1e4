/*
 * Shows one mission pack with its progress, reward button, task list, notices and an optional
 * banner ad. onCreate reads three ids from the launching intent and finishes early if any is
 * missing or injection fails. It then inflates the binding, builds the view model through the
 * injected factory and renders each view state it emits. Four flows are collected while the
 * activity is started: two feed top toasts, one opens the mission hub and one shows error toasts.
 * Each resume asks the view model to reload the pack, and the banner wrapper follows the
 * activity's pause, resume and destroy calls.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview.MissionPackAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.tutorial.TutorialDialog
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedActivityMissionPackBinding
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzad.browser.BuzzAdBrowser
import com.zenvitec.buzzsdkmediator.buzzbanner.AdError
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerConfig
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewListener
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MissionPackActivity : AppCompatActivity() {

    /**
     * Filled by injectFeedComponent, so it can only be read after that call has returned true.
     */
    @Inject
    internal lateinit var viewModelFactory: MissionPackActivityViewModelFactory

    /**
     * Assigned in onCreate only after all checks pass; the lazy adapter reads it, so the adapter
     * must not be touched before this assignment.
     */
    internal lateinit var viewModel: MissionPackActivityViewModel
    private var _binding: ZenvitecFeedActivityMissionPackBinding? = null
    /**
     * Throws if read before inflation or after onDestroy clears _binding, which is why late
     * animation callbacks check _binding first.
     */
    private val binding get() = _binding!!
    /**
     * Lazy so it is built after viewModel is set; initViews is the first place that reads it.
     */
    private val missionPackAdapter: MissionPackAdapter by lazy {
        MissionPackAdapter(viewModel)
    }

    private val tutorialDialog: TutorialDialog by lazy {
        TutorialDialog(this)
    }

    private val toastShowAnimation by lazy {
        AnimationUtils.loadAnimation(this, com.zenvitec.buzzresource.R.anim.zenvitec_anim_toast_show)
    }

    /**
     * The 2000 ms start offset keeps the toast on screen for about two seconds after the show
     * animation ends, because showToast starts this animation from the show animation's end
     * callback.
     */
    private val toastHideAnimation by lazy {
        AnimationUtils.loadAnimation(this, com.zenvitec.buzzresource.R.anim.zenvitec_anim_toast_hide).also {
            it.startOffset = 2000L
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLongExtra returns the default 0 when the extra is absent, so 0 is treated as not
        // provided for all three ids.
        val missionPackUnitId = intent.getLongExtra(EXTRA_MISSION_PACK_UNIT_ID, 0L)
        if (missionPackUnitId == 0L) {
            BuzzLog.w(TAG, "Mission pack unit id is not provided.")
            finish()
            return
        }

        val missionHubUnitId = intent.getLongExtra(EXTRA_MISSION_HUB_UNIT_ID, 0L)
        if (missionHubUnitId == 0L) {
            BuzzLog.w(TAG, "Mission hub unit id is not provided.")
            finish()
            return
        }

        val missionId = intent.getLongExtra(EXTRA_MISSION_ID, 0L)
        if (missionId == 0L) {
            BuzzLog.w(TAG, "Mission id is not provided.")
            finish()
            return
        }

        // Must run before viewModelFactory is used below; a false result means no provider was
        // registered.
        if (!injectFeedComponent(missionPackUnitId)) {
            BuzzLog.w(TAG, "ZenvitecSdk is not initialized yet.")
            finish()
            return
        }

        _binding = ZenvitecFeedActivityMissionPackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Keyed by the hub unit id, not the pack id; the theme supplies the info background shader
        // and the error texts.
        val feedTheme = FeedThemeManager.get(missionHubUnitId.toString())

        // The factory needs both ids before ViewModelProvider asks it for a new instance; an
        // existing view model for this activity is returned without calling it.
        viewModelFactory.unitId = missionPackUnitId
        viewModelFactory.missionId = missionId
        viewModel = ViewModelProvider(this, viewModelFactory).get(MissionPackActivityViewModel::class.java)
        viewModel.viewState.observe(this) { state ->
            if (state is MissionPackActivityViewModel.ViewState.Loading) {
                // While the error view is up, loading is shown as a spinner inside the retry
                // button instead of the full-screen loading view.
                if (binding.benefitHubErrorView.root.isVisible) {
                    binding.benefitHubErrorView.buttonLoadingView.visibility = View.VISIBLE
                    binding.benefitHubErrorView.buttonTextView.visibility = View.INVISIBLE
                    binding.benefitHubErrorView.button.isEnabled = false
                } else {
                    binding.loadingView.isVisible = true
                }
            } else if (state is MissionPackActivityViewModel.ViewState.Success) {
                binding.loadingView.isVisible = false
                binding.benefitHubErrorView.root.isVisible = false
                binding.contentView.isVisible = true
                // The title is reassigned only when it differs, so repeated Success states leave
                // the current text in place.
                if (binding.titleTextView.text != state.missionPack.title) {
                    binding.titleTextView.text = state.missionPack.title
                }
                binding.titleTextView.isSelected = true
                binding.missionPackAvailableRewardTextView.number = state.missionPack.availableReward
                binding.missionPackProgressPercentageTextView.text = getString(R.string.zenvitec_feed_mission_pack_progress_percentage, state.missionPack.missionPackProgressPercentage)
                binding.completeButtonLoadingView.isVisible = state.isCompleteButtonLoading
                binding.completeButtonText.isInvisible = state.isCompleteButtonLoading
                binding.completeButtonText.text = state.missionPack.rewardCtaText
                if (state.missionPack.isClaimed) {
                    binding.completeButtonText.setTextColor(ContextCompat.getColor(this, R.color.zenvitec_benefit_hub_text_supportive))
                    binding.missionPackCompleteButton.background = AppCompatResources.getDrawable(this, R.drawable.zenvitec_button_background_claimed)
                    binding.missionPackCompleteButton.isEnabled = false
                } else {
                    // Enabled only at exactly 100; for example 99 percent leaves the button
                    // disabled.
                    binding.missionPackCompleteButton.isEnabled = if (state.missionPack.missionPackProgressPercentage == 100) {
                        true
                    } else false
                }

                // A new shader-backed drawable is built on every Success state, using the theme
                // read above.
                binding.missionPackInfoLayout.background = PaintDrawable().apply {
                    shaderFactory = ThemeShaderFactory(feedTheme)
                    shape = RectShape()
                }
                // The listener captures this state's pack id and is replaced on each Success, so a
                // click always uses the latest id.
                binding.missionPackCompleteButton.setOnClickListener {
                    viewModel.tryCompleteMissionPack(state.missionPack.id)
                }

                showNotices(state.missionPack.notices)

                missionPackAdapter.submitList(state.itemList)
                binding.infoImageView.setOnClickListener {
                    tutorialDialog.showTutorial()
                }
                // Besides the info button, the tutorial also opens on its own whenever
                // hasVisitedFirstTime returns true.
                if (viewModel.hasVisitedFirstTime()) {
                    tutorialDialog.showTutorial()
                }

                // The banner is configured only when both size and placement id are present;
                // otherwise the wrapper is left untouched.
                if (state.missionPack.bannerSize != null && state.missionPack.bannerPlacementId != null) {
                    val config = BuzzBannerConfig.Builder()
                        .bannerSize(state.missionPack.bannerSize)
                        .placementId(state.missionPack.bannerPlacementId)
                        .build()

                    binding.buzzBannerViewWrapper.setBuzzBannerViewListener(object : BuzzBannerViewListener {
                        override fun onLoaded() {
                            // Visibility changes go through lifecycleScope, which runs on the main
                            // dispatcher whatever thread the ad callback uses.
                            lifecycleScope.launch {
                                binding.buzzBannerViewWrapper.visibility = View.VISIBLE
                            }
                        }

                        override fun onFailed(adError: AdError) {
                            lifecycleScope.launch {
                                binding.buzzBannerViewWrapper.visibility = View.GONE
                            }
                        }

                        override fun onClicked() {}
                    })

                    binding.buzzBannerViewWrapper.setBuzzBannerConfig(config)
                    // Called here because the banner may be configured after the activity's own
                    // onResume has already run.
                    binding.buzzBannerViewWrapper.onResume()
                }
            } else if (state is MissionPackActivityViewModel.ViewState.Error) {
                binding.benefitHubErrorView.root.isVisible = true
                binding.benefitHubErrorView.buttonLoadingView.visibility = View.GONE
                binding.benefitHubErrorView.buttonTextView.visibility = View.VISIBLE
                binding.benefitHubErrorView.button.isEnabled = true
                binding.loadingView.isVisible = false
                binding.contentView.isVisible = false
                binding.benefitHubErrorView.image.isVisible = false
                binding.benefitHubErrorView.title.text =
                    getString(feedTheme.serverErrorTitle)
                binding.benefitHubErrorView.description.text =
                    getString(feedTheme.serverErrorDescription)
                binding.benefitHubErrorView.buttonTextView.text =
                    getString(R.string.zenvitec_feed_benefit_hub_network_error_button)

                // A retry reloads the detail; the next Loading state then shows the button spinner
                // because the error view is still visible.
                binding.benefitHubErrorView.button.setOnClickListener {
                    viewModel.updateMissionPackDetail()
                    binding.benefitHubErrorView.button.isClickable = false
                }
            }
        }

        // repeatOnLifecycle cancels each collector when the activity stops and restarts it on
        // start, so a toast still waiting is cancelled and its finally block hides the card.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.missionPackCompleteMessage.collect {
                    showMissionPackCompleteToast(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.missionTaskCompleteMessage.collect {
                    showTaskCompleteToast(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateToMission.collect {
                    openMissionHub(it, missionHubUnitId)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorMessageId.collect {
                    showErrorMessage(it)
                }
            }
        }

        initViews()
    }

    /**
     * Suspends for 3 seconds, and because collect calls it inline, the next message waits until
     * this toast is hidden. Spans are set by index: with a 5-character prefix and message "Pack",
     * bold covers indices 5 to 11 (" Pack "), and the color span covers everything from 0 to the
     * end of the suffix.
     */
    private suspend fun showMissionPackCompleteToast(message: String) {
        TransitionManager.beginDelayedTransition(binding.topToastAnimatingLayer, Slide(Gravity.TOP))
        binding.topToastCardView.visibility = View.VISIBLE
        binding.topToastTextView.text = SpannableStringBuilder().apply {
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this@MissionPackActivity, R.color.zenvitec_color_green_900))
            val colorStartIndex = length
            append(getString(R.string.zenvitec_feed_mission_pack_pack_complete_message_prefix))
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStartIndex = length
            append(" $message ")
            setSpan(boldSpan, boldStartIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(getString(R.string.zenvitec_feed_mission_pack_pack_complete_message_suffix))
            setSpan(colorSpan, colorStartIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.topToastCardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.zenvitec_color_green_400))

        // finally hides the card even when the delay is cancelled by the lifecycle stopping.
        try {
            delay(3000L)
        } finally {
            TransitionManager.beginDelayedTransition(binding.topToastAnimatingLayer)
            binding.topToastCardView.visibility = View.GONE
        }
    }

    /**
     * Same flow as the pack toast, but with the task prefix and suffix strings and brand colors.
     */
    private suspend fun showTaskCompleteToast(message: String) {
        TransitionManager.beginDelayedTransition(binding.topToastAnimatingLayer, Slide(Gravity.TOP))
        binding.topToastCardView.visibility = View.VISIBLE
        binding.topToastTextView.text = SpannableStringBuilder().apply {
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this@MissionPackActivity, R.color.zenvitec_benefit_hub_brand_primary_strong))
            val colorStartIndex = length
            append(getString(R.string.zenvitec_feed_mission_pack_task_complete_message_prefix))
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStartIndex = length
            append(" $message ")
            setSpan(boldSpan, boldStartIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(getString(R.string.zenvitec_feed_mission_pack_task_complete_message_suffix))
            setSpan(colorSpan, colorStartIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.topToastCardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.zenvitec_benefit_hub_bg_default))

        try {
            delay(3000L)
        } finally {
            TransitionManager.beginDelayedTransition(binding.topToastAnimatingLayer)
            binding.topToastCardView.visibility = View.GONE
        }
    }

    private fun initViews() {
        binding.toolbarBackButton.setOnClickListener(::onBackButtonClicked)
        binding.missionsRecyclerView.adapter = missionPackAdapter
        binding.missionsRecyclerView.layoutManager = LinearLayoutManager(this)
        // Returning true lets change animations reuse the same holder instead of cross-fading
        // between an old and a new one.
        binding.missionsRecyclerView.itemAnimator = object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return true
            }
        }
    }

    private fun onBackButtonClicked(view: View) {
        finish()
    }

    private fun injectFeedComponent(unitId: Long): Boolean {
        // The safe cast gives null when nothing is stored under this key, and the elvis returns
        // false so onCreate can finish.
        val feedComponentProvider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider? ?: return false
        feedComponentProvider.getFeedComponent(unitId.toString()).inject(this)
        return true
    }

    /**
     * Notices are joined with line breaks, and each one gets its own bullet span. For example,
     * ["ab", "cde"] becomes "ab\ncde" with spans 0..2 and 3..6.
     */
    private fun showNotices(message: List<String>) {
        val splitText = message.joinToString("\n")
        binding.noticeContent.apply {
            val ssb = SpannableStringBuilder(splitText)
            // Each notice starts right after the previous one and its line break.
            var lastPosition = 0
            message.forEachIndexed { index, s ->
                val howMany = s.length
                ssb.setSpan(
                    BulletSpan(10.toPxInt(this@MissionPackActivity)),
                    lastPosition,
                    howMany + lastPosition,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                // The extra 1 skips the "\n" that joinToString placed between notices.
                lastPosition += howMany + 1
            }

            text = ssb
        }

        binding.inquiryButton.setOnClickListener {
            onInquiryClicked()
        }
        binding.privacyPolicyLink.setOnClickListener {
            onPrivacyPolicyClicked()
        }
    }

    private fun onPrivacyPolicyClicked() {
        val url = getString(com.zenvitec.buzzad.benefit.base.R.string.buzz_base_privacy_policy_bottom_sheet_url)
        BuzzAdBrowser.getInstance(this).open(url)
    }

    private fun onInquiryClicked() {
        // The inquiry page is keyed by the view model's unit id, not by the hub unit id.
        InquiryManager.showInquiryPage(this, viewModel.unitId.toString())
    }

    /**
     * The hub's unit id is passed on unchanged, revenue types go as an array, and the title extra
     * is added only when it is not null.
     */
    private fun openMissionHub(navigateToMissionState: MissionPackActivityViewModel.NavigateToMissionState, hubUnitId: Long) {
        val intent = Intent(this, MissionHubActivity::class.java)
        intent.putExtra("extra_mission_hub_unit_id", hubUnitId)
        intent.putExtra("extra_mission_hub_revenue_types", navigateToMissionState.revenueTypes.toTypedArray())
        navigateToMissionState.title?.let {
            intent.putExtra("extra_mission_hub_title", it)
        }
        startActivity(intent)
    }

    private fun showErrorMessage(messageId: Int) {
        showToast(getString(messageId))
    }

    /**
     * The show animation's end starts the hide animation, and the hide animation's end hides the
     * layout and runs onEnd. Both listeners are replaced on every call, so only the most recent
     * onEnd runs.
     */
    private fun showToast(message: String, onEnd: (() -> Unit)? = null) {
        binding.toastLayout.toastText.text = message
        toastHideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // The animation can end after onDestroy has cleared the binding, so the callback
                // returns early in that case.
                if (_binding == null) return
                binding.toastLayout.root.visibility = View.GONE
                onEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        toastShowAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.toastLayout.root.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                if (_binding == null) return
                binding.toastLayout.root.startAnimation(toastHideAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // The view starts INVISIBLE and is made VISIBLE by the show animation's onAnimationStart.
        binding.toastLayout.root.visibility = View.INVISIBLE
        binding.toastLayout.root.startAnimation(toastShowAnimation)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is null when onCreate finished early, so there is no banner to destroy then.
        if (_binding != null) {
            binding.buzzBannerViewWrapper.onDestroy()
            _binding = null
        }
    }

    override fun onPause() {
        super.onPause()
        binding.buzzBannerViewWrapper.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The detail is requested again on every resume, so returning from an opened mission shows
        // current progress.
        viewModel.updateMissionPackDetail()

        binding.buzzBannerViewWrapper.onResume()
    }

    companion object {
        const val TAG = "MissionPackActivity"
        /**
         * The hub unit id key matches the literal string openMissionHub puts on the
         * MissionHubActivity intent.
         */
        const val EXTRA_MISSION_PACK_UNIT_ID = "extra_mission_pack_unit_id"
        const val EXTRA_MISSION_ID = "extra_mission_id"
        const val EXTRA_MISSION_HUB_UNIT_ID = "extra_mission_hub_unit_id"
    }
}
