/*
 * Opens a bottom sheet where the user picks how the cancelled-bookings list is sorted, with the
 * given list as the options. Invoking the launcher puts a UISelectBottomSheet in a ComposeView,
 * wraps that view in a ComposeBottomSheet and shows it through the activity's fragment manager.
 * When the user picks an option, the launcher writes the 1-based sort value and a display label
 * into the view model and then refreshes the cancel list. Closing the sheet only dismisses it.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import com.telrerex.common.composeui.UISelectBottomSheet
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.paging.MyBookCancelPagingRepository
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

class CancelFilterSheetLauncher(private val activity: MainActivityKt, private val list: List<String>, private val model: MyBookingFgViewModel) : () -> Unit {
    override fun invoke() {
        // This stays nullable because the callbacks capture it before showDialog returns, and a
        // dismiss call made before the assignment would do nothing.
        var dialog: ComposeBottomSheet? = null
        val sheetBuilder = ComposeBottomSheet.Builder()
        val composeView = ComposeView(activity)
        composeView.setContent {
            val title = stringResource(R.StringResources.imminent_sort_type_bottomsheet_title)
            // the stored status is 1-based, the sheet index is 0-based
            val selectedIndex =
                remember { mutableIntStateOf(model.cancelFilterStatus.value.toInt() - 1) }
            UISelectBottomSheet(
                title = title, state = selectedIndex,
                list = list,
                onSelected = { index ->
                    dialog?.dismiss()
                    model.cancelFilterStatus.value = index + 1
                    if (model.cancelFilterStatus.value.toInt() == MyBookCancelPagingRepository.eListSortType.BY_ROUND_DATE.value) {
                        model.cancelFilterStateFlow.value = "라운드일자순"
                    } else if (model.cancelFilterStatus.value.toInt() == MyBookCancelPagingRepository.eListSortType.BY_CANCEL_DATE.value) {
                        model.cancelFilterStateFlow.value = "취소일자순"
                    }
                    model.refreshMyBookCancelList()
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
    }

}
