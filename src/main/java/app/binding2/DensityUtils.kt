package app.binding2

import android.content.res.Resources

/**
 * Converts dp to pixels with the screen density, for drawing code that has no Context at hand.
 */
object DensityUtils {
    fun getPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    fun getPx(dp: Int): Float = getPx(dp.toFloat())
}

fun getPx(dp: Int): Float = DensityUtils.getPx(dp)

fun getPx(dp: Float): Float = DensityUtils.getPx(dp)
