/*
 * Renders a prompt for leaving a reservation: a title row with a close icon, an explanatory
 * paragraph, and two equal-width buttons along the bottom. The composable keeps no state and only
 * forwards taps to its two callbacks. The close icon and the right-hand button both call onClose,
 * while the left-hand button calls onDontShowToday, so the caller decides what each outcome does.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable

/**
 * Declared on ColumnScope, so it can only be called from inside a Column's content lambda; its own
 * Column is laid out as one child of that parent.
 */
@Composable
internal fun ColumnScope.ReservationBackPressBottomContent(
    onClose: () -> Unit,
    onDontShowToday: () -> Unit
) {
    // navigationBarsPadding comes before padding, so the system navigation bar inset is added
    // first and the 10dp bottom padding sits above the bar instead of overlapping it.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the icon leaves free, so a long title wraps
            // instead of pushing the close icon off the row.
            Text(
                modifier = Modifier.weight(1f),
                text = "정말 예약을 포기하시겠어요?",
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 20.dp.dpToSp(),
                fontWeight = FontWeight.W700,
                fontFamily = VXSPOQAFontFamily
            )
            // Tapping the icon calls onClose, the same callback as the right-hand button.
            Icon(
                painter = painterResource(id = R.drawable.ic_close_round_black),
                contentDescription = "CLOSE",
                modifier = Modifier.composedClickable { onClose() }
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The paragraph is built from three appended segments with identical span styles, so
            // it renders as one continuous sentence. The outer color, size and font apply to any
            // text that the spans do not style.
            Text(
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        append("해당 티타임은 ")
                    }

                    withStyle(
                        style = SpanStyle(
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        append("조인으로 전환")
                    }

                    withStyle(
                        style = SpanStyle(
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        append("하여 실시간으로 동반자 모집이 가능해요!")
                    }
                },
                modifier = Modifier,
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily
            )
        }
        // Both buttons take weight(1f), so they split the row width equally after the 8dp spacer.
        // For example, a 360dp screen minus 40dp of horizontal padding gives 320dp, and 320 - 8
        // leaves 156dp per button.
        Row(
            modifier = Modifier.padding(top = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Modifier order matters here. Clip and background come before the size modifiers, so
            // the rounded gray fill covers the whole 52dp cell. Clickable comes before
            // wrapContentSize, so the whole cell responds to taps. wrapContentSize then centers
            // the text inside the cell.
            Text(
                text = "오늘 하루 보지 않기",
                color = ColorPalette.COLOR_WHITE,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = ColorPalette.COLOR_GRAY_600)
                    .weight(1f)
                    .height(52.dp)
                    .composedClickable { onDontShowToday() }
                    .wrapContentSize()
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Laid out like the left button but filled with the primary color. Tapping it calls
            // onClose, so continuing the reservation only dismisses this content.
            Text(
                textAlign = TextAlign.Center,
                text = "계속 예약하기",
                color = ColorPalette.COLOR_WHITE,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = ColorPalette.COLOR_PRIMARY_600)
                    .weight(1f)
                    .height(52.dp)
                    .composedClickable { onClose() }
                    .wrapContentSize()
            )
        }
    }
}
