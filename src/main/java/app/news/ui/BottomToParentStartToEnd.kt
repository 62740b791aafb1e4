/*
 * Constraint block that places a composable beside another: its start follows the reference's end
 * and its bottom sits on the parent's bottom.
 */
package app.news.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomToParentStartToEnd(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        target: ConstrainScope,
    ) = target.run {
        start.linkTo(ref.end)
        bottom.linkTo(parent.bottom)
    }
}
