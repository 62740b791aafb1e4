/*
 * Constraint object that pins an element to the parent's bottom edge while centring it between
 * start and end.
 */
package cyvavia.composeui

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomAlignedConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
