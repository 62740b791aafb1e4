/*
 * Dismisses whatever bottom sheet the ref holds when invoked; a null element does nothing.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref

private class DismissBottomSheetAction(
	private val sheetRef: Ref.ObjectRef<ComposeBottomSheet?>,
) : () -> Unit {
	override fun invoke() {
		sheetRef.element?.dismiss()
	}
}
