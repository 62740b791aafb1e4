// Stand-in for the Airbridge SDK (co.ab180.airbridge.Airbridge), an attribution and analytics
// service that is not rebuilt: init keeps the config, registers the SDK parts in the tree (the
// deeplinker over a local repository, internal/LocalAirbridgeRepository.kt) and hands each resumed
// activity's launch URI (the config's lifecycle integration) to the deeplinker, which records it
// as a deeplink-open event; trackEvent records each call in memory (events); nothing is sent.
package co.ab180.airbridge

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import co.ab180.airbridge.event.model.SemanticAttributes
import co.ab180.airbridge.internal.AirbridgeRepository
import co.ab180.airbridge.internal.Deeplinker
import co.ab180.airbridge.internal.DeeplinkerImpl
import co.ab180.airbridge.internal.LocalAirbridgeRepository
import co.ab180.airbridge.internal.network.model.EventType2
import co.ab180.dependencies.org.koin.java.KoinJavaComponent

object Airbridge {
    class TrackedEvent(
        val category: String,
        val action: String?,
        val label: String?,
        val value: Number?,
        val customAttributes: Map<String, Any?>?,
        val semanticAttributes: SemanticAttributes?
    )

    @JvmStatic
    var config: AirbridgeConfig? = null
        private set

    private val recorded = mutableListOf<TrackedEvent>()

    @JvmStatic
    val events: List<TrackedEvent>
        get() = synchronized(recorded) { recorded.toList() }

    @JvmStatic
    fun init(context: Context, config: AirbridgeConfig) {
        this.config = config
        KoinJavaComponent.declare(AirbridgeConfig::class.java, config)
        KoinJavaComponent.declare(AirbridgeRepository::class.java, LocalAirbridgeRepository().also { it.start() })
        val deeplinker: Deeplinker = DeeplinkerImpl()
        KoinJavaComponent.declare(Deeplinker::class.java, deeplinker)
        val integration = config.lifecycleIntegration ?: return
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityResumed(activity: Activity) {
                    if (integration.getDataString(activity) == null) return
                    deeplinker.parse(activity.intent, object : AirbridgeCallback<Uri> {
                        override fun onSuccess(result: Uri?) {
                            trackEvent(EventType2.DEEPLINK_OPEN.eventName(), label = result?.toString())
                        }
                    })
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(
        category: String,
        action: String? = null,
        label: String? = null,
        value: Number? = null,
        customAttributes: Map<String, Any?>? = null,
        semanticAttributes: SemanticAttributes? = null
    ) {
        synchronized(recorded) { recorded.add(TrackedEvent(category, action, label, value, customAttributes, semanticAttributes)) }
    }
}
