/*
 * Holds one reassignable composable lambda that draws a fixed Korean label for the empty booking
 * view. Because it is a var on a singleton object, assigning a new lambda changes what every later
 * caller gets.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

// Shared composable lambdas used by the empty booking view.
internal object MyBookingEmptyViewLambdas {
    /**
     * It draws no background, so the white text shows only against whatever container the caller
     * puts it in; padding is 16.dp sideways and 8.dp vertically.
     */
    var openRunButtonText: @Composable () -> Unit = {
        Text(
            text = "오픈런 청약하러가기",
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
}
