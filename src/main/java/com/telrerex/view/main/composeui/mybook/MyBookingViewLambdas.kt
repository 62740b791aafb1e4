/*
 * Holds one reassignable lazy-list item lambda that draws a fixed gray notice. Being a var on a
 * singleton, a new assignment replaces it for all later reads.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

// Shared composable lambdas used by the booking view.
internal object MyBookingViewLambdas {
    /**
     * The LazyItemScope receiver means it can only be invoked inside a lazy list item; the 24.dp
     * bottom padding spaces it from the next item.
     */
    var penaltyNotice: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "위약이 발생하지 않도록 유의해주세요.",
            modifier = Modifier
                .padding(bottom = 24.dp),
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            color = COLOR_GRAY_500,
        )
    }
}
