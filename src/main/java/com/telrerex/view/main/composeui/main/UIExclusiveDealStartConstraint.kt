/*
 * Constraint block that links only a composable's start edge to its parent's start and leaves
 * every other edge free.
 */
package com.telrerex.view.main.composeui.main

import androidx.constraintlayout.compose.ConstrainScope

internal object UIExclusiveDealStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
