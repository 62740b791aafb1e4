/*
 * Stateless constraint block that pins a composable to the parent's top-start corner.
 */
package app.news.ui

import androidx.constraintlayout.compose.ConstrainScope

internal class TopStartToParent : (ConstrainScope) -> Unit {

    companion object {
        /**
         * Reused everywhere, since no call keeps any state.
         */
        val INSTANCE: TopStartToParent = TopStartToParent()
    }

    override fun invoke(
        target: ConstrainScope,
    ) = target.run {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
}
