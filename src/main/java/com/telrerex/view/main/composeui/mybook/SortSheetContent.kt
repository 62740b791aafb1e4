/*
 * Compose body of the sort bottom sheet, rendering a titled selection list bound to the shared
 * selection state. A pick goes to SortSelectedHandler and closing goes to SheetDismissHandler.
 * Both handlers get the same reference, which the launcher fills only after the sheet is shown.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.dialog.sheet.ComposeBottomSheet
import app.resources.StringResources
import com.telrerex.common.composeui.UISelectBottomSheet
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class SortSheetContent(
    private val selectedState: MutableState<Int>,
    private val options: List<String>,
    private val dialogRef: Ref.ObjectRef<ComposeBottomSheet?>,
    private val scope: CoroutineScope,
    private val viewModel: MyBookingFgViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UISelectBottomSheet(
            title = stringResource(StringResources.imminent_sort_type_bottomsheet_title),
            state = selectedState,
            list = options,
            onSelected = SortSelectedHandler(dialogRef, selectedState, scope, viewModel),
            onClosed = SheetDismissHandler(dialogRef)
        )
    }
}
