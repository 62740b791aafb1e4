/*
 * Constraint block that anchors an element at the parent's top-start corner, without referencing
 * any sibling.
 */
package app.news.ui

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainToParentStart : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)

    }

}
