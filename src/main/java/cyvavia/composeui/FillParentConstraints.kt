/*
 * Constraint object that ties start, end, top and bottom to the parent, centring the element both
 * horizontally and vertically.
 */
package cyvavia.composeui

import androidx.constraintlayout.compose.ConstrainScope

internal object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
