/*
 * Fills one shared error view with a title, a description and an optional button, and shows or
 * hides the full-screen layer that holds it. The inner view is inflated once into the full-screen
 * root. Every show method goes through show and bind, which hide the image and spinner and set or
 * clear the button before the layer is made visible. Buttons call back into the view model:
 * refresh for server, network and unknown errors, the privacy policy action for the privacy error,
 * none for the profile and age errors.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.error

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding

/**
 * Shows the benefit hub's full-screen errors over the list: each with a title and description, and
 * a button where the user can do something about it (retry, or review the privacy policy).
 */
class BenefitHubFullscreenErrorViewHelper(
    private val buzzAdFeedTheme: BuzzAdFeedTheme,
    private val fullScreenErrorView: ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding,
    private val viewModel: BenefitHubFragmentViewModel,
) {
    /**
     * Inflated with attachToRoot true, so it joins the full-screen root at construction and every
     * show rebinds this same view.
     */
    private val errorViewBinding: ZenvitecFeedFragmentBenefitHubErrorViewBinding =
        ZenvitecFeedFragmentBenefitHubErrorViewBinding.inflate(
            LayoutInflater.from(fullScreenErrorView.root.context),
            fullScreenErrorView.root,
            true,
        )

    init {
        // The error covers the hub under it.
        fullScreenErrorView.root.setBackgroundColor(
            ContextCompat.getColor(fullScreenErrorView.root.context, R.color.zenvitec_benefit_hub_background_default),
        )
    }

    fun hideFullscreenErrorView() {
        // Only the outer layer is hidden; texts and listeners stay bound until the next show.
        fullScreenErrorView.root.visibility = View.GONE
    }

    fun showProfileNotSetErrorView() {
        // A null button means no action is offered for this error.
        show(R.string.zenvitec_feed_profile_not_set_error_title, R.string.zenvitec_feed_profile_not_set_error_description, null)
    }

    fun showAgePolicyErrorView() {
        // Shares the age policy texts with the campaign error item, and likewise offers no button.
        show(R.string.zenvitec_feed_age_policy_error_title, R.string.zenvitec_feed_age_policy_error_description, null)
    }

    fun showPrivacyPolicyNotGrantedErrorView() {
        show(
            R.string.zenvitec_feed_privacy_policy_error_title,
            R.string.zenvitec_feed_privacy_policy_error_description,
            R.string.zenvitec_feed_privacy_policy_error_button,
        ) { viewModel.onPrivacyPolicyButtonClicked() }
    }

    fun showServerErrorView() {
        // Title and description come from the theme, not from fixed strings, so a theme can change
        // them.
        show(
            buzzAdFeedTheme.serverErrorTitle,
            buzzAdFeedTheme.serverErrorDescription,
            R.string.zenvitec_feed_benefit_hub_network_error_button,
        ) { viewModel.onRefreshButtonClicked() }
    }

    /** The button shows a spinner instead of its label while retries are under way. */
    fun showNetworkErrorView(
        adError: AdError,
        errorCount: Int,
    ) {
        show(
            R.string.zenvitec_feed_network_error_title,
            R.string.zenvitec_feed_lucky_box_error_message_network,
            R.string.zenvitec_feed_benefit_hub_network_error_button,
        ) { viewModel.onRefreshButtonClicked() }
        // Must stay after show, whose bind always hides the spinner and shows the label. For
        // example, errorCount 0 keeps the label, while errorCount 2 swaps it for the spinner.
        errorViewBinding.buttonLoadingView.visibility = if (errorCount > 0) View.VISIBLE else View.GONE
        errorViewBinding.buttonTextView.visibility = if (errorCount > 0) View.GONE else View.VISIBLE
    }

    fun showUnknownErrorView() {
        // The unknown error reuses the lucky box "try again" message as its description.
        show(
            R.string.zenvitec_feed_unknown_error_title,
            R.string.zenvitec_feed_lucky_box_error_message_try_again,
            R.string.zenvitec_feed_benefit_hub_network_error_button,
        ) { viewModel.onRefreshButtonClicked() }
    }

    private fun show(
        @StringRes title: Int,
        @StringRes description: Int,
        @StringRes button: Int?,
        onButtonClick: (() -> Unit)? = null,
    ) {
        bind(errorViewBinding, title, description, button, onButtonClick)
        // The layer becomes visible only after binding, so the previous error's texts are never
        // shown.
        fullScreenErrorView.root.visibility = View.VISIBLE
    }

    companion object {
        /** Fills the error item of the list for a campaign error; its button retries. */
        fun bindCampaignError(
            binding: ZenvitecFeedFragmentBenefitHubErrorViewBinding,
            adError: AdError,
            onRetry: () -> Unit,
        ) {
            // GOOGLE_AGE_POLICY gets the age policy texts and no button; any other error type gets
            // the campaign texts and a retry button that calls onRetry.
            if (adError.adErrorType == AdError.AdErrorType.GOOGLE_AGE_POLICY) {
                bind(binding, R.string.zenvitec_feed_age_policy_error_title, R.string.zenvitec_feed_age_policy_error_description, null, null)
            } else {
                bind(
                    binding,
                    R.string.zenvitec_feed_campaign_error_title,
                    R.string.zenvitec_feed_campaign_error_description,
                    R.string.zenvitec_feed_benefit_hub_network_error_button,
                    onRetry,
                )
            }
        }

        private fun bind(
            binding: ZenvitecFeedFragmentBenefitHubErrorViewBinding,
            @StringRes title: Int,
            @StringRes description: Int,
            @StringRes button: Int?,
            onButtonClick: (() -> Unit)?,
        ) {
            binding.title.setText(title)
            binding.description.setText(description)
            // The image is hidden for every error this helper shows.
            binding.image.visibility = View.GONE
            binding.buttonLoadingView.visibility = View.GONE
            if (button == null) {
                binding.button.visibility = View.GONE
                binding.buttonTextView.visibility = View.GONE
                // The old listener is removed so that a hidden button cannot run an earlier
                // action.
                binding.button.setOnClickListener(null)
            } else {
                binding.buttonTextView.setText(button)
                binding.buttonTextView.visibility = View.VISIBLE
                binding.button.visibility = View.VISIBLE
                // Both the button and its label take the click, so a tap on either runs the same
                // callback.
                binding.button.setOnClickListener { onButtonClick?.invoke() }
                binding.buttonTextView.setOnClickListener { onButtonClick?.invoke() }
            }
        }
    }
}
