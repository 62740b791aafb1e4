/*
 * Constraint block that pins a composable's top and end edges to its parent's, placing it in the
 * top-end corner.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.main

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
