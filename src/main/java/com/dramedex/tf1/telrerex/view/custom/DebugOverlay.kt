/*
 * Adds a small label naming the activity's class to the bottom-start corner of the window's decor
 * view, at the moment the overlay is constructed.
 */
package com.dramedex.tf1.telrerex.view.custom

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Debug builds only: labels the screen with the activity's class name, once per activity.
 */
class DebugOverlay(activity: Activity) {

    init {
        val root = activity.window.decorView as? FrameLayout
        // The tag lookup keeps a second overlay for the same window from adding another label; a
        // decor view that is not a FrameLayout gets no label.
        if (root != null && root.findViewWithTag<TextView>(TAG) == null) {
            val label = TextView(activity)
            label.tag = TAG
            label.text = activity.javaClass.simpleName
            label.textSize = 10f
            label.setTextColor(Color.WHITE)
            // ARGB 0x80000000 is black at half opacity, so the screen stays visible behind the
            // text.
            label.setBackgroundColor(0x80000000.toInt())
            // Not clickable, so touches fall through to the views beneath the label.
            label.isClickable = false
            root.addView(label, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        }
    }

    companion object {
        private const val TAG = "DebugOverlay"
    }
}
