/*
 * Shows one campaign screen. The activity reads a campaign id or campaign type from its launch
 * intent, asks the view model to load that campaign, and draws the view that matches the loaded
 * type into a single container. Injection needs a user component. When it is missing, the activity
 * first waits for a login check on a background thread, retries injection, and only then builds
 * the view model. Each view-state emission drives the loading, error and content display. Every
 * rendered campaign first sends a finish broadcast, and the campaign reloads on every resume.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityCampaignBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ComponentView.Action
import com.zenvitec.booster.internal.feature.component.TransparentButton
import com.zenvitec.booster.internal.feature.component.TransparentButtonComponent
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.lib.BuzzLog
import com.zenvitec.booster.internal.library.ui.ErrorView
import com.zenvitec.booster.internal.library.ui.toPxInt
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class CampaignActivity : DestroyableAppCompatActivity() {

    /**
     * Holds only the login-check subscription. It is cleared in onDestroy so the callback cannot
     * touch views after the activity is destroyed.
     */
    private val disposables = CompositeDisposable()
    private lateinit var viewModel: CampaignViewModel

    private lateinit var binding: BstActivityCampaignBinding

    @Inject
    internal lateinit var viewModelFactory: CampaignViewModelFactory

    private lateinit var attendanceCampaignView: AttendanceCampaignView
    private lateinit var attendanceV2CampaignView: AttendanceV2CampaignView
    private lateinit var referralCampaignView: ReferralCampaignView
    private lateinit var stampCampaignView: StampCampaignView
    private lateinit var optInMarketingCampaignView: OptInMarketingCampaignView
    private lateinit var campaignResultView: CampaignResultView

    /**
     * Nullable because it is built lazily on the first modular render and then updated in place on
     * later renders, so it keeps its state across reloads.
     */
    private var modularPageComponentView: ModularPageComponentView? = null

    private lateinit var unknownCampaignView: LinearLayout

    /**
     * Falls back to Page.Unknown while the view model is still uninitialised, for example while
     * the asynchronous login check is pending.
     */
    override val buzzBoosterPage: Page
        get() = if (::viewModel.isInitialized) {
            viewModel.getBuzzBoosterPage()
        } else {
            Page.Unknown
        }

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.CAMPAIGN

    /**
     * Returns null until the view model exists. sendFinishBroadcast reads it only after a campaign
     * has loaded, and by then the view model is set.
     */
    val buzzBoosterCampaignId: String?
        get() = if (::viewModel.isInitialized) {
            viewModel.campaignId
        } else {
            null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BstActivityCampaignBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // A false result means there is no user component yet. The login check runs on the io
        // scheduler and delivers its result on the main thread.
        if (!injectDependencies()) {
            disposables.add(
                BuzzBooster.isUserLoggedIn()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Injection is retried here because the component may exist after login,
                        // and viewModelFactory must be injected before initViewModel reads it.
                        injectDependencies()
                        if (it) {
                            initViewModel()
                            // The load is started here directly because onResume may already have
                            // run while the view model was uninitialised, and that call would have
                            // skipped the load.
                            loadCampaignFromIntent()
                        } else {
                            showError(true)
                        }
                    }, {
                        BuzzLog.e("CampaignActivity", "isUserLoggedIn error", it)
                        showError(true)
                    })
            )
        } else {
            // No load is started in this branch; the onResume that follows onCreate finds the view
            // model initialised and loads the campaign.
            initViewModel()
        }
    }

    /**
     * The safe call makes injection a no-op when there is no component. The result is true only
     * when a component was present to inject from.
     */
    private fun injectDependencies(): Boolean {
        BuzzBooster.userComponent?.inject(this@CampaignActivity)

        return (BuzzBooster.userComponent != null)
    }

    override fun onDestroy() {
        disposables.clear()
        // The views exist only after initViews has run, so the lateinit check prevents a crash
        // when the view model was never built.
        if (::optInMarketingCampaignView.isInitialized) {
            optInMarketingCampaignView.onDestroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Reported on every pause once the view model exists; before that the call is skipped.
        if (::viewModel.isInitialized) {
            viewModel.userEnteredPage()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so returning from the store, a link or another screen refreshes
        // the campaign.
        if (::viewModel.isInitialized) {
            loadCampaignFromIntent()
        }
    }

    /**
     * The id extra takes precedence. An intent that carries both an id and a type loads by id, and
     * an intent that carries neither loads nothing.
     */
    private fun loadCampaignFromIntent() {
        getCampaignIdFromIntent()?.let {
            viewModel.loadCampaign(it)
        } ?: let {
            getCampaignTypeFromIntent()?.let {
                viewModel.loadCampaign(it)
            }
        }
    }

    /**
     * The view model is scoped to this activity. initViews must run before observeViewState so
     * every view exists when the first state arrives.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[CampaignViewModel::class.java]

        initViews()
        observeViewState()
    }

    private fun initViews() {
        attendanceCampaignView = AttendanceCampaignView(this)
        attendanceV2CampaignView = AttendanceV2CampaignView(this)
        referralCampaignView = ReferralCampaignView(this)
        stampCampaignView = StampCampaignView(this)
        optInMarketingCampaignView = OptInMarketingCampaignView(this)
        campaignResultView = CampaignResultView(this)

        unknownCampaignView = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }

        // The toolbar icon simply closes the activity.
        binding.campaignToolbar.setIconOnClickListener { finish() }
    }

    private fun observeViewState() {
        // Each emission applies loading, then error, then content. Because showError(true) empties
        // the container, the render that follows has to add a view back.
        viewModel.viewState.observe(this) {
            showLoading(it.loading)
            showError(it.error)
            handleCampaignConfig(it.campaignConfigPair, it.wasEnteredPage)
        }
    }

    /**
     * A null pair means there is nothing to draw. Any emission that carries a pair broadcasts and
     * renders again, even when the campaign has not changed.
     */
    private fun handleCampaignConfig(campaignConfig: Pair<Campaign, BuzzBoosterConfig>?, isAttend: Boolean) {
        campaignConfig?.let {
            sendFinishBroadcast()
            renderCampaign(it, isAttend)
        }
    }

    @Suppress("DEPRECATION")
    private fun renderCampaign(campaignConfig: Pair<Campaign, BuzzBoosterConfig>, isAttend: Boolean) {
        // The brand colour from the config is passed to every campaign view as its call-to-action
        // colour, and a visit is tracked on each render.
        val campaignDetails = campaignConfig.first.details
        val ctaColor = campaignConfig.second.brandColorTheme

        viewModel.trackVisitEvent(campaignConfig.first)
        bindToolbar(campaignDetails.toolbar)

        // Each branch reuses the view instance built in initViews and, apart from the modular
        // branch, replaces the container's contents with it.
        when (val campaign = campaignDetails.type) {
            is CampaignType.Attendance -> {
                // The callback sends the component's own action URL to the view model instead of
                // reading anything from the click.
                attendanceCampaignView.renderView(campaign.component, ctaColor, onActionCallback = {
                    viewModel.actionCampaign(campaign.component.action.actionUrl)
                })
                binding.containerView.removeAllViews()
                binding.containerView.addView(attendanceCampaignView)
            }

            is CampaignType.AttendanceV2 -> {
                // Only FetchUrl actions reach the view model; every other action is ignored.
                attendanceV2CampaignView.renderView(campaign.component, object : ComponentView.ActionListener {
                    override fun onAction(action: Action) {
                        when (action) {
                            is Action.FetchUrl -> {
                                viewModel.actionCampaign(action.url)
                            }
                            else -> {}
                        }
                    }
                }, ctaColor)
                binding.containerView.removeAllViews()
                binding.containerView.addView(attendanceV2CampaignView)
            }

            is CampaignType.Referral -> {
                referralCampaignView.renderView(campaign.component, ctaColor)
                binding.containerView.removeAllViews()
                binding.containerView.addView(referralCampaignView)
            }

            is CampaignType.Stamp -> {
                stampCampaignView.renderView(campaign.component, object : ComponentView.ActionListener {
                    override fun onAction(action: Action) {
                        when (action) {
                            is Action.FetchUrl -> {
                                viewModel.actionCampaign(action.url)
                            }
                            else -> {}
                        }
                    }
                }, ctaColor)
                binding.containerView.removeAllViews()
                binding.containerView.addView(stampCampaignView)
            }

            is CampaignType.OptInMarketing -> {
                optInMarketingCampaignView.renderView(
                    campaign.component,
                    ctaColor
                )
                binding.containerView.removeAllViews()
                binding.containerView.addView(optInMarketingCampaignView)
            }

            is CampaignType.Result -> {
                campaignResultView.renderView(campaign.component, isAttend)
                // Like the other types, the container is cleared before the result view is added.
                binding.containerView.removeAllViews()
                binding.containerView.addView(campaignResultView)
            }

            is CampaignType.Modular -> {
                // When the safe call yields null, for example on the first modular render, the
                // elvis branch builds, wires and attaches a new view.
                modularPageComponentView?.updateView(
                    modularPageComponent = campaign.component,
                    actionListener = object : ComponentView.ActionListener {
                        override fun onAction(action: Action) {
                            when (action) {
                                is Action.FetchUrl -> {
                                    viewModel.actionCampaign(action.url)
                                }
                                else -> {
                                }
                            }
                        }
                    },
                    ctaColor
                ) ?: let {
                    modularPageComponentView = ModularPageComponentView(this@CampaignActivity).apply {
                        // When the reward dialog detaches from the window, the campaign reloads
                        // from the intent so the page reflects the new state.
                        rewardMessageDialogListener = (object :
                            CampaignRewardMessageDialog.CampaignRewardMessageDialogListener {
                            override fun onCampaignRewardMessageDialogDetachedFromWindow() {
                                loadCampaignFromIntent()
                            }
                        })
                        createView(
                            modularPageComponent = campaign.component,
                            actionListener = object : ComponentView.ActionListener {
                                override fun onAction(action: Action) {
                                    when (action) {
                                        is Action.FetchUrl -> {
                                            viewModel.actionCampaign(action.url)
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            },
                            ctaColor
                        )
                        // The new view is attached here directly, so the parent check below finds
                        // it attached and leaves it alone.
                        binding.containerView.addView(this)
                    }
                }
                // Re-attaches the reused modular view only when an earlier render of another type,
                // or showError, took it out of the container. A view that is still attached is
                // left untouched.
                modularPageComponentView?.takeIf { it.parent == null }?.let {
                    binding.containerView.removeAllViews()
                    binding.containerView.addView(it)
                }
            }

            is CampaignType.Unknown -> {
                // Old children are removed before the message and button are added again.
                unknownCampaignView.apply {
                    removeAllViews()
                    addView(ErrorView(this@CampaignActivity).apply {
                        setMessage(R.string.bst_suggest_update_message)
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    })
                    // The button's listener ignores the action it receives and always opens the
                    // store listing for this app.
                    addView(
                        TransparentButton(this@CampaignActivity).apply {
                            renderView(
                                component = TransparentButtonComponent(
                                    actionUrl = "",
                                    text = getString(R.string.bst_go_update_message)
                                ),
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    // Sixteen is converted to pixels for the current screen
                                    // density before it is used as the top margin.
                                    topMargin = 16.toPxInt(context)
                                    gravity = Gravity.CENTER
                                },
                                ctaColor,
                                actionListener = object : ComponentView.ActionListener {
                                    override fun onAction(action: Action) {
                                        openStore()
                                    }
                                }
                            )
                        }
                    )
                }

                // The unknown-campaign layout wraps its content and is centred within the
                // container.
                binding.containerView.removeAllViews()
                binding.containerView.addView(
                    unknownCampaignView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                )
            }

            is CampaignType.Deprecated -> {
                // By this point the toolbar is already bound and the visit already tracked. The
                // error view replaces the content, and a short toast is shown as well.
                showError(true)
                Toast.makeText(this, "현재 지원되지 않는 캠페인입니다.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun bindToolbar(toolbarComponent: ToolbarComponent) {
        binding.campaignToolbar.setToolbarComponent(toolbarComponent)
    }

    private fun showLoading(show: Boolean) {
        // Both visibilities are switched together, so exactly one of the container and the
        // progress bar is shown.
        if (show) {
            binding.containerView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.containerView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun showError(show: Boolean) {
        if (show) {
            // Showing the error also empties the container. Hiding it only hides the error view
            // and leaves the container's children alone.
            binding.containerView.removeAllViews()
            binding.errorView.setMessage(R.string.bst_load_campaign_error)
            binding.errorView.visibility = View.VISIBLE
        } else {
            binding.errorView.visibility = View.GONE
        }
    }

    /**
     * The key must match the one that makeStartActivityIntent writes for campaign ids.
     */
    private fun getCampaignIdFromIntent(): String? = intent.getStringExtra("BuzzBoosterCampaignId")

    private fun getCampaignTypeFromIntent(): com.zenvitec.booster.external.campaign.CampaignType? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "BuzzBoosterCampaignType",
                com.zenvitec.booster.external.campaign.CampaignType::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("BuzzBoosterCampaignType") as? com.zenvitec.booster.external.campaign.CampaignType
        }

    private fun openStore() {
        try {
            // Tries the market scheme first; if no activity handles it, the same listing is opened
            // as a web URL.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * The broadcast carries the campaign id and this instance's hash code, so it can be matched to
     * the instance that sent it.
     */
    private fun sendFinishBroadcast() {
        val broadcastIntent = Intent("BUZZ_BOOSTER_FINISH_ACTIVITY")
        broadcastIntent.putExtra(
            "BUZZ_BOOSTER_CAMPAIGN_ID",
            buzzBoosterCampaignId
        )
        broadcastIntent.putExtra(
            "BUZZ_BOOSTER_BROADCASTING_ACTIVITY_HASH",
            hashCode()
        )
        sendBroadcast(broadcastIntent)
    }

    /**
     * Offers a launch pair for each key: one puts a campaign id in the intent and the other a
     * campaign type. loadCampaignFromIntent reads whichever one is present.
     */
    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context, campaignId: String): Intent =
            Intent(context, CampaignActivity::class.java).apply {
                putExtra("BuzzBoosterCampaignId", campaignId)
            }

        @JvmStatic
        fun startActivity(context: Context, campaignId: String) =
            context.startActivity(makeStartActivityIntent(context, campaignId))

        @JvmStatic
        fun makeStartActivityIntent(context: Context, campaignType: com.zenvitec.booster.external.campaign.CampaignType): Intent =
            Intent(context, CampaignActivity::class.java).apply {
                putExtra("BuzzBoosterCampaignType", campaignType)
            }

        @JvmStatic
        fun startActivity(context: Context, campaignType: com.zenvitec.booster.external.campaign.CampaignType) =
            context.startActivity(makeStartActivityIntent(context, campaignType))
    }
}
