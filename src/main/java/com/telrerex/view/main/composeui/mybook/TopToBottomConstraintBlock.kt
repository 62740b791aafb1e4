/*
 * Places a composable directly under the given anchor; only its top is linked, so its horizontal
 * position is left unconstrained.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopToBottomConstraintBlock(private val anchor: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(anchor.bottom)
        }
    }
}
