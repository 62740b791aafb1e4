package extension

import android.content.res.Resources

/** A length in dp as pixels on this device's screen. */
val Int.px: Float
    get() = this * Resources.getSystem().displayMetrics.density
