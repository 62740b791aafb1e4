/*
 * Pins a composable's end edge to the parent's end and spans it between the parent's top and
 * bottom.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainEndTopBottomToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            // Linking both top and bottom centers the composable vertically at the default bias.
            bottom.linkTo(parent.bottom)
        }
    }
}
