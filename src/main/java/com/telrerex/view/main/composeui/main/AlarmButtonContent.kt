/*
 * Shows a "알림 받기" text in a row that runs SetAlarmAction with the constructor's activity when
 * tapped. The RowScope receiver means invoke can only be called from inside a Row's content.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * 알림받기 버튼 Content
 */
class AlarmButtonContent(private val act: MainActivityKt) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = "알림 받기",
            modifier = Modifier.clickable(SetAlarmAction(act)),
            fontSize = 14.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily
        )
    }
}
