/*
 * Shows the plan's etcInfo as gray, medium-weight text at 14dp size with 14dp padding on every
 * side. A null etcInfo becomes an empty string, so the Text is still laid out and its padding
 * still takes space.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList

class EtcInfoText(
    private val list: MatchUserPlanList
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = list.etcInfo ?: "",
            modifier = Modifier.padding(14.dp),
            color = COLOR_GRAY_500,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily)
    }
}
