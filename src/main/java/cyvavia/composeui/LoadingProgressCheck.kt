package cyvavia.composeui

import com.airbnb.lottie.compose.LottieAnimationState
import androidx.compose.runtime.MutableIntState
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaActivity

/**
 * Returns the current progress, re-read after the lottie state may have been switched.
 */
internal class LoadingProgressCheck(
    private val progress: LottieAnimationState,
    private val lottieState: MutableIntState,
) : () -> Float {
    override fun invoke(): Float {
        // Switch to the loading animation once the current one is nearly finished.
        if (progress.progress >= 0.9f) {
            // Stores the enum's ordinal, so reordering LOTTIE_ANIMATION changes the written value.
            // Repeats on every call at 0.9 or above.
            lottieState.intValue = CyvaViaActivity.LOTTIE_ANIMATION.LOADING.ordinal
        }
        return progress.progress
    }
}
