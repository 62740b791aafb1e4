/*
 * Handles a tap on a benefit card's button by opening the item's btnLink as a deep link through
 * uiState.act, then logging a tap event keyed by golfInfoSeq. The closed flag shared with
 * UIBenefitCard gates both steps.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.benefit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.model.benefit.BoosterBenefitItem
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.LogHelper.EventName
import uistate.BenefitUiState

/**
 * Tap action for the card button, passed to composedClickable as a plain function.
 */
internal class BenefitCardTapHandler(
    private val uiState: BenefitUiState,
    private val item: BoosterBenefitItem,
    private val closeTime: MutableState<Boolean>,
    private val columnScope: ColumnScope
) : () -> Unit {
    /**
     * If act is null, the deep link is skipped but the event is still logged. A null btnLink is
     * passed as an empty string.
     */
    override fun invoke() {
        if(closeTime.value==false) {
            val pair = Pair("golfInfoSeq", "${item.golfInfoSeq}")
            uiState.act?.let {
                DeepLinkHelper.redirectDeeplink(
                    it,
                    item.btnLink ?: ""
                )
            }
            LogHelper.getInstance().setLog(
                EventName.benefit_ccbenefit_entered_tap.name,
                pair.first,
                pair.second
            )
        }
    }
}
