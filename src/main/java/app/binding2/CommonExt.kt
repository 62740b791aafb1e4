/*
 * Helpers: notifyChanged reassigns a LiveData's value to re-notify observers; roundDown floors at
 * scale digits, so roundDown(-1.234, 2) is -1.24.
 */
package app.binding2

import androidx.lifecycle.MutableLiveData
import kotlin.math.floor
import kotlin.math.pow

/**
 * Force notifyUpdate item
 */
fun <T> MutableLiveData<T>.notifyChanged() {
    this.value = this.value
}

fun roundDown(num: Double, scale: Int): Double {
    return floor(
        num * 10.0.pow(
            scale.toDouble()
        )
    ) /
            10.0.pow(
                scale.toDouble()
            )
}

fun Boolean.toggle(): Boolean {
    return !this
}
