package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxState
import com.zenvitec.buzzad.benefit.presentation.feed.R

/**
 * The lucky box page's progress: the period's days ([luckyBoxProgressView]) followed by the icon of
 * the reward for attending every day, which explains itself when tapped. The icons of each state
 * come from the lucky box detail.
 */
class LuckyBoxProgressLayout
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : LinearLayout(context, attrs) {
        val luckyBoxProgressView = LuckyBoxProgressView(context)
        private val consecutiveIcon = ImageView(context)

        private var consecutiveUrl: String? = null
        private var preParticipateUrl: String? = null
        private var participateUrl: String? = null
        private var revivalUrl: String? = null
        private var states: List<LuckyBoxState> = emptyList()

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(luckyBoxProgressView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            val size = 44.toPxInt(context)
            addView(consecutiveIcon, LayoutParams(size, size))
            consecutiveIcon.setImageResource(R.drawable.zenvitec_icon_base_reward_coin)
        }

        fun setConsecutiveUrl(url: String) {
            consecutiveUrl = url
            if (url.isEmpty()) {
                consecutiveIcon.setImageResource(R.drawable.zenvitec_icon_base_reward_coin)
            } else {
                Glide.with(consecutiveIcon).load(url).error(R.drawable.zenvitec_icon_base_reward_coin).into(consecutiveIcon)
            }
        }

        fun setPreParticipateUrl(url: String) {
            preParticipateUrl = url
        }

        fun setParticipateUrl(url: String) {
            participateUrl = url
        }

        fun setRevivalUrl(url: String) {
            revivalUrl = url
        }

        fun setStates(states: List<LuckyBoxState>) {
            this.states = states
            updateState()
        }

        /** Draws the days again with the current states and icons. */
        fun updateState() {
            luckyBoxProgressView.render(states, participateUrl, preParticipateUrl, revivalUrl)
        }

        fun setConsecutiveIconClickListener(listener: () -> Unit) {
            consecutiveIcon.setOnClickListener { listener() }
        }

        /** The x offset of the consecutive reward icon in this view, for anchoring its tooltip. */
        fun consecutiveIconOffset(): Int = consecutiveIcon.left
    }
