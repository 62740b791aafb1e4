/*
 * Composable function object that draws the interest icon, picking the drawable from the liked
 * state.
 */
package com.telrerex.common.composeui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.resources.R

// Shows the hit variant of the interest icon while the like state is set
internal class InterestIconComposable(private val likedState: State<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading likedState.value during composition subscribes to it, so a change in the state
        // recomposes with the other drawable.
        val id = if (likedState.value) {
            R.DrawableIds2.icon_interest_hit
        } else {
            R.DrawableIds2.icon_interest
        }
        // Unspecified tint keeps the drawable's own colors.
        Icon(
            painter = painterResource(id),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
