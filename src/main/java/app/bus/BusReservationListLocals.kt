/*
 * Declares composition locals for the reservation list screen's activity and view model. Each
 * default throws IllegalStateException, so reading one outside a matching provider fails during
 * composition.
 */
package app.bus

import androidx.compose.runtime.compositionLocalOf
import com.dramedex.tf1.telrerex.view.bus.BusReservationListActivity
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationListViewModel

/**
 * Tracks the current BusReservationListActivity during composition.
 */
val LocalBusReservationListActivity = compositionLocalOf<BusReservationListActivity> {
    throw IllegalStateException("Invalid BusReservationListActivity")
}

/**
 * Tracks the current BusReservationListViewModel during composition.
 */
val LocalBusReservationListViewModel = compositionLocalOf<BusReservationListViewModel> {
    throw IllegalStateException("Invalid BusReservationListViewModel")
}
