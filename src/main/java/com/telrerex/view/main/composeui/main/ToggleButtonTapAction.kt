/*
 * Flips the card's shared toggle state and logs the toggle tap; ToggleCardClickAction reads the
 * same state to pick which link a card tap opens.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.model.main.Recommend
import com.telrerex.helper.LogHelper

internal class ToggleButtonTapAction(
    private val recommend: Recommend,
    private val toggleState: MutableState<Boolean>,
): () -> Unit {
    override fun invoke() {
        toggleState.value = !toggleState.value

        LogHelper.getInstance().setLog(
            LogHelper.EventName.mainCard_toggle_btn_tap.name,
            "seq",
            recommend.mainMenuClickSeq,
            "category",
            recommend.title,
        )
    }
}
