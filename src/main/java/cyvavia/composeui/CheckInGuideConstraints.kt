/*
 * Constraint lambda that centres an element horizontally and, depending on the check-in info's
 * guide message, either places it above an anchor or centres it vertically.
 */
package cyvavia.composeui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dramedex.tf1.telrerex.data.model.cyvavia.CheckInInfo

internal class CheckInGuideConstraints(
    private val info: CheckInInfo,
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // A null message and an empty message both take the else branch and centre the element
        // between the parent's top and bottom.
        if (!info.golfCheckInGuideMsg.isNullOrEmpty()) {
            bottom.linkTo(anchor.top)
        } else {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
