package com.zenvitec.buzzad.benefit.presentation.common

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Follows whether at least [minVisibleRatio] of a view's area is on screen, and tells each change
 * to the listeners. It checks on every pre-draw of the view's tree until destroyed.
 */
class VisibilityTracker(private val view: View, private val minVisibleRatio: Float) {
    fun interface OnVisibilityChangeListener {
        fun onVisibilityChanged(isVisible: Boolean)
    }

    private val listeners = CopyOnWriteArrayList<OnVisibilityChangeListener>()
    private var isVisible = false
    private val rect = Rect()

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        check()
        true
    }

    init {
        view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    fun addOnVisibilityChangeListener(listener: OnVisibilityChangeListener) {
        listeners.add(listener)
    }

    private fun check() {
        val area = view.width.toLong() * view.height
        val visible = view.isShown && area > 0 && view.getGlobalVisibleRect(rect) &&
            rect.width().toLong() * rect.height() >= area * minVisibleRatio
        if (visible != isVisible) {
            isVisible = visible
            listeners.forEach { it.onVisibilityChanged(visible) }
        }
    }

    fun destroy() {
        listeners.clear()
        view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }
}
