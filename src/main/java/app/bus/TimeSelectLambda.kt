/*
 * Handles a time pick by closing the bottom sheet if one is open, then storing the picked index as
 * selectedTimeIndex.
 */
package app.bus

import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationViewModel

internal class TimeSelectLambda(
    private val model: BusReservationViewModel,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        bottomSheetComposeDialog?.dismiss()
        model.selectedTimeIndex.value = value
    }
}
