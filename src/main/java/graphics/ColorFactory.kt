package graphics

import androidx.compose.ui.graphics.Color

/**
 * Compose's colour factories as Java reaches them. [Color] returns the packed value of a Compose
 * Color (what a Kotlin Color is on the JVM), so ColorPalette can keep its colours as longs;
 * [box] turns such a value into a Color object, which Kotlin reads as a Color property.
 */
object ColorFactory {

    /** The low 32 bits are ARGB; the rest is ignored. */
    @JvmStatic
    fun Color(color: Long): Long = androidx.compose.ui.graphics.Color(color).value.toLong()

    /** An int literal without an alpha byte gives alpha 0. */
    @JvmStatic
    fun Color(color: Int): Long = androidx.compose.ui.graphics.Color(color).value.toLong()

    @JvmStatic
    @JvmName("box")
    fun box(value: Long): Color? = androidx.compose.ui.graphics.Color(value.toULong())
}
