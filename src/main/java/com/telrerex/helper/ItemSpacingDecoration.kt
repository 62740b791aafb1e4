/*
 * Adds left, right and bottom gaps, given in dp and converted to pixels for each item, to every
 * RecyclerView item whose layout position is at least startIdx. Earlier items and the top edge get
 * no offset.
 */
package com.telrerex.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils

class ItemSpacingDecoration(_marginLeft:Int = 0, _marginRight:Int=0, _startIdx:Int =0, _marginBottom:Int = 0): RecyclerView.ItemDecoration() {
    val marginLeft = _marginLeft
    val marginRight = _marginRight
    val startIdx = _startIdx
    val marginBottom = _marginBottom
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if(parent.getChildLayoutPosition(view) >= startIdx) {
            outRect.left = (AppUtils.dpToPx(view.context, marginLeft))
            outRect.right = AppUtils.dpToPx(view.context, marginRight)
            outRect.bottom = AppUtils.dpToPx(view.context, marginBottom)
        }
    }
}
