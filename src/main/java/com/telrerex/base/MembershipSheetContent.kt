/*
 * Composable body of the membership-time bottom sheet, passing the activity and the parsed
 * validation data to UIElriTroMembershipTimeBottomSheet along with three handlers built from the
 * shared dialog holder.
 */
package com.telrerex.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailBookInfoValidation
import app.elritro.composeui.UIElriTroMembershipTimeBottomSheet
import kotlin.jvm.internal.Ref
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.base.CommonViewModel

@Composable
fun MembershipSheetContent(
    model: CommonViewModel,
    element: Ref.ObjectRef<GolfDetailBookInfoValidation?>,
    dialog: Ref.ObjectRef<ComposeBottomSheet?>,
    onDismiss: (() -> Unit)?,
    view: ComposeView,
) {
    // Reads the data holder on each composition and throws if it is null; only the second handler
    // gets onDismiss, and the third also gets the model, data holder and view.
    UIElriTroMembershipTimeBottomSheet(
        model.bact,
        element.element!!,
        DismissBottomSheet(dialog),
        DismissBottomSheetWithCallback(onDismiss, dialog),
        RedirectMembershipGuide(model, element, view, dialog)
    )
}
