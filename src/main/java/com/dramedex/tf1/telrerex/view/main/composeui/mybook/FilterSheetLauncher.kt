/*
 * Opens a bottom sheet for choosing which bookings the my-booking list shows. Invoking the
 * launcher puts a UISelectBottomSheet in a ComposeView, shows it as a ComposeBottomSheet and logs
 * a tap event. When the user picks an option, the launcher stores the 0-based index in filterType,
 * sets the matching display label and status code, and refreshes the booking list.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.dialog.sheet.ComposeBottomSheet
import com.telrerex.common.composeui.UISelectBottomSheet
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

class FilterSheetLauncher(private val activity: MainActivityKt, private val list: List<String>, private val model: MyBookingFgViewModel) : () -> Unit {
    override fun invoke() {
        // This is assigned only after showDialog returns, and the callbacks read it when they run,
        // so they can dismiss the sheet that was shown.
        var dialog: ComposeBottomSheet? = null
        val sheetBuilder = ComposeBottomSheet.Builder()
        val composeView = ComposeView(activity)
        composeView.setContent {
            val title = "필터"
            val selectedIndex =
                remember { mutableIntStateOf(model.filterType) }
            UISelectBottomSheet(
                title = title, state = selectedIndex,
                list = list,
                onSelected = {index ->
                    dialog?.dismiss()
                    model.filterType = index
                    when(model.filterType){
                        0 -> {
                            model.filterStateFlow.value = "전체"
                            model.bookFilterStatus.value = "A" // filter by all
                        }
                        1 -> {
                            model.filterStateFlow.value = "취소진행 중"
                            model.bookFilterStatus.value = "CI" // filter by cancel in progress
                        }
                        2 -> {
                            model.filterStateFlow.value = "예약진행 중"
                            model.bookFilterStatus.value = "I" // filter by In Progress
                        }
                        3 -> {
                            model.filterStateFlow.value = "예약완료"
                            model.bookFilterStatus.value = "E" // filter by finished
                        }
                        4 -> {
                            model.filterStateFlow.value = "라운드완료"
                            model.bookFilterStatus.value = "PE" // filter by round finished
                        }
                    }
                    model.refreshMyBookList()
                },
                onClosed = {
                    dialog?.dismiss()
                }
            )
        }
        val fragmentManager = activity.supportFragmentManager
        dialog =
            sheetBuilder.setComposeView(composeView)
                .build()
                .showDialog(fragmentManager)
        // The event is logged once each time the sheet opens, right after it is shown, whatever
        // the user picks.
        LogHelper.getInstance().setLog(LogHelper.EventName.golfbooking_filterby_btn_tap.name)
    }

}
