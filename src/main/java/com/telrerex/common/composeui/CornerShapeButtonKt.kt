/*
 * Draws a pill-shaped, tab-like button whose border and text colour switch on the selected flag,
 * and shows it in a preview. The button keeps no state of its own: a click only calls onSelected,
 * so the caller must update selected for the look to change.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_800
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

//cornerRadius 값이 22로 고정된 버튼
@Composable
fun UICornerShape22Button(
    selected: Boolean,
    tabText: String,
    annotatedText : AnnotatedString? = null,
    onSelected: () -> Unit
){
    // A non-null annotatedText wins over tabText; otherwise tabText becomes an AnnotatedString
    // with no styling.
    val text = if(annotatedText != null) annotatedText as AnnotatedString else AnnotatedString.Builder().apply {
        append(tabText)
    }.toAnnotatedString()

    // Elevation is 0, so the border alone outlines the card.
    Card(
        shape = RoundedCornerShape(22.dp),
        elevation = 0.dp,
        modifier = Modifier.clickable {
                // Runs on every click, even when the button is already selected.
                onSelected()
            },
        border = if(selected) BorderStroke(1.dp, COLOR_GRAY_800) else BorderStroke(1.dp, COLOR_GRAY_100)

    ) {
        // Selected shows a gray 800 border with gray 1000 text; unselected shows gray 100 with
        // gray 400.
        Text(
            text = text,
            modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 8.dp),
            color = if(selected) COLOR_GRAY_1000 else COLOR_GRAY_400,
            fontSize = dpToSp(14.dp),
            fontFamily = VXSPOQAFontFamily,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Previews only the selected state with plain text.
 */
@Preview
@Composable
fun UICornerShape22ButtonPreview(){
    UICornerShape22Button(
        selected = true,
        tabText = "예약",
        onSelected = {}
    )
}
