/*
 * Opens the open-run area bottom sheet. Each call logs the apply-button tap and returns if the
 * sheet in the shared reference is still visible. Otherwise it builds a ComposeView that provides
 * the activity and view model as composition locals, shows it, and stores the new sheet back into
 * the same reference.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.main.fragments.LocalMainActivityAct
import com.telrerex.view.main.fragments.LocalMainResPlusViewModel
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel
import kotlin.jvm.internal.Ref.ObjectRef
import app.dialog.sheet.ComposeBottomSheet

internal class BottomSheetDialogLauncher(
    private val bottomSheet: ObjectRef<ComposeBottomSheet?>,
    private val activity: MainActivityKt,
    private val model: MainResPlusViewModel,
) : Function0<Unit> {
    override fun invoke() {
        LogHelper.getInstance().setLog(LogHelper.EventName.openrun_apply_btn_tap.name)
        // The tap is logged before this check, so taps on an open sheet are still recorded but
        // never open a second sheet.
        if (bottomSheet.element != null && bottomSheet.element!!.isVisible) {
            return
        }
        val builder = ComposeBottomSheet.Builder()
        val view = ComposeView(activity)
        view.setContent {
            CompositionLocalProvider(
                LocalMainActivityAct provides activity,
                LocalMainResPlusViewModel provides model,
            ) {
                // The reference is read when the view composes, not when this lambda is built, so
                // the sheet's content is drawn only once it is non-null.
                bottomSheet.element?.let {
                    UiBrilemexAreaBottomSheet(it)
                }
            }
        }

        bottomSheet.element = builder.setComposeView(view).build().showDialog(
            activity.supportFragmentManager,
        )
    }
}
