/*
 * Shows a fixed Korean notice as small white text on a dark rounded background. It takes no
 * parameters, so callers decide when it appears.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Tooltip over the payment result when the booking was changed to a join booking
 * (PaymentRequest.isChangeJoin == 1).
 */
@Composable
fun JoinTooltip() {
    // Padding comes after background in the modifier chain, so the space sits inside the rounded
    // fill rather than outside it.
    Text(
        text = "조인 예약으로 변경되었어요. 함께할 동반자를 모집해 보세요.",
        color = Color.White,
        fontSize = 12.sp,
        modifier = Modifier
            .background(Color(0xE6222222), RoundedCornerShape(6.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    )
}
