package com.zenvitec.buzzad.benefit.feed.benefithub.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.internal.library.ui.toPxInt

/** Leaves room under the last item (the footer), so that the floating buttons don't cover the list's end. */
class BenefitHubListFooterDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = FOOTER_SPACE_DP.toPxInt(view.context)
        }
    }

    companion object {
        private const val FOOTER_SPACE_DP = 80
    }
}
