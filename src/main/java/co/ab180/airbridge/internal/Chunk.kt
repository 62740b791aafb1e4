/*
 * Holds one immutable record: a type, optional action, data and referrer strings, a disposed flag,
 * and a creation timestamp.
 */
package co.ab180.airbridge.internal

import co.ab180.airbridge.internal.ChunkCollector.Type

internal data class Chunk(
    val type: Type,
    val action: String? = null,
    val dataString: String? = null,
    val referrer: String? = null,
    val disposed: Boolean = false,
    val timeInMillis: Long = System.currentTimeMillis(),
)
