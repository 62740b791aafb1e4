/*
 * Places one Placeable at the origin of the given placement scope.
 */
package com.telrerex.view.join.composeui

import androidx.compose.ui.layout.Placeable

private class UnconstrainedPlaceLambda(
    private val placeable: Placeable
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        // place needs the PlacementScope receiver.
        with(scope) {
            placeable.place(0, 0)
        }
    }
}
