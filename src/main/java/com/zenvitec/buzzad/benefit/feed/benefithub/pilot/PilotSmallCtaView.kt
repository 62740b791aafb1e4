/*
 * Renders the small pilot CTA as a single reward text view inflated into itself. Each state render
 * method sets that text and the root's enabled state.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.pilot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zenvitec.buzzad.benefit.nativead.databinding.BuzzNativeViewCtaPilotSmallBinding
import com.zenvitec.buzzad.benefit.presentation.theme.CtaView
import java.util.Locale

class PilotSmallCtaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CtaView(context, attrs, defStyle) {

    private val binding =
        BuzzNativeViewCtaPilotSmallBinding.inflate(LayoutInflater.from(context), this, true)

    override fun renderViewParticipatedState(callToAction: String) {
        binding.root.isEnabled = false
        // Only the participated state disables the root, and it shows a fixed label instead of the
        // call to action.
        binding.rewardTextView.text = "참여 완료"
    }

    override fun renderViewParticipatingState(callToAction: String) {
        binding.root.isEnabled = true
        binding.rewardTextView.text = "참여 확인 중"
    }

    override fun renderViewRewardAvailableState(callToAction: String, reward: Int) {
        binding.root.isEnabled = true
        // Locale.US grouping turns a reward of 1500 into +1,500P on any device locale.
        binding.rewardTextView.text = String.format(Locale.US, "+%,dP", reward)
    }

    override fun renderViewRewardNotAvailableState(callToAction: String) {
        binding.root.isEnabled = true
        binding.rewardTextView.text = callToAction
    }
}
