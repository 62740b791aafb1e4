/*
 * Holds two composable lambdas, stored as mutable internal properties so code in the module can
 * swap them. One is the empty-state content for the MIDAZO_OPEN_ALRAM tab and the other a centered
 * label for a cancel action.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.theme.ColorPalette
import app.theme.TypeKt

object MidazoOpenAlramLambdas {
    /**
     * The LazyItemScope receiver lets this be passed directly as the content of a LazyColumn item.
     */
    internal var emptyView: @Composable LazyItemScope.() -> Unit = {
        SubscriptionEmptyView(bookingPlusTab = BookingPlusTab.MIDAZO_OPEN_ALRAM)
    }

    /**
     * This has no receiver, so it fits any composable slot; fillMaxWidth together with
     * TextAlign.Center is what centers the text.
     */
    internal var cancelText: @Composable () -> Unit = {
        Text(
            text = "티타임 오픈 알림 취소",
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dp(10f)),
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = TypeKt.dpToSp(dp = Dp(14f)),
            fontFamily = TypeKt.VXSPOQAFontFamily, fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}
