/*
 * Sends the reservation only when the confirm button is enabled and both a bus and a stop are
 * chosen. The ObjectRef holders are read at call time, so the latest picks are used.
 */
package app.bus

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationViewModel
import com.dramedex.tf1.telrerex.data.model.bus.BusInfo
import com.dramedex.tf1.telrerex.data.model.bus.BusStopInfo
import kotlin.jvm.internal.Ref.ObjectRef

internal class SubmitReservationAction(
    private val model: BusReservationViewModel,
    private val selectedBus: ObjectRef<BusInfo?>,
    private val selectedStop: ObjectRef<BusStopInfo?>,
    private val isShowPopup: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!model.confirmBtnState.value) return
        val busInfo = selectedBus.element ?: return
        val stopInfo = selectedStop.element ?: return

        // With destination index 0, the trip runs from the fixed stop at 06:00 to the chosen stop
        // at its time. Otherwise it runs from the chosen stop to the fixed stop at 23:00.
        model.requestBusReservation(
            busInfo.seq,
            if (model.selectedDestIndex.value == 0) "잠원한강공원 잠원3주차장" else stopInfo.stop,
            if (model.selectedDestIndex.value == 0) "06:00" else stopInfo.time,
            if (model.selectedDestIndex.value == 0) stopInfo.stop else "잠원한강공원 잠원3주차장",
            if (model.selectedDestIndex.value == 0) stopInfo.time else "23:00",
        ) {
            // The popup shows only when requestBusReservation invokes this callback.
            isShowPopup.value = true
        }
    }
}
