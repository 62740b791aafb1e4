package com.telrerex.view.join.composeui

import androidx.compose.foundation.layout.RowScope as H_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object UIJoinDetailTitleLambdas {

    internal var lambda1: (@Composable H_2.() -> Unit) = {
    }

    internal var lambda2: (@Composable H_2.() -> Unit) = {
        Text(text = "Trailing")
    }


}
