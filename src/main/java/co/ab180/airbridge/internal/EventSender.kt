/*
 * Declares suspending delivery of Seed events, plus start, flush and Closeable shutdown.
 */
package co.ab180.airbridge.internal

import co.ab180.airbridge.event.Seed
import java.io.Closeable

internal interface EventSender : Closeable {

    suspend fun send(event: Seed)

    fun start()

    fun flush()

}
