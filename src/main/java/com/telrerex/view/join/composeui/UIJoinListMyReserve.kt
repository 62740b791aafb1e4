package com.telrerex.view.join.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Hint bubble shown above the floating button while the list is at its top: a booked round can
 * be turned into a join post from the button's right side.
 */
@Composable
fun UIJoinListMyReserve(modifier: Modifier = Modifier) {
    Text(
        text = "내 예약을 조인으로 전환해 보세요",
        modifier = modifier
            .padding(bottom = 55.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(COLOR_GRAY_1000)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = Color.White,
        fontSize = dpToSp(13.dp),
        fontFamily = VXSPOQAFontFamily
    )
}
