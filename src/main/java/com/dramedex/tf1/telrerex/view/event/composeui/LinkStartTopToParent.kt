/*
 * Pins a composable to the parent's top-start corner and leaves its bottom and end unconstrained.
 */
package com.dramedex.tf1.telrerex.view.event.composeui

import androidx.constraintlayout.compose.ConstrainScope

private object LinkStartTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(pvd: ConstrainScope) {
        pvd.start.linkTo(pvd.parent.start)
        pvd.top.linkTo(pvd.parent.top)
    }
}
