/*
 * Hides the activity's deadline popup flag, then finishes that activity, each time it is invoked.
 */
package app.hidden

import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity

internal class CloseDeadLinePopupAction(
    val context: HiddenListActivity,
) : Function0<Unit> {
    override fun invoke() {
        context.also {
            it.isShowDeadLinePopup.value = false
            it.finish()
        }
    }
}
