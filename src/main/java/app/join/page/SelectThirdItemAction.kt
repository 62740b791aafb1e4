/*
 * Click handler that forwards UIJoinViewerAction.LightGrayButton to the callback. It holds nothing
 * else, so one instance can be reused.
 */
package app.join.page

import app.join.page.UIJoinViewerPage.UIJoinViewerAction

internal class SelectThirdItemAction(
    private val onAction: (UIJoinViewerAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onAction.invoke(UIJoinViewerAction.LightGrayButton)
    }
}
