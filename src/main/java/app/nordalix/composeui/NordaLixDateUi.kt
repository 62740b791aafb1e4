/*
 * Renders a schedule-picking section: a title, a description and a tappable box that shows either
 * the chosen booking dates or a hint. When enabled, a tap opens a bottom sheet hosting
 * UICalendarBottomSheet. The sheet is kept in the file-level bottomDateSheetComposeDialog, so a
 * tap while it is still visible does not stack a second one. Days picked in the sheet are passed
 * to selectConsumer, and clickConsumer is told of every enabled tap. The dates are read from
 * registNordaLixInfo.bookDateList as yyyyMMdd strings and reformatted on each recomposition.
 */
package app.nordalix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.aicall.RegistNordaLixInfo
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import io.reactivex.functions.Consumer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prolificinteractive.materialcalendarview.CalendarDay

/**
 * Holds the date sheet at file level, so every UINordaLixDate shares one sheet slot across calls
 * and recompositions.
 */
var bottomDateSheetComposeDialog: ComposeBottomSheet? = null

// 일정 선택
@Composable
fun UINordaLixDate(
    act: NordaLixRegistActivity,
    registNordaLixInfo: RegistNordaLixInfo,
    position: Int,
    enable: Boolean,
    clickConsumer: Consumer<Boolean>,
    selectConsumer: Consumer<SnapshotStateList<CalendarDay>>,

    ) {
    // The controller can be null, hence the safe call below; the keyboard is hidden on every tap,
    // whether the section is enabled or not.
    val softInput = LocalSoftwareKeyboardController.current


    // When enable is false, a tap only hides the keyboard: no sheet opens and clickConsumer is not
    // called.
    val calendarClick =  {
        if(enable) {
            // A new sheet is built only when none has been stored yet or the stored one reports it
            // is not visible, so repeated taps while a sheet is open reuse that sheet instead of
            // stacking another.
            if(bottomDateSheetComposeDialog == null || (bottomDateSheetComposeDialog?.isVisible == false)) {
                // The field takes whatever showDialog returns, and the second argument to
                // setComposeView sets initCalendar to false.
                bottomDateSheetComposeDialog =
                    ComposeBottomSheet.Builder().setComposeView(ComposeView(act).apply {
                        setContent {
                            // The sheet gets the same info object and position, and each selection
                            // list it emits is forwarded to selectConsumer unchanged.
                            UICalendarBottomSheet(
                                context = act,
                                registNordaLixInfo = registNordaLixInfo,
                                bottomDateSheetComposeDialog = bottomDateSheetComposeDialog,
                                position = position,
                                selectConsumer = { selectConsumer.accept(it) }
                            )
                        }
                    }, { initCalendar = false }).build().showDialog(act.supportFragmentManager)
            }
            // Runs on every enabled tap, including taps that open no new sheet because one is
            // already visible.
            clickConsumer.accept(true)
        }
        softInput?.hide()
    }

    // 일정 선택
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
        .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start )
    {
        // Title and description switch to a lighter gray when the section is disabled.
        Text(
            text                = stringResource(id = R.string.round_plan_date_title),
            color               = if(enable) ColorPalette.COLOR_GRAY_1000 else ColorPalette.COLOR_GRAY_300,
            fontSize            = dpToSp(16.dp),
            fontWeight          = FontWeight.Bold,
            fontFamily          = VXSPOQAFontFamily,
            textAlign           = TextAlign.Center,
        )

        // 설명
        Text(text = stringResource(id = R.string.round_plan_date_msg),
            fontSize            = dpToSp(12.dp),
            fontWeight          = FontWeight.Medium,
            fontFamily          = VXSPOQAFontFamily,
            color               = if(enable) ColorPalette.COLOR_GRAY_400 else  ColorPalette.COLOR_GRAY_300,
            textAlign           = TextAlign.Left,
            modifier = Modifier
                .padding(
                    top = 5.dp
                )

        )

        //  박스
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(shape = RoundedCornerShape(8.dp))
                .background(if(enable) ColorPalette.COLOR_GRAY_5 else ColorPalette.COLOR_GRAY_50)
                .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(8.dp))
                .padding(start = 14.dp, end = 14.dp)
                .composedClickable {
                    // The click is always attached and enable is checked inside calendarClick, so
                    // the disabled look comes only from the colors chosen here.
                    calendarClick.invoke()
                },
            contentAlignment = Alignment.CenterStart
        ){

            // A null or empty list falls through to the hint text; any other list is rendered as
            // formatted dates.
            if((registNordaLixInfo.bookDateList.isNullOrEmpty()).not()) {
                var stringBuffer = StringBuffer()
                val dateList = registNordaLixInfo.bookDateList
                val datasize = dateList.size
                // Each entry is read as yyyyMMdd and written as MM/dd followed by a weekday label
                // in parentheses, so ["20230121", "20230122"] gives "01/21(…), 01/22(…)", where
                // each label is whatever getDayOfTheWeek returns for that date.
                for( i in 0 until datasize) {
                    val date = Calendar.getInstance()
                    // A string that SimpleDateFormat cannot read as a date makes parse throw
                    // ParseException, and nothing here catches it.
                    date.time = SimpleDateFormat("yyyyMMdd").parse(dateList[i])
                    stringBuffer.append(SimpleDateFormat("MM/dd").format(date.time) +"("+ VXCalendarDayAndWeek.getDayOfTheWeek(date.time) + ")")
                    // The separator goes only between entries, so the text has no trailing comma.
                    if(i < registNordaLixInfo.bookDateList.size - 1)
                    {
                        stringBuffer.append(", ")
                    }
                }
                Text(
                    text                = stringBuffer.toString(),
                    fontSize            = dpToSp(14.dp),
                    fontWeight          = FontWeight.Medium,
                    fontFamily          = VXSPOQAFontFamily,
                    color               = if(enable) ColorPalette.COLOR_GRAY_1000 else ColorPalette.COLOR_GRAY_200,
                    textAlign           = TextAlign.Center,
                    modifier            = Modifier
                        .padding(
                            start       = 3.dp
                        )
                )

            } else {
                // The hint uses a lighter gray than selected dates and drops to its disabled shade
                // when enable is false.
                Text(
                    text                = stringResource(id = R.string.round_plan_date_hint),
                    fontSize            = dpToSp(14.dp),
                    fontWeight          = FontWeight.Medium,
                    fontFamily          = VXSPOQAFontFamily,
                    color               = if(enable) ColorPalette.COLOR_GRAY_300 else ColorPalette.COLOR_GRAY_200,
                    textAlign           = TextAlign.Center,
                    modifier            = Modifier
                        .align(Alignment.CenterStart)

                )

            }

        }

    }
}





@Composable
@Preview(showBackground = true, showSystemUi = true)
fun UINordaLixDatePreview() {
    // Creates the activity directly and supplies one sample date, so the preview shows the box
    // filled with a single formatted date.
    UINordaLixDate(
        act = NordaLixRegistActivity(),
        registNordaLixInfo = RegistNordaLixInfo(
            bookDateList = arrayListOf("20230121")
        ),
        position = 3,
        enable = true,
        clickConsumer = { },
        selectConsumer =  { }
    )
}
