/*
 * Handler bound to one fixed index; each call stores that index through
 * UIJoinCancelModal.setSelectedIndex.
 */
package app.join.modal

import androidx.compose.runtime.MutableIntState

class SetStateWithIndex(
    private val index: Int,
    private val selectedIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        UIJoinCancelModal.setSelectedIndex(selectedIndex, index)
    }
}
