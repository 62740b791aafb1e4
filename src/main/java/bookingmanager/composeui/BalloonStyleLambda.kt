/*
 * Applies one fixed tooltip style to a Balloon builder in place.
 */
package bookingmanager.composeui

import com.skydoves.balloon.Balloon
import com.skydoves.balloon.compose.setBackgroundColor
import app.theme.COLOR_PRIMARY_600

internal object BalloonStyleLambda : Function1<Balloon.Builder, Unit> {
    override fun invoke(builder: Balloon.Builder) {
        builder.setArrowSize(9)
        // A 0–1 fraction along the balloon, so 0.95 puts the arrow near its far end.
        builder.setArrowPosition(0.95f)
        builder.setPadding(8)
        builder.setMarginVertical(4)
        builder.setMarginRight(16)
        builder.setCornerRadius(4f)
        builder.setBackgroundColor(COLOR_PRIMARY_600)

    }
}
