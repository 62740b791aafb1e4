/*
 * Places a composable directly beneath a given sibling, with its start aligned to the parent's
 * start, so the two stack vertically.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The sibling reference is held from construction, so it must come from the same ConstraintLayout.
 */
private class ConstrainTopBelowSibling(private val sibling: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            start.linkTo(parent.start)
            top.linkTo(sibling.bottom)
        }
    }
}
