/*
 * Shows a list of string options inside a bordered card and highlights the entry whose index
 * matches selectedIndex. Tapping a row first writes its index into that shared state, which
 * recomposes the text colors, and then reports the index to onSelected.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * By default selectedIndex is state remembered inside this call, so the caller learns of a choice
 * only through onSelected unless it passes its own MutableState. A value outside 0 until
 * options.size highlights no row.
 */
@Composable
fun UIDropdownMenu(
    modifier: Modifier = Modifier,
    selectedIndex: MutableState<Int> = remember { mutableStateOf(0) },
    options: List<String> = listOf(),
    onSelected: (Int) -> Unit
) {
    // zIndex(1f) draws the menu above siblings with a lower z-index in the same parent, so the
    // list can overlap other content.
    Box(modifier = modifier.zIndex(1f), contentAlignment = Alignment.TopStart) {
        Card(
            shape = RoundedCornerShape(3.dp),
            border = BorderStroke(1.dp, Color(0xFFE5E5E5)),
            elevation = 0.dp
        ) {
            LazyColumn(modifier = Modifier.width(125.dp)) {
                items(options.size) {
                    val option = options[it]

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(12.dp)
                            .composedClickable {
                                // The state is set before the callback runs, so onSelected can
                                // read selectedIndex and see the new value.
                                selectedIndex.value = it
                                onSelected(it)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Reading selectedIndex.value here recomposes the rows when the selection
                        // changes. For example, selecting index 2 turns row 2 COLOR_GRAY_1000 and
                        // every other row COLOR_GRAY_300.
                        Text(
                            text = option,
                            color = if (selectedIndex.value == it) COLOR_GRAY_1000 else COLOR_GRAY_300,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = VXSPOQAFontFamily
                        )

                        // Only the first entry shows the collapse arrow
                        if (it == 0) {
                            // The weighted spacer takes all leftover row width and pushes the
                            // arrow to the right edge of the 125dp card.
                            Spacer(modifier = Modifier.weight(1f))
                            Image(
                                painter = painterResource(R.drawable.filter_arrow_up),
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun UIDropdownMenuPreView() {
    // With the default empty options, the preview shows only the empty bordered card.
    UIDropdownMenu(onSelected = {})
}
