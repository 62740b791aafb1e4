/*
 * Click action that builds and shows the sort bottom sheet. It hosts SortSheetContent in a new
 * ComposeView and builds the sheet around that view. It then shows the sheet through the
 * activity's fragment manager and stores the result in the reference the content's handlers use to
 * dismiss it.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class SortSheetLauncher(
    private val activity: MainActivityKt,
    private val selectedState: MutableState<Int>,
    private val options: List<String>,
    private val scope: CoroutineScope,
    private val viewModel: MyBookingFgViewModel
) : () -> Unit {
    override fun invoke() {
        // Holds the shown sheet so the content's handlers can dismiss it
        val dialogRef = Ref.ObjectRef<ComposeBottomSheet?>()
        val builder = ComposeBottomSheet.Builder()
        val composeView = ComposeView(activity)

        composeView.setContent(
            SortSheetContent(
                selectedState = selectedState,
                options = options,
                dialogRef = dialogRef,
                scope = scope,
                viewModel = viewModel
            )
        )

        val bottomSheet = builder.setComposeView(composeView).build()
        val fragmentManager = activity.supportFragmentManager
        // Assigned only after showing. Until then, the handlers' dismiss calls see null and do
        // nothing.
        dialogRef.element = bottomSheet.showDialog(fragmentManager)
    }
}
