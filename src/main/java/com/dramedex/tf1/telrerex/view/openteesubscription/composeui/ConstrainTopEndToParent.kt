/*
 * A reusable constraint block that pins an element to the top-end corner of its ConstraintLayout
 * parent.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainTopEndToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
