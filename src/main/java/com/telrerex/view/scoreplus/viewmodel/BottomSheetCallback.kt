/*
 * Bottom sheet callback that keeps a dim overlay and the model's expanded flag in step with the
 * sheet. While sliding, the overlay is shown with alpha equal to the slide offset. On reaching
 * collapsed, the overlay is hidden and the selection cleared.
 */
package com.telrerex.view.scoreplus.viewmodel

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

class BottomSheetCallback(val model: ScorePlusViewModel) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (model.act is MainActivityKt) {
            (model.act as MainActivityKt).scorePlusFragment.binding.viewDim.visibility = View.VISIBLE
            (model.act as MainActivityKt).scorePlusFragment.binding.viewDim.alpha = slideOffset
        }
        // The flag flips at the halfway point: an offset of 0.6 sets true, and 0.4 sets false.
        model.vEventBottomSheetExpandOF.set(slideOffset > 0.5)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                model.vEventBottomSheetExpandOF.set(true)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                model.vEventBottomSheetExpandOF.set(false)
                if (model.act is MainActivityKt) {
                    (model.act as MainActivityKt).scorePlusFragment.binding.viewDim.visibility = View.GONE
                }
                // The selection is cleared only on collapse, not on expand.
                model.selectClear()
            }
        }
    }
}
