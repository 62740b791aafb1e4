package cyvavia.composeui

import G0.SemanticsPropertyReceiver
import X0.Q_2
import X0.designInfoProvider

class DesignInfoProviderSemantics(
    private val layoutScope: Q_2,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Attaches the layout scope as this node's designInfoProvider semantics property.
     */
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.designInfoProvider = layoutScope
    }
}
