/*
 * Button pieces and colours for the select sheets. GolfarroundTheme.colors gives the palette
 * colours by the names the sheets read, and the two enums define one button type and one size.
 * UIRadiusButton draws a filled rounded button in colours the caller picks. OutLineButton instead
 * derives its colour from type and selected, and its font size from size.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * The colours of the select sheets' buttons, named as the sheets read them, on the app palette.
 */
object GolfarroundTheme {
    /**
     * One shared Colors instance. Every property is a getter, so each read goes back to
     * ColorPalette.
     */
    val colors = Colors()

    class Colors {
        val PrimaryNormal: Color get() = ColorPalette.COLOR_PRIMARY_600
        val PrimaryPlainPressed: Color get() = ColorPalette.COLOR_PRIMARY_100
        val ContentDisable: Color get() = ColorPalette.COLOR_GRAY_300
        val White: Color get() = Color.White
    }
}

/** Background of the selected row of a select sheet. */
val MountainMeadowLightest: Color get() = ColorPalette.COLOR_PRIMARY_100

/**
 * PRIMARY is the only value, so the when in OutLineButton has a single branch.
 */
enum class GolfarroundButtonType { PRIMARY }

/**
 * The size is kept as Dp and turned into a text size through dpToSp where it is drawn: LARGE gives
 * a 16dp font.
 */
enum class GolfarroundButtonSize(val fontSize: Dp) { LARGE(16.dp) }

/**
 * A rounded button with a coloured outline and label; the whole button takes the tap.
 */
@Composable
fun UIRadiusButton(
    text: String,
    strokeColor: Color,
    textColor: Color,
    textFontSize: Dp,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Background and border use the same 16dp rounded shape, so the fill stays inside the outline.
    // The tap modifier comes last and covers the whole box, border included.
    Box(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(16.dp))
            .border(BorderStroke(1.dp, strokeColor), RoundedCornerShape(16.dp))
            .composedClickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = dpToSp(textFontSize),
            fontFamily = VXSPOQAFontFamily,
            modifier = Modifier
        )
    }
}

/**
 * An outlined button in the type's colour, drawn stronger while selected; a requirementAlert above
 * 0 adds a dot after the label.
 */
@Composable
fun OutLineButton(
    text: String,
    type: GolfarroundButtonType,
    size: GolfarroundButtonSize,
    widthFill: Boolean,
    selected: Boolean,
    requirementAlert: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // One colour serves both the border and the label. A button that is not selected is drawn in
    // ContentDisable but still takes taps.
    val color = when (type) {
        GolfarroundButtonType.PRIMARY -> if (selected) GolfarroundTheme.colors.PrimaryNormal else GolfarroundTheme.colors.ContentDisable
    }
    // With widthFill the row stretches across its parent; otherwise it wraps the label and the
    // dot.
    Row(
        modifier = (if (widthFill) modifier.fillMaxWidth() else modifier)
            .border(BorderStroke(1.dp, color), RoundedCornerShape(16.dp))
            .composedClickable { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = color,
            fontSize = dpToSp(size.fontSize),
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            fontFamily = VXSPOQAFontFamily
        )
        // Any value above zero shows the same 4dp red circle 4dp after the label; the number
        // itself is not drawn.
        if (requirementAlert > 0) {
            Box(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(4.dp)
                    .background(ColorPalette.COLOR_RED_EA5656, CircleShape)
            )
        }
    }
}
