/*
 * Draws a full-width, 60dp-tall text button whose colors come from a ButtonColorScheme, picked by
 * the enabled flag. A preview shows the schemes in both states. The caller's modifier is applied
 * before the button's own background, click handling and size. The action runs only while the
 * button is enabled.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.dpToSp
import app.theme.VXSPOQAFontFamily
import com.telrerex.common.composeui.clickableSingle
import androidx.compose.ui.text.font.FontWeight

@Composable
fun UIJoinDetailBottomButton(
    modifier: Modifier = Modifier,
    colors: ButtonColorScheme = ButtonColorScheme.Primary,
    enabled: Boolean = true,
    text: String,
    action: () -> Unit,
) {
    // wrapContentSize comes after the fixed width and height, so the text is centered in the 60dp
    // bar while the background and click area cover the whole bar.
    Text(
        text = text,
        modifier = Modifier
            .then(modifier)
            .background(if (enabled) colors.background1 else colors.background2)
            .clickableSingle {
                // The click modifier stays attached when disabled, and this check alone keeps the
                // action from running.
                if (enabled) {
                    action()
                }
            }
            .fillMaxWidth()
            .height(60.dp)
            .wrapContentSize(),
        color = if (enabled) colors.foreground1 else colors.foreground2,
        fontSize = 16.dp.dpToSp(),
        fontWeight = FontWeight.W500,
        fontFamily = VXSPOQAFontFamily,
    )
}

/**
 * Renders Primary and DarkGray, each enabled and disabled. Both disabled buttons show the same
 * gray colors.
 */
@Composable
private fun Preview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UIJoinDetailBottomButton(
            text = "Text",
            action = {}
        )
        UIJoinDetailBottomButton(
            enabled = false,
            text = "Text",
            action = {}
        )
        UIJoinDetailBottomButton(
            colors = ButtonColorScheme.DarkGray,
            text = "Text",
            action = {}
        )
        UIJoinDetailBottomButton(
            colors = ButtonColorScheme.DarkGray,
            enabled = false,
            text = "Text",
            action = {}
        )
    }
}
