/*
 * Lays out the picker's items in one direction. When scale-down is on, it shrinks each item's
 * height by its distance from the list centre after every layout pass and scroll. Scrolling itself
 * is left to LinearLayoutManager: each override lets the parent move the views first, then
 * rescales what is on screen.
 */
package com.dramedex.tf1.telrerex.view.custom.numberpicker

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView
import kotlin.math.abs
import kotlin.math.sqrt

class VXScoreNumberPickerLayoutManager(
        context: Context,
        orientationVal: Int,
        private val scaleDownEnabled: Boolean) : LinearLayoutManager(context) {

    private var recyclerView: GravitySnapRecyclerView?=null

    init { setOrientation(orientationVal) }

    override fun canScrollHorizontally(): Boolean {
        return orientation == RecyclerView.HORIZONTAL
    }

    override fun canScrollVertically(): Boolean {
        return orientation == RecyclerView.VERTICAL
    }
    /**
     * Turns off RecyclerView's auto-measure, so the list is not sized by laying out its children.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return false
    }
    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        // The host must be a GravitySnapRecyclerView; any other RecyclerView makes this cast
        // throw.
        recyclerView = view!! as GravitySnapRecyclerView
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)

        scaleChildren(orientation)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?,
                                      state: RecyclerView.State?): Int {
        // Returns the scrolled amount unchanged, because scaling only sets scaleY and does not
        // affect layout.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren(orientation)
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?,
                                    state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleChildren(orientation)
        return scrolled
    }

    // Shrinks children vertically by their distance from the centre of the list.
    private fun scaleChildren(orientation : Int) {
        if (!scaleDownEnabled) return

        val recyclerViewBounds = if (orientation == RecyclerView.VERTICAL) height else width
        val rvCenter = recyclerViewBounds / 2f

        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView != null) {
                val childCenter =
                    if (orientation == RecyclerView.VERTICAL) (getDecoratedTop(childView) + getDecoratedBottom(childView)) / 2f
                    else (getDecoratedLeft(childView) + getDecoratedRight(childView)) / 2f
                val childDistanceFromCenter = abs(rvCenter - childCenter)
                val distance = if (orientation == RecyclerView.VERTICAL) childDistanceFromCenter / height
                                else childDistanceFromCenter / width
                // Distance is measured against the full height or width, not half of it, so an
                // item centred on the edge gets about 0.77. Example: height 300 and item centre 60
                // give 90/300 = 0.3, sqrt ≈ 0.548, times 0.33 ≈ 0.18, scale ≈ 0.82. The centred
                // item keeps 1.
                val scale = 1f - sqrt(distance.toDouble()).toFloat() * 0.33f
                // For row layouts only the TextView and ConstraintLayout children are scaled, so
                // the row's own height and any other children stay as they are.
                if(childView is LinearLayout){
                    for(i1 in 0 until childView.childCount){
                         val viewInLayout = childView.getChildAt(i1)
                        if(viewInLayout is TextView || viewInLayout is ConstraintLayout){
                            viewInLayout.setScaleY(scale)
                        }
                    }
                }else {
                    childView.setScaleY(scale)
                }
            }
        }
    }
}
