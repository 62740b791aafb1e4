package com.zenvitec.buzzad.benefit.feed.benefithub.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.internal.library.ui.toPxInt

/** Spaces the cards of a horizontal list [spaceDp] dp apart, with the same space at both ends. */
class HorizontalListItemDecoration(
    private val spaceDp: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val space = spaceDp.toPxInt(view.context)
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) space else space / 2
        outRect.right = if (position == (parent.adapter?.itemCount ?: 0) - 1) space else space / 2
    }
}
