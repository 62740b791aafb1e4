/*
 * Runs finishPopup with the view model's own activity and the view model.
 */
package app.bus

import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationViewModel

internal class DismissPopupAction(private val model: BusReservationViewModel) : () -> Unit {
    override fun invoke() {
        finishPopup(model.act, model)
    }
}
