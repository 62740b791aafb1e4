/*
 * Constraint block that centres an element horizontally in its parent and rests its bottom edge on
 * the anchor's top edge.
 */
package cyvavia.composeui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AboveAnchorBarConstraints(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(anchor.top)
    }
}
