/*
 * Renders a small padded Row holding a 10 dp star icon and the score text, both centered
 * vertically. The text is shown exactly as avgStarRoundScore holds it; no formatting happens here.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds2
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.GolfInfoConnector

/** The star rating of a course card: a star and the rounded average score. */
@Composable
fun ConnectorScoreContent(item: GolfInfoConnector) {
    Row(modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // score.
        Image(painter = painterResource(DrawableIds2.ic_star), contentDescription = null, modifier = Modifier.size(10.dp))
        Text(
            text = item.avgStarRoundScore,
            modifier = Modifier.padding(start = 2.dp),
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = dpToSp(11.dp),
            fontFamily = VXSPOQAFontFamily
        )
    }
}
