package app.bus

import com.dramedex.tf1.telrerex.data.model.bus.ReservationBusInfo

internal class ItemKeyLambda(
    private val reservations: List<ReservationBusInfo>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reads the item at the index; no value is supplied for it.
        reservations[index]
        // A null key makes the list fall back to keys based on position.
        return null
    }
}
