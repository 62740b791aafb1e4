/*
 * Builds the collapsing toolbar of the detail screen: a pinned header with the plan details and an
 * alarm switch, and below it a scrollable tab row with a leading tab plus one tab per booking
 * date. The alarm switch first checks system notification permission, then asks the view model to
 * update the plan alarm, and flips the shared isAlarmOn state only in the request's callback. Tab
 * selection lives in selectedIndex, which both the tab highlighting and the click actions use
 * together with the pager state. Tab labels write their measured widths into one shared list,
 * which the indicator then reads.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Divider
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.StringResources
import app.nordalix.composeui.UINordaLixDetailHeader
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeSearchInfo
import com.telrerex.helper.LogHelper
import com.telrerex.helper.NotificationHelper
import com.telrerex.helper.MidazoAlarmPopupHelper
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import me.onebone.toolbar.CollapsingToolbarScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Holds the shared state that the toolbar needs; the references are unwrapped at composition time,
 * so the composable reads whatever each one currently points to.
 */
class ToolbarScaffoldContent(
    private val expandedState: Ref.ObjectRef<MutableState<Boolean>>,
    private val activity: NordaLixDetailActivity,
    private val selectedDateState: Ref.ObjectRef<Date>,
    private val bmMatchTimeSearchInfo: State<BMMatchTimeSearchInfo>,
    private val selectedIndex: MutableState<Int>,
    private val scope: CoroutineScope,
    private val tabScroll: PagerState,
) {

    /**
     * Emits two children into the collapsing toolbar scope: a header column and a tab strip
     * column.
     */
    @Composable
    operator fun CollapsingToolbarScope.invoke() {
        // Expanded headers get 245.dp and collapsed ones 210.dp; reading the MutableState makes a
        // toggle recompose with the new height.
        val squareSize = if (expandedState.element.value) 245.dp else 210.dp

        // pin() keeps this header column fixed while the toolbar collapses.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 11.dp, end = 20.dp)
                .fillMaxWidth()
                .height(squareSize)
                .pin(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // alarmConsumer gets currOn, the alarm's state before the tap, so every branch below
            // inverts it.
            UINordaLixDetailHeader(
                activity,
                expandedState.element,
                selectedDateState.element,
                activity.vm.nordaLixInfo,
                bmMatchTimeSearchInfo = NordaLixDetailActivity.readMatchInfoState(bmMatchTimeSearchInfo),
                isAlarmOnLiveData = activity.vm.isAlarmOn,
                alarmConsumer = { currOn ->
                    // change alarm on/off
                    if (!NotificationHelper.isSystemNotificationEnabled(activity)) {
                        // alarm permission OFF
                        MidazoAlarmPopupHelper.showPopupSystemAlarmCheck(activity)
                        // On this path no update request is sent; only the popup is shown and the
                        // view model flag is set.
                        activity.vm.isUserAlarmOn = true
                    } else {
                        // alarm permission ON
                        val alarmOnValue = if (!currOn) "Y" else "N"
                        // The plan seq is read when the switch is tapped, not when the header is
                        // composed, so it follows the latest match info.
                        val planSeq = NordaLixDetailActivity.readMatchInfoState(bmMatchTimeSearchInfo).userPlanBookInfo.seq
                        activity.vm.requestUserPlanAlarmUpdate(planSeq, alarmOnValue) {
                            // Example: with currOn = false, "Y" is sent, and this line then sets
                            // isAlarmOn to true once the callback runs.
                            activity.vm.isAlarmOn.value = !currOn
                            // Turning the alarm on shows the plain on message; turning it off puts
                            // the plan name and a space before the off message.
                            val alarmOnToastString = if (!currOn) {
                                activity.getString(StringResources.bookingmanager_list_midazo_alarm_on_toast_msg)
                            } else {
                                activity.vm.nordaLixInfo.planName + " " + activity.getString(StringResources.bookingmanager_list_midazo_alarm_off_toast_msg)
                            }
                            Toast.makeText(
                                activity,
                                alarmOnToastString,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // log
                    LogHelper.getInstance().setLog(if (!currOn) {
                        // The log runs in both permission branches, so a tap is logged even when
                        // only the permission popup appeared; on-tap is logged when the alarm was
                        // off.
                        LogHelper.EventName.automatch_plan_alarm_on_tap.span
                    } else {
                        LogHelper.EventName.automatch_plan_alarm_off_tap.span
                    })
                }
            )
        }

        // road() with the same alignment for both states keeps the tab strip at the bottom centre
        // whether the toolbar is collapsed or expanded.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .road(whenCollapsed = Alignment.BottomCenter, whenExpanded = Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The density is handed to the label width measurers together with dpList.
            val density = LocalDensity.current

            // Ten slots preset to 0.dp and kept across recompositions, grown when there are more
            // tabs. Tab labels write measured widths into it, and the indicator reads them.
            val dpList = remember {
                mutableStateListOf<Dp>().apply {
                    repeat(10) { add(0.dp) }
                }
            }
            // The leading tab comes before the dates, so 12 booking dates give 13 tabs.
            val tabCount = NordaLixDetailActivity.readMatchInfoState(bmMatchTimeSearchInfo).userPlanBookInfo.bookDateList.size + 1
            // Grows the list past its ten preset slots, so every tab index a measurer writes to
            // exists; with 13 tabs, three slots are added.
            while (dpList.size < tabCount) dpList.add(0.dp)
            // The indicator is given the same width list and selection state that the labels write
            // into; content colours are white, and each label sets its own text colour.
            ScrollableTabRow(
                selectedTabIndex = NordaLixDetailActivity.readIntState(selectedIndex),
                modifier = Modifier.background(Color.White),
                backgroundColor = Color.White,
                contentColor = Color.White,
                edgePadding = 0.dp, // 양옆 여백 없음
                indicator = { tabPositions -> TabIndicatorDrawer(dpList, selectedIndex)(tabPositions) }
            ) {
                // Tab 0 is the leading tab, so the booking date at list position i sits at tab i +
                // 1; date tabs parse bookDate as yyyyMMdd and show it as MM/dd plus the weekday.
                Tab(
                    selected = NordaLixDetailActivity.readIntState(selectedIndex) == 0,
                    onClick = ResetAndSearchAction(scope, activity, selectedIndex, tabScroll, bmMatchTimeSearchInfo),
                    text = { TabLabelContent(tabWidths = dpList, selectedTab = selectedIndex, density = density)() },
                    selectedContentColor = Color.White,
                    unselectedContentColor = Color.White
                )

                // userPlanBookInfo.bookDateList
                NordaLixDetailActivity.readMatchInfoState(bmMatchTimeSearchInfo).userPlanBookInfo.bookDateList.forEachIndexed { index, item ->
                    Tab(
                        selected = NordaLixDetailActivity.readIntState(selectedIndex) == index + 1,
                        onClick = NextTabAction(
                            index = index,
                            scope = scope,
                            selectedTab = selectedIndex,
                            pagerState = tabScroll,
                            activity = activity,
                            matchInfoState = bmMatchTimeSearchInfo,
                        ),
                        text = {
                            val dateCal = Calendar.getInstance().also { it.time = SimpleDateFormat("yyyyMMdd").parse(item.bookDate) }
                            val tvDate = SimpleDateFormat("MM/dd").format(dateCal.time) + " " + VXCalendarDayAndWeek.getDayOfTheWeek(dateCal.time)
                            val foregroundColor = if (NordaLixDetailActivity.readIntState(selectedIndex) == index + 1) {
                                // The selected date tab is drawn in the darker gray and all others
                                // in the lighter gray.
                                ColorPalette.COLOR_GRAY_1000
                            } else {
                                ColorPalette.COLOR_GRAY_300
                            }

                            Text(
                                text = tvDate,
                                color = foregroundColor,
                                fontSize = dpToSp(16.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                letterSpacing = 0.sp,
                                textAlign = TextAlign.Left,
                                onTextLayout = remember(dpList, index, density) {
                                    // remember is keyed on the width list, index and density, so a
                                    // new measurer is built only when one of them changes.
                                    NextTabWidthMeasurer(tabWidths = dpList, tabIndex = index, density = density)
                                }
                            )
                        },
                        selectedContentColor = Color.White,
                        unselectedContentColor = Color.White
                    )
                }
            }
            // Draws a 0.5.dp gray line under the tab row.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(ColorPalette.COLOR_GRAY_10)
            )
        }
    }
}
