// Stand-in for the Airbridge SDK (co.ab180.airbridge.event.Seed): one tracked event as the SDK
// queues it.
package co.ab180.airbridge.event

import co.ab180.airbridge.event.model.SemanticAttributes

data class Seed(
    val category: String,
    val action: String? = null,
    val label: String? = null,
    val value: Number? = null,
    val customAttributes: Map<String, Any?>? = null,
    val semanticAttributes: SemanticAttributes? = null,
    val timeInMillis: Long = System.currentTimeMillis()
)
