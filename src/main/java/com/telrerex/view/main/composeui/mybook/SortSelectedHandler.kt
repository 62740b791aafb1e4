/*
 * Handles a sort option pick: it closes the sheet, stores the picked index, then reloads the
 * booking list in the given scope.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.MutableState
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SortSelectedHandler(
    private val dialogRef: Ref.ObjectRef<ComposeBottomSheet?>,
    private val selectedState: MutableState<Int>,
    private val scope: CoroutineScope,
    private val viewModel: MyBookingFgViewModel
) : (Int) -> Unit {
    override fun invoke(idx: Int) {
        dialogRef.element?.dismiss()
        // Must be set before the launch, because the coroutine reads this state to choose the
        // filter.
        selectedState.value = idx
        scope.launch { FilterRequestCoroutine(viewModel, selectedState).invokeSuspend() }
    }
}
