/*
 * Draws the top header of a detail screen as a white column of fixed height. It has a banner
 * picked from the plan's expiry time and match count, a title row of area or course names with an
 * alarm icon, a row of chips for book time, green fee and join option, and a gray info box.
 * `isModify` is shared with the caller: it is read to pick the column height and set to false when
 * neither banner applies. The alarm icon mirrors `isAlarmOnLiveData`, and taps hand its current
 * value to `alarmConsumer`. The banner buttons open `NordaLixRegistActivity` with `nordaLixInfo`
 * and a true or false flag.
 */
package app.nordalix.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixDetailActivity
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistActivity
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeSearchInfo
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixInfo
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import io.reactivex.functions.Consumer
import kotlinx.coroutines.delay
import java.util.Date

/**
 * Stateless apart from the countdown label and the `isModify` write. All data arrives through
 * parameters, so the caller owns the alarm `LiveData`, the consumer and the modify flag, and must
 * keep them alive while this is shown.
 */
@Composable
fun UINordaLixDetailHeader(
    act: NordaLixDetailActivity,
    isModify: MutableState<Boolean>,
    expireDate: Date,
    nordaLixInfo: NordaLixInfo,
    bmMatchTimeSearchInfo: BMMatchTimeSearchInfo,
    isAlarmOnLiveData: MutableLiveData<Boolean>,
    alarmConsumer: Consumer<Boolean>,
) {
    // Height is fixed, not measured from content: 245dp while `isModify` is true, 210dp otherwise.
    // Banner, title, chips and info box must fit that space.
    Column ( modifier = Modifier
        .background(Color.White)
        .fillMaxWidth()
        .height(if (isModify.value) 245.dp else 210.dp)
    ) {
        // Countdown banner only when the plan carries a non-empty expiry string and `expireDate`
        // is not yet before the helper's current time; equal times still count. Otherwise a
        // `totalMatchCount` of zero or less shows the empty-list banner, and any other case shows
        // no banner.
        if (bmMatchTimeSearchInfo.userPlanBookInfo.expireDate.isNotEmpty() &&
            expireDate.time >= StaticDataHelper.getInstance().currentTime
        ) {
            // Held in `remember` so that writes from the effect below recompose the `Text`. It
            // starts empty, so the first frame shows no time until the loop's first pass.
            var label by remember { mutableStateOf("") }
            // Remaining time in whole seconds, used by the loop's first check; later passes
            // recompute it from the clock.
            var diff = (expireDate.time - StaticDataHelper.getInstance().currentTime) / 1000
            // Counts down the time left until expireDate once per second
            LaunchedEffect(Unit) {
                while (true) {
                    // Checks the `diff` from the previous pass, so the loop ends on the pass after
                    // the remaining time drops below zero; until then it runs until cancelled.
                    if (diff < 0) {
                        break
                    }
                    // Recomputed from the clock each pass rather than decremented, so slack in
                    // `delay` does not build up as drift.
                    diff = (expireDate.time - StaticDataHelper.getInstance().currentTime) / 1000
                    // Splits seconds into h/m/s: `diff` 3725 gives hour 1, min (3725-3600)/60 = 2,
                    // sec 3725-3600-120 = 5, shown as "01:02:05". Hours do not wrap at 24, so
                    // 90000 gives "25:00:00".
                    val hour_diff = (diff / (60 * 60)).toInt()
                    val min_diff = ((diff - hour_diff * 60 * 60) / 60).toInt()
                    val sec_diff = (diff - hour_diff * 60 * 60 - min_diff * 60).toInt()
                    label = String.format("%02d:%02d:%02d", hour_diff, min_diff, sec_diff);
                    delay(1000L)
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(39.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(ColorPalette.COLOR_PRIMARY_200),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Two spans in one `Text`: the countdown in the primary color followed by a space,
                // then the message in gray.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                                fontSize = dpToSp(12.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append(label)
                            append(" ")
                        }
                        withStyle(
                            SpanStyle(
                                color = ColorPalette.COLOR_KAKAOVX_GRAY,
                                fontSize = dpToSp(12.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append(stringResource(R.string.nordalix_modify_msg))
                        }
                    },
                    modifier = Modifier.padding(start = 16.dp),
                    textAlign = TextAlign.Left,
                )
                Text(
                    text = stringResource(R.string.nordalix_modify_btn),
                    color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .composedClickable {
                            // Opens the registration screen with flag true; the empty-list banner
                            // passes false for the same target.
                            NordaLixRegistActivity.startActivity(act, nordaLixInfo, true)
                        }
                )
            }
        } else if (bmMatchTimeSearchInfo.totalMatchCount <= 0) {
            // Same layout as the countdown banner, with the empty-list message and no timer.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(39.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(ColorPalette.COLOR_PRIMARY_200),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.nordalix_modify_empty_list_msg), modifier = Modifier.padding(start = 16.dp),
                    color = ColorPalette.COLOR_KAKAOVX_GRAY,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left,
                )
                Text(
                    text = stringResource(R.string.nordalix_modify_btn),
                    color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .composedClickable {
                            NordaLixRegistActivity.startActivity(act, nordaLixInfo, false)
                        }
                )
            }
        } else {
            // Writes false into the caller's state during composition, so the column takes the
            // 210dp height from then on.
            isModify.value = false
        }

        // Names on the left and the alarm icon on the right, split by `SpaceBetween`.
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Area names take precedence: course names show only when the area list is empty. When
            // both lists are empty, only the icon is drawn.
            if (bmMatchTimeSearchInfo.userPlanBookInfo.areaList.isNotEmpty()) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    val areaList = bmMatchTimeSearchInfo.userPlanBookInfo.areaList
                    // Puts a comma between items but not after the last. Three areas A, B, C emit
                    // A, ", ", B, ", ", C as five texts. A null area name becomes empty text, and
                    // its commas stay.
                    for (i in 0 until areaList.size) {
                        val area = areaList[i]
                        HeaderNameText(area.area2Name ?: "")
                        if (i < areaList.size - 1) {
                            HeaderNameText(", ")
                        }
                    }
                }
            } else if (bmMatchTimeSearchInfo.userPlanBookInfo.golfInfoList.isNotEmpty()) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    val golfInfoList = bmMatchTimeSearchInfo.userPlanBookInfo.golfInfoList
                    for (i in 0 until golfInfoList.size) {
                        val nordaLixGolfInfo = golfInfoList[i]
                        // Looks up each entry's `golfInfoSeq` through `StaticDataHelper`; a
                        // missing match shows as an empty name.
                        val golfInfo = StaticDataHelper.getInstance().selectGolfInfo(nordaLixGolfInfo.golfInfoSeq)
                        HeaderNameText(golfInfo?.golfInfoName ?: "")
                        if (i < golfInfoList.size - 1) {
                            HeaderNameText(", ")
                        }
                    }
                }
            }
            // Reads false until the `LiveData` delivers a value, and recomposes on every later
            // change.
            val alarmOn by isAlarmOnLiveData.observeAsState(initial = false)
            val alarmPainter = if (alarmOn) {
                painterResource(id = R.drawable.ic_bm_alarm_on)
            } else {
                painterResource(id = R.drawable.ic_bm_alarm_off)
            }
            Image(
                painter = alarmPainter,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(24.dp)
                    .composedClickable { alarmConsumer.accept(alarmOn) }
            )
        }
        Row(
            modifier = Modifier.padding(top = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val bookTimeArrayList = bmMatchTimeSearchInfo.userPlanBookInfo.bookTimeList
            // Only the first booked time is shown. Its `bookTime` must hold at least four
            // characters, hours then minutes, for the substrings below.
            if (bookTimeArrayList.isNotEmpty() && bookTimeArrayList[0].bookTime != null) {
                val nordaLixBookTime = bookTimeArrayList[0]
                // Formats e.g. "0730" as "07:30".
                var text: String = nordaLixBookTime.bookTime?.substring(0, 2) + ":" + bookTimeArrayList[0].bookTime?.substring(2, 4)
                // The value "18:00" gets a fixed suffix appended.
                if (text == "18:00") {
                    text += " 이후"
                }
                // Adds the count of further entries, e.g. three times "0730", "0800", "0900" give
                // "07:30 외 2".
                if (bookTimeArrayList.size > 1) {
                    text += (" 외 " + (bookTimeArrayList.size - 1))
                }

                Text(
                    text = text,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(ColorPalette.COLOR_GRAY_50)
                        .padding(6.dp, 4.dp), color = ColorPalette.COLOR_GRAY_600,
                    fontSize = dpToSp(11.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
            val greenFeeString = bmMatchTimeSearchInfo.userPlanBookInfo.getGreenFeeString()
            // The green-fee chip appears only for a non-null, non-empty string; the same applies
            // to the join-option chip below.
            if (!greenFeeString.isNullOrEmpty()) {
                Text(
                    text = bmMatchTimeSearchInfo.userPlanBookInfo.getGreenFeeString(),
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(ColorPalette.COLOR_GRAY_50)
                        .padding(6.dp, 4.dp), color = ColorPalette.COLOR_GRAY_600,
                    fontSize = dpToSp(11.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
            val joinOptionDp = bmMatchTimeSearchInfo.userPlanBookInfo.joinOptionDP
            if (!joinOptionDp.isNullOrEmpty()) {
                Text(
                    text = bmMatchTimeSearchInfo.userPlanBookInfo.joinOptionDP ?: "",
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(ColorPalette.COLOR_GRAY_50)
                        .padding(6.dp, 4.dp), color = ColorPalette.COLOR_GRAY_600,
                    fontSize = dpToSp(11.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // Info box with a gray icon and tooltip text. It wraps its content height, so a longer
        // message makes the box taller inside the fixed-height column.
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(6.dp))
                .background(ColorPalette.COLOR_GRAY_10)
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                    .align(Alignment.TopStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_info_gray),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(16.dp),
                )
                Text(
                    text = stringResource(R.string.resplus_tooltip_msg),
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .wrapContentHeight(),
                    color = ColorPalette.COLOR_GRAY_400,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left,
                )
            }
        }
    }
}

/**
 * One area or course name of the header's title row, or the comma between two of them.
 */
@Composable
private fun HeaderNameText(text: String) {
    Text(
        text = text,
        color = ColorPalette.COLOR_GRAY_1000,
        fontSize = dpToSp(18.dp),
        fontWeight = FontWeight.Bold,
        fontFamily = VXSPOQAFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Preview
@Composable
fun UINordaLixDetailHeaderPreview() {
    // Built from freshly constructed default objects, a current-time `Date`, false states and a
    // no-op consumer, so the banner shown depends on the model defaults.
    UINordaLixDetailHeader(
        act = NordaLixDetailActivity(),
        isModify = mutableStateOf(false),
        expireDate = Date(),
        nordaLixInfo = NordaLixInfo(),
        bmMatchTimeSearchInfo = BMMatchTimeSearchInfo(),
        isAlarmOnLiveData = MutableLiveData(false),
        alarmConsumer = {},
    )
}
