package app.join.modal

import androidx.compose.runtime.MutableIntState

/**
 * Always sets the page index to the fixed value 2 when invoked.
 */
class SetStateAction2(private val pageIndex: MutableIntState) : () -> Unit {
    override fun invoke() {
        UIJoinCancelModal.setPageIndex(pageIndex, 2)
    }
}
