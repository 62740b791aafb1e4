/*
 * Progress lambda for a Lottie animation that also sends a one-time completion callback carrying
 * the check-in info once playback reaches 90 percent.
 */
package cyvavia.composeui

import com.airbnb.lottie.compose.LottieAnimationState
import io.reactivex.functions.Consumer
import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.model.cyvavia.CheckInInfo

internal class CheckInCompletionAction(
    private val onCompleted: Consumer<CheckInInfo>,
    private val checkInInfo: CheckInInfo,
    private val progress: LottieAnimationState,
    private val completionSent: MutableState<Boolean>,
) : () -> Float {
    override fun invoke(): Float {
        // Report completion only once, when the animation is nearly finished.
        if (progress.progress >= 0.9f && !completionSent.value) {
            // The flag is shared state that outlives this call, so for example a frame at 0.92
            // sends the callback and a later one at 0.95 does not.
            completionSent.value = true
            onCompleted.accept(checkInInfo)
        }
        return progress.progress
    }
}
