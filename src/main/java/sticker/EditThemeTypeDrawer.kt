/*
 * Shows the sticker editing area: a background preview view with a RelativeLayout of sticker views
 * layered over it. The preview view is kept in vm.lastEditImageView and reused across
 * compositions. addStickList runs from the overlay's update block and matches the layout's
 * StickerView children to vm.dataEditAddStickerList.
 */
package sticker

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.util.AppUtils
import com.telrerex.view.review.ReviewAddViewModel
import com.dramedex.tf1.telrerex.view.custom.StickerView
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
fun DrawEditThemeTypeView(
    vm: ReviewAddViewModel
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // A View can have only one parent, so a stored view is first removed from its old parent
        // before AndroidView attaches it again.
        AndroidView(
            factory = { context ->
                val clearView = vm.lastEditImageView.value
                if (clearView?.parent != null) {
                    (clearView?.parent as? ViewGroup)?.removeView(clearView)
                }
                clearView?.let {
                    it
                } ?: LastEditImageView(context, vm).apply {
                    post {
                        vm.lastEditImageView.value = this
                    }
                }
            },
            modifier = Modifier
                .padding(bottom = (LocalConfiguration.current.screenHeightDp.dp * 0.18f))
                .fillMaxWidth()
        )

        // Update reads the sticker list, so it runs again when that snapshot list changes.
        AndroidView(
            factory = RelativeLayoutFactory,
            modifier = Modifier.fillMaxSize(),
            update = {

                addStickList(vm, vm.dataEditAddStickerList, it)
            }
        )

    }
}

/**
 * First drops StickerView children whose stickerType id is not in the list, then re-adds every
 * entry in list order with its edit mode, size and position set.
 */
fun addStickList(vm: ReviewAddViewModel, stickList: SnapshotStateList<StickerView>?, relativeLayout: RelativeLayout) {
    if (stickList != null) {
        // Remove stickers that are no longer in the list
        for (i in relativeLayout.childCount - 1 downTo 0) {
            // Walking down from the last child keeps the indices of unvisited children valid after
            // removeViewAt; non-StickerView children stay.
            val childAt = relativeLayout.getChildAt(i)
            if (childAt is StickerView) {
                if (stickList.firstOrNull { it?.stickerType?.id == childAt.stickerType?.id } == null) {
                    relativeLayout.removeViewAt(i)
                }
            }
        }
    }

    stickList?.forEach { stickerView ->
        stickerView?.parent?.let { (it as ViewGroup).removeView(stickerView) }
        if (!vm.setModifyDisable) {
            stickerView!!.setModifyEnable()
        } else {
            stickerView!!.setModifyDisable()
        }

        val layoutParams: ViewGroup.MarginLayoutParams =
            RelativeLayout.LayoutParams(stickerView.new_width, stickerView.new_height)
        layoutParams.setMargins(0, 0, 0, 0)
        stickerView.layoutParams = layoutParams
        // A new sticker is placed at half the screen width minus half its width on both axes, e.g.
        // 1080px wide and 200 wide gives 440, 440; isInit is then cleared.
        if (stickerView.isInit) {
            val defaultSize: Float =
                (stickerView.context.resources.displayMetrics.widthPixels / 2).toFloat()
            stickerView.saveMove(
                defaultSize - stickerView.new_width / 2,
                defaultSize - stickerView.new_width / 2
            )
            stickerView.isInit = false
        } else {
            // If AppUtils.dpToPx returns 108 for 36 on a 1080px screen, the scale is 972/1080 =
            // 0.9, so a 200-wide sticker gets newWidth 180.
            val widthScale =
                (stickerView.resources.displayMetrics.widthPixels.toFloat() - AppUtils.dpToPx(stickerView.context,
                    32 + 4)) / stickerView.resources.displayMetrics.widthPixels
            val newWidth = stickerView.new_width * widthScale
            val newHeight = stickerView.new_height * widthScale
            val newX = stickerView.new_X * widthScale
            val newY = stickerView.new_Y * widthScale

            // In select-type UI the current values are passed with how much each shrinks, e.g.
            // width 200 with 20; otherwise they are saved unchanged.
            if (vm.dataIsSelectTypeUI.value == true) {
                stickerView.saveMoveSelectType(
                    stickerView.new_X,
                    stickerView.new_Y,
                    stickerView.new_X - newX,
                    stickerView.new_Y - newY
                )
                stickerView.saveScaleSelectType(stickerView.new_width,
                    stickerView.new_height,
                    stickerView.new_width - newWidth.toInt(),
                    stickerView.new_height - newHeight.toInt()
                )
            } else {

                stickerView.saveMove(stickerView.new_X, stickerView.new_Y)
                stickerView.saveScale(stickerView.new_width, stickerView.new_height)
            }

        }
        relativeLayout.addView(stickerView)
    }

}
