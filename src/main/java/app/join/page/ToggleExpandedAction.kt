/*
 * Flips the price-expanded flag by reading it through isPriceExpanded, then writing the negation
 * back via setPriceExpanded.
 */
package app.join.page

import androidx.compose.runtime.MutableState

internal class ToggleExpandedAction(private val state: MutableState<Boolean?>) : Function0<Unit> {
    override fun invoke() {
        UIJoinViewerPage.setPriceExpanded(state, !UIJoinViewerPage.isPriceExpanded(state))
    }
}
