/*
 * Click handler that asks for a payment change by sending UIJoinViewerAction.PaymentChange to the
 * callback.
 */
package app.join.page

import app.join.page.UIJoinViewerPage.UIJoinViewerAction

internal class MethodChangeClickAction(private val onAction: (UIJoinViewerAction) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onAction.invoke(UIJoinViewerAction.PaymentChange)
    }
}
