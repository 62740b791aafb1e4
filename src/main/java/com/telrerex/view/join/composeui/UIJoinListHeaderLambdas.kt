/*
 * Supplies one reassignable lazy-list item composable that draws an invisible fixed-width pill.
 * The text is empty, and its fill, border and text color are all transparent, so the pill only
 * takes up space.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

internal object UIJoinListHeaderLambdas {

    /**
     * Modifier order sets the layout: width 80.dp includes the outer 8.dp end padding, so the
     * clipped, bordered pill is 72.dp wide, and its 12.dp horizontal inner padding leaves 48.dp
     * for text.
     */
    internal var lambda1: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "",
            modifier = Modifier
                .width(80.dp)
                .padding(end = 8.dp)
                .clip(RoundedCornerShape(39.dp))
                .background(Color.Transparent)
                .border(width = 1.dp, color = Color.Transparent, shape = RoundedCornerShape(39.dp))
                .padding(horizontal = 12.dp, vertical = (8.dp)),
            color = Color.Transparent,
            fontSize = (14.dp).dpToSp(),
            fontWeight = FontWeight.W500,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
        )
    }

}
