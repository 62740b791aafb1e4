/*
 * Pins a ConstraintLayout child's top and start edges to its parent's, leaving bottom and end
 * unconstrained.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.constraintlayout.compose.ConstrainScope

private object ConstraintTopStartLinker : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
