/*
 * Runs finishPopup with an activity given at construction, unlike DismissPopupAction, which takes
 * the activity from model.act.
 */
package app.bus

import com.dramedex.tf1.telrerex.view.bus.BusReservationActivity
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationViewModel

internal class FinishPopupAction(
    private val activity: BusReservationActivity,
    private val model: BusReservationViewModel,
) : () -> Unit {
    override fun invoke() {
        finishPopup(activity, model)
    }
}
