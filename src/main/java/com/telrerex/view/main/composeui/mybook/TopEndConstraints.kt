/*
 * Constraint block that pins an element to its parent's top-end corner, which follows layout
 * direction.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.constraintlayout.compose.ConstrainScope

private object TopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
