/*
 * Stateless constraint block that pins a composable to the parent's top-end corner.
 */
package app.news.ui

import androidx.constraintlayout.compose.ConstrainScope

internal class TopEndToParent : (ConstrainScope) -> Unit {

    companion object {
        /**
         * A single shared instance is enough because the block holds no state.
         */
        val INSTANCE = TopEndToParent()
    }

    override fun invoke(
        target: ConstrainScope,
    ) = target.run {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
