/*
 * Applies one shared look to a Balloon builder: arrow, padding, margins, rounded corners, primary
 * colour background, and closing by itself after three seconds.
 */
package com.telrerex.view.payment.composeui

import app.theme.ColorPalette
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.compose.setBackgroundColor

internal object BalloonBuilderInitializer : (Balloon.Builder) -> Unit {
    override fun invoke(builder: Balloon.Builder) {
        builder.apply {
            setArrowSize(9)   //dpUnit
            // Places the arrow as a fraction of the balloon's width, so 0.948 puts it near the
            // right edge.
            setArrowPosition(0.948f)  //float
            setPadding(8)  //dpUnit
            setMarginVertical(7)  //dpUnit
            setMarginRight(16)   //dpUnit
            setCornerRadius(4f)
            setBackgroundColor(ColorPalette.COLOR_PRIMARY_600)
            setAutoDismissDuration(3_000L)
        }
    }
}
