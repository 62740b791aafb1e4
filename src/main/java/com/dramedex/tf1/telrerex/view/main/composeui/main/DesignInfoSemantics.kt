/*
 * Semantics block that stores the design-info provider it was built with on a node's
 * designInfoProvider property, setting the same provider each time the block runs.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.main

import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(private val provider: DesignInfoProvider) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = provider
    }
}
