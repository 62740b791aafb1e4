/*
 * Callback that writes the received category into the shared Compose state, so readers recompose.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.MutableState

internal class SearchTextCallback(
    private val categoryState: MutableState<String>
): (String) -> Unit {
    override fun invoke(category: String) {
        categoryState.value = category
    }
}
