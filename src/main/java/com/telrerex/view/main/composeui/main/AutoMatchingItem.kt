/*
 * Supplies one lazy-list item that draws a rounded light-gray notice box holding an info icon
 * followed by a short tooltip message from string resources. An outer Box gives margins, clipping
 * and fill, and an inner Row places icon and text left to right from the top-left corner.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

object AutoMatchingItem {
    /**
     * The receiver is LazyItemScope, so this lambda can only be run as lazy-list item content, and
     * since it is a var, reassigning it changes what later compositions draw. Padding comes before
     * fillMaxWidth, so it acts as an outer margin of 20dp on three sides and 10dp below. Clip
     * precedes background, so the gray fill takes the 6dp rounded corners instead of square ones.
     */
    internal var lambda1: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 20.dp,
                    end = 20.dp,
                    bottom = 10.dp
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(6.dp))
                .background(COLOR_GRAY_10),
            contentAlignment = Alignment.TopStart
        ) {
            // The 16dp by 12dp padding insets the content inside the gray box, and Top alignment
            // keeps the icon level with the first line when the message wraps.
            Row(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    )
                    .align(Alignment.TopStart),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // A null content description marks the icon as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(id = R.drawable.ic_info_gray),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.Fit
                )
                // The 6dp start padding is the gap between the icon and the text.
                Text(
                    text = stringResource(R.string.resplus_tooltip_msg),
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .wrapContentHeight(),
                    color = COLOR_GRAY_400,
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left,
                )
            }
        }
    }
}
