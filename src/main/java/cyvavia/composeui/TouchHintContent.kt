/*
 * Builds constraint-layout children for a touch prompt: a looping animation placed above a
 * centered two-part message. The strings depend on info.golfLockStatus: exactly "2" selects the
 * selfcheckout pair, and any other value, null included, selects the cyvavia pair. A bold span and
 * then a medium span are pushed and popped in turn on one builder. The scope is reset first, and
 * onDone is called when the helper hash changed during the pass.
 */
package cyvavia.composeui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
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
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dramedex.tf1.telrerex.data.model.cyvavia.CheckInInfo

class TouchHintContent(
    private val measurer: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onDone: () -> Unit,
    private val info: CheckInInfo
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The hash is read before reset so the closing comparison can detect changed helpers.
        val hash = measurer.helpersHashCode
        measurer.reset()
        val state = measurer
        val withConstraintSet = state.createRefs()
        val (lottieView, text) = withConstraintSet.component1() to withConstraintSet.component2()
        val builder = AnnotatedString.Builder()
        val boldIndex = builder.pushStyle(SpanStyle(
            color = Color.Black,
            fontSize = dpToSp(Dp(16f)),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily
        ))
        try {
            // This is a string equality test, so "2" selects the selfcheckout lead-in, while "02",
            // " 2" or null fall through to the cyvavia one.
            if (info.golfLockStatus == "2") {
                builder.append(stringResource(StringResources.selfcheckout_location_center_msg))
            } else {
                builder.append(stringResource(StringResources.cyvavia_location_center_msg))
            }
        } finally {
            // Popping in finally closes the bold span even if the string lookup throws.
            builder.pop(boldIndex)
        }
        val mediumIndex = builder.pushStyle(SpanStyle(
            color = Color.Black,
            fontSize = dpToSp(Dp(16f)),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily
        ))
        try {
            // The same test as the bold part keeps both halves of the message from the same pair.
            if (info.golfLockStatus == "2") {
                builder.append(stringResource(StringResources.selfcheckout_location_center_msg1))
            } else {
                builder.append(stringResource(StringResources.cyvavia_location_center_msg1))
            }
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
        val compositionResult = rememberLottieComposition(
            LottieCompositionSpec.RawRes(
                DrawableIds.cyvavia_touch
            )
        )
        // This overload drives playback itself, and Int.MAX_VALUE iterations keep it looping; the
        // 10dp padding inside the 122dp box separates the drawing from the text.
        LottieAnimation(
            compositionResult.value,
            with(state) {
                Modifier.constrainAs(lottieView) {
                    bottom.linkTo(text.top)
                }
            }.padding(bottom = Dp(10f)).size(Dp(112f)),
            iterations = Int.MAX_VALUE,
            renderMode = RenderMode.HARDWARE,
            contentScale = ContentScale.Fit
        )

        // Let the layout re-measure when its helper constraints changed during this pass.
        if (hash != measurer.helpersHashCode) {
            // Calling onDone only on a changed hash stops the owner from being notified on passes
            // that left the helpers untouched.
            onDone()
        }
    }
}
