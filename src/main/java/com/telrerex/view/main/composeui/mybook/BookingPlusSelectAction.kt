package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.MutableState
import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sheet is dismissed if present, and the choice is stored. Only then is the reload launched.
 * BrileMexListRequest reads state.value, so storing must come first.
 */
internal class BookingPlusSelectAction(
    private val sheet: Ref.ObjectRef<ComposeBottomSheet?>,
    private val state: MutableState<Int>,
    private val scope: CoroutineScope,
    private val tab : BookingPlusTab,
    private val model : MyBookingFgViewModel,
) : (Int) -> Unit {
    override fun invoke(selected: Int) {
        sheet.element?.dismiss()
        state.value = selected

        scope.launch {
            BrileMexListRequest(tab, model, state)
        }
    }
}
