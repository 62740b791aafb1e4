/*
 * Draws a centred message block: a drawable icon with one line of text below it, both placed in
 * the middle of all the space the parent gives. UIEmptyView takes only the text; the icon, colour,
 * size, weight and font come from shared resources and theme values. The preview shows it with a
 * sample message.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_700
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Preview
@Composable
fun UIEmptyPreView() {
    UIEmptyView(title = "결제내역이 없습니다.")
}

@Composable
fun UIEmptyView(title: String) {
    // Filling the whole parent is what gives the vertical and horizontal centring room to place
    // the group in the middle rather than at the top.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text.
        Image(
            painter = painterResource(id = R.drawable.ic_attention),
            contentDescription = null
        )

        // fillMaxWidth together with TextAlign.Center keeps wrapped lines centred, and the 20dp
        // top padding is the gap below the icon; the size is written as 14.dp and passed through
        // dpToSp to get the value fontSize takes.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            color = COLOR_GRAY_700,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

    }
}
