/*
 * SDK-level checks read Build.VERSION.SDK_INT on every access and either return a flag or run a
 * block only on new enough platforms.
 */
package app.util.sdk

import android.os.Build

private val IS_OVER_LOLLIPOP get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

private val IS_OVER_LOLLIPOP_MR1 get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1

private val IS_OVER_MARSHMALLOW get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

/**
 * True at API 23 itself, not only above it.
 */
fun isAPILevelHigherThan23() = IS_OVER_MARSHMALLOW

/**
 * Below API 21 the block is skipped and nothing is returned.
 */
fun runOnAfterSDK21(block: () -> Unit) {
    if(IS_OVER_LOLLIPOP) block()
}

fun runOnAfterSDK22(block: () -> Unit) {
    if(IS_OVER_LOLLIPOP_MR1) block()
}

fun runOnAfterSDK23(block: () -> Unit) {
    if(IS_OVER_MARSHMALLOW) block()
}
