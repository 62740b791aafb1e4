/*
 * Click handler that forwards UIJoinViewerAction.Report to the callback. It holds nothing else, so
 * one instance can be reused.
 */
package app.join.page

import app.join.page.UIJoinViewerPage.UIJoinViewerAction

internal class SelectSecondItemAction(
    private val onAction: (UIJoinViewerAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onAction.invoke(UIJoinViewerAction.Report)
    }
}
