/*
 * Groups reassignable composable lambdas for the tee subscription screen: a lazy-list spacer, a
 * small white label and two full-width centered gray texts. Only bottomSpacer takes LazyItemScope
 * and must run inside a lazy list item; the other three take no receiver. As vars on a singleton,
 * each reassignment applies everywhere it is read.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

// Shared composable lambdas used by the tee subscription view.
internal object TeeSubscriptionViewLambdas {
    /**
     * An empty Box with only a 200.dp height draws nothing and adds that much blank space wherever
     * it is placed.
     */
    var bottomSpacer: @Composable LazyItemScope.() -> Unit = { Box(modifier = Modifier.height(200.dp)) }
    /**
     * Smallest text here, at 12.dp, with tight 4.dp by 2.dp padding; the white text relies on the
     * caller's backdrop.
     */
    var unpaidLabel: @Composable () -> Unit = {
        Text(
            text = "미납건",
            modifier = Modifier
                .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
            fontSize = dpToSp(12.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
    /**
     * fillMaxWidth comes before padding, so the text box spans the parent's width and
     * TextAlign.Center centers within it.
     */
    var checkReservationText: @Composable () -> Unit = {
        Text(
            text = "예약내역 확인",
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            color = COLOR_GRAY_1000,
            textAlign = TextAlign.Center,
        )
    }
    /**
     * Styled identically to checkReservationText. Keep the two in step when either changes.
     */
    var payFeeText: @Composable () -> Unit = {
        Text(
            text = "수수료 납부",
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            color = COLOR_GRAY_1000,
            textAlign = TextAlign.Center,
        )
    }
}
