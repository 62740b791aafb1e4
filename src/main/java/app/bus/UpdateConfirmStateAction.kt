/*
 * Moves the form to state 1 once both a date index and a time index are set and each resolves to a
 * non-null entry. In any other case the state is left unchanged.
 */
package app.bus

import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationViewModel

internal class UpdateConfirmStateAction(private val model: BusReservationViewModel) : () -> Unit {
    override fun invoke() {
        if (model.selectedDateIndex.value == -1 || model.selectedTimeIndex.value == -1) return
        val date = model.busInfo.value?.get(model.selectedDateIndex.value)
        val time = model.busStopInfo.value?.get(model.selectedTimeIndex.value)
        if (date != null && time != null) {
            model.state.value = 1
        }
    }
}
