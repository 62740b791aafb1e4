/*
 * Opens a single-choice bottom sheet with three sort options and preselects the one that matches
 * the view model's current order field. Selection and close events go to listener objects that
 * hold a reference to the sheet.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.telrerex.common.composeui.UISelectBottomSheet
import app.dialog.sheet.ComposeBottomSheet
import app.resources.StringResources

class SortDialogLauncher(
    private val activity: NordaLixDetailActivity,
) : () -> Unit {
    override fun invoke() {
        // The order must match the index mapping below: 0 for bookDate, 1 for greenFeeDC, and 2
        // for any other value.
        val listSortOption = arrayListOf("시간순", "가격순", "등록순")
        // The Ref lets the listeners be built with the holder before the builder chain assigns the
        // sheet; they read element once it is set.
        val sheet = Ref.ObjectRef<ComposeBottomSheet?>()
        sheet.element = ComposeBottomSheet.Builder()
            .setComposeView(ComposeView(activity).apply {
                setContent {
                    // Preselect the entry that matches the current order field
                    var sortSelectIdx = remember {
                        mutableStateOf(
                            when (activity.vm.bmOrderField) {
                                "bookDate" -> 0
                                "greenFeeDC" -> 1
                                else -> 2
                            }
                        )
                    }
                    // The state object itself is passed rather than its value, so the sheet reads
                    // the current index from it.
                    UISelectBottomSheet(
                        title = stringResource(StringResources.imminent_sort_type_bottomsheet_title),
                        state = sortSelectIdx,
                        list = listSortOption,
                        onSelected = SortOptionSelectedListener(sheet, activity),
                        onClosed = SortSheetDismissListener(sheet),
                    )
                }
            })
            .build()
            .showDialog(activity.supportFragmentManager)
    }
}
