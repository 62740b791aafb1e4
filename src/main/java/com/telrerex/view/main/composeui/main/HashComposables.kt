/*
 * Holds a single reassignable composable that renders the fixed text "AD" as a small white label.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

object HashComposables {

    /**
     * Sets no background, so whatever is behind it shows through the 10dp by 4dp padding around
     * the white text.
     */
    internal var adLabel: @Composable () -> Unit = { Text(
        text = "AD",
        modifier = Modifier.padding(
            start = 10.dp,
            top = 4.dp,
            end = 10.dp,
            bottom = 4.dp
        ),
        color = Color.White,
        fontSize = 14.dp.dpToSp(),
        fontFamily = VXSPOQAFontFamily
    )}

}
