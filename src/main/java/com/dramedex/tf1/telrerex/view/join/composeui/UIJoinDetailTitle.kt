/*
 * Draws a section header with a bold title row and an optional gray subtitle below it. Callers can
 * add their own composables to the right of the title in the same row. The preview shows one
 * header with a subtitle and a trailing icon, and one header using only the defaults.
 */
package com.dramedex.tf1.telrerex.view.join.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_800
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * The default content is an empty Box, so a header with no content shows only the title in its
 * row. Content runs in RowScope, so callers can use weight to push items toward the row's end.
 */
@Composable
fun UIJoinDetailTitle(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String = "",
    content: @Composable (RowScope.() -> Unit) = {
        Box(modifier = Modifier) {}
    }
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 4dp end padding keeps a gap between the title and any content that follows it;
            // the text size is given in dp and converted with dpToSp.
            Text(
                modifier = Modifier.padding(end = 4.dp),
                text = title,
                color = COLOR_GRAY_1000,
                fontSize = 16.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.W700
            )
            content()
        }
        // An empty subtitle, which is the default, skips this Text and its 10dp top gap, so the
        // column holds only the row.
        if (subtitle.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = subtitle,
                color = COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.W500
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty Text with weight(1f) takes the remaining width, which moves the 32dp icon to
        // the right edge.
        UIJoinDetailTitle(
            modifier = Modifier.padding(all = 20.dp),
            title = "Title",
            subtitle = "Subtitle",
            content = {
                Text(modifier = Modifier.weight(1f), text = "")
                Icon(
                    modifier = Modifier.size(32.dp),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_post_up),
                    contentDescription = "",
                    tint = COLOR_GRAY_800
                )
            }
        )
        HorizontalDivider()
        // Leaves out subtitle and content to show the header with both defaults.
        UIJoinDetailTitle(
            modifier = Modifier.padding(all = 20.dp),
            title = "Title",
        )
    }
}
