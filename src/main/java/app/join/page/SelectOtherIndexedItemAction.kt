/*
 * Click handler that sends FriendDelete with the index captured at construction, so each entry
 * needs its own instance.
 */
package app.join.page

import app.join.page.UIJoinViewerPage.UIJoinViewerAction

internal class SelectOtherIndexedItemAction(
    private val onAction: (UIJoinViewerAction) -> Unit,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        onAction.invoke(UIJoinViewerAction.FriendDelete(index))
    }
}
