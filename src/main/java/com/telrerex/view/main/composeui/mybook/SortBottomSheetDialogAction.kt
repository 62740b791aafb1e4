/*
 * Opens a sort-option picker as a bottom sheet, and works as a plain click callback because the
 * class is a no-argument function. Each call builds a new ComposeView that hosts
 * UISelectBottomSheet, bound to the shared selected state and the given sort labels. It then shows
 * the sheet through the activity's fragment manager. The selection and close handlers get a
 * reference that is filled only once the sheet has been shown.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import com.telrerex.common.composeui.UISelectBottomSheet
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class SortBottomSheetDialogAction(
    private val activity: MainActivityKt,
    private val selected: MutableState<Int>,
    private val sortList: List<String>,
    private val scope: CoroutineScope,
    private val tab: BookingPlusTab,
    private val model: MyBookingFgViewModel
) : () -> Unit {
    override fun invoke() {

        // Created empty before the content so both handlers can capture it; it stays null until
        // showDialog returns at the end of invoke.
        val dialogRef = Ref.ObjectRef<ComposeBottomSheet?>()

        val sortTypeBottomSheetView = ComposeView(activity).apply {
            setContent {
                // stringResource must be called from composable content, so the title is resolved
                // inside setContent.
                val title = stringResource(id = R.string.imminent_sort_type_bottomsheet_title)
                UISelectBottomSheet(
                    title = title,
                    state = selected,
                    list = sortList,
                    onSelected = BookingPlusSelectAction(
                        dialogRef,
                        selected,
                        scope,
                        tab,
                        model
                    ),
                    onClosed = DismissSheetRefAction(dialogRef)
                )
            }
        }

        // Keeps what showDialog returns so BookingPlusSelectAction and DismissSheetRefAction can
        // reach this sheet later.
        dialogRef.element = ComposeBottomSheet.Builder()
            .setComposeView(sortTypeBottomSheetView)
            .build().showDialog(activity.supportFragmentManager)
    }
}
