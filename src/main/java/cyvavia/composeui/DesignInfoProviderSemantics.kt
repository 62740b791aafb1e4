/*
 * Semantics lambda that attaches a ConstraintLayout design-info provider to a node by setting the
 * library's designInfoProvider semantics property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE") // designInfoProvider and Measurer are internal to constraintlayout-compose
package cyvavia.composeui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoProviderSemantics(
    private val layoutScope: DesignInfoProvider,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        // Each call assigns the same provider passed in at construction, replacing any value
        // already set on the receiver.
        properties.designInfoProvider = layoutScope
    }
}
