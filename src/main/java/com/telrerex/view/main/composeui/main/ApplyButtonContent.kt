/*
 * Draws one fixed Text in white bold, with its 16 dp size turned into sp through dpToSp, so it
 * needs a dark background behind it.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.dpToSp

/** The label of the area sheet's apply button. */
@Composable
internal fun ApplyButtonContent() {
    Text(text = "적용하기", color = Color.White, fontSize = dpToSp(16.dp), fontWeight = FontWeight.Bold)
}
