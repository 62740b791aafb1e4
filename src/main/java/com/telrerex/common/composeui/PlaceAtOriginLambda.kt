/*
 * Supplies a placement block that puts one captured Placeable at offset (0, 0) using place, which
 * is not mirrored in right-to-left layouts.
 */
package com.telrerex.common.composeui

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

internal class PlaceAtOriginLambda(
    private val placeable: Placeable
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}
