/*
 * Renders the successful-state content of UIJoinViewerPage from the given state and action
 * callback, but only when it is invoked with visible set to true.
 */
package app.join.page

import androidx.compose.runtime.Composable
import app.join.page.UIJoinViewerPage.UIJoinViewerAction

internal class ContentVisibleLambda(
    private val state: UIJoinViewerPage.State,
    private val onAction: (UIJoinViewerAction) -> Unit,
    private val index: Int,
) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(visible: Boolean) {
        if (visible) {
            UIJoinViewerPage.OnSuccessful(state, onAction)
        }
    }
}
