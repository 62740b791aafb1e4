/*
 * Wraps a caller-given java.util.Random as a serializable KotlinRandom, with serialVersionUID
 * pinned to zero.
 */
package app.random

import java.io.Serializable
import java.util.Random

internal class PlatformRandom(override val impl: Random) : JavaBackedRandom(), Serializable {
    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
