/*
 * Counts down once per second from an "H:M:S" string and draws the remaining time one character at
 * a time, each in its own AnimatedContent that slides when that character changes. Three int
 * states hold the time. A LaunchedEffect keyed on seconds decrements them. At zero it calls
 * endConsumer with "end" and sets isFinished, which recolors every glyph with endColor.
 */
package com.telrerex.common.composeui

import android.text.TextUtils
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import java.util.function.Consumer
import kotlinx.coroutines.delay

@Composable
fun UIRollingTimer(
    targetTime: String,
    textStyle: TextStyle,
    endColor: androidx.compose.ui.graphics.Color,
    endConsumer: Consumer<String>
) {
    // Each part is taken by position after splitting on ":", and an empty or non-digit part such
    // as "-3" becomes 0, so "12:5:07" gives 12, 5 and 7. Without a remember key, a later
    // targetTime does not reset these values.
    var hours by remember {
        mutableIntStateOf(
            (if (targetTime.isNotEmpty()) targetTime.split(":")[0] else "").let {
                if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) Integer.parseInt(it) else 0
            }
        )
    }
    var minutes by remember {
        mutableIntStateOf(
            (if (targetTime.isNotEmpty()) targetTime.split(":")[1] else "").let {
                if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) Integer.parseInt(it) else 0
            }
        )
    }
    var seconds by remember {
        mutableIntStateOf(
            (if (targetTime.isNotEmpty()) targetTime.split(":")[2] else "").let {
                if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) Integer.parseInt(it) else 0
            }
        )
    }
    // Recolors the text and keeps endConsumer from firing a second time when the effect relaunches
    // with all zeros.
    var isFinished by remember { mutableStateOf(false) }

    // Each decrement changes the seconds key, so the effect is cancelled on the next recomposition
    // and relaunched, advancing one step per launch. The last step, 0:00:01 to 0:00:00, breaks and
    // calls endConsumer in the same run. The relaunch then finds isFinished already true.
    LaunchedEffect(key1 = seconds) {
        if (hours <= 0 && minutes <= 0 && seconds <= 0) {
            if (!isFinished) endConsumer.accept("end")
            isFinished = true
        } else {
            // Keeps the starting value on screen for a full second before the first decrement.
            delay(1000)
            while (true) {
                // Borrows like a clock, so 0:01:00 becomes 0:00:59 and 1:00:00 becomes 0:59:59.
                if (seconds > 0) {
                    seconds--
                } else {
                    if (minutes > 0) {
                        seconds = 59
                        minutes--
                    } else {
                        if (hours > 0) {
                            seconds = 59
                            minutes = 59

                            hours--
                        }
                    }
                }
                if (hours > 0 || minutes > 0 || seconds > 0) {
                    delay(1000)
                } else {
                    break
                }
            }
            endConsumer.accept("end")
            isFinished = true
        }
    }

    Row (
        verticalAlignment = Alignment.CenterVertically
    ){
        // Hours are padded only at zero: 0 shows "00", 5 shows "5", and 12 shows "12". Going from
        // 10 to 9 therefore removes a digit slot.
        val hoursFormat = if (hours == 0) "00" else hours.toString()
        hoursFormat.forEach {
            // Each position in the loop keeps its own AnimatedContent, so from 59 to 58 only the
            // last digit slides.
            AnimatedContent(
                targetState = it,
                transitionSpec = { HoursTransition(this) },
                label = "") { char ->
                Text(
                    text = char.toString(),
                    color = if (isFinished) endColor else textStyle.color,
                    style = textStyle
                )
            }
        }
        Text(
            text = ":",
            color = if (isFinished) endColor else textStyle.color,
            style = textStyle
        )
        // Pads to two digits, so 7 shows as "07".
        val minutesFormat = String.format("%02d", minutes)
        minutesFormat.forEach {
            AnimatedContent(
                targetState = it,
                transitionSpec = { MinutesTransition(this) },
                label = "") { char ->
                Text(
                    text = char.toString(),
                    color = if (isFinished) endColor else textStyle.color,
                    style = textStyle
                )
            }
        }
        Text(
            text = ":",
            color = if (isFinished) endColor else textStyle.color,
            style = textStyle
        )
        val secondsFormat = String.format("%02d", seconds)
        secondsFormat.forEach {
            AnimatedContent(
                targetState = it,
                transitionSpec = { SecondsTransition(this) },
                label = "") { char ->
                Text(
                    text = char.toString(),
                    color = if (isFinished) endColor else textStyle.color,
                    style = textStyle
                )
            }
        }
    }
}

@Preview
@Composable
fun UIRollingTimerPreview() {
    // Starts at 11:59:59 with a consumer that ignores the end signal.
    val targetTime = String.format("11:59:59")
    UIRollingTimer(
        targetTime = targetTime,
        textStyle = TextStyle(
            color = AppColors.COLOR_GRAY_1000,
            fontSize = dpToSp(22.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Left
        ),
        endColor = AppColors.COLOR_GRAY_400,
        endConsumer = {_ -> }
    )
}
