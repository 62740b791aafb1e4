/*
 * Renders one card page from mypay.info.cards[index]. The page has a background, the card image
 * loaded asynchronously and cropped to fill the page, and optionally the card name at the bottom
 * left. The index must be valid for cards, because every access indexes the list directly.
 */
package com.telrerex.view.payment.composeui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.getColor
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import com.google.accompanist.pager.PagerScope

@Composable
fun PaymentCardItemContent(
    mypay: KgpaymentMypay,
    index: Int,
    pagerState: PagerScope,
    context: Context,
) {
    // A full-size card image (cardImageFullSizeYN == "Y") gets a transparent background. Otherwise
    // bgColor is parsed by getColor, and any Throwable it throws falls back to transparent rather
    // than propagating.
    Box(
        modifier = Modifier.fillMaxSize().background(
            if (mypay.info.cards[index].cardImageFullSizeYN == "Y") Color.Transparent
            else try { getColor(mypay.info.cards[index].bgColor) } catch (e: Throwable) { Color.Transparent }
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // crossfade(true) fades the image in once it has loaded. ContentScale.Crop fills the whole
        // box and cuts off the edges when the aspect ratios differ.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(mypay.info.cards[index].imageUrl)
                .crossfade(true).build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().align(Alignment.Center),
            contentScale = ContentScale.Crop
        )

        // Only the exact flag "Y" shows the card name; any other value hides it.
        if (mypay.info.cards[index].cardCorpNameShowYN == "Y") {
            Text(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart).padding(
                    start = 20.dp, end = 0.dp,
                    top = 0.dp, bottom = 20.dp
                ),
                text = mypay.info.cards[index].cardName,
                color = Color.White,
                fontSize = dpToSp(dp = 12.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
