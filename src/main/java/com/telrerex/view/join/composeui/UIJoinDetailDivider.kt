/*
 * Draws two styles of horizontal rule: a 1dp light line for splitting body content and a thicker
 * 6dp band for splitting title sections. Each passes the caller's modifier straight to
 * HorizontalDivider, so width and padding come from the caller. The preview stacks both between
 * 24dp spacers.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

@Composable
fun UIJoinDetailBodyDivider(modifier: Modifier = Modifier) {
    // The default Modifier has no width constraint, so the line spans whatever width its parent
    // offers.
    HorizontalDivider(modifier = modifier, thickness = 1.dp, color = ColorPalette.COLOR_GRAY_100)
}

@Composable
fun UIJoinDetailTitleDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier, thickness = 6.dp, color = ColorPalette.COLOR_GRAY_10)
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        UIJoinDetailTitleDivider()
        Spacer(modifier = Modifier.height(24.dp))
        UIJoinDetailBodyDivider()
        Spacer(modifier = Modifier.height(24.dp))
    }
}
