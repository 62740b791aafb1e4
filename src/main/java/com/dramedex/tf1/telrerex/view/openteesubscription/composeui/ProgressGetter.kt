/*
 * Defers reading the Lottie animation's progress, so each call returns the value current at that
 * moment.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import com.airbnb.lottie.compose.LottieAnimationState

private class ProgressGetter(
    private val progressState: LottieAnimationState,
) : Function0<Float> {
    override fun invoke(): Float = progressState.progress
}
