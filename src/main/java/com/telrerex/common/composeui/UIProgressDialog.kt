/*
 * Draws a circular progress indicator centered in a box that fills all space by default and
 * absorbs taps while shown; a preview renders it visible.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun UIProgressDialog(visible: Boolean = true, modifier: Modifier = Modifier.fillMaxSize()) {
    // Returning early emits nothing, so a hidden dialog leaves no tap-blocking box.
    if (!visible) return

    // Clickable with a null indication consumes taps without a ripple, and remember keeps one
    // source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
        ) { /* do not propagate clicks */ },
    ) {
        CircularProgressIndicator(color = Color(0xFF669900))
    }
}

@Composable @Preview
fun UIProgressDialogPreview() {

    UIProgressDialog(visible = true)

}
