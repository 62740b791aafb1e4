/*
 * Draws one area summary tile: a circular image with the area name laid over it, and below it the
 * item count followed by a fixed unit suffix. Tapping the tile turns the selectDate offset into a
 * start date string. It then opens the list screen for that area's sequence and date and logs the
 * tap with the area name. The date is worked out when the tile is tapped, not when it is composed,
 * so it follows the clock at tap time.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.aicall.ImpendSummaryInfo
import com.telrerex.helper.LogHelper
import com.telrerex.view.bookingmanager.BMMidazoListActivity
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

import java.text.SimpleDateFormat
import java.util.Calendar

@Composable
fun UIImpendSummaryItem(
    activity: BaseActivity?,
    selectDate: Int,
    impendSummaryInfo: ImpendSummaryInfo,
) {

    // A null name falls back to an empty label, so the overlay Text always gets a string.
    val area1Name = impendSummaryInfo?.area1Name ?: ""
    // This lambda is passed to the column's modifier and runs only when the tile is tapped.
    val onClick: () -> Unit = {
        try {
            val startDateYMD: String
            val calendar = Calendar.getInstance()
            val area1Seq = impendSummaryInfo.seq.toString()
            // selectDate is a day offset from today; zero takes the focus date string from the
            // calendar view instead of computing one from the current time.
            if (selectDate == 0) {
                startDateYMD = VXCalendarDayAndWeek.getMainFocusDateStr();
            } else {
                // Adds the offset in days to the current time; for example, 1 gives tomorrow and
                // -1 gives yesterday, with Calendar rolling the month and year over as needed.
                calendar.add(Calendar.DATE, selectDate)
                // The pattern gives an eight-digit string: four-digit year, two-digit month,
                // two-digit day, with no separators.
                val dateFormat = SimpleDateFormat("yyyyMMdd")
                startDateYMD = dateFormat.format(calendar.time)
            }
            BMMidazoListActivity.startActivity(activity, area1Seq, startDateYMD)
            // The log call runs after the screen is started and records the area name under the
            // key "selectType".
            LogHelper.getInstance()
                .setLog(
                    LogHelper.EventName.manager_approachtee_area_tap.name,
                    "selectType",
                    impendSummaryInfo.area1Name
                )
        } catch (e: Exception) {
        }
    }

    // The 80dp width plus 6dp of padding on each side makes every tile take 92dp across.
    Column(
        modifier = Modifier
            .padding(start = 6.dp, end = 6.dp)
            .width(80.dp)
            .composedClickable(onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The Box stacks the name text over the image, and both are centred in the 80dp square.
        Box(
            modifier = Modifier.size(80.dp),
            contentAlignment = Alignment.Center)
        {
            // The error drawable shows when the image fails to load, and Crop fills the circular
            // clip without distortion.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(impendSummaryInfo.imageUrl)
                    .error(R.drawable.bg_area_default)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // One line at most, so a long name cannot wrap past the circle.
            Text(
                text = area1Name,
                color = Color.White,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
        // Two spans in one Text keep the count and suffix on the same line, each with its own
        // colour.
        Text(text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = COLOR_KAKAOVX_PRIMARY,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            ) {
                append("${impendSummaryInfo.cnt}")
            }

            withStyle(
                style = SpanStyle(
                    color = COLOR_GRAY_1000,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            ) {
                append("개")
            }
        },
            textAlign = TextAlign.Left,
            modifier = Modifier.padding(top = 8.dp)
        )

    }
}

/**
 * The preview builds a sample info object and renders it with offset 0.
 */
@Preview
@Composable
fun UIImpendSummaryItemPreview() {
    val info = ImpendSummaryInfo()
    info.imageUrl = ""
    info.area1Name = "서울/경기"
    info.cnt = 100L
    UIImpendSummaryItem(MainActivityKt(), 0, info)
}
