/*
 * Applies the same constraints as ConstrainTopBelowAnchorStart: the element's top sits on the
 * anchor's bottom and its start edge aligns with the parent's start.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainTopBelowAnchorStartCopy(
    private val anchor: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
