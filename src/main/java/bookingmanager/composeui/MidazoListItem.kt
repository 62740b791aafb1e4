/*
 * Renders one card in a list of registered tee times from a BookTimeInfo and a mode value, and
 * sends every user action back through the RxJava Consumer callbacks passed in. The card stacks,
 * top to bottom: a title row with a visibility switch, an optional hidden-name notice, the start
 * time and date, a scrollable row of option chips, the price and edit time, and a bottom bar with
 * the request count and buttons that depend on the mode. In modes 0 and 1 the switch taps go
 * through setStatusAndHide or setStatusAndShow, which write status into the passed object before
 * calling the matching consumer. In mode 3 the card decides whether to offer re-registration by
 * comparing the tee time with a time value from StaticDataHelper. Date and time strings are parsed
 * during composition and fall back to empty text, or to the current time, when parsing fails.
 */
package bookingmanager.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.common.composeui.UISwitchButton
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeInfo
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 내가 등록한 티타임 리스트 상세 아이템
 */
@Composable
fun UIBMMidazoListItem(
    bookTimeInfo: BookTimeInfo,
    mode: Int,      // 홀딩, 진행, 마감 모드 (0, 1, 3)
    showBottomConsumer: Consumer<BookTimeInfo>,
    requestDetailConsumer: Consumer<BookTimeInfo>,
    showConsumer: Consumer<BookTimeInfo>,
    hideConsumer: Consumer<BookTimeInfo>,
    modifyConsumer: Consumer<BookTimeInfo>,
    endConsumer: Consumer<BookTimeInfo>,
    reRegistConsumer: Consumer<BookTimeInfo>,
) {
    // padding(bottom) comes before clip, background and border, so the 10dp gap below each card
    // stays outside the rounded grey area. The card-level click passes the whole BookTimeInfo to
    // showBottomConsumer.
    Column(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(ColorPalette.COLOR_GRAY_5)
            .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(6.dp))
            .padding(top = 16.dp)
            .clickable { showBottomConsumer.accept(bookTimeInfo) }
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 타이틀 (골프장 이름 + 코스 이름, 홀딩/진행/마감)
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title whatever width the label and switch on the right leave
            // over. A long name is then cut with an ellipsis instead of pushing the switch off the
            // card.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null golfInfoName becomes empty text, and the course is appended in
                // parentheses only when courseNameDP is non-empty. For example, name "A" with
                // course "B" shows "A (B)", and with an empty course it shows just "A". softWrap =
                // false with maxLines = 1 keeps it on one line.
                Text(
                    text = (bookTimeInfo.golfInfoName?:"") + if(!bookTimeInfo.courseNameDP.isNullOrEmpty()) { " (" + bookTimeInfo.courseNameDP + ")"} else "",
                    modifier = Modifier
                        .fillMaxWidth()
                    ,
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
            // Right-hand group with no weight, so it takes only the width its label and switch
            // need.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label appears only in modes 0 and 1. It is grey (GRAY_400) in mode 0 and
                // dark (GRAY_1000) in mode 1. Mode 3, or any other value, shows neither this label
                // nor a switch.
                if(mode == 0 || mode == 1){
                    Text(
                        text = stringResource(R.string.bookingmanager_list_midazo_hide_title),
                        modifier = Modifier
                            .padding(start = 5.dp, end = 5.dp)
                        ,
                        color = if(mode == 0) ColorPalette.COLOR_GRAY_400 else ColorPalette.COLOR_GRAY_1000,
                        fontSize = 12.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }

                // Both switches are drawn checked only when status is 1. A status of 0, or any
                // other number, shows unchecked. The checked value is read from bookTimeInfo on
                // every composition.
                when(mode){
                    0 ->{   // 홀딩
                        // In mode 0, the value the switch reports is compared with true, so false
                        // or null both count as unchecked. The item is then handed to hideConsumer
                        // through setStatusAndHide.
                        UISwitchButton(
                            checked = (bookTimeInfo.status == 1),
                            stateless = true,
                            consumer = {
                                setStatusAndHide(bookTimeInfo, hideConsumer, it == true)
                            }
                        )
                    }
                    1 ->{   // 진행
                        // In mode 1, the same true/false mapping applies, but the item goes to
                        // showConsumer through setStatusAndShow.
                        UISwitchButton(
                            checked = (bookTimeInfo.status == 1),
                            stateless = true,
                            consumer = {
                                setStatusAndShow(bookTimeInfo, showConsumer, it == true)
                            }
                        )
                    }
                    else ->{    // 마감

                    }
                }

            }
        }
        // 서브타이틀
        if(bookTimeInfo.golfNameExposureYN == "N") {
            // The notice appears only when golfNameExposureYN is exactly "N". A null value, "Y" or
            // any other string hides it. The text is a literal, not a string resource.
            Text(
                text = "골프장 비공개 설정",
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp),
                color = ColorPalette.COLOR_GRAY_400,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily,
            )
        }

        // 티타임 시작 시간
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // bookTime is split after its second character: "0530" becomes "05:30". Everything
                // after the first two characters follows the colon, so "05301" gives "05:301". A
                // value shorter than two characters makes substring throw, and the catch turns
                // that into empty text, as does a null bookTime.
                val bookTimeString = if(bookTimeInfo.bookTime != null) {
                    try{
                        bookTimeInfo.bookTime!!.substring(0, 2) + ":" + bookTimeInfo.bookTime!!.substring(2, bookTimeInfo.bookTime!!.length)
                    }catch (e: Exception){
                        ""
                    }
                } else {
                    ""
                }
                Text(
                    text = bookTimeString,
                    color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )

                // A 1dp by 12dp vertical bar separating the time from the date.
                Divider(
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .width(1.dp)
                        .height(12.dp)
                        .background(Color(0x66818C98))
                )

                // bookDate is parsed as yyyyMMdd. The string returned by
                // VXCalendarDayAndWeek.getDayOfTheWeek is then placed inside the parentheses of a
                // new pattern, and that pattern formats the same date. A date parsed to month 1,
                // day 23 gives "01/23(" + that string + ")". Any parse or format exception yields
                // empty text.
                val bookDateString = if(bookTimeInfo.bookDate != null) {
                    try{
                        val date = SimpleDateFormat("yyyyMMdd").parse(
                            bookTimeInfo.bookDate)
                        SimpleDateFormat(
                            String.format(
                                "MM/dd(%s)",
                                VXCalendarDayAndWeek.getDayOfTheWeek(date)
                            )
                        ).format(date)
                    }catch (e: Exception){
                        ""
                    }
                } else {
                    ""
                }
                Text(
                    text = bookDateString,
                    modifier = Modifier
                        .padding(start = 6.dp)
                    ,
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }

        // 태그 영역
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The chip list is rebuilt on every composition. When paymentMethod is "PP", the
            // pre-payment chip comes first, followed by the comma-separated payment options.
            val tagList = ArrayList<String>()

            if(bookTimeInfo.paymentMethod == "PP"){
                tagList.add("선결제")
            }

            // split keeps empty pieces: "a,,b" gives "a", "" and "b", and a trailing comma adds a
            // final "". The isNotEmpty check below drops those empty pieces. Spaces around commas
            // stay part of the chip text. A null paymentOptionDP adds nothing.
            tagList.addAll(bookTimeInfo.paymentOptionDP?.split(",")?: listOf())
            tagList.forEach {
                if(it.isNotEmpty()) {
                    Text(
                        it,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(ColorPalette.COLOR_GRAY_50)
                            .padding(start = 6.dp, top = 4.dp, end = 6.dp, bottom = 4.dp)
                        ,
                        color = ColorPalette.COLOR_GRAY_600,
                        fontSize = 11.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // The second option list is split the same way and drawn after the first with
            // identical chip styling. A null value draws nothing, and empty pieces are skipped.
            val paymentOption2List = bookTimeInfo.paymentOption2DP?.split(",")
            paymentOption2List?.forEach {
                if(it.isNotEmpty()) {
                    Text(
                        it,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(ColorPalette.COLOR_GRAY_50)
                            .padding(start = 6.dp, top = 4.dp, end = 6.dp, bottom = 4.dp)
                        ,
                        color = ColorPalette.COLOR_GRAY_600,
                        fontSize = 11.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // The join option is shown as a single chip without splitting on commas, and always
            // comes last in the row. It is drawn only when joinOptionDP is neither null nor empty.
            if (bookTimeInfo.joinOptionDP.isNullOrEmpty().not()) {
                val joinOption = bookTimeInfo.joinOptionDP ?: ""
                Text(
                    joinOption,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(ColorPalette.COLOR_GRAY_50)
                        .padding(start = 6.dp, top = 4.dp, end = 6.dp, bottom = 4.dp)
                    ,
                    color = ColorPalette.COLOR_GRAY_600,
                    fontSize = 11.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // 결제방법, 가격 / 등록일시
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 10.dp, end = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Left group with an optional pre-payment badge, then the price. greenFeeDC is
            // formatted with grouping separators for the default locale plus the currency suffix,
            // so 150000 shows as "150,000원" under a comma-grouping locale. With paymentMethod
            // "PP", the card shows both this badge and the pre-payment chip in the row above.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 결제 방법
                if(bookTimeInfo.paymentMethod == "PP"){
                    Text(
                        text = stringResource(R.string.payment_pre),
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(ColorPalette.COLOR_GRAY_500)
                            .padding(
                                start = 4.dp, top = 2.dp,
                                end = 4.dp, bottom = 2.dp
                            )
                        ,
                        color = Color.White,
                        fontSize = 12.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }

                // 가격
                Text(
                    text = String.format("%,d원", bookTimeInfo.greenFeeDC),
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }

            // 등록 일시
            var regDate = Date()
            // editDate is parsed as twelve digits, yyyyMMddHHmm, and reshown as yy.MM.dd HH:mm. If
            // parsing throws, for example on null or a shorter string, regDate keeps the Date()
            // created just above, so the label shows the moment of composition.
            try {
                regDate = SimpleDateFormat("yyyyMMddHHmm").parse(bookTimeInfo.editDate)
            }catch (e: Exception) {
            }
            Text(
                text = stringResource(R.string.bookingmanager_list_midazo_regdate) + " " + SimpleDateFormat(
                    "yy.MM.dd HH:mm"
                ).format(
                    regDate
                ),
                color = ColorPalette.COLOR_GRAY_400,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }

        // 요청자수
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .height(40.dp)
                .background(ColorPalette.COLOR_GRAY_10)
                .clickable { requestDetailConsumer.accept(bookTimeInfo) }
            ,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Two spans in one Text: a medium-weight grey prefix and the count in bold primary
            // colour.
            Text(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = ColorPalette.COLOR_GRAY_1000, 14.dp.dpToSp(), fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily)) {
                        append( "요청자 ")
                    }
                    withStyle(style = SpanStyle(color = ColorPalette.COLOR_KAKAOVX_PRIMARY, 14.dp.dpToSp(), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily)) {
                        // Counts above 999999 are capped for display, so 1234567 shows as
                        // "999999". Any smaller value, including zero or a negative number, is
                        // shown as it is.
                        append((if(bookTimeInfo.requestCount > 999999) 999999L else bookTimeInfo.requestCount).toString())
                    }
                },
                modifier = Modifier
                    .padding(start = 16.dp)
                ,
                textAlign = TextAlign.Left
            )

            // 종료 / 수정 버튼 명칭
            Row(
                modifier = Modifier
                    .padding(end = 16.dp)
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Buttons depend on mode. Modes 0 and 1 get end and modify, and mode 3 gets either
                // re-register or a finished label. Any other value, such as 2, leaves this area
                // empty.
                when (mode) {
                    0, 1 -> { // 홀딩, 진행
                        Text(
                            text = stringResource(R.string.bookingmanager_list_midazo_end_btn),
                            modifier = Modifier
                                .clickable {
                                    // End hands the item to endConsumer without changing its
                                    // status here.
                                    endConsumer.accept(bookTimeInfo)
                                }
                            ,
                            color = ColorPalette.COLOR_GRAY_400,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )

                        // A separator between the end and modify labels, 10dp high and so shorter
                        // than the one next to the date.
                        Divider(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .width(1.dp)
                                .height(10.dp)
                                .background(Color(0x669EABBA))
                        )

                        Text(
                            text = stringResource(R.string.bookingmanager_list_midazo_modify_btn),
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .clickable {
                                    // Modify hands the unchanged item to modifyConsumer.
                                    modifyConsumer.accept(bookTimeInfo)
                                }
                            ,
                            color = ColorPalette.COLOR_GRAY_400,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }

                    // bookDate and bookTime are joined and parsed as yyyyMMddHHmm, then three
                    // hours are subtracted to get the re-registration cutoff. A 05:30 tee time
                    // gives a cutoff of 02:30 on the same day, and a 01:00 tee time rolls back to
                    // 22:00 the day before. A null field is joined as the text "null", so parsing
                    // fails.
                    3 -> {  // 마감
                        // 티타임 3시간 전까지는 재등록 가능
                        val startDate = try{
                            Calendar.getInstance().apply {
                                time = SimpleDateFormat("yyyyMMddHHmm").parse(bookTimeInfo.bookDate+bookTimeInfo.bookTime)
                                add(Calendar.HOUR, -3)
                            }
                        }catch (e: Throwable){

                            // Any failure while building the cutoff leaves startDate null instead
                            // of breaking composition.
                            null
                        }
                        // The cutoff in epoch milliseconds is compared with StaticDataHelper's
                        // currentTime. A cutoff equal to currentTime still counts as open. When
                        // startDate is null, the elvis operator defaults to true, so unparseable
                        // data shows the re-register button rather than the finished label.
                        val showResister = startDate?.let {
                            it.time.time >= StaticDataHelper.getInstance().currentTime
                        } ?: true
                        if (showResister) {
                            // The whole row, text and arrow together, is the tap target for
                            // reRegistConsumer.
                            Row(
                                modifier = Modifier
                                    .clickable {
                                        reRegistConsumer.accept(bookTimeInfo)
                                    },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = stringResource(R.string.bookingmanager_list_midazo_reregist_btn),
                                    color = ColorPalette.COLOR_GRAY_1000,
                                    fontSize = 14.dp.dpToSp(),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Center
                                )

                                Image(
                                    painter = painterResource(R.drawable.ic_arrow_right_black),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(20.dp),
                                    contentScale = ContentScale.Fit
                                )
                            }
                        } else {
                            // Shown once the cutoff has passed. It is drawn in a lighter grey and
                            // has no click handler.
                            Text(
                                text = stringResource(R.string.bookingmanager_list_midazo_endcomplete_btn),
                                color = ColorPalette.COLOR_GRAY_300,
                                fontSize = 14.dp.dpToSp(),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps the switch value to status: true sets 1 and false sets 0. Status is written before
 * hideConsumer.accept, so the consumer reads the new value. Because the object is the one the
 * composable received, the caller's instance changes as well.
 */
private fun setStatusAndHide(
    bookTimeInfo: BookTimeInfo,
    hideConsumer: Consumer<BookTimeInfo>,
    isChecked: Boolean
) {
    if(isChecked){
        bookTimeInfo.status = 1
    } else {
        bookTimeInfo.status = 0
    }

    hideConsumer.accept(bookTimeInfo)
}


/**
 * Same status mapping as setStatusAndHide (true to 1, false to 0, written before the call). The
 * only difference is that the result goes to showConsumer, the callback used in mode 1.
 */
private fun setStatusAndShow(
    bookTimeInfo: BookTimeInfo,
    showConsumer: Consumer<BookTimeInfo>,
    isChecked: Boolean
) {
    if(isChecked){
        bookTimeInfo.status = 1
    } else {
        bookTimeInfo.status = 0
    }
    
    showConsumer.accept(bookTimeInfo)
}

/**
 * Builds sample data and renders the card in mode 0, so the greyed label, the switch and the end
 * and modify buttons appear. The empty courseNameDP drops the parentheses, and the long
 * golfInfoName exercises the one-line ellipsis.
 */
@Preview
@Composable
fun UIBMMidazoListItemPreview() {
    val bookTimeInfo = BookTimeInfo()
    bookTimeInfo.apply {
        golfInfoName = "세ㅇㅇㅇㅇㅇㅇㅇㅇdddddddddddd"
        courseNameDP = ""
        greenFeeDC = 150000
        bookTime = "0530"
        bookDate = "20230123"
        joinOptionDP = "조장2인"
        paymentOptionDP = "카트비"
        includeText = "식사"
        paymentMethod = "PP"
        paymentOption2DP = "노캐디"
        regDate = "202303071103"
        editDate = "202303081103"
    }
    // Every callback points to an empty private function, so taps in the preview have no effect.
    UIBMMidazoListItem(
        bookTimeInfo = bookTimeInfo,
        mode = 0,
        showBottomConsumer = { onShowBottomSheet(it) },
        requestDetailConsumer = { onRequestDetail(it) },
        showConsumer = { onShow(it) },
        hideConsumer = { onHide(it) },
        modifyConsumer = { onModify(it) },
        endConsumer = { onEnd(it) },
        reRegistConsumer = { onReRegister(it) }
    )
}

private fun onShowBottomSheet(bookTimeInfo: BookTimeInfo) {

}

private fun onRequestDetail(bookTimeInfo: BookTimeInfo) {

}

private fun onShow(bookTimeInfo: BookTimeInfo) {

}

private fun onHide(bookTimeInfo: BookTimeInfo) {

}

private fun onModify(bookTimeInfo: BookTimeInfo) {

}

private fun onEnd(bookTimeInfo: BookTimeInfo) {

}

private fun onReRegister(bookTimeInfo: BookTimeInfo) {

}
