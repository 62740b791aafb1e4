/*
 * Places a composable from a sibling's end to the parent's end, linking top and bottom to the
 * parent so it centres vertically.
 */
package com.dramedex.tf1.telrerex.view.event.composeui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class LinkEndToParentEnd(
    private val sibling: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(pvd: ConstrainScope) {
        pvd.start.linkTo(sibling.end)
        pvd.end.linkTo(pvd.parent.end)
        pvd.top.linkTo(pvd.parent.top)
        pvd.bottom.linkTo(pvd.parent.bottom)
    }
}
