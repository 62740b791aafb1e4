/*
 * Maps Play Core app update info to a boolean: the callback gets true only when an update is
 * available and an immediate update is allowed for it, and false otherwise.
 */
package app.util

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class UpdateAvailabilityCallback(private val callback: (Boolean) -> Unit) :
    (AppUpdateInfo) -> Unit {
    override fun invoke(updateInfo: AppUpdateInfo) {
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(
                AppUpdateType.IMMEDIATE
            )
        ) {
            callback(true)
        } else {
            callback(false)
        }
    }
}
