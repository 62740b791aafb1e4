// Stand-in for the Airbridge SDK (co.ab180.airbridge.AirbridgeLifecycleIntegration): lets the app
// tell which launch URI an activity carries.
package co.ab180.airbridge

import android.app.Activity

interface AirbridgeLifecycleIntegration {
    fun getDataString(activity: Activity): String?
}
