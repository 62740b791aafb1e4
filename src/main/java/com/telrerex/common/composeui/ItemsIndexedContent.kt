/*
 * Renders one row of a single-choice list as a full-width clickable column: a centered label, a
 * green check when the row is selected, and a divider beneath it. Tapping the row writes its index
 * into the shared selected state and then calls onSelect, so every row reading that state
 * recomposes and the check moves to the tapped row. The label comes from items while the divider
 * decision uses list's size, so both lists must share the same indexing.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun LazyItemScope.ItemsIndexedContent(
    items: List<String>,
    selected: MutableState<Int>,
    onSelect: (Int) -> Unit,
    index: Int,
    list: List<String>,
) {
    // Throws if index is outside items.
    val item = items[index]
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .composedClickable {
                // Unlike ConditionalSelectAction, no enabled flag gates this click, so a tap
                // always updates the state before the callback runs.
                selected.value = index
                onSelect(index)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
        ) {
            // checkRef is declared here but only placed when the row is selected.
            val (titleRef, checkRef) = createRefs()
            Text(
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = item,
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = VXSPOQAFontFamily,
            )

            // Only the row matching the shared value shows the check; with selected.value 2, only
            // the row at index 2 draws it.
            if (selected.value == index) {
                Image(
                    modifier = Modifier
                        .padding(start = 9.dp)
                        .size(16.dp)
                        .constrainAs(checkRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // Linking to titleRef's end, plus 9dp start padding, keeps a fixed gap
                            // between label and icon.
                            start.linkTo(titleRef.end)
                        },
                    painter = painterResource(id = R.drawable.ic_green_checked),
                    contentDescription = null,
                )
            }
        }

        // No divider after the last item
        if (index != list.size - 1) {
            // For a three-item list, rows 0 and 1 get a 1dp divider inset 20dp on each side, while
            // row 2 equals size minus one and gets none.
            Divider(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .fillMaxWidth()
                    .height(1.dp),
                color = COLOR_GRAY_10,
            )
        }
    }
}
