/*
 * Opens the brilemex area bottom sheet, with the fragment's activity and view model provided as
 * composition locals to its content.
 */
package com.dramedex.tf1.telrerex.view.main.fragments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.ComposeView
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.view.openteesubscription.composeui.UiBrilemexAreaBottomSheet
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import com.telrerex.view.main.fragments.LocalMainActivityAct
import com.telrerex.view.main.fragments.LocalMainResPlusViewModel
import com.telrerex.view.main.fragments.MainResPlusFragment

/**
 * Opens the brilemex area sheet. The dialog ref is shared between calls, so a later call can see a
 * sheet an earlier one showed.
 */
internal class ShowDialogAction(
    private val dialog: Ref.ObjectRef<ComposeBottomSheet?>,
    private val fragment: MainResPlusFragment
): Lambda<Unit>(0), Function0<Unit>
{
    override fun invoke()
    {
        // Returns without building a new sheet while the stored one is visible; a null ref or a
        // hidden sheet lets a fresh one be built, which then replaces the ref.
        if (dialog.element?.isVisible == true) return

        val builder = ComposeBottomSheet.Builder()
        val composeView = ComposeView(fragment.act)

        composeView.setContent {
            CompositionLocalProvider(
                LocalMainActivityAct provides fragment.act,
                LocalMainResPlusViewModel provides fragment.vm
            ) {
                // The area sheet composes only when the ref already holds a sheet, and it receives
                // that sheet instance.
                val element = dialog.element
                if (element != null) {
                    UiBrilemexAreaBottomSheet(element)
                }
            }
        }

        val bottomSheet = builder.setComposeView(composeView).build()
        // Assigned after showDialog returns, so the content reads a non-null value only if it
        // composes after this point.
        dialog.element = bottomSheet.showDialog(fragment.act.supportFragmentManager)
    }
}
