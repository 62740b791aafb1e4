/*
 * Adapts a java.util.Random to KotlinRandom by routing each call to the subclass-supplied impl.
 */
package app.random

import java.util.Random

internal abstract class JavaBackedRandom : KotlinRandom() {
    abstract val impl: Random

    /**
     * Draws a full 32-bit int, then cuts it to bitCount bits via takeUpperBits.
     */
    override fun nextBits(bitCount: Int): Int = impl.nextInt().takeUpperBits(bitCount)

    override fun nextBoolean(): Boolean = impl.nextBoolean()

    /**
     * Fills the caller's array in place and returns that same array.
     */
    override fun nextBytes(array: ByteArray): ByteArray {
        impl.nextBytes(array)
        return array
    }

    override fun nextDouble(): Double = impl.nextDouble()

    override fun nextFloat(): Float = impl.nextFloat()

    override fun nextInt(): Int = impl.nextInt()

    override fun nextLong(): Long = impl.nextLong()

    override fun nextInt(until: Int) = impl.nextInt(until)
}
