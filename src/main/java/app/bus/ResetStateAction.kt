/*
 * Returns the reservation form to its first step after a result popup, while keeping a destination
 * derived from the result message.
 */
package app.bus

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationViewModel

internal class ResetStateAction(
    private val model: BusReservationViewModel,
    private val isShowPopup: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The destination is picked from the reservation result message.
        val msg = model.reservationResult.value.message
        // A message containing this text selects the first destination, and any other message
        // selects the second. The match is case-sensitive.
        if (msg.contains("전라", false)) {
            model.selectedDestIndex.value = 0
            model.isChecked.value = model.destList[0]
        } else {
            model.selectedDestIndex.value = 1
            model.isChecked.value = model.destList[1]
        }
        model.state.value = 0
        // A value of -1 means nothing is picked, which UpdateConfirmStateAction treats as
        // incomplete.
        model.selectedTimeIndex.value = -1
        model.selectedDateIndex.value = -1
        model.confirmBtnState.value = false
        isShowPopup.value = false
    }
}
