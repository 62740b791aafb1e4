/*
 * Builds the ContentTransform for a minute digit, in which the new character rises from below
 * while the old one rises out of view.
 */
package com.telrerex.common.composeui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

object MinutesTransition {
    operator fun invoke(scope: AnimatedContentTransitionScope<Char>): ContentTransform {
        // Each offset equals the content height: positive starts the new glyph one height lower,
        // negative ends the old glyph one height higher.
        val slideInOffset: (Int) -> Int = {
            it
        }
        val slideOutOffset: (Int) -> Int = {
            -it
        }

        return slideInVertically(
            initialOffsetY = slideInOffset
        ) togetherWith slideOutVertically(
            targetOffsetY = slideOutOffset
        )
    }
}
