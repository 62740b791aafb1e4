/*
 * Renders one lazy list row by passing the index and its reservation to ReservationItem; the scope
 * argument is unused.
 */
package app.bus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.data.model.bus.ReservationBusInfo

internal class ItemContentLambda(
    private val reservations: List<ReservationBusInfo>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        ReservationItem(index, reservations[index])
    }
}
