/*
 * Acts as a semantics block that publishes the given constraint-layout Measurer as the node's
 * designInfoProvider; each invocation only assigns that one property on the receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE") // designInfoProvider and Measurer are internal to constraintlayout-compose
package cyvavia.composeui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics2(
    private val designInfo: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = designInfo
    }
}
