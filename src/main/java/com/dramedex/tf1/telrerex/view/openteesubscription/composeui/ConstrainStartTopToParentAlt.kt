/*
 * Anchors a composable to the parent's top-start corner with no margins, the same links
 * ConstrainStartTopToParent applies.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainStartTopToParentAlt : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
