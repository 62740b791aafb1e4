/*
 * Declares nordaLixManageCancelDescription as a value of type @Composable () -> Unit rather than a
 * composable function, so callers can pass it to another composable as a content slot or invoke it
 * directly. It lays out a red attention icon beside a red message read from string resources, both
 * held in one padded row.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

// Warning row shown with the cancel description of a managed round plan
val nordaLixManageCancelDescription: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 13.dp,
            bottom = 13.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is fixed at 16dp, and the row aligns to Top, so if the message wraps the icon
        // stays beside its first line.
        Image(
            painter = painterResource(R.drawable.ic_attention_red),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        // The text is 4dp from the icon and uses opaque red 0xFFEA5656 at 12, converted through
        // dpToSp. The row sets no end padding, so the text may run to the row's right bound.
        Text(
            text = stringResource(R.string.round_plan_manage_cancel_description),
            modifier = Modifier.padding(start = 4.dp),
            color = Color(0xFFEA5656),
            fontSize = 12.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily
        )
    }
}
