/*
 * Draws one hash item: an image loaded with Coil from the GolfInfo's imgA, then a row that holds
 * the item's score content on a white card. When the item's ad flag is "Y", a dark, see-through
 * "AD" tag follows that card. The class is a composable function object. It holds its GolfInfo and
 * HashItem and is called with no arguments, like any composable lambda.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.HashItem
import app.resources.DrawableIds2
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

internal class HashItemViewContent(
    private val info: GolfInfo?,
    private val item: HashItem
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val context = LocalContext.current
        // The image source stays "" when info is null, and also when imgA is null or empty. Only a
        // non-empty imgA reaches the request.
        var img: String? = ""
        if (info != null) {
            img = if (!info.imgA.isNullOrEmpty()) info.imgA else ""
        }
        // Crop fills the image bounds and cuts off overflow. The drawable placeholder shows until
        // the request finishes.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(img)
                .crossfade(true)
                .build(),
            contentDescription = null,
            placeholder = painterResource(id = DrawableIds2.img_a),
            contentScale = ContentScale.Crop,
        )
        // The row is padded 10dp from the start and top. The score card comes first and the
        // optional AD tag sits beside it, aligned to the top.
        Row(
            modifier = Modifier.padding(start = 10.dp, top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Card(
                shape = RoundedCornerShape(3.dp),
                backgroundColor = Color.White,
                elevation = 0.dp,
            ) {
                ConnectorScoreContent(item)
            }
            // Only the exact string "Y" shows the tag. Any other value, null included, leaves the
            // score card alone in the row.
            if (item.ad == "Y") {
                // Start padding on an empty Spacer leaves a 6dp gap between the two cards.
                Spacer(Modifier.padding(start = 6.dp))
                // In the ARGB value 0x99000000, the alpha byte 0x99 is 153 of 255. That makes this
                // tag background about 60% opaque black.
                Card(
                    shape = RoundedCornerShape(3.dp),
                    backgroundColor = Color(0x99000000),
                    elevation = 0.dp,
                ) {
                    Row {
                        Column(
                            modifier = Modifier.padding(
                                start = 7.dp,
                                end = 7.dp,
                                top = 1.dp,
                                bottom = 1.dp
                            ),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = "AD",
                                color = ColorPalette.COLOR_GRAY_90,
                                fontSize = 13.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}
