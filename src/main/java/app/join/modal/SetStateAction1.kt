package app.join.modal

import androidx.compose.runtime.MutableIntState

/**
 * Always sets the page index to the fixed value 1 when invoked.
 */
class SetStateAction1(private val pageIndex: MutableIntState) : () -> Unit {
    override fun invoke() {
        UIJoinCancelModal.setPageIndex(pageIndex, 1)
    }
}
