/*
 * Supplies the fixed pieces of the cancel-booking list as LazyItemScope lambdas, each usable as
 * the content of a lazy item. They are a 20 dp top gap, a hint line followed by its own 20 dp gap,
 * and a 20 dp bottom gap.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.ColorPalette
import app.theme.TypeKt

object UICancelBookLambdas {
    internal var topSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(Dp(20f)))
    }

    /**
     * The Text and Spacer are emitted together, so they form one lazy item and scroll as one unit.
     */
    internal var reasonHint: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "취소 사유가 여러개인 경우 대표적인 1개의 사유를 선택해주세요.",
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = TypeKt.dpToSp(dp = Dp(13f)),
            fontFamily = TypeKt.VXSPOQAFontFamily
        )
        Spacer(modifier = Modifier.height(Dp(20f)))
    }

    internal var bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(Dp(20f)))
    }
}
