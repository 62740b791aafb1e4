/*
 * Item decoration that adds score_list_padding_side2 on both sides of every row and
 * score_list_padding_bottom below the last row, reading the sizes from the list's resources.
 */
package com.telrerex.view.scoreplus.viewmodel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.R

class ScoreItemDecorationBottom(val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        try {
            val pos = parent.getChildAdapterPosition(view)
            val size = parent.adapter?.itemCount ?: 0
            // Only the final adapter position gets extra bottom space: with 5 items, only position
            // 4 gets it.
            if(pos == size - 1) {
                outRect.bottom += recyclerView.resources.getDimensionPixelSize(R.dimen.score_list_padding_bottom)
            }

            // Offsets are added to whatever super set, not replacing it.
            outRect.left += recyclerView.resources.getDimensionPixelSize(R.dimen.score_list_padding_side2)
            outRect.right += recyclerView.resources.getDimensionPixelSize(R.dimen.score_list_padding_side2)
        } catch (e: Exception) {

        }
    }
}
