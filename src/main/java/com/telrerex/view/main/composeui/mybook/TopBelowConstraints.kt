/*
 * Constraint block that places an element's top directly under the given anchor's bottom, leaving
 * its horizontal position unset.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TopBelowConstraints(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchor.bottom)
        }
    }
}
