/*
 * Provides one reassignable row-scoped composable slot.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object UIJoinDetailCheckboxLambdas {

    /**
     * Weight 1f makes the spacer absorb leftover row width, which pushes the text to the row's
     * end.
     */
    internal var lambda1: (@Composable RowScope.() -> Unit) = {
        Spacer(Modifier.weight(1f))
        Text("Trailing")
    }

}
