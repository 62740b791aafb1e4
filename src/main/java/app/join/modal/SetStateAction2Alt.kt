package app.join.modal

import androidx.compose.runtime.MutableIntState

/**
 * Same effect as SetStateAction2: sets the page index to 2.
 */
class SetStateAction2Alt(private val pageIndex: MutableIntState) : () -> Unit {
    override fun invoke() {
        UIJoinCancelModal.setPageIndex(pageIndex, 2)
    }
}
