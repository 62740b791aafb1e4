package com.telrerex.view.join.composeui

import androidx.compose.foundation.layout.RowScope as H_2
import androidx.compose.runtime.Composable

internal object UIJoinDetailBodyLambdas {

    internal var lambda1: (@Composable H_2.() -> Unit) = {
    }

}
