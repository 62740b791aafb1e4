/*
 * Sets the gaps in a horizontal row of filter chips: every chip gets a left gap of space pixels,
 * and the final chip also gets a right gap.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.filter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts [space] pixels before each filter chip and after the last one. */
class BenefitHubFilterItemDecoration(
    private val space: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = space
        // With five chips the target is 4, so only the final chip closes the row with a right gap.
        if (position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.right = space
        }
    }
}
