/*
 * Search bar focus callback that logs the openrun_searchbar_tap event when the field gains focus.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.ui.focus.FocusState
import com.telrerex.helper.LogHelper

private object SearchBarFocusListener : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        // Losing focus logs nothing, and each new focus gain logs again.
        if (state.isFocused) {
            LogHelper.getInstance().setLog(LogHelper.EventName.openrun_searchbar_tap.name)
        }
    }
}
