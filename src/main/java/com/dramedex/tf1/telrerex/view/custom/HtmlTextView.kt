package com.dramedex.tf1.telrerex.view.custom

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.TextUnit

/**
 * Shows HTML markup (spans, br, bold, links) as styled text. An unspecified textSize takes the
 * surrounding text style's size.
 */
@Composable
fun HtmlTextView(
    html: String,
    modifier: Modifier = Modifier,
    textSize: TextUnit = TextUnit.Unspecified,
) {
    Text(
        text = AnnotatedString.fromHtml(html),
        modifier = modifier,
        fontSize = textSize,
    )
}
