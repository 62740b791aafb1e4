/*
 * Row-scoped composable content that draws the fixed label "확인" at 16 dp, converted to sp, in the
 * app font family. UIExclusiveDealComposables uses it as the confirm button content, and it
 * ignores its RowScope.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

internal object UIExclusiveDealButtonLambda : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = "확인",
            fontSize = dpToSp(16.dp),
            fontFamily = VXSPOQAFontFamily
        )
    }
}
