/*
 * Constraint block that pins a composable's start and top edges to its parent's, placing it in the
 * top-start corner.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.main

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainStartTop : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
