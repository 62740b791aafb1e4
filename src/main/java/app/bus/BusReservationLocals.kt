package app.bus

import androidx.compose.runtime.compositionLocalOf
import com.dramedex.tf1.telrerex.view.bus.BusReservationActivity
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationViewModel

/**
 * Tracks the current BusReservationActivity during composition.
 */
val LocalBusReservationActivity = compositionLocalOf<BusReservationActivity> {
    // With no provider above it, reading this local throws instead of returning a default.
    throw IllegalStateException("Invalid BusReservationActivity")
}

/**
 * Tracks the current BusReservationViewModel during composition.
 */
val LocalBusReservationViewModel = compositionLocalOf<BusReservationViewModel> {
    // Reading this without a provider throws, just like the activity local.
    throw IllegalStateException("Invalid BusReservationViewModel")
}
