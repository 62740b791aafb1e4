/*
 * Puts one popup view at a time into the hub's pop-up container and animates it in and out. show
 * empties the container, dims it, makes it clickable and adds the view with the requested gravity.
 * Each hide method animates the container's first child out and clears the container only when
 * that animation ends. If the container has no child, a hide just sets it to GONE at once.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.bottomsheet

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBinding
import com.zenvitec.buzzresource.R

/**
 * Shows the benefit hub's popups in its pop-up container over a dimmed background: bottom sheets
 * slide up from the bottom edge, modal dialogs fade in at the centre. One popup at a time.
 */
object BenefitHubPopUpViewHelper {
    /**
     * Shared by all four animations.
     */
    private const val DURATION_MS = 250L

    fun showBottomSheetWithAnimation(
        binding: ZenvitecFeedFragmentBenefitHubBinding,
        view: View,
    ) {
        show(binding, view, Gravity.BOTTOM)
        // Posted so the view has been laid out and its height is known. translationY = height puts
        // the view just below its bottom edge: a 600 px sheet starts at 600 and slides to 0.
        view.post {
            view.translationY = view.height.toFloat()
            view.animate().translationY(0f).setDuration(DURATION_MS).start()
        }
    }

    fun hideBottomSheetWithAnimation(
        binding: ZenvitecFeedFragmentBenefitHubBinding,
        onHidden: (() -> Unit)? = null,
    ) {
        val container = binding.popUpViewContainer
        val view = container.getChildAt(0)
        if (view == null) {
            container.visibility = View.GONE
            onHidden?.invoke()
            return
        }
        // onHidden runs after the slide whether or not the container was cleared.
        view.animate().translationY(view.height.toFloat()).setDuration(DURATION_MS).withEndAction {
            // If another popup was shown during the slide, show has already removed this view.
            // Clearing then would drop the new popup, so the parent check skips it.
            if (view.parent === container) clear(binding)
            onHidden?.invoke()
        }.start()
    }

    fun showModalDialog(
        binding: ZenvitecFeedFragmentBenefitHubBinding,
        view: View,
    ) {
        show(binding, view, Gravity.CENTER)
        // Alpha is set before the fade starts, so the dialog never appears at full opacity first.
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(DURATION_MS).start()
    }

    fun hideModalDialogWithAnimation(binding: ZenvitecFeedFragmentBenefitHubBinding) {
        val view = binding.popUpViewContainer.getChildAt(0)
        if (view == null) {
            binding.popUpViewContainer.visibility = View.GONE
            return
        }
        view.animate().alpha(0f).setDuration(DURATION_MS).withEndAction {
            // Same guard as the bottom sheet: a dialog replaced mid-fade must not clear its
            // successor.
            if (view.parent === binding.popUpViewContainer) clear(binding)
        }.start()
    }

    private fun show(
        binding: ZenvitecFeedFragmentBenefitHubBinding,
        view: View,
        gravity: Int,
    ) {
        val container = binding.popUpViewContainer
        // Emptying first keeps a single child, which the hide methods read as child 0. The view is
        // detached from any old parent because Android rejects adding a child that already has
        // one.
        container.removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        container.setBackgroundColor(ContextCompat.getColor(container.context, R.color.zenvitec_benefit_hub_dimmed_background))
        // The dimmed background takes the touches that would reach the hub underneath.
        container.isClickable = true
        // Full width and the view's own height, placed by gravity: BOTTOM for sheets, CENTER for
        // dialogs.
        container.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity),
        )
        container.visibility = View.VISIBLE
    }

    private fun clear(binding: ZenvitecFeedFragmentBenefitHubBinding) {
        binding.popUpViewContainer.removeAllViews()
        binding.popUpViewContainer.visibility = View.GONE
    }
}
