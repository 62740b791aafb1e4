/*
 * Shows a one-line notice made of a 16dp info icon followed by the given text in 12sp medium gray.
 * The row is padded 16dp on the left and 40dp on the right, so the text wraps before the right
 * edge.
 */
package com.dramedex.tf1.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
internal fun AutoPayInfoContent(text: String) {
    // Top alignment keeps the icon level with the first line of text when the text wraps to
    // several lines.
    Row(
        Modifier
            .padding(start = 16.dp, top = 13.dp, end = 40.dp, bottom = 13.dp)
        , horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
        ){
        Image(painter = painterResource(R.DrawableIds2.icon_darkgray_info), contentDescription = null, modifier = Modifier.size(16.dp))
        // The 4dp start padding is the only gap between icon and text, because Arrangement.Start
        // adds no spacing of its own.
        Text(text = text, color = ColorPalette.COLOR_GRAY_400, fontSize = dpToSp(12.dp), fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, modifier = Modifier.padding(start = 4.dp))
    }
}
