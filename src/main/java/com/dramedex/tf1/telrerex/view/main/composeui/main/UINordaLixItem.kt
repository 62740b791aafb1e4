/*
 * Draws one fixed-size card summarising a NordaLixInfo, and tapping it opens
 * NordaLixDetailActivity with that same object. The card stacks four layers in a Box: the
 * thumbnail image, a dark scrim, a top column of text, and a bottom row. The top column shows the
 * plan name, a location line and a combined date/time block. The location line comes from
 * areaList, or from golf names looked up in StaticDataHelper when areaList is empty. The bottom
 * row shows a looping Lottie icon next to either a capped match count or a no-match message. A
 * preview composable fills a sample NordaLixInfo and renders the card.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.R
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixArea
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixBookDate
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixBookTime
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixGolfInfo
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixInfo
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixDetailActivity
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * Returns the composition currently held by the result, which is null until loading finishes;
 * LottieAnimation takes a nullable composition and draws nothing until one is available.
 */
private fun unwrapComposition(s: LottieCompositionResult) = s.value

/**
 * The index i only decides the leading padding, so only the card at index 0 gets the extra 20dp
 * start inset. The activity may be null and is passed through to startActivity unchanged.
 */
@Composable
fun UINordaLixItem(activity: BaseActivity?, i: Int, nordaLixInfo: NordaLixInfo) {
    // The raw animation resource is loaded asynchronously and remembered, so recompositions reuse
    // the same result instead of reloading it.
    val compositionStateSearchList = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_search_midazo_dot))

    // Padding comes before width and height, so the 181x204dp size and the rounded clip apply to
    // the card itself, not to its outer spacing. Children are drawn in declaration order, so later
    // layers sit on top of earlier ones.
    Box(
        modifier = Modifier
            .padding(start = (if (i== 0) 20.dp else 0.dp), end = 10.dp)
            .width(181.dp)
            .height(204.dp)
            .clip(RoundedCornerShape(6.dp))
            .composedClickable {
                NordaLixDetailActivity.startActivity(activity, nordaLixInfo)
            }
    ) {
        // The image is cropped to fill the whole card, and R.drawable.img_b is shown if the URL
        // fails to load.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(nordaLixInfo.thumbnailImgUrl)
                .error(R.drawable.img_b)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The colour 0x54000000 is black at alpha 0x54 (84 of 255, about 33%). It darkens any
        // thumbnail so the white text on top stays readable.
        Box(
            modifier = Modifier.fillMaxSize()
                .background(color = Color(0x54000000))
        )
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null planName renders as an empty single line; long names are ellipsized.
            val text: String = nordaLixInfo.planName ?: ""
            Text(
                text = text,
                color =  Color.White,
                fontSize = 16.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // A non-empty areaList puts all area names on one row. For example, areas A, B and C
            // become the pieces "A", ", ", "B", ", ", "C". Otherwise each golf name gets its own
            // line in the column.
            if (nordaLixInfo.areaList.isNotEmpty()) {
                Row (
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This loop variable i shadows the composable's i parameter inside the loop.
                    for (i in 0 until nordaLixInfo.areaList.size) {
                        val nordaLixArea: NordaLixArea = nordaLixInfo.areaList.get(i)
                        val text: String = nordaLixArea.area2Name ?: ""
                        Text(
                            text = text,
                            modifier = Modifier
                                .padding(top = 3.dp),
                            color = Color.White,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The separator goes only between names: with three areas it follows
                        // indices 0 and 1, never the last.
                        if (i < nordaLixInfo.areaList.size-1) {
                            Text(
                                text = ", ",
                                modifier = Modifier
                                    .padding(top = 3.dp),
                                color = Color.White,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
            } else {
                // Each golfInfoSeq is resolved through StaticDataHelper, and a missing match shows
                // an empty line.
                for (nordaLixGolfInfo: NordaLixGolfInfo in nordaLixInfo.golfInfoList) {
                    val golfInfo = StaticDataHelper.getInstance()
                        .selectGolfInfo(nordaLixGolfInfo.golfInfoSeq)
                    Text(
                        text = golfInfo?.golfInfoName ?: "",
                        modifier = Modifier
                            .padding(top = 3.dp),
                        color = Color.White,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            // Each bookDate is parsed as yyyyMMdd and reformatted as MM/dd, so "20230123" and
            // "20230124" become "01/23, 01/24". A value that does not parse makes parse throw, and
            // the exception escapes the composition.
            val buf = StringBuffer()
            for (i in 0 until nordaLixInfo.bookDateList.size) {
                val nordaLixBookDate: NordaLixBookDate = nordaLixInfo.bookDateList.get(i)
                buf.append(
                SimpleDateFormat("MM/dd").format(
                    SimpleDateFormat("yyyyMMdd").parse(nordaLixBookDate.bookDate)
                ))
                if (i < nordaLixInfo.bookDateList.size-1) {
                    buf.append(", ")
                }
            }
            // The newline is added even when there are no dates, so the time summary always starts
            // on the next line.
            buf.append("\n")

            if (nordaLixInfo.bookTimeList.isNotEmpty()) {
                // Only the first booking time is shown, turned from "HHmm" into "HH:mm", so "1000"
                // becomes "10:00". A null bookTime gives an empty string. A value shorter than
                // four characters makes substring throw.
                var startTime = (nordaLixInfo.bookTimeList.get(0)).bookTime?.let {
                        it.substring(0, 2) + ":" + it.substring(2, 4)
                } ?: ""
                // Only an exact "18:00" gets the " 이후" suffix appended.
                if (startTime == "18:00") {
                    startTime += " 이후"
                }
                // With several times, the text is the first time, then " 외 ", then the number of
                // remaining times. For example, 1000, 1100 and 1200 give "10:00 외 2".
                if (nordaLixInfo.bookTimeList.size > 1) {
                    buf.append("$startTime 외 ${nordaLixInfo.bookTimeList.size - 1}")
                } else {
                    buf.append(startTime)
                }
            }
            // This Text has no maxLines, so a long date list wraps onto more lines at a 20sp line
            // height.
            Text(
                text = buf.toString(),
                modifier = Modifier
                    .padding(top = 9.dp),
                color = Color.White,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 20.sp,
            )
        }
        // This row is aligned to the card's bottom-start inside the Box, so its position does not
        // depend on how tall the top column is.
        Row (
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp).align(Alignment.BottomStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The animation loops forever, and restartOnPlay = false keeps it from restarting from
            // the beginning when recomposed while already playing.
            LottieAnimation(
                composition = unwrapComposition(compositionStateSearchList),
                modifier = Modifier.size(16.dp),
                isPlaying = true,
                restartOnPlay = false,
                iterations = LottieConstants.IterateForever,
                renderMode = RenderMode.HARDWARE,
                contentScale = ContentScale.Fit
            )
            // A count of zero or below shows the no-midazo message instead of a number.
            if (nordaLixInfo.matchCnt > 0) {
                // Counts above 99 are capped for display: 100 shows "99+" and 42 shows "42".
                val matchCntStr: String
                if (nordaLixInfo.matchCnt > 99) {
                    matchCntStr = "99+"
                } else {
                    matchCntStr = nordaLixInfo.matchCnt.toString()
                }
                // The count is drawn in the primary colour, and the message resource is appended
                // directly after it in white, both in one Text.
                val buffer = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = COLOR_KAKAOVX_PRIMARY,
                            fontSize = 12.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        append(matchCntStr)
                    }
                    withStyle(
                        SpanStyle(
                            color = Color.White,
                            fontSize = 12.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        append(stringResource(R.string.round_plan_search_midazo_msg))
                    }
                }
                Text(
                    text = buffer,
                    modifier = Modifier
                        .padding(start = 4.dp),
                    color = Color.White,
                    fontSize = 12.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            } else {
                Text(
                    text = stringResource(R.string.round_plan_search_no_midazo_msg),
                    modifier = Modifier
                        .padding(start = 4.dp),
                    color = Color.White,
                    fontSize = 12.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * The preview uses matchCnt = 100 to exercise the "99+" cap, one area, two dates and three times.
 * The date/time block therefore reads "01/23, 01/24" on the first line and "10:00 외 2" on the
 * second.
 */
@Composable
@Preview(showBackground = true)
fun UINordaLixItemPreview() {
    val nordaLixInfo = NordaLixInfo()
    nordaLixInfo.thumbnailImgUrl = ""
    nordaLixInfo.planName = "asdasdasdasd"
    nordaLixInfo.matchCnt = 100
    var arr = ArrayList<NordaLixArea>()
    arr.add(NordaLixArea(0, 0,"서울/경기", "수원권"))
    nordaLixInfo.areaList = arr
    var arr2 = ArrayList<NordaLixBookDate>()
    arr2.add(NordaLixBookDate(bookDate = "20230123"))
    arr2.add(NordaLixBookDate(bookDate = "20230124"))
    nordaLixInfo.bookDateList = arr2
    var arr3 = ArrayList<NordaLixBookTime>()
    arr3.add(NordaLixBookTime("1000"))
    arr3.add(NordaLixBookTime("1100"))
    arr3.add(NordaLixBookTime("1200"))
    nordaLixInfo.bookTimeList = arr3

    // Index 0 makes the preview include the 20dp leading inset, and a new MainActivityKt instance
    // stands in as the activity.
    UINordaLixItem(MainActivityKt(), 0, nordaLixInfo)
}
