package com.zenvitec.buzzad.benefit.presentation.theme

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 *
 * Base view for extending and changing the view for a call to action.
 *
 */
abstract class CtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Method called when view is rendered for a `Reward not available` state.
     *
     * @param callToAction Label of the call to action passed as a parameter.
     */
    abstract fun renderViewRewardNotAvailableState(callToAction: String)

    /**
     * Method called when a view is rendered for a `Reward available` state.
     *
     * @param callToAction Label of the call to action passed as a parameter.
     * @param reward Reward amount
     */
    abstract fun renderViewRewardAvailableState(callToAction: String, reward: Int)

    /**
     * Method called when the view is rendered for a `Currently participating` state.
     *
     * @param callToAction Label of the call to action passed as a parameter.
     */
    abstract fun renderViewParticipatingState(callToAction: String)

    /**
     * Method called when the view is rendered for `Completed participation` state.
     *
     * @param callToAction Label of the call to action passed as a parameter.
     */
    abstract fun renderViewParticipatedState(callToAction: String)
}
