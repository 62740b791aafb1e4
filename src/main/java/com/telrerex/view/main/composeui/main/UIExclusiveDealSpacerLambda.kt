/*
 * Lazy-list item content that adds a fixed 20 dp vertical gap. UIExclusiveDealComposables
 * registers it as the spacer lambda, and it ignores its item scope.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object UIExclusiveDealSpacerLambda : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        Spacer(Modifier.height(20.dp))
    }
}
