/*
 * Keeps two reassignable column-scoped composables that each emit the same three fixed text lines,
 * so both start as identical placeholder content.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object UIJoinDetailBannerContainerLambdas {

    internal var lambda1: @Composable ColumnScope.() -> Unit = {
        Text("111")
        Text("222")
        Text("333")
    }


    internal var lambda2: @Composable ColumnScope.() -> Unit = {
        Text("111")
        Text("222")
        Text("333")
    }
}
