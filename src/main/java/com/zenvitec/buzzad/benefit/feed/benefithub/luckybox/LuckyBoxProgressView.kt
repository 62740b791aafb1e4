package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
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
 * The days of the lucky box period in a row, one cell a day: the participated icon for a rewarded
 * day, the revival icon for a missed one (tapping it asks for a revival), the pre-participation
 * icon for the days to come.
 */
class LuckyBoxProgressView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : LinearLayout(context, attrs) {
        interface SkippedDayClickListener {
            fun onClickSkippedDay(day: Int)

            fun onShownRevivalIcon()
        }

        private var listener: SkippedDayClickListener? = null
        private var loadingAnimator: ValueAnimator? = null
        private var states: List<LuckyBoxState> = emptyList()

        /** The x offset of the first missed day's cell in this view, 0 when no day was missed. */
        val firstSkippedDayXOffset: Int
            get() = states.indexOf(LuckyBoxState.SKIPPED).takeIf { it >= 0 }?.let { getChildAt(it)?.left } ?: 0

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        fun setSkippedDayClickListener(listener: SkippedDayClickListener) {
            this.listener = listener
        }

        /** Draws one cell a day (day n is states[n - 1]) with the given icons. */
        fun render(
            states: List<LuckyBoxState>,
            participatedUrl: String?,
            preParticipateUrl: String?,
            revivalUrl: String?,
        ) {
            this.states = states
            removeAllViews()
            val size = 36.toPxInt(context)
            states.forEachIndexed { index, state ->
                val day = index + 1
                val cell =
                    ImageView(context).apply {
                        layoutParams = LayoutParams(0, size, 1f)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                val (url, fallback) =
                    when (state) {
                        LuckyBoxState.REWARDED -> participatedUrl to R.drawable.zenvitec_ic_open_present
                        LuckyBoxState.SKIPPED -> revivalUrl to R.drawable.zenvitec_arrow_clockwise
                        LuckyBoxState.NOT_PARTICIPATED -> preParticipateUrl to R.drawable.zenvitec_icon_base_reward_coin
                    }
                if (url.isNullOrEmpty()) {
                    cell.setImageResource(fallback)
                } else {
                    Glide.with(cell).load(url).error(fallback).into(cell)
                }
                if (state == LuckyBoxState.SKIPPED) {
                    cell.setOnClickListener { listener?.onClickSkippedDay(day) }
                }
                addView(cell)
            }
            if (states.contains(LuckyBoxState.SKIPPED)) {
                listener?.onShownRevivalIcon()
            }
        }

        /** Pulses the cell of the day whose revival is under way. */
        fun startLoadingAnimation(day: Int) {
            stopLoadingAnimation()
            val cell = getChildAt(day - 1) ?: return
            loadingAnimator =
                ObjectAnimator.ofFloat(cell, ALPHA, 1f, 0.3f).apply {
                    duration = 500
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    start()
                }
        }

        fun stopLoadingAnimation() {
            loadingAnimator?.cancel()
            loadingAnimator = null
            for (i in 0 until childCount) {
                getChildAt(i).alpha = 1f
            }
        }
    }
