/*
 * Constraint block that stacks a composable below the given reference and aligns its start with
 * the parent's start edge.
 */
package app.news.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopToBottomStartToParent(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        target: ConstrainScope,
    ) = target.run {
        top.linkTo(ref.bottom)
        start.linkTo(parent.start)
    }
}
