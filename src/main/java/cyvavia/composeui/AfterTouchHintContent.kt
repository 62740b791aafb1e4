/*
 * Builds the children of a constraint layout: a one-shot animation placed above a two-part styled
 * message that is centered in the parent. Each invocation resets the layout scope, creates one
 * reference for the animation and one for the text, and ties the animation's bottom to the text's
 * top. Playback progress comes from a remembered provider built from the animation state and the
 * shared number state. At the end it compares the scope's helper hash with the value from before
 * the reset and calls onDone when the two differ.
 */
package cyvavia.composeui

import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

class AfterTouchHintContent(
    private val measurer: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onDone: () -> Unit,
    private val number: MutableIntState
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The hash is read before reset so the end of the pass can tell whether the helpers built
        // here differ from the previous pass.
        val hash = measurer.helpersHashCode
        // Clearing the scope first stops refs from earlier recompositions from piling up, so
        // createRefs has to follow this call.
        measurer.reset()
        val state = measurer
        val withConstraintSet = state.createRefs()
        val (lottieView, text) = withConstraintSet.component1() to withConstraintSet.component2()

        val rawRes = LottieCompositionSpec.RawRes(
            DrawableIds.cyvavia_aftertouch
        )

        val compositionResult = rememberLottieComposition(rawRes)
        // With the default iteration count, the animation plays through once.
        val lottieResult = animateLottieCompositionAsState(compositionResult.value)
        val builder = AnnotatedString.Builder()
        val boldIndex = builder.pushStyle(
            SpanStyle(
                color = Color.Black,
                fontSize = dpToSp(Dp(16f)),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
            )
        )
        // Popping in finally closes the bold span even if resolving the string throws, so the
        // medium span below never nests inside it.
        try {
            builder.append(stringResource(StringResources.cyvavia_location_center_msg))
        } finally {
            builder.pop(boldIndex)
        }
        val mediumIndex = builder.pushStyle(
            SpanStyle(
                color = Color.Black,
                fontSize = dpToSp(Dp(16f)),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
            )
        )
        try {
            builder.append(stringResource(StringResources.cyvavia_location_center_msg1))
        } finally {
            builder.pop(mediumIndex)
        }
        val annotatedString = builder.toAnnotatedString()

        Text(
            annotatedString,
            with(state) {
                Modifier.constrainAs(text) {
                    centerTo(parent)
                }
            },
            textAlign = TextAlign.Center
        )

        val lottieModifier = with(state) {
            Modifier.constrainAs(lottieView) {
                bottom.linkTo(text.top)
            }
        }.padding(bottom = Dp(10f)).size(Dp(112f))
        // Keyed on the animation state and number, so recompositions reuse the same provider until
        // either one changes.
        val progress = remember(lottieResult, number) {
            LoadingProgressCheck(lottieResult, number)
        }
        LottieAnimation(
            compositionResult.value,
            progress,
            lottieModifier,
            renderMode = RenderMode.HARDWARE,
            contentScale = ContentScale.Fit
        )

        // Let the layout re-measure when its helper constraints changed during this pass.
        if (hash != measurer.helpersHashCode) {
            // An unchanged hash skips the call, so the owner hears only about passes that actually
            // altered the helpers.
            onDone()
        }
    }
}
