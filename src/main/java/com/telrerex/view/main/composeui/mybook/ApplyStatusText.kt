/*
 * Renders the centred, full-width label of a subscription entry's status button. The text is
 * picked from applyStatus using the same codes the click action handles: "1" and "3" get a label
 * and anything else gets an empty string.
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
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.mybook.TeeSubscriptionList

@Composable
internal fun ApplyStatusText(
    list : TeeSubscriptionList
){

    // For example, applyStatus "2" falls to else, so the padded Text still takes its space but
    // shows nothing.
    val text = when(list.applyStatus){
        "1" -> {
            "예약내역 확인"
        }

        "3" -> {
            "청약 취소"
        }

        else -> {
            ""
        }
    }

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        text = text,
        color = COLOR_GRAY_1000,
        fontSize = 14.dp.dpToSp(),
        fontWeight = FontWeight.Medium,
        fontFamily = VXSPOQAFontFamily,
        textAlign = TextAlign.Center
    )

}
