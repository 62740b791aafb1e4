/*
 * Runs a screen where the user enters a referral code, verifies it, and then authorizes it, with
 * each step driven by view states from a view model. onCreate injects dependencies and finishes at
 * once if no component is available. It then builds the views and the reward dialog, subscribes to
 * the view state, and asks for the initial state. Each emitted state hides the progress bar and
 * goes to one show method, which recolors the two buttons and rewires their click listeners. An
 * authorized state opens the reward dialog, and the dialog leaving the window finishes the
 * activity.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityReferralBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog.CampaignRewardMessageDialogListener
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModel.ViewState
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import javax.inject.Inject

@ReferralScope
internal class ReferralActivity : DestroyableAppCompatActivity(),
    CampaignRewardMessageDialogListener {

    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, ReferralActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }

    private lateinit var binding: BstActivityReferralBinding
    private lateinit var viewModel: ReferralViewModel

    /**
     * Filled only by injectDependencies; if no referral component exists it stays uninitialized,
     * which is why onCreate finishes before the factory is used.
     */
    @Inject
    internal lateinit var viewModelFactory: ReferralViewModelFactory

    /**
     * Created in setupViews; observeViewState runs after setupViews, so the dialog exists before
     * any Authorized state is rendered.
     */
    private lateinit var rewardMessageDialog: CampaignRewardMessageDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!injectDependencies()) {
            finish()
            return
        }
        binding = BstActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model is scoped to this activity through the factory, so it survives
        // configuration changes together with its current state.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReferralViewModel::class.java)
        setupViews()
        observeViewState()
        // A view model kept across recreation keeps a verified or authorized code; any other
        // state starts over, so the verify button is set up again.
        val state = viewModel.viewState.value
        if (state !is ViewState.Verified && state !is ViewState.Authorized) {
            viewModel.loadInitialState()
        }
        UserEventTracker.track(
            UserEventType.PAGE_VISIT, mapOf(
                UserEventValueKey.PAGE_NAME to "referral"
            )
        )
        UserEventTracker.trackPageSessionStart(Page.ReferralCode)
    }

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag get() {
        return BuzzBoosterActivityTag.REFERRAL
    }

    override val buzzBoosterPage: Page get() {
        return Page.ReferralCode
    }

    /**
     * Any way the reward dialog closes ends the referral flow by finishing this screen.
     */
    override fun onCampaignRewardMessageDialogDetachedFromWindow() {
        finish()
    }

    private fun hideSoftKeyboard(context: Context) {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard using the root view's window token, with no flags.
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun renderViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Idle -> showIdle(viewState)
            is ViewState.Verified -> showVerified(viewState)
            is ViewState.Authorized -> showAuthorized(viewState)
            is ViewState.Loading -> showLoading()
            is ViewState.Error -> showError(viewState)
        }
    }

    /**
     * Only Loading shows the bar; the observer hides it before rendering every state, including
     * the next Loading.
     */
    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Idle state: the verify button is live, the complete button is greyed with no listener, and
     * the code field is editable again.
     */
    private fun showIdle(viewState: ViewState.Idle) {
        val primaryColor = viewState.brandColorTheme.getPrimaryColor(this)
        val inactiveButtonTextColor = ContextCompat.getColor(
            this,
            R.color.bst_text_overlay
        )
        val inactiveButtonColor = ContextCompat.getColor(
            this,
            R.color.bst_background_moderate
        )
        val inactiveBottomButtonTextColor = ContextCompat.getColor(
            this,
            R.color.bst_text_supportive
        )

        binding.verificationButton.run {
            setTextColor(inactiveButtonTextColor)
            setBackgroundColor(primaryColor)
            setText(R.string.bst_referral_verify)
            // Reads the field at click time, so an empty string is still passed to verify and the
            // view model decides what to do with it.
            setOnClickListener(View.OnClickListener { v: View ->
                val referralCode = binding.referralCodeEditText.text.toString()
                viewModel.verify(referralCode)
                hideSoftKeyboard(this@ReferralActivity)

                UserEventTracker.track(UserEventType.REFERRAL_CODE_CONFIRM_BUTTON_CLICK)
            })
        }

        // Clearing the listener means the authorize step cannot be reached until a Verified state
        // rewires this button.
        binding.completeButton.setTextColor(inactiveBottomButtonTextColor)
        binding.completeButton.setBackgroundColor(inactiveButtonColor)
        binding.completeButton.setOnClickListener(null)

        binding.referralCodeEditText.apply {
            inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * Verified state: the verify button shows success and loses its listener, while the complete
     * button is armed with the brand colors.
     */
    private fun showVerified(viewState: ViewState.Verified) {
        val primaryColor = viewState.brandColorTheme.getPrimaryColor(this)
        val activeButtonBackgroundColor = viewState.brandColorTheme.getSecondaryVariantColor(this)
        val activeButtonTextColor = ContextCompat.getColor(
            this,
            R.color.bst_text_overlay
        )

        binding.verificationButton.run {
            setTextColor(primaryColor)
            setBackgroundColor(activeButtonBackgroundColor)
            setText(R.string.bst_referral_verify_success)
            setOnClickListener(null)
        }
        binding.completeButton.run {
            setTextColor(activeButtonTextColor)
            setBackgroundColor(primaryColor)
            isClickable = true
            setOnClickListener(View.OnClickListener { v ->
                val referralCode = binding.referralCodeEditText.text.toString()
                // Turned off before authorize to block repeated submits; only showError turns it
                // back on, so it stays off while a successful authorization shows its dialog.
                binding.completeButton.isClickable = false
                viewModel.authorize(referralCode)
                UserEventTracker.track(UserEventType.REFERRAL_CODE_AUTHORIZE_BUTTON_CLICK)
            })
        }

        binding.referralCodeEditText.apply {
            // TYPE_NULL stops the soft keyboard from editing the field, so the code sent to
            // authorize matches the one that was verified.
            inputType = InputType.TYPE_NULL
        }

        // Tracked on each Verified render; after recreation a new observer receives the kept
        // Verified state again, so this event fires once more.
        UserEventTracker.track(UserEventType.REFERRAL_CODE_CONFIRMED)
    }

    /**
     * The dialog uses the brand primary color; finishing the activity waits for the dialog to
     * detach.
     */
    private fun showAuthorized(viewState: ViewState.Authorized) {
        rewardMessageDialog.showWithContent(
            viewState.campaignRewardMessage, viewState.brandColorTheme.getPrimaryColor(
                this
            )
        )
        UserEventTracker.track(UserEventType.REFERRAL_CODE_AUTHORIZED)
    }

    private fun showError(viewState: ViewState.Error) {
        val container = binding.root
        val customToast = CustomToast(container)
        // Each set field triggers its own show call, so when both are set two messages appear, and
        // when neither is set only the button is reset.
        if (viewState.message != null) {
            customToast.show(viewState.message)
        }
        if (viewState.messageStringRes != null) {
            customToast.show(viewState.messageStringRes)
        }

        // Re-arms the complete button after a failed authorize; in Idle it has no listener, so the
        // flag has no effect there.
        binding.completeButton.isClickable = true
    }

    private fun setupViews() {
        binding.toolbar.run {
            setTitle(R.string.bst_referral_title)
            setIconOnClickListener { finish() }
        }
        binding.guideMessageTextView.setText(R.string.bst_referral_code_guide_message)
        binding.referralCodeEditText.setHint(R.string.bst_referral_input_code_text)

        rewardMessageDialog = CampaignRewardMessageDialog(this)
        rewardMessageDialog.listener = this
    }

    private fun observeViewState() {
        // distinctUntilChanged drops an emission that compares equal to the previous one, so an
        // identical state does not rebuild listeners or repeat tracking.
        viewModel.viewState.distinctUntilChanged().observe(this) { viewState ->
            hideLoading()
            renderViewState(viewState)
        }
    }

    private fun injectDependencies(): Boolean {
        BuzzBooster.getReferralComponent()?.inject(this)
        // Returns false when no referral component is available; in that case the call above
        // injected nothing.
        return BuzzBooster.getReferralComponent() != null
    }
}
