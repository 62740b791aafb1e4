package app.join.modal

import androidx.compose.runtime.MutableIntState

/**
 * Same effect as ShowInfoPageAction: sets the page index to 2.
 */
class ShowInfoPageActionAlt(private val pageIndex: MutableIntState) : () -> Unit {
    override fun invoke() {
        UIJoinCancelModal.setPageIndex(pageIndex, 2)
    }
}
