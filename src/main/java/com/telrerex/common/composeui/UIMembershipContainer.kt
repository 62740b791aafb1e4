/*
 * Defines a three-stop horizontal gradient and two modifiers that apply it. membershipBackground
 * paints the gradient behind a component in a given shape and alpha. membershipForeground draws
 * the component first and then paints the gradient only over the pixels it drew. A private preview
 * shows both uses side by side.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.R

@Composable
private fun UIMembershipPreview() {
    // Fixed 320 dp width gives the preview a stable size regardless of host.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.width(320.dp),
    ) {
        // Outer padding comes before the background, so the gradient is inset by 20 dp; the start
        // padding after it only shifts the icon and text inside the gradient.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(all = 20.dp)
                .fillMaxWidth()
                .height(64.dp)
                .membershipBackground()
                .padding(start = 20.dp),
        ) {
            // ContentScale.Inside shrinks a larger drawable to fit 16 dp but never enlarges a
            // smaller one.
            Image(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = "",
                modifier = Modifier.padding(end = 8.dp).size(16.dp),
                contentScale = ContentScale.Inside,
            )
            Text(text = "멤버십 아이콘")
        }
        // Same row layout as above, but on a flat dark gray fill so the tinted content has
        // contrast.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(all = 20.dp)
                .fillMaxWidth()
                .height(64.dp)
                .background(Color.DarkGray)
                .padding(start = 20.dp),
        ) {
            // Border and red fill sit before membershipForeground in the chain, so they are drawn
            // outside its layer and stay untinted, while the image and text get the gradient.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .border(1.dp, Color.Blue)
                    .background(Color.Red)
                    .membershipForeground(),
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_arrow_left),
                    contentDescription = "",
                    modifier = Modifier.padding(end = 8.dp).size(16.dp),
                    contentScale = ContentScale.Inside,
                )
                Text(text = "멤버십 아이콘")
            }
        }
    }
}

/**
 * A getter, so each read builds a new Brush; with default bounds the three stops spread evenly
 * across the drawn width.
 */
val membershipBrush: Brush
    get() =
        Brush.horizontalGradient(
            listOf(
                Color(0xFFE3FF94),
                Color(0xFFBDFFC9),
                Color(0xFFA9FFE5),
            ),
        )

/**
 * Alpha scales the whole fill, so 0.5f draws the gradient at half opacity, and shape clips only
 * the fill, not the content.
 */
fun Modifier.membershipBackground(
    shape: Shape = RectangleShape,
    alpha: Float = 1f,
): Modifier = this.then(Modifier.background(brush = membershipBrush, shape = shape, alpha = alpha))

// Tints the drawn content with the membership gradient; the near-opaque layer keeps SrcAtop confined to it.
@Suppress("DEPRECATION")
fun Modifier.membershipForeground(): Modifier =
    this.then(
        Modifier.graphicsLayer(alpha = 0.99f)
            .drawWithCache {
                onDrawWithContent {
                    // Content must be drawn first because SrcAtop uses it as the destination.
                    drawContent()
                    // SrcAtop keeps the destination alpha, so an opaque glyph pixel takes the
                    // gradient colour and a transparent gap stays clear.
                    drawRect(membershipBrush, blendMode = BlendMode.SrcAtop)
                }
            },
    )
