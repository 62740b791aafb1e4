/*
 * Renders the sticker picker inside the bottom sheet. Its height is the sheet height minus a
 * shared offset. Picking a sticker adds it to the view model, collapses the sheet and logs the
 * pick. A second callback toggles the sheet open or closed. Touch handling follows the share type
 * held in shared state.
 */
package com.dramedex.tf1.telrerex.view.scorecard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.dp
import app.scorecard.share.UIShareBottomStickerSelect
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.scorecard.ShareSelectType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StickerSheetContent(
    private val sheetHeight: Float,
    private val offsetRef: Ref.FloatRef,
    private val shareTypeState: MutableState<String>,
    private val activity: ScoreCardShareActivity,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetScaffoldState,
) {
    @Composable
    operator fun invoke(scaffoldScope: ColumnScope) {
        // The offset comes from a plain ref, not Compose state, so changing it alone does not
        // recompose. For example, a sheet height of 400 with an offset of 120 gives a 280dp list.
        val stickerListHeight = (sheetHeight - (offsetRef.element)).dp

        UIShareBottomStickerSelect(
            Modifier
                .fillMaxWidth()
                .height(stickerListHeight)
                .pointerInteropFilter {
                    // Touches are consumed unless the sticker tab is selected
                    val shareType = ScoreCardShareActivity.readShareTypeState(shareTypeState)
                    // The share type is read on every touch event, so a tab switch applies to the
                    // next touch without recomposition.
                    shareType != ShareSelectType.TYPE_STICKER.type
                }, activity.scShareVm, { humStickerType ->
                activity.scShareVm?.addStickerList(humStickerType)
                scope.launch {
                    if (sheetState.bottomSheetState.isExpanded) {
                        sheetState.bottomSheetState.collapse()
                    }
                }

                // A sticker without a name is still added and the sheet still collapses, but the
                // pick is not logged.
                val stickerName = humStickerType.stickerName
                if (stickerName != null) {
                    LogHelper.getInstance().scorecard_CardDeco_sticker_list_tap(activity.scShareVm.isNotEmptyScoreDataStr(),
                        stickerName)
                }

            }, {
                // Toggles the sheet: a collapsed sheet expands, and an expanded one collapses.
                scope.launch {
                    if (sheetState.bottomSheetState.isCollapsed) {
                        sheetState.bottomSheetState.expand()
                    } else {
                        sheetState.bottomSheetState.collapse()
                    }
                }
            })
    }
}
