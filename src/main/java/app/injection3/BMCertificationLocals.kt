/*
 * Composition locals for the booking-manager certification activity and its view model; reading
 * either one where no value was provided throws an IllegalStateException.
 */
package app.injection3

import androidx.compose.runtime.compositionLocalOf
import com.telrerex.view.bookingmanager.BMCertificationActivity
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMCertificationViewModel

val LocalBMCertificationActivity = compositionLocalOf<BMCertificationActivity> {
    error("Invalid LocalCertificationActivity")
}

val LocalBMCertificationViewModel = compositionLocalOf<BMCertificationViewModel> {
    error("Invalid LocalBMCertificationViewModel")
}
