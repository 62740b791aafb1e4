/*
 * Draws one tappable card for a booking-request entry from a single BookTimeInfo: the golf course
 * name with an optional course suffix, an optional notice row, a time and date pair split by a
 * thin divider, the discounted green fee, and a bottom bar with a status title and the request and
 * confirmed counts. Every displayed value is formatted inside the composable, and parse failures
 * fall back to empty text instead of throwing. A tap hands the same BookTimeInfo back through the
 * supplied Consumer. The preview builds a sample entry to render the card in the IDE.
 */
package bookingmanager.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R.StringResources
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeInfo
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat

/**
 * Renders the card for bookTimeInfo and calls clickConsumer.accept with that same object when the
 * card is tapped; the caller owns what happens after the tap.
 */
@Composable
fun UIBMResRequestItem(
    bookTimeInfo: BookTimeInfo,
    clickConsumer: Consumer<BookTimeInfo>,
) {
    // Modifier
    val clickable: () -> Unit = {
        clickConsumer.accept(bookTimeInfo)
    }
    // Order matters here: the first padding adds a 10dp gap below the card outside its rounded
    // shape, clip and background then fill the 6dp-rounded area, the border uses the same shape,
    // and the inner top padding pushes the content 16dp down inside it.
    val modifier =Modifier
        .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 10.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(6.dp))
        .background(COLOR_GRAY_5)
        .border(width = 1.dp, color = COLOR_GRAY_50, shape = RoundedCornerShape(6.dp))
        .padding(top = 16.dp, bottom = 0.dp)
        .composedClickable(clickable)

    // Font Size
    val fontSized16 = dpToSp(16.dp)
    // These sizes are computed once per composition and reused by every Text and SpanStyle below,
    // so changing one here restyles every text that uses it.
    val fontSized14 = dpToSp(14.dp)
    val fontSized12 = dpToSp(12.dp)

    // Data
    val time = bookTimeInfo.bookTime
    // bookDate is parsed below with the pattern yyyyMMdd, and bookTime is split as two leading
    // hour digits plus the remainder, so the data is expected in those compact forms.
    val date = bookTimeInfo.bookDate

    // Item
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Golf Info Name(골프장명, 코스명)
        Row(
            modifier =Modifier
                .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // #1. 골프장명
            Text(
                text = bookTimeInfo.golfInfoName ?: "",
                color = COLOR_GRAY_1000,
                fontSize = fontSized16,
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // #2. 코스명 (선택정보값이 있는경우에만)
            bookTimeInfo.courseNameDP?.let { courseNameDP ->
                if(courseNameDP.isNotEmpty()) {
                    // Appears only when courseNameDP is non-null and non-empty; a value of A is
                    // shown as " (A)" after the course name on the same single-line row.
                    Text(
                        text = " (" + bookTimeInfo.courseNameDP + ")",
                        color = COLOR_GRAY_1000,
                        fontSize = fontSized16,
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }

        // 골프장명 비공개 여부
        if("N" == bookTimeInfo.golfNameExposureYN ) {
            // Shown only when golfNameExposureYN is exactly "N"; null or any other value leaves
            // this row out.
            Text(
                text = "골프장 비공개 설정",
                modifier = Modifier
                    .padding(start = 16.dp, end = 0.dp, top = 4.dp, bottom = 0.dp),
                color = COLOR_GRAY_400,
                fontSize = fontSized12,
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily,
            )
        }

        // 골프 일시, 금액
        Row(
            modifier =Modifier
                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 0.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // #1. 골프 일시
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Starts empty so that a null time, or one that cannot be split, shows a blank
                // time label rather than failing the composition.
                var resultTime = ""
                if(null != time ) {
                    try{
                        // The first two characters are taken as the hour; a string shorter than
                        // two characters throws here and the catch keeps resultTime empty.
                        val hour = time.substring(0, 2)
                        // Everything after the hour is used as the minutes, so "0530" becomes
                        // "05:30".
                        val min = time.substring(2, time.length)
                        resultTime = "$hour:$min"
                    } catch (ignored: Exception) {

                    }
                }
                Text(
                    text = resultTime,
                    color = COLOR_KAKAOVX_PRIMARY,
                    fontSize = fontSized14,
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
                // A 1dp-wide, 12dp-tall Divider serves as a vertical separator between the time
                // and the date.
                Divider(modifier = Modifier
                    .padding(start = 6.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)
                    .width(1.dp)
                    .height(12.dp)
                    .background(Color(0x66818C98)),)

                // Stays null when bookDate is null; the Text below maps null to an empty string.
                var resultDate : String? = null
                if(null != date) {
                    // Defaults to empty so that an unparseable date still yields an empty label
                    // instead of the raw input.
                    var dateStr = ""
                    try{
                        // SimpleDateFormat is lenient by default, so out-of-range parts such as a
                        // 13th month roll over into a later date instead of throwing.
                        val formatter = SimpleDateFormat("yyyyMMdd")
                        val dateLocal = formatter.parse(date)
                        // The output pattern is built at runtime: the weekday text from
                        // VXCalendarDayAndWeek.getDayOfTheWeek is placed inside the parentheses,
                        // so 20230123 renders as 01/23 followed by that weekday in parentheses.
                        val format = String.format("MM/dd(%s)", VXCalendarDayAndWeek.getDayOfTheWeek(dateLocal))
                        val sdf = SimpleDateFormat(format)
                        dateStr = sdf.format(dateLocal)
                    } catch (ignored: Exception) {

                    }
                    // Runs even after a caught exception, so a non-null but malformed date
                    // produces an empty string here.
                    resultDate = dateStr
                }
                // Null and failed dates both end up as an empty label.
                Text(
                    text = resultDate ?: "",
                    modifier = Modifier
                        .padding(start = 6.dp,),
                    color = COLOR_GRAY_1000,
                    fontSize = fontSized14,
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
            // #2. 금액
            Text(
                text = "%,d원".format(bookTimeInfo.greenFeeDC),
                color = COLOR_GRAY_1000,
                fontSize = fontSized14,
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
        }

        // 하단 박스
        Row(
            modifier =Modifier
                .padding(top = 16.dp,)
                .fillMaxWidth()
                .height(41.dp)
                .background(COLOR_GRAY_10),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // #1. 진행 or 마감
            val text = if(bookTimeInfo.status == 0) {
                // A status of exactly 0 selects the resource whose name ends in ing_title.
                stringResource(StringResources.bookingmanager_list_resrequest_ing_title)
            } else {
                // Any status other than 0, including negative values, selects the end_title
                // resource.
                stringResource(StringResources.bookingmanager_list_resrequest_end_title)
            }
            // The status title sits on the left of the 41dp bottom bar, and SpaceBetween pushes
            // the count group to the right edge.
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                color = COLOR_GRAY_600,
                fontSize = fontSized14,
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )

            // #2. 요청수, 확정수
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 요청
                Text(
                    text = buildAnnotatedString {
                        // (요청)
                        withStyle(
                            SpanStyle(
                                color = COLOR_GRAY_1000,
                                fontSize = fontSized14,
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        ) { append("요청 ") }
                        // 요청수
                        withStyle(
                            SpanStyle(
                                color = COLOR_KAKAOVX_PRIMARY,
                                fontSize = fontSized14,
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        ) { append(bookTimeInfo.requestCount.toString()) }
                    },
                    textAlign = TextAlign.Left
                )
                // 확정
                Text(
                    text = buildAnnotatedString {
                        // (확정)
                        withStyle(
                            SpanStyle(
                                color = COLOR_GRAY_1000,
                                fontSize = fontSized14,
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        ) { append("확정 ") }
                        // 확정수
                        withStyle(
                            SpanStyle(
                                color = COLOR_KAKAOVX_PRIMARY,
                                fontSize = fontSized14,
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        ) { append(bookTimeInfo.completeCount.toString()) }
                    },
                    modifier = Modifier
                        .padding(start = 10.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                    textAlign = TextAlign.Left
                )
            }
        }
    }
}

/**
 * Preview entry point that composes the card with fixed sample data and a no-op click handler.
 */
@Preview
@Composable
fun UIBMResRequestItemPreview() {
    // The Consumer is given as a Kotlin lambda through SAM conversion; it ignores taps because the
    // preview has nothing to handle them.
    UIBMResRequestItem(
        bookTimeInfo = BookTimeInfo().apply {
            // No courseNameDP is set, so the preview shows no parenthesised course suffix unless
            // BookTimeInfo supplies a default value.
            golfInfoName = "푸른언덕"
            // The fee text renders as 150,000원, with grouping separators that follow the default
            // locale.
            greenFeeDC = 150000
            // Split into hour 05 and minutes 30 and shown as 05:30.
            bookTime = "0530"
            // Parsed with yyyyMMdd and shown in the MM/dd form with the weekday in parentheses.
            bookDate = "20230123"
            // Drawn in the primary color after the request label in the bottom bar.
            requestCount = 32
            // Drawn in the primary color after the confirmed label, to the right of the request
            // count.
            completeCount = 2
            // A status of 0 makes the preview show the ing_title status text.
            status = 0
            // The value "N" makes the preview show the gray notice row under the course name.
            golfNameExposureYN = "N"
        },
        clickConsumer = {}
    )
}
