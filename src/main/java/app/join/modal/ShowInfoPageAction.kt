package app.join.modal

import androidx.compose.runtime.MutableIntState

/**
 * Switches UIJoinCancelModal to its info page: sets the page index to 2.
 */
class ShowInfoPageAction(private val pageIndex: MutableIntState) : () -> Unit {
    override fun invoke() {
        UIJoinCancelModal.setPageIndex(pageIndex, 2)
    }
}
