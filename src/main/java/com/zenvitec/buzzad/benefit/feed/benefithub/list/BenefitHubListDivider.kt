/*
 * Draws 1dp separators in a vertical list. getItemOffsets reserves a 1dp gap below every row
 * except the final one. onDraw paints that gap in the border colour, between the list's left and
 * right padding.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzresource.R

/** A thin line under every item of the benefit hub's list but the last. */
class BenefitHubListDivider : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (!isLast(view, parent)) {
            outRect.bottom = 1.toPxInt(view.context)
        }
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The colour is read again on each draw from the list's context; the single Paint is
        // reused across draws.
        paint.color = ContextCompat.getColor(parent.context, R.color.zenvitec_benefit_hub_border_default)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // child.bottom is where the reserved 1dp gap begins, so the drawn band fills exactly
            // that gap.
            val top = child.bottom.toFloat()
            c.drawRect(
                parent.paddingLeft.toFloat(),
                top,
                (parent.width - parent.paddingRight).toFloat(),
                top + 1.toPxInt(parent.context),
                paint,
            )
        }
    }

    private fun isLast(
        view: View,
        parent: RecyclerView,
    ): Boolean = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
}
