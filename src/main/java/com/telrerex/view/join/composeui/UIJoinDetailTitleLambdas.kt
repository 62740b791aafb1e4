/*
 * Holds two reassignable row-scoped composables: the first draws nothing, and the second draws a
 * fixed trailing label.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object UIJoinDetailTitleLambdas {

    internal var lambda1: (@Composable RowScope.() -> Unit) = {
    }

    internal var lambda2: (@Composable RowScope.() -> Unit) = {
        Text(text = "Trailing")
    }


}
