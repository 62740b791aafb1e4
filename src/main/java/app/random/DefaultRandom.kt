/*
 * Delegates every random call to the Random its holder returns on each access.
 */
package app.random

import java.util.Random

internal class DefaultRandom : JavaBackedRandom() {
    private val randomHolder = ThreadLocalRandomHolder()
    
    override val impl: Random
        get() = randomHolder.get()
}
