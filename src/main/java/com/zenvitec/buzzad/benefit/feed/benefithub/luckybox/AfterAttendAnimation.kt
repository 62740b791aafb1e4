/*
 * Switches the lucky box screen from its before-attend state to its after-attend state. The
 * after-attend layout fades in while the reward layout shrinks toward its top centre. When that
 * shrink ends, the old views are hidden, the view model is told attendance is complete, and any
 * pending video ad is rendered.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

internal fun LuckyBoxActivity.animateToAfterAttend(
    detail: LuckyBoxDetail,
    pendingCpcNativeAd: NativeAd?,
    pendingCoviNativeAd: NativeAd?
) {
    // The view binding is already released once the activity is destroyed
    if (_binding == null) return
    // Scales from full size to zero around the horizontal centre and top edge over 100 ms;
    // fillAfter keeps the view collapsed until GONE is applied in onAnimationEnd.
    val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, 0f).apply {
        duration = 100
        fillAfter = true
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // The activity may be destroyed during the 100 ms animation, so the binding is
                // checked again before any view is touched.
                if (_binding == null) return
                binding.animatingRewardLayout.visibility = View.GONE
                binding.attendButton.visibility = View.GONE
                binding.beforeAttendLayout.visibility = View.GONE
                // The CPC ad view was held INVISIBLE while its ad was bound below, so it takes
                // space but appears only once the old layouts are gone.
                if (pendingCpcNativeAd != null) {
                    binding.cpcAdView.visibility = View.VISIBLE
                }
                TransitionManager.beginDelayedTransition(binding.contentView, AutoTransition())
                viewModel.onAttendanceComplete()
                pendingCoviNativeAd?.let { renderCoviVideo(it) }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    val alphaAnimation = AlphaAnimation(0f, 1f).apply {
        duration = 100
        fillAfter = true
    }

    binding.beforeAttendLayout.visibility = View.INVISIBLE
    binding.afterAttendLayout.startAnimation(alphaAnimation)
    binding.afterAttendLayout.visibility = View.VISIBLE
    binding.openedGiftBox.setUrl(detail.postBannerImageUrl, R.drawable.zenvitec_ic_open_present)
    binding.todayRewardedPointDescription.text =
        detail.postCtaText.ifEmpty { getString(R.string.zenvitec_feed_lucky_box_today_rewarded) }
    if (pendingCpcNativeAd != null) {
        binding.cpcAdView.visibility = View.INVISIBLE
        bindCpcAd(pendingCpcNativeAd, detail)
    }
    binding.animatingRewardLayout.startAnimation(scaleAnimation)
}
