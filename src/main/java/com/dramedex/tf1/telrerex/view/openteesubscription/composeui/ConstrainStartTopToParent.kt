/*
 * Anchors a composable to the parent's top-start corner, with no margins; start follows the layout
 * direction.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainStartTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
