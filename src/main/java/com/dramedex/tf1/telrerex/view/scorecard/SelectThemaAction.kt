/*
 * Handles a tap on the theme option. It collapses the bottom sheet if the sheet is expanded,
 * switches the share type to theme, clears a flag and logs the tap.
 */
package com.dramedex.tf1.telrerex.view.scorecard

import androidx.compose.runtime.MutableState
import androidx.compose.material.BottomSheetScaffoldState
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.scorecard.ShareSelectType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectThemaAction(
    private val scope: CoroutineScope,
    private val activity: ScoreCardShareActivity,
    private val sheetState: BottomSheetScaffoldState,
    private val shareTypeState: MutableState<String>,
    private val flagState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Collapse suspends, so the type switch runs only after the sheet has finished collapsing.
        scope.launch {
            if (sheetState.bottomSheetState.isExpanded) {
                sheetState.bottomSheetState.collapse()
            }
            ScoreCardShareActivity.setShareTypeState(shareTypeState, ShareSelectType.TYPE_THEMA.type)
        }
        // This does not wait for the launched coroutine, so the flag is cleared and the tap is
        // logged even while the collapse is still running.
        ScoreCardShareActivity.writeFlagState(flagState, false)
        LogHelper.getInstance().scorecard_CardDeco_theme_tap(activity.scShareVm.isNotEmptyScoreDataStr())
    }
}
