/*
 * A call-to-action view for the lucky box that inflates its own layout and shows one text per
 * participation state. Each render callback builds a string and passes it to setRewardText, where
 * a non-empty override takes precedence.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.theme.CtaView

class LuckyBoxCpcCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CtaView(context, attrs, defStyleAttr) {
    /**
     * When non-empty, replaces the text for every state.
     */
    private var rewardTextOverride: String? = null

    init {
        View.inflate(context, R.layout.zenvitec_feed_lucky_box_cpc_cta_view, this)
    }

    /**
     * Declared after the init block because property initializers run in declaration order, so the
     * layout is already inflated when this lookup runs.
     */
    private val rewardTextView = findViewById<TextView>(R.id.cpcCtaRewardText)

    private fun setRewardText(rewardText: String) {
        if (rewardTextOverride.isNullOrEmpty()) {
            rewardTextView.text = rewardText
        } else {
            rewardTextView.text = rewardTextOverride
        }
    }

    override fun renderViewParticipatedState(callToAction: String) {
        val rewardText = context.getString(R.string.zenvitec_feed_lucky_box_cta_participated)
        setRewardText(rewardText)
    }

    override fun renderViewParticipatingState(callToAction: String) {
        val rewardText = context.getString(R.string.zenvitec_feed_lucky_box_cta_participating)
        setRewardText(rewardText)
    }

    override fun renderViewRewardAvailableState(callToAction: String, reward: Int) {
        val rewardText = context.getString(R.string.zenvitec_feed_lucky_box_cta_available_state, reward)
        setRewardText(rewardText)
    }

    /**
     * Unlike the other states, this shows the call-to-action text itself rather than a reward
     * string.
     */
    override fun renderViewRewardNotAvailableState(callToAction: String) {
        setRewardText(callToAction)
    }
}
