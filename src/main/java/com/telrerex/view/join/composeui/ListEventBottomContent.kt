/*
 * Draws the body of a bottom sheet for a join event: a header row with a title and a close icon,
 * an optional embedded web page, and a full-width button. The close icon calls the caller's
 * onClose, while the button runs OpenPromotionAction, which logs a tap and opens a promotion page.
 * Spacing depends on isExpanded, and the web page appears only when the state holds an activity.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.UIWebView
import com.telrerex.common.composeui.composedClickable
import app.joinlist.JoinListState
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun ColumnScope.ListEventBottomContent(
    isExpanded: Boolean,
    state: JoinListState,
    onClose: () -> Unit
) {
    // This instance is built on every recomposition and is not wrapped in remember.
    val onOpenPromotionClick = OpenPromotionAction(state)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .navigationBarsPadding()
            .padding(top = 20.dp, bottom = if (isExpanded) 45.dp else 30.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 20.dp)
        ) {
            // Weight 1f lets the title take the remaining row width, which pushes the close icon
            // to the end.
            Text(
                "\uc2e4\uc2dc\uac04 \uc870\uc778 \uc624\ud508 \uc774\ubca4\ud2b8 \uc9c4\ud589\uc911",
                Modifier.weight(1f),
                color = COLOR_GRAY_1000,
                fontSize = 20.dp.dpToSp(),
                fontWeight = FontWeight.W700,
                fontFamily = VXSPOQAFontFamily
            )
            Icon(
                painterResource(R.drawable.ic_close_round_black), "CLOSE",
                Modifier.composedClickable(remember(onClose) { CloseCallbackAction(onClose) })
            )
        }
        // With a null activity the web view is skipped, so the button sits directly under the
        // header.
        state.act?.let { act ->
            UIWebView(act, "https://webview.promo.example/joinPromotion/bottom_invite")
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .composedClickable(onOpenPromotionClick)
        ) {
            Text(
                "\uc790\uc138\ud788 \ubcf4\uae30",
                Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(COLOR_PRIMARY_600)
                    .weight(1f)
                    .height(52.dp)
                    .wrapContentSize(),
                color = COLOR_WHITE,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}
