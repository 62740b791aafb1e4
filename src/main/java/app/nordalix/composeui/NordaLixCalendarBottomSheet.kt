/*
 * Bottom sheet where several days from today onward are picked in a MaterialCalendarView hosted
 * through AndroidView. The picked days live in a remembered snapshot list that is seeded once from
 * bookDateList. The calendar's listener adds and removes days in that list, and the count line and
 * button color recompose from it. Confirming hands the same list to selectConsumer only when it is
 * not empty, then clears the top-level initCalendar flag and dismisses the dialog. The close icon
 * clears the flag and dismisses without reporting.
 */
package app.nordalix.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.aicall.RegistNordaLixInfo
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.telrerex.common.composeui.composedClickable
import java.text.SimpleDateFormat

/**
 * Cleared when the date sheet is dismissed, so the next opening starts from the plan's dates.
 */
var initCalendar = false

/**
 * Date sheet of the round plan: a month calendar from today on where several days can be picked.
 * It opens with the plan's bookDateList checked; the button hands the picked days to
 * selectConsumer and closes the sheet. position is the section's place in the form.
 */
@Composable
fun UICalendarBottomSheet(
    context: NordaLixRegistActivity,
    registNordaLixInfo: RegistNordaLixInfo,
    bottomDateSheetComposeDialog: ComposeBottomSheet?,
    position: Int,
    selectConsumer: (SnapshotStateList<CalendarDay>) -> Unit
) {
    // Entries are parsed as four-digit year, month and day with no separators, using the default
    // time zone. An entry that cannot be parsed makes parse throw ParseException out of this
    // composable.
    val format = SimpleDateFormat("yyyyMMdd")
    // remember keeps the list across recompositions, so it is seeded only on the first
    // composition. Changes to bookDateList while the sheet is shown do not reach it.
    val selected = remember {
        // This is set inside the remember block, so it becomes true once each time the sheet
        // enters the composition, not on every recomposition.
        initCalendar = true
        mutableStateListOf<CalendarDay>().apply {
            // Each parsed Date becomes a CalendarDay, and the ?.let skips a null result.
            registNordaLixInfo.bookDateList.forEach { day -> format.parse(day)?.let { add(CalendarDay.from(it)) } }
        }
    }
    // navigationBarsPadding keeps the bottom button above the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color.White)
            .navigationBarsPadding()
            .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box puts the title and the close icon on one row, pinned to opposite ends.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.StringResources.round_plan_calendar_bottom_sheet_title),
                modifier = Modifier.align(Alignment.CenterStart),
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 20.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )
            Image(
                painter = painterResource(id = R.drawable.ic_close_round_black),
                contentDescription = "CLOSE",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(24.dp)
                    .composedClickable {
                        // Closing clears the flag before dismissing, in the same order as the
                        // confirm path, but it does not call selectConsumer.
                        initCalendar = false
                        bottomDateSheetComposeDialog?.dismiss()
                    }
            )
        }
        // The factory runs once when the view is created. Afterwards the view is not rebuilt from
        // selected, so the two stay in step only through the listener below.
        AndroidView(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
            factory = { viewContext ->
                MaterialCalendarView(viewContext).apply {
                    // Multiple mode lets each tap toggle one day without clearing the others.
                    selectionMode = MaterialCalendarView.SELECTION_MODE_MULTIPLE
                    // Days before today cannot be picked. commit() applies the edited state.
                    state().edit().setMinimumDate(CalendarDay.today()).commit()
                    // The seeded days are marked before the listener is attached.
                    selected.forEach { setDateSelected(it, true) }
                    // A selected day is added and a cleared one is removed by equality. Each
                    // change to the snapshot list recomposes the count text and the button color.
                    setOnDateChangedListener { _, date, isSelected ->
                        if (isSelected) selected.add(date) else selected.remove(date)
                    }
                }
            }
        )
        // With nothing picked this shows the default message. Otherwise it shows the current
        // message, a space and the count, so three picked days end the line with " 3".
        Text(
            text = if (selected.isEmpty()) stringResource(R.StringResources.round_plan_calendar_bottom_sheet_default_msg)
            else stringResource(R.StringResources.round_plan_calendar_bottom_sheet_current_msg) + " " + selected.size,
            modifier = Modifier.padding(top = 10.dp),
            color = ColorPalette.COLOR_GRAY_400,
            fontSize = 12.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily
        )
        // The button is gray while nothing is picked and primary otherwise. The click handler
        // checks for emptiness again, so a tap on the gray button does nothing.
        Box(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .height(52.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(if (selected.isEmpty()) ColorPalette.COLOR_GRAY_300 else ColorPalette.COLOR_PRIMARY_600)
                .composedClickable {
                    if (selected.isNotEmpty()) {
                        // The snapshot list itself is passed, not a copy.
                        selectConsumer(selected)
                        initCalendar = false
                        // With no dialog given, nothing is dismissed, but the days have already
                        // been reported.
                        bottomDateSheetComposeDialog?.dismiss()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.StringResources.round_plan_calendar_bottom_sheet_btn_msg),
                color = Color.White,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}
