/*
 * Builds a constraint block that centers an element vertically in its parent and starts it at
 * another reference's end.
 */
package com.telrerex.common.composeui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private fun ConstrainStartToEndLambda2(other1: ConstrainedLayoutReference): ConstrainScope.() -> Unit {
    return {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(other1.end)
    }
}
