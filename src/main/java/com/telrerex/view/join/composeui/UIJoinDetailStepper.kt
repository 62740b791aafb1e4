/*
 * Lays out a header row with a title and optional subtitle on the left and a row of numbered step
 * circles on the right, with the current step filled in. The text column takes all leftover width
 * through weight, so the circles keep a fixed size at the end of the row. Steps are 1-based: only
 * a selected value in 1..count fills a circle, and any other value leaves all of them unfilled.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UIJoinDetailStepper(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String = "",
    selected: Int,
    count: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1.0f) lets long titles wrap inside this column instead of pushing the circles off
        // the row.
        Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.W700,
                fontFamily = VXSPOQAFontFamily
            )
            // With the empty default, the subtitle and its 4dp top gap are left out completely.
            if (subtitle.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = subtitle,
                    color = ColorPalette.COLOR_GRAY_400,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }
        // One numbered circle per step; the selected step is drawn filled.
        for(i in 1..count) {
            // The start padding comes before size, so the 10dp gap sits outside the 20dp circle,
            // and the first circle gets no gap. The clip comes before the background, so the fill
            // takes the circle shape. The last 3dp top padding nudges the digit down inside the
            // circle. A count of zero or less makes 1..count empty and draws no circles. For
            // example, count=3 and selected=2 give a light 1, a dark 2 with white text, and a
            // light 3.
            Text(
                modifier = Modifier
                    .padding(start = if(i == 1) 0.dp else 10.dp)
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(if(selected == i) ColorPalette.COLOR_GRAY_1000 else ColorPalette.COLOR_GRAY_100)
                    .padding(top = 3.dp),
                text = i.toString(),
                color = if(selected == i) ColorPalette.COLOR_WHITE else ColorPalette.COLOR_GRAY_300,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The two-line title shows the column growing taller while Alignment.Top keeps the circles
    // level with the first line.
    UIJoinDetailStepper(
        modifier = Modifier.padding(20.dp),
        title = "Title\nDouble Line",
        subtitle = "Subtitle",
        selected = 2,
        count = 3
    )
}
