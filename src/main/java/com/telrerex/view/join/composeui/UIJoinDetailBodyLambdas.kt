/*
 * Holds one reassignable row-scoped composable slot that draws nothing by default.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object UIJoinDetailBodyLambdas {

    internal var lambda1: (@Composable RowScope.() -> Unit) = {
    }

}
