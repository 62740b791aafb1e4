/*
 * Holds a shared composable list-item slot that draws a full-width white 60dp spacer, meant to pad
 * the end of a lazy result list.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Keeping the lambda in an object gives one instance, so every list that uses it receives the same
 * content value.
 */
object ResultPageSingletons {
    // White 60dp spacer appended as the last item of the result list
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(
                    color = Color.White
                )
        )
    }
}
