package app.join.modal

import androidx.compose.runtime.MutableIntState

/**
 * Switches UIJoinCancelModal to its additional cancel info page: sets the page index to 1.
 */
class ShowAddCancelInfoPageAction(private val pageIndex: MutableIntState) : () -> Unit {
    override fun invoke() {
        UIJoinCancelModal.setPageIndex(pageIndex, 1)
    }
}
