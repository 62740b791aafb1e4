/*
 * Slides the personalized phrase down into view when header personalization turns to show, and
 * back up out of view otherwise.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable

class PersonalPhraseVisibilityContent(
    private val adapter: HomeAdapter,
) {
    @Composable
    operator fun invoke() {
        AnimatedVisibility(
            visible = adapter.vm.mainHeaderPersonalizationData.value == "show",
            enter = slideInVertically(initialOffsetY = PersonalSlideInLambda),
            exit = slideOutVertically(targetOffsetY = PersonalSlideOutLambda)
        ) {
            // PersonalPhraseContent also checks the payment banner flag, so this visible block can
            // still be empty.
            with(PersonalPhraseContent(adapter)) { invoke() }
        }
    }
}
