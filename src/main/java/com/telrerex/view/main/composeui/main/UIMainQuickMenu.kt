package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import android.text.TextUtils
import androidx.compose.foundation.Image
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import coil.compose.rememberAsyncImagePainter
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.main.QuickMenuContent
import app.resources.DrawableIds2
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Composable Functions
 */
@Composable
fun QuickMenuItem(
    contents : QuickMenuContent? = null,
    onEventSent: (event: QuickMenuEvent) -> Unit,
) {


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {


        // The 66dp box holds the 62dp card pushed down by 4dp of top padding (62 + 4 = 66). This
        // leaves room at the top-end for the badge.
        Box(modifier = Modifier.size(66.dp),
            contentAlignment = Alignment.TopStart
        ) {

            // Main Menu Image URL.
            if ( contents != null ) {

                // The click event also carries the grid position as text, e.g. "(1,2)" for rowNum
                // 1 and colNum 2.
                Card(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .size(62.dp)
                        .clickable(
                            onClick = {
                                onEventSent(QuickMenuEvent.ClickEvent(
                                    contents,
                                    "(" + contents.rowNum + "," + contents.colNum + ")"
                                ))
                            }
                        )

                    ,
                    shape = RoundedCornerShape(20.dp),
                    backgroundColor = ColorPalette.COLOR_GRAY_10,
                    elevation = 0.dp,
                ) {

                    // Source priority: menuType 2 uses the banner image, then rottieYN "Y" uses
                    // the animation URL, otherwise the icon.
                    var imageUrl = when {
                        contents.menuType == 2 -> contents.bannerImageUrl
                        contents.rottieYN == "Y" -> contents.rottieUrl
                        else -> contents.iconUrl
                    }

                    // A null or empty URL draws nothing inside the card, so only the gray card
                    // background shows.
                    if ( !TextUtils.isEmpty(imageUrl) ) {

                        // A URL ending in "json" plays as a Lottie animation that loops forever.
                        // Any other URL loads as a static image.
                        if ( imageUrl.endsWith("json") ) {

                            val composition by rememberLottieComposition(LottieCompositionSpec.Url(imageUrl))

                            LottieAnimation(
                                composition,
                                modifier = Modifier.size(62.dp),
                                iterations = LottieConstants.IterateForever
                            )

                        } else {
                            Image(
                                painter = rememberAsyncImagePainter(imageUrl),
                                contentDescription = null,
                                modifier = Modifier.size(62.dp)
                            )
                        }

                    }
                }

                // Overlay badge (ad or dot)
                if (contents.menuOption == 1 || contents.menuOption == 2) {
                    // menuOption 2 draws the ad icon flush to the top-end corner. menuOption 1
                    // draws a dot inset 4dp from the top and end. Other values show no badge.
                    Image(
                        painter = painterResource(id = if (contents.menuOption == 2) DrawableIds2.ic_quickmenu_ad else DrawableIds2.ic_quickmenu_dot),
                        contentDescription = null,
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = if (contents.menuOption == 1) 4.dp else 0.dp,
                            end = if (contents.menuOption == 1) 4.dp else 0.dp,
                            bottom = 0.dp
                        ).align(Alignment.TopEnd)
                    )
                }
            }

        }

        // The label is one line, 62dp wide to match the card, and empty when contents is null.
        Text(
            text = contents?.menuName ?: "",
            modifier = Modifier
                .width(62.dp)
                .padding(top = 10.dp),
            color = Color.Black,
            fontSize = 12.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Preview Composable Functions
 */
@Composable
fun QuickMenuItemPreView() {

    // The preview sets only rowNum, menuName and menuOption. menuOption 1 shows the dot badge.
    QuickMenuItem(
        contents = QuickMenuContent().apply {
                rowNum = 1
                menuName = "관심골프장"
                menuOption = 1
                              },
        onEventSent = QuickMenuEventIgnorer
    )
}
