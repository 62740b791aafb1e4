/*
 * Constrains a composable horizontally between two siblings, from the left sibling's end to the
 * right sibling's start, and links its top and bottom to the parent to centre it vertically.
 */
package com.dramedex.tf1.telrerex.view.event.composeui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class LinkBetweenSiblings(
    private val left: ConstrainedLayoutReference,
    private val right: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(pvd: ConstrainScope) {
        pvd.start.linkTo(left.end)
        pvd.top.linkTo(pvd.parent.top)
        pvd.bottom.linkTo(pvd.parent.bottom)
        pvd.end.linkTo(right.start)
    }
}
