/*
 * Animates its own scale when touched and then lets FrameLayout handle the event as usual, so
 * click handling works unchanged.
 */
package com.zenvitec.buzzresource

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/** A layout that shrinks a little while it is pressed, as a button does. */
class ZenvitecShrinkLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled layout does not shrink, but it still passes the event on.
        if (isEnabled) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION_MS).start()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start()
            }
        }
        // The layout must be clickable. Otherwise super declines the down event, and the up or
        // cancel event that restores the scale never reaches this method.
        return super.onTouchEvent(event)
    }

    private companion object {
        const val PRESSED_SCALE = 0.96f
        const val DURATION_MS = 100L
    }
}
