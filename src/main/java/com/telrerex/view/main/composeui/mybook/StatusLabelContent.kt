/*
 * Composable that draws a centred, full-width label for a plan's status code, covering the same E,
 * C and W codes that StatusActionClick handles plus WR, the waiting state.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList

@Composable
fun StatusLabelContent(list:MatchUserPlanList){
    // An unknown status yields an empty string, and the Text still takes its padded space.
    val statusText = when(list.status) {
        "E" -> {
            //예약내역 확인
            "예약내역 확인"
        }
        "C" -> {
            "취소내역 확인"
        }
        "W" -> {
            "예약확정 요청"
        }
        "WR" ->{
            "예약 확정 기다리는 중"
        }
        else -> ""
    }

    // Only WR, the status with no click action, is drawn in COLOR_GRAY_300; every other code,
    // unknown ones included, uses COLOR_GRAY_1000.
    val color = when(list.status){
        "WR" ->{
            COLOR_GRAY_300
        }
        else ->{
            COLOR_GRAY_1000
        }
    }

    Text(
        text = statusText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        color = color,
        fontSize = dpToSp(14.dp),
        fontWeight = FontWeight.Medium,
        fontFamily = VXSPOQAFontFamily,
        textAlign = TextAlign.Center
    )
}
