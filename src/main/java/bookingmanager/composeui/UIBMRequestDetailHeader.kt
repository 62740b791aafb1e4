/*
 * Renders the white header block of a booking request's detail view from one ResRequestInfo,
 * stacked as a title row with an optional modify link, an optional notice, a time, date and price
 * row, a row of option chips, and a registration and edit timestamp row. The composable holds no
 * state: every value is recomputed from the passed object on each recomposition. Its only outward
 * action is handing that same object to modifyConsumer when the modify link is tapped. Compact raw
 * strings for time, date and timestamps are reformatted inline, and bad input gives empty text or
 * the current time instead of an exception.
 */
package bookingmanager.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ResRequestInfo
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Draws a header for resRequestInfo and never changes it. modifyConsumer is called only from the
 * modify link's click handler, so the caller decides what editing means.
 */
@Composable
fun UIBMRequestDetailHeader(
    resRequestInfo: ResRequestInfo,
    modifyConsumer: Consumer<ResRequestInfo>
) {
    Column(
        modifier = Modifier
            .background(color = Color.White)
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween keeps the name group at the start and pushes the modify link to the far
        // edge, even when the name is short.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = resRequestInfo.golfInfoName ?: "",
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
                // The course name is shown only when it is non-null and non-empty, appended in
                // parentheses after the golf name; for example, course "A" renders as " (A)". A
                // null golfInfoName still composes an empty Text, so the layout keeps its place.
                if (!resRequestInfo.courseNameDP.isNullOrEmpty()) {
                    Text(
                        text = " (${resRequestInfo.courseNameDP})",
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // The modify link is left out entirely when status equals 3; for any other status
            // value it is shown.
            if (resRequestInfo.status != 3) {
                Text(
                    text = stringResource(StringResources.bookingmanager_detail_modify_btn),
                    modifier = Modifier.composedClickable {
                        // The same instance that drew the header is passed on, so the consumer
                        // sees exactly the values displayed.
                        modifyConsumer.accept(resRequestInfo)
                    },
                    color = COLOR_GRAY_300,
                    fontSize = dpToSp(13.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    textDecoration = TextDecoration.Underline
                )
            }
        }

        // Only the exact, case-sensitive string "N" shows the notice; null or any other value
        // shows nothing here.
        if (resRequestInfo.golfNameExposureYN == "N") {
            Text(
                text = "골프장 비공개 설정",
                modifier = Modifier.padding(top = 4.dp),
                color = COLOR_GRAY_400,
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily,
            )
        }

        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // "HHmm" -> "HH:mm"
                val bookTime = resRequestInfo.bookTime?.let {
                    // substring(0, 2) throws on inputs shorter than two characters, and the catch
                    // turns that into empty text. For example, "0530" becomes "05:30", but "5" and
                    // "" both become "". A three-character value such as "530" still splits after
                    // two characters, giving "53:0".
                    try {
                        "${it.substring(0, 2)}:${it.substring(2, it.length)}"
                    } catch (e: Exception) {
                        ""
                    }
                } ?: ""
                Text(
                    text = bookTime,
                    color = COLOR_KAKAOVX_PRIMARY,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )

                // The Divider draws a thin vertical bar 1dp wide and 12dp tall. The colour comes
                // from the background modifier, a grey with 0x66 alpha.
                Divider(
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .width(1.dp)
                        .height(12.dp)
                        .background(color = Color(0x66818C98))
                )

                // "yyyyMMdd" -> "MM/dd(day of week)"
                val bookDate = resRequestInfo.bookDate?.let {
                    try {
                        // A fresh SimpleDateFormat is made on each call, so no formatter instance
                        // is shared across recompositions or threads.
                        val dateFormat = SimpleDateFormat("yyyyMMdd")
                        val date = dateFormat.parse(it)
                        // The weekday text from getDayOfTheWeek is placed inside the output
                        // pattern itself, around the month and day fields. For example, "20130101"
                        // parses to January 1, 2013 and becomes "01/01(…)" with that weekday text.
                        // A ParseException or any other failure falls back to "".
                        SimpleDateFormat(String.format("MM/dd(%s)", VXCalendarDayAndWeek.getDayOfTheWeek(date))).format(date)
                    } catch (e: Exception) {
                        ""
                    }
                } ?: ""
                Text(
                    text = bookDate,
                    modifier = Modifier.padding(start = 6.dp),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
            // %,d uses the default locale's grouping separator, so 150000 renders as "150,000원" in
            // locales that group with commas.
            Text(
                text = String.format("%,d원", resRequestInfo.greenFeeDC),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
        }

        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A prepay chip is added only for the exact code "PP" and always comes before the
            // option chips.
            if (resRequestInfo.paymentMethod == "PP") {
                Text(
                    text = stringResource(StringResources.bm_midazo_regist_greenfee_prepay),
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(COLOR_GRAY_50)
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    color = COLOR_GRAY_600,
                    fontSize = dpToSp(11.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
            }

            // Splitting on commas can produce empty pieces. For example, "A,,B" gives "A", "",
            // "B", and "A," gives "A", "". Empty pieces are skipped, so no blank chip is drawn,
            // and a null value draws no chips.
            resRequestInfo.paymentOptionDP?.split(",")?.forEach {
                if (it.isNotEmpty()) {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(COLOR_GRAY_50)
                            .padding(horizontal = 6.dp, vertical = 4.dp),
                        color = COLOR_GRAY_600,
                        fontSize = dpToSp(11.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // The second option list follows the same split-and-skip rule, and its chips come
            // after the first list's chips in the same row.
            resRequestInfo.paymentOption2DP?.split(",")?.forEach {
                if (it.isNotEmpty()) {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(COLOR_GRAY_50)
                            .padding(horizontal = 6.dp, vertical = 4.dp),
                        color = COLOR_GRAY_600,
                        fontSize = dpToSp(11.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // The join option is a single chip and is not split. The ?: "" only satisfies the
            // nullable type, since the isNullOrEmpty check has already excluded null.
            if (!resRequestInfo.joinOptionDP.isNullOrEmpty()) {
                Text(
                    text = resRequestInfo.joinOptionDP ?: "",
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(COLOR_GRAY_50)
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    color = COLOR_GRAY_600,
                    fontSize = dpToSp(11.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 13.5.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // falls back to the current time when the date can't be parsed
            val regDate = try {
                // Expects twelve digits in the form yyyyMMddHHmm. For example, "202303040856" is
                // shown after the label as "2023.03.04 08:56". Any exception thrown by parsing
                // selects the fallback.
                SimpleDateFormat("yyyyMMddHHmm").parse(resRequestInfo.regDate)
            } catch (e: Exception) {
                Date()
            }
            Text(
                text = stringResource(StringResources.bookingmanager_list_midazo_regdate) + " " + SimpleDateFormat("yyyy.MM.dd HH:mm").format(regDate),
                color = COLOR_GRAY_400,
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
            // This divider matches the one in the time row, but it uses 9dp spacing so it lines up
            // with the spacing before the edit timestamp.
            Divider(
                modifier = Modifier
                    .padding(start = 9.dp)
                    .width(1.dp)
                    .height(12.dp)
                    .background(color = Color(0x66818C98))
            )
            // The edit date is parsed the same way as the registration date. When both fail, both
            // show the current time, so the two labels can show the same moment.
            val editDate = try {
                SimpleDateFormat("yyyyMMddHHmm").parse(resRequestInfo.editDate)
            } catch (e: Exception) {
                Date()
            }
            Text(
                text = stringResource(StringResources.bookingmanager_list_midazo_modifydate) + " " + SimpleDateFormat("yyyy.MM.dd HH:mm").format(editDate),
                modifier = Modifier.padding(start = 9.dp),
                color = COLOR_GRAY_400,
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Preview-only sample data built with the no-argument constructor and apply. Fields not set here
 * keep whatever defaults ResRequestInfo gives them.
 */
@Preview
@Composable
fun UIBMRequestDetailHeaderPreview() {
    // The preview's timestamps "202303040856" and "202303070856" render as "2023.03.04 08:56" and
    // "2023.03.07 08:56".
    val request = ResRequestInfo().apply {
        golfInfoName = "세라지오"
        greenFeeDC = 150000
        bookTime = "0530"
        bookDate = "20130101"
        paymentOptionDP = "카트비"
        paymentOption2DP = "식사"
        joinOptionDP = "부부"
        regDate = "202303040856"
        editDate = "202303070856"
    }
    // The consumer lambda ignores its argument, so tapping the modify link in the preview does
    // nothing.
    UIBMRequestDetailHeader(request) { _ ->

    }
}
