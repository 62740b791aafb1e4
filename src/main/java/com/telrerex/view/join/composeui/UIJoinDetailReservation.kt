/*
 * Draws a reservation detail block in Compose. It shows optional coloured tag chips, a tappable
 * title, a subtitle, a row of equal-width summary cards, and a list of label/value rows. Callers
 * pass only strings and string pairs. Each tag's colour is looked up by position in a parallel
 * colours list and falls back to gray. The optional onClick on the title is the only interaction.
 * A private preview renders the block once with tags and once without.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.common.composeui.getColor

/**
 * Each Pair is (label, value). Cards show the label above the value, and list rows put the label
 * on the left with the value on the right. When onClick is null, the title still goes through
 * clickableSingle, but a tap does nothing.
 */
@Composable
fun UIJoinDetailReservation(
    modifier: Modifier = Modifier,
    tags: List<String> = listOf(),
    colors: List<String> = listOf(),
    title: String,
    subtitle: String,
    cardContents: List<Pair<String, String>>,
    listContents: List<Pair<String, String>>,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /* tag */
        if (tags.isNotEmpty()) {
            // The tag row is built only when tags exist, so an empty list leaves no blank row and
            // no bottom gap.
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                tags.forEachIndexed { index, s ->
                    val bg = runCatching {
                        getColor(colors[index])
                    }.getOrNull() ?: ColorPalette.COLOR_GRAY_700
                    // Modifier order matters here. The first bottom padding sits outside the clip
                    // and background, so it spaces the chip from the title. The last padding sits
                    // inside the coloured shape and sets the chip's inner margin.
                    Text(
                        modifier = Modifier
                            .padding(bottom = 12.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(color = bg)
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        text = s,
                        color = ColorPalette.COLOR_WHITE,
                        fontSize = dpToSp(12.dp),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                    )
                }
            }
        }
        /* title */
        Text(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .clickableSingle(
                    onClick = { onClick?.invoke() }
                ),
            text = title,
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = dpToSp(18.dp),
            fontWeight = FontWeight.W700,
            fontFamily = VXSPOQAFontFamily,
        )
        /* subtitle */
        Text(
            modifier = Modifier.padding(bottom = if (tags.isEmpty()) 12.dp else 20.dp),
            text = subtitle,
            color = ColorPalette.COLOR_GRAY_700,
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.W500,
            fontFamily = VXSPOQAFontFamily,
        )

        // This row sits below the subtitle. The subtitle's bottom gap is 12dp when there are no
        // tags and 20dp when there are tags.
        Row(
            modifier = Modifier.padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every card has weight(1f), so the cards split the row width equally. A 6dp start
            // padding goes on every card except the first. With two cards, the row is one 6dp gap
            // plus two equal halves of the rest.
            cardContents.forEachIndexed { index, contentItem ->
                Column(
                    modifier = Modifier
                        .padding(start = if (index != 0) 6.dp else 0.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(color = ColorPalette.COLOR_GRAY_10)
                        .padding(horizontal = 0.dp, vertical = 16.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The label is drawn lighter and smaller above the bold value. Both are
                    // centred in the card.
                    Text(
                        modifier = Modifier.padding(bottom = 4.dp),
                        text = contentItem.first,
                        color = ColorPalette.COLOR_GRAY_500,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                    )
                    Text(
                        text = contentItem.second,
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.W700,
                        fontFamily = VXSPOQAFontFamily,
                    )
                }
            }
        }
        // Every row except the first gets a 12dp top gap, so the first row sits directly under the
        // card row's 20dp bottom padding.
        listContents.forEachIndexed { index, contentItem ->
            Row(
                modifier = Modifier.padding(top = if (index != 0) 12.dp else 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A fixed 100dp label column keeps every value starting at the same x position,
                // whatever the label's length.
                Text(
                    modifier = Modifier.width(100.dp),
                    text = contentItem.first,
                    color = ColorPalette.COLOR_GRAY_500,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily,
                )
                // The value takes the remaining width and is right-aligned. Text longer than two
                // lines is cut off with an ellipsis. The preview's repeated "Text4" value shows
                // this.
                Text(
                    modifier = Modifier.weight(1f),
                    text = contentItem.second,
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.W700,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.End,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }

}

/**
 * The preview stacks two variants so both spacing paths can be seen in the IDE.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This variant has two tags but only one colour, which shows the gray fallback for the
        // second chip.
        UIJoinDetailReservation(
            modifier = Modifier.padding(20.dp),
            tags = listOf("TAG", "TAG1"),
            colors = listOf("#ff00ff"),
            title = "Title",
            subtitle = "Subtitle",
            cardContents = listOf(
                Pair("Title1", "Text1"),
                Pair("Title2", "Text2")
            ),
            listContents = listOf(
                Pair("Title1", "Text1"),
                Pair("Title2", "Text2"),
                Pair("Title3", "Text3"),
                Pair(
                    "Title4",
                    "Text4 Text4 Text4 Text4 Text4 Text4 Text4 Text4 Text4 Text4"
                ),
            )
        )
        // The divider marks where the first variant ends and the second begins.
        HorizontalDivider()
        // This variant omits tags and colors. It renders no tag row and uses the subtitle's 12dp
        // gap. Its much longer last value still stops at two lines.
        UIJoinDetailReservation(
            modifier = Modifier.padding(20.dp),
            title = "Title",
            subtitle = "Subtitle",
            cardContents = listOf(
                Pair("Title1", "Text1"),
                Pair("Title2", "Text2")
            ),
            listContents = listOf(
                Pair("Title1", "Text1"),
                Pair("Title2", "Text2"),
                Pair("Title3", "Text3"),
                Pair(
                    "Title4",
                    "Text4 Text4 Text4 Text4 Text4 Text4 Text4 Text4 Text4 Text4 Text4 Text4 Text4 Text4 Text4 Text4 Text4 Text4 Text4"
                ),
            )
        )
    }
}
