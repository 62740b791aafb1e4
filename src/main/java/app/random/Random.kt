package app.random

import java.util.Random

/**
 * Unwraps instead of wrapping again, so a Random passed through asKotlinRandom comes back as
 * itself.
 */
public fun KotlinRandom.asJavaRandom(): Random {
    return (this as? JavaBackedRandom)?.impl ?: JavaRandomAdapter(this)
}

public fun Random.asKotlinRandom(): KotlinRandom {
    return (this as? JavaRandomAdapter)?.impl ?: PlatformRandom(this)
}

// Joins 26 high bits and 27 low bits into a double in [0, 1).
internal inline fun doubleFromParts(high26: Int, low27: Int): Double =
    ((high26.toLong() shl 27) + low27) / (1L shl 53).toDouble()
