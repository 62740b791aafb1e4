/*
 * Semantics block that attaches the given ConstraintLayout design info provider to a node's
 * semantics properties.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

class UIExclusiveDealSemanticsSetter(
    private val designInfo: DesignInfoProvider
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = designInfo
    }
}
