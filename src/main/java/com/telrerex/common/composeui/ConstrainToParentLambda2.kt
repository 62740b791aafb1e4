/*
 * Pins all four edges to the parent, centering the element in both directions.
 */
package com.telrerex.common.composeui

import androidx.constraintlayout.compose.ConstrainScope

private val ConstrainToParentLambda2: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
