/*
 * Handles a pick in the sort sheet by dismissing the sheet held in the shared reference and then
 * requesting a new search for the current plan, sorted by the chosen option.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref

class SortOptionSelectedListener(
    private val dialogRef: Ref.ObjectRef<ComposeBottomSheet?>,
    private val activity: NordaLixDetailActivity
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        dialogRef.element?.dismiss()

        activity.vm.requestUserPlanMatchtimeSearch(
            activity.vm.nordaLixInfo.seq,
            orderField = when (index) {
                0 -> "bookDate"
                1 -> "greenFeeDC"
                else -> "regDate"
            },
            orderType = when (index) {
                // Only index 2 sorts descending, so regDate is DESC, while index 0 and 1 sort
                // ascending.
                2 -> "DESC"
                else -> "ASC"
            }
        )
    }
}
