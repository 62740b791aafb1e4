/*
 * Chains the toast's show and hide animations: the layout becomes visible when showing starts, and
 * when showing ends the fragment's hide animation starts and hides the layout again.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.view.View
import android.view.animation.Animation

internal class ToastShowAnimationListener(
    private val fragment: BenefitHubFragment,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        fragment.binding.toastLayout.root.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        // The hide listener is set anew each time showing ends, replacing any earlier one, so the
        // layout turns GONE only after hiding finishes.
        fragment.toastHideAnimation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    fragment.binding.toastLayout.root.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            },
        )
        fragment.binding.toastLayout.root.startAnimation(fragment.toastHideAnimation)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
