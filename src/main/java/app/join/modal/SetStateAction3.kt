package app.join.modal

import androidx.compose.runtime.MutableIntState

/**
 * Always sets the page index to the fixed value 3 when invoked.
 */
class SetStateAction3(private val pageIndex: MutableIntState) : () -> Unit {
    override fun invoke() {
        UIJoinCancelModal.setPageIndex(pageIndex, 3)
    }
}
