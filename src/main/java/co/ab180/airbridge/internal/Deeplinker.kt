/*
 * Declares how a deeplink Uri is resolved from an intent, either suspending or through a
 * callback-driven Job.
 */
package co.ab180.airbridge.internal

import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.AirbridgeCallback
import kotlinx.coroutines.Job

interface Deeplinker {

    suspend fun getActualDeeplink(intent: Intent): Uri?

    fun parse(intent: Intent, callback: AirbridgeCallback<Uri>): Job

}
