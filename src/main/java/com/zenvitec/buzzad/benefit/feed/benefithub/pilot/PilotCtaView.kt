/*
 * Renders the CTA button for pilot carousel ads. It inflates its own layout into itself and
 * updates a single reward label for each state that CtaView reports. Only the participated state
 * disables the button; the other three states enable it.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.pilot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.zenvitec.buzzad.benefit.nativead.databinding.BuzzNativeViewCtaPilotBinding
import com.zenvitec.buzzad.benefit.presentation.theme.CtaView

import java.util.Locale

class PilotCtaView
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : CtaView(context, attributeSet, defStyleAttr) {
        private val binding: BuzzNativeViewCtaPilotBinding =
            BuzzNativeViewCtaPilotBinding.inflate(LayoutInflater.from(context), this, true)

        override fun renderViewParticipatedState(callToAction: String) {
            binding.root.isEnabled = false
            // The label is fixed text here and in the participating state, and callToAction is not
            // used.
            binding.rewardTextView.text = "참여 완료"
        }

        override fun renderViewParticipatingState(callToAction: String) {
            binding.root.isEnabled = true
            binding.rewardTextView.text = "참여 확인 중"
        }

        override fun renderViewRewardAvailableState(
            callToAction: String,
            reward: Int,
        ) {
            binding.root.isEnabled = true
            // Locale.US groups thousands with commas, so a reward of 1500 shows as "+1,500P".
            binding.rewardTextView.text = String.format(Locale.US, "+%,dP", reward)
        }

        override fun renderViewRewardNotAvailableState(callToAction: String) {
            binding.root.isEnabled = true
            // Without an available reward, the ad's own call-to-action text is shown.
            binding.rewardTextView.text = callToAction
        }
    }
