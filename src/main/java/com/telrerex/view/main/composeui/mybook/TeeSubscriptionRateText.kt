/*
 * Renders a small, white, centred label showing rate followed by a Korean suffix; for example, a
 * rate of 12 shows "12명 참여중".
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.mybook.TeeSubscriptionList

@Composable
internal fun TeeSubscriptionRateText(
    list : TeeSubscriptionList
){
    // The white text has tight padding and no background of its own, so it depends on the caller's
    // container for contrast.
    Text(
        modifier = Modifier
            .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
        text = "${list.rate}명 참여중",
        color = Color.White,
        fontSize = 12.dp.dpToSp(),
        fontWeight = FontWeight.Medium,
        fontFamily = VXSPOQAFontFamily,
        textAlign = TextAlign.Center
    )

}
