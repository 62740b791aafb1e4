/*
 * Pins a composable to its parent's top-end corner, shared as one stateless instance.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.constraintlayout.compose.ConstrainScope

object TopEndConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
