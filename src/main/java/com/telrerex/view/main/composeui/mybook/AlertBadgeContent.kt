/*
 * Shows an alert's badge text as a white, medium-weight label with 6dp side and 4dp top and bottom
 * padding. It sets no background, so the white text relies on the surface the caller places it on.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.mybook.AlertList

class AlertBadgeContent (
    private val alert: AlertList){
    @Composable
    operator fun invoke(){
        Text(
            alert.alertBadge,
            modifier = Modifier
                .padding(
                    start = 6.dp,
                    top = 4.dp,
                    end = 6.dp,
                    bottom = 4.dp
                ),
            color = Color.White,
            fontSize = 11.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily
        )
    }
}
