/*
 * Constraint block that anchors a composable to the parent's top-end corner, with no margins.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainEndTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
