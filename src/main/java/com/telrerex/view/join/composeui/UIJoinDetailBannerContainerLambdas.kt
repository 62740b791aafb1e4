package com.telrerex.view.join.composeui

import androidx.compose.foundation.layout.ColumnScope as g_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object UIJoinDetailBannerContainerLambdas {

    internal var lambda1: @Composable g_2.() -> Unit = {
        Text("111")
        Text("222")
        Text("333")
    }


    internal var lambda2: @Composable g_2.() -> Unit = {
        Text("111")
        Text("222")
        Text("333")
    }
}
