package app.random

/**
 * Kotlin's Random under the name these files use, beside java.util.Random.
 */
typealias KotlinRandom = kotlin.random.Random

/**
 * The upper bitCount bits of this Int as a non-negative value; 0 when bitCount is 0.
 */
internal fun Int.takeUpperBits(bitCount: Int): Int =
    this.ushr(32 - bitCount) and (-bitCount).shr(31)

/**
 * A java.util.Random drawing from a Kotlin Random, so asJavaRandom can hand one out; its seed is
 * the wrapped Random's and can't be set.
 */
internal class JavaRandomAdapter(val impl: KotlinRandom) : java.util.Random() {
    override fun next(bits: Int): Int = impl.nextBits(bits)

    override fun nextInt(): Int = impl.nextInt()

    override fun nextInt(bound: Int): Int = impl.nextInt(bound)

    override fun nextBoolean(): Boolean = impl.nextBoolean()

    override fun nextLong(): Long = impl.nextLong()

    override fun nextFloat(): Float = impl.nextFloat()

    override fun nextDouble(): Double = impl.nextDouble()

    override fun nextBytes(bytes: ByteArray) {
        impl.nextBytes(bytes)
    }

    override fun setSeed(seed: Long) {
        // java.util.Random's constructor calls this before impl is assigned; a later call can't
        // reach impl.
        if (impl != null) throw UnsupportedOperationException("Setting seed is not supported.")
    }
}

/**
 * One java.util.Random per thread for DefaultRandom.
 */
internal class ThreadLocalRandomHolder : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
