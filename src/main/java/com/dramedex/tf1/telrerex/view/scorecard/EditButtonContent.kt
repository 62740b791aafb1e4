/*
 * Draws an edit button's content as a centered row: an icon followed by a bold black label whose
 * text depends on a boolean state. Reading state.value inside invoke makes Compose redraw the
 * label when that state changes.
 */
package com.dramedex.tf1.telrerex.view.scorecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * The state is only read here. False shows the edit label and true shows the editing label.
 */
internal class EditButtonContent(private val state: State<Boolean>) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services,
            // so the label carries the meaning.
            Image(
                painter = painterResource(id = R.drawable.share_edit_button),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
            // The 3 dp start padding separates the label from the icon. The font size comes from
            // passing 16 dp through dpToSp.
            Text(
                text = if (!state.value) stringResource(id = R.string.scorecard_user_edit) else stringResource(
                    id = R.string.scorecard_user_editing
                ), modifier = Modifier.padding(start = 3.dp),
                color = Color.Black,
                fontSize = dpToSp(16.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
