/*
 * A dismiss callback that ignores its Boolean and closes the referenced sheet, if one is set.
 */
package bookingmanager.composeui

import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref

internal class SheetDismissLambda(private val sheet: Ref.ObjectRef<ComposeBottomSheet?>) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        sheet.element?.dismiss()
    }
}
