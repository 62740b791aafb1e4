package app.bus

import androidx.compose.runtime.Composable

/**
 * Composable content shown by BusReservationListActivity.
 */
internal object BusReservationListComposables {
    /**
     * Stored once, so every access returns the same lambda instance.
     */
    val lambda1: @Composable () -> Unit =
        { UIBusReservationList() }
}
