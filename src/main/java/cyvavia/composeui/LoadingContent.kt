/*
 * Builds constraint-layout children that show a repeating loading animation above a single
 * centered message. Each invocation resets the scope, creates one reference for the animation and
 * one for the text, and places the animation directly above the text. The animation's progress
 * comes from a CheckInCompletionAction built from the consumer, the check-in info, the live
 * animation state and the checkInState flag. The pass ends by calling onDone when the helper hash
 * differs from its value before the reset.
 */
package cyvavia.composeui

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import io.reactivex.functions.Consumer
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dramedex.tf1.telrerex.data.model.cyvavia.CheckInInfo

class LoadingContent(
    private val measurer: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onDone: () -> Unit,
    private val consumer2: Consumer<CheckInInfo>,
    private val info: CheckInInfo,
    private val checkInState: MutableState<Boolean>
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The hash is read before reset so the final comparison shows whether this pass changed
        // the helpers.
        val hash = measurer.helpersHashCode
        measurer.reset()
        val state = measurer
        val withConstraintSet = state.createRefs()
        val (lottieView, text) = withConstraintSet.component1() to withConstraintSet.component2()

        val rawRes = LottieCompositionSpec.RawRes(
            DrawableIds.cyvavia_loading
        )

        val compositionResult = rememberLottieComposition(rawRes)
        val lottieResult = animateLottieCompositionAsState(
            compositionResult.value,
            iterations = Int.MAX_VALUE
        )
        Text(
            stringResource(StringResources.cyvavia_location_center_loading_msg),
            with(state) {
                Modifier.constrainAs(text) {
                    centerTo(parent)
                }
            },
            color = Color.Black,
            fontSize = dpToSp(Dp(16f)),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

        val lottieModifier = with(state) {
            Modifier.constrainAs(lottieView) {
                bottom.linkTo(text.top)
            }
        }.padding(bottom = Dp(10f)).size(Dp(112f))
        LottieAnimation(
            compositionResult.value,
            CheckInCompletionAction(
                consumer2,
                info,
                lottieResult,
                checkInState
            ),
            lottieModifier,
            renderMode = RenderMode.HARDWARE,
            contentScale = ContentScale.Fit
        )

        // Let the layout re-measure when its helper constraints changed during this pass.
        if (hash != measurer.helpersHashCode) {
            // The call is skipped when the hash is unchanged.
            onDone()
        }
    }
}
