/*
 * Turns an intent's data string into a deeplink Uri through the repository, at most once per
 * intent, and reports the result to a callback on the main thread.
 */
package co.ab180.airbridge.internal

import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.AirbridgeCallback
import co.ab180.airbridge.internal.util.consumeDeeplink
import co.ab180.airbridge.internal.util.isDeeplinkConsumed
import co.ab180.dependencies.org.koin.java.KoinJavaComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class DeeplinkerImpl : Deeplinker {

    private val service: Lazy<AirbridgeRepository> =
        KoinJavaComponent.inject(AirbridgeRepository::class.java)

    override suspend fun getActualDeeplink(intent: Intent): Uri? =
        if (isDeeplinkConsumed(intent)) null
        else {
            // The intent is marked consumed before the request, so a repeat call on the same
            // intent returns null even if this one fails.
            consumeDeeplink(intent)
            service.value.transformData(intent.dataString)
                ?.let { deeplink ->
                    Uri.parse(deeplink)
                }
        }

    override fun parse(intent: Intent, callback: AirbridgeCallback<Uri>): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            // Exceptions thrown here, including from onSuccess or onComplete, go to onFailure. A
            // null deeplink skips onSuccess but still calls onComplete.
            runCatching {
                getActualDeeplink(intent)?.also { data ->
                    callback.onSuccess(data)
                }
                callback.onComplete()
            }.onFailure {
                callback.onFailure(it)
            }
        }
    }
}
