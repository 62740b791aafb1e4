/*
 * Two composables draw a colored panel with an icon and one or two text labels. Each loads a
 * Lottie composition from a raw resource and starts a looping animation in a LaunchedEffect keyed
 * on that composition. Every LottieAnimation a composable draws reads its progress from that one
 * animatable. UiRoundedTextView lays the icon, text and sub-text out in a single row.
 * UiRoundedTextView2 centers the icon and text in a row and puts the sub-text on a line below.
 * Callers size the panel through modifier, and the inner box fills it with backgroundColor.
 */
package com.telrerex.common.composeui

import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.VXSPOQAFontFamily
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Shows the animated icon only when centered is true; otherwise the row holds just the two text
 * labels, packed to the start.
 */
@Composable
fun UiRoundedTextView(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    @Suppress("UNUSED_PARAMETER") drawable: Drawable? = null,
    text: String = "",
    subText: String = "",
    textSize: TextUnit = TextUnit.Unspecified,
    textColor: Color = Color.Unspecified,
    subTextColor: Color = Color.Unspecified,
    centered: Boolean = false,
    bold: Boolean = false
) {
    // The delegated value stays null until the composition finishes loading, so the LaunchedEffect
    // below is keyed on it and starts again once the loaded composition arrives.
    val trophyComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.DrawableIds.payment_membership))
    val progress = rememberLottieAnimatable()
    LaunchedEffect(trophyComposition) {
        // The Int.MAX_VALUE iteration count keeps the clip looping while the effect is alive. The
        // clip is limited to frames 0 through 1200. Each relaunch restarts from progress 0.
        progress.animate(
            composition = trophyComposition,
            iteration = Int.MAX_VALUE,
            clipSpec = LottieClipSpec.Frame(0, 1200),
            initialProgress = 0f
        )
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The inner box fills whatever size the modifier gives the outer box and paints the
        // background color behind the padded row.
        Box(
            modifier = Modifier.fillMaxSize().background(backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp),
                horizontalArrangement = if (centered) Arrangement.Center else Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In the centered layout the 15dp icon sits before the text, with a 5dp gap on its
                // end side.
                if (centered) {
                    LottieAnimation(
                        composition = trophyComposition,
                        progress = { progress.progress },
                        modifier = Modifier.padding(end = 5.dp).size(15.dp)
                    )
                }
                // The main label is always bold; the bold parameter only changes the weight of the
                // sub-text.
                Text(
                    text = text,
                    color = textColor,
                    fontSize = textSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )
                // The 5dp gap is laid out even when subText is empty, so a lone main label is
                // followed by 5dp of trailing space.
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = subText,
                    color = subTextColor,
                    fontSize = textSize,
                    fontWeight = if (bold) FontWeight.Bold else FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }
    }
}

@Composable
fun UiRoundedTextView2(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    useLottie: Boolean = false,
    imageUrl: String = "",
    text: String = "",
    subText: String = "",
    textSize: TextUnit = TextUnit.Unspecified,
    textColor: Color = Color.Unspecified,
    subTextColor: Color = Color.Unspecified,
    bold: Boolean = false
) {
    // The raw-resource composition is the one shown when imageUrl is empty.
    val trophyComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.DrawableIds.payment_competition))
    // The URL composition is requested whenever the function composes, even when useLottie is
    // false and the URL is drawn with AsyncImage instead.
    val trophyComposition2 by rememberLottieComposition(LottieCompositionSpec.Url(imageUrl))
    val progress = rememberLottieAnimatable()
    // The effect is keyed only on the raw-resource composition, and it drives the shared progress
    // for both Lottie icons. With useLottie true the speed is 0.5, so the loop runs at half rate.
    LaunchedEffect(trophyComposition) {
        progress.animate(
            composition = trophyComposition,
            iteration = Int.MAX_VALUE,
            speed = if (useLottie) 0.5f else 1.0f,
            clipSpec = LottieClipSpec.Frame(0, 1200),
            initialProgress = 0f
        )
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier.fillMaxSize().background(backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.padding(vertical = 5.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Picks the icon. A non-empty URL with useLottie draws the URL composition,
                    // and a non-empty URL without it loads the URL as an image. An empty URL falls
                    // back to the raw-resource animation.
                    if (imageUrl.isNotEmpty()) {
                        if (useLottie) {
                            LottieAnimation(
                                composition = trophyComposition2,
                                progress = { progress.progress },
                                modifier = Modifier.padding(end = 5.dp).size(18.dp)
                            )
                        } else {
                            // Here size comes before padding, so the 5dp end padding is taken from
                            // inside the 18dp box and leaves 13dp of width for the image. The
                            // Lottie icons pad first, giving a full 18dp icon plus a 5dp gap.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(imageUrl)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp).padding(end = 5.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                    } else {
                        LottieAnimation(
                            composition = trophyComposition,
                            progress = { progress.progress },
                            modifier = Modifier.padding(end = 5.dp).size(18.dp)
                        )
                    }
                    // An empty main text is skipped entirely, so the row then holds only the icon.
                    if (text.isNotEmpty()) {
                        Text(
                            text = text,
                            color = textColor,
                            fontSize = textSize,
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                }
                // The sub-text goes on its own centered line below the icon row and is omitted
                // when empty.
                if (subText.isNotEmpty()) {
                    Text(
                        text = subText,
                        color = subTextColor,
                        fontSize = textSize,
                        fontWeight = if (bold) FontWeight.Bold else FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
