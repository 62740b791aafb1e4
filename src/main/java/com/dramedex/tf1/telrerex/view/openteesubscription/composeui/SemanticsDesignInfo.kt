/*
 * Exposes the ConstraintLayout measurer through the semantics tree by setting it as the node's
 * designInfoProvider, so the layout's design information can be read from semantics.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class SemanticsDesignInfo(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
