package app.join.modal

import androidx.compose.runtime.MutableIntState

/**
 * Switches UIJoinCancelModal to its reason page: sets the page index to 3.
 */
class ShowReasonPageAction(private val pageIndex: MutableIntState) : () -> Unit {
    override fun invoke() {
        UIJoinCancelModal.setPageIndex(pageIndex, 3)
    }
}
