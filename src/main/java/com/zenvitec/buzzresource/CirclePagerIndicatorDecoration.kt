/*
 * Reserves a strip under every item view and draws one dot per adapter item, centred across the
 * list's width within the bottom strip.
 */
package com.zenvitec.buzzresource

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Dots under a horizontal pager list, one a page, the current one in the active colour. */
class CirclePagerIndicatorDecoration(
    @ColorInt private val activeColor: Int,
    @ColorInt private val inactiveColor: Int = 0xFFCCCCCC.toInt(),
) : RecyclerView.ItemDecoration() {
    /**
     * Sizes are scaled by the system display density, so they are in dp: radius 3, spacing 8 and
     * strip height 24.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val radius = 3 * density
    private val gap = 8 * density
    private val height = 24 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = height.toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: return
        if (count == 0) return
        // The first fully visible item is marked active. When no item is fully visible, for
        // example mid-swipe, the first partly visible item is used instead, and 0 when the layout
        // manager is not linear.
        val active = (parent.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            ?.takeIf { it != RecyclerView.NO_POSITION }
            ?: (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        // Dots are spaced centre to centre. For example, 5 items at density 2 span 4 × 16 = 64 px,
        // so on a 400 px wide list the first centre falls at 168 px.
        val width = (count - 1) * gap
        val startX = (parent.width - width) / 2f
        val y = parent.height - height / 2f
        for (i in 0 until count) {
            paint.color = if (i == active) activeColor else inactiveColor
            c.drawCircle(startX + i * gap, y, radius, paint)
        }
    }
}
