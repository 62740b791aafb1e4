/*
 * Passes the selected reason index and typed reason text to the onSelect callback when invoked.
 */
package app.join.modal

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ReasonSelectionAction(
    private val onSelect: (selectedIndex: Int, reasonText: String) -> Unit,
    private val selectedIndex: MutableIntState,
    private val reasonText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Both states are read at call time, not at construction, so onSelect receives their
        // latest values.
        onSelect.invoke(UIJoinCancelModal.getSelectedIndex(selectedIndex), UIJoinCancelModal.getReasonText(reasonText))
    }
}
