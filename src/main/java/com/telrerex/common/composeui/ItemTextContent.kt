/*
 * Builds the styled text for one list row inside a caller's ConstraintLayoutScope and, when the
 * row is selected, a check-mark image anchored after it. The text always starts with data1, which
 * turns light gray when the item is disabled. A suffix chosen by the TYPE_DATA value follows: a
 * seat count or closed label for dates, an arrival or departure note for stations, and nothing for
 * any other value. Reading selectedItem.value during composition ties the check mark to the shared
 * selection state.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/** Item text laid out in a constraint layout, with a check mark next to the selected index. */
internal class ItemTextContent(
    private val scope: ConstraintLayoutScope,
    private val selectedItem: MutableState<Int>,
    private val index: Int,
    private val item: AlertDialogFragment,
    private val data: TYPE_DATA,
) {
    @Composable
    operator fun invoke() = with(scope) {
        // Both references are created on every call, even though image is only constrained when
        // the row is selected.
        val (text, image) = createRefs()

        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = if (!item.enable) ColorPalette.COLOR_GRAY_300 else ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = VXSPOQAFontFamily
                    )
                ) {
                    append(item.data1)
                }
                when (data) {
                    TYPE_DATA.TYPE_DATE -> {
                        // A disabled date shows the closed label instead of counts, so seat
                        // figures appear only for enabled items.
                        if (item.enable) {
                            // With at least one seat left, the remaining count uses the primary
                            // color and the total uses mid gray; at zero both fall to light gray,
                            // so remaining 0 of whole 40 reads "  0/40석" entirely in gray.
                            withStyle(
                                style = SpanStyle(
                                    color = if (item.enable && item.remaining >= 1) ColorPalette.COLOR_PRIMARY_700 else ColorPalette.COLOR_GRAY_300,
                                    fontSize = dpToSp(16.dp),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append("  " + item.remaining)
                            }

                            withStyle(
                                style = SpanStyle(
                                    color = if (item.enable && item.remaining >= 1) ColorPalette.COLOR_GRAY_600 else ColorPalette.COLOR_GRAY_300,
                                    fontSize = dpToSp(16.dp),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                // The total follows a slash and ends with the seat suffix; for
                                // example, remaining 12 and whole 40 give "  12/40석".
                                append("/" + item.whole + "석")
                            }
                        } else {
                            withStyle(
                                style = SpanStyle(
                                    color = ColorPalette.COLOR_GRAY_300,
                                    fontSize = dpToSp(16.dp),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                // Light gray label marking the date as closed, shown in place of
                                // the seat counts.
                                append("  마감")
                            }
                        }
                    }

                    TYPE_DATA.TYPE_STATION -> {
                        // Station text is smaller than the name, at 14dp against 16dp, and uses
                        // one primary color regardless of enable.
                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.COLOR_PRIMARY_600,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.Normal,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append("  " + item.data2)
                            // When arrrive is true the get-off label is appended after data2;
                            // otherwise the departure label is appended.
                            if (item.arrrive) {
                                append(" 하차 예정")
                            } else {
                                append(" 출발 예정")
                            }
                        }
                    }

                    else -> {
                    }
                }
            },
            modifier = Modifier.constrainAs(text) { start.linkTo(parent.start) }
        )
        // The check mark is emitted only for the row whose index equals the current selection, so
        // a change to selectedItem recomposes the rows and moves it.
        if (selectedItem.value == index) {
            // Sits just after the end of the text with a 9dp gap, is 16dp square, and has no
            // content description.
            Image(
                painter = painterResource(id = R.drawable.ic_green_checked),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 9.dp)
                    .size(16.dp)
                    .constrainAs(image) { start.linkTo(text.end) }
            )
        }
    }
}
