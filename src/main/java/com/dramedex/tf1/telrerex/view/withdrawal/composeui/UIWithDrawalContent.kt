/*
 * Draws the withdrawal screen, and its look and behaviour depend only on whether
 * `uiState.accountVerificationResult` is null. When it is null, the screen shows a placeholder
 * account text, an active verify button, a notice line and a grey withdraw bar that ignores taps.
 * When it is set, the screen shows the bank info, an inert label in place of the verify button and
 * a highlighted withdraw bar. Both callbacks may be null, and a tap then does nothing. A sample
 * composable fills a default state with cash amounts and renders the screen.
 */
package com.dramedex.tf1.telrerex.view.withdrawal.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.withdrawal.WithDrawalUserCashInfo
import app.withdrawal.state.WithDrawalState
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UIWithDrawalContent(
    uiState: WithDrawalState,
    onAccountVerifyClick: (() -> Unit)?,
    onWithdrawClick: (() -> Unit)?
) {

    // Read once per composition, and every branch below tests this same value, so at any moment
    // only one of the two buttons responds to taps.
    val accountInfo = uiState.accountVerificationResult
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(start = 20.dp),
            text = "계좌 인증하기",
            color = COLOR_GRAY_1000,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
        )
        // The row has a fixed 48dp height, and both children use fillMaxHeight, so the account
        // field and the button always match in height.
        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives this field the width left after the 8dp gap and the 90dp button.
            // softWrap off, one line and an ellipsis keep long bank info from growing the row.
            // wrapContentHeight placed after fillMaxHeight centres the text vertically inside the
            // bordered box.
            Text(
                text = accountInfo?.bankInfoDP ?: "계좌를 인증해 주세요",
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, COLOR_GRAY_50, RoundedCornerShape(8.dp))
                    .background(COLOR_GRAY_5)
                    .wrapContentHeight()
                    .padding(horizontal = 14.dp),
                color = COLOR_GRAY_300,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .width(90.dp)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(8.dp))
                    .background(COLOR_GRAY_50)
                    .wrapContentHeight()
                    .composedClickable {
                        // After verification the button stays visible but swallows taps. The safe
                        // call also makes a null callback a no-op.
                        if (accountInfo == null) {
                            onAccountVerifyClick?.invoke()
                        }
                    },
                text = if (accountInfo != null) "인증완료" else "계좌 인증",
                color = if (accountInfo != null) COLOR_GRAY_300 else COLOR_GRAY_1000,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
        }
        // The notice shows only until an account is verified, so the bottom bar does not move,
        // because the spacer below absorbs the difference.
        if (accountInfo == null) {
            Text(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 10.dp,
                        end = 20.dp,
                    ),
                text = "* 카카오뱅크 계좌인증이 완료된 계좌로만 출금이 가능합니다.",
                color = COLOR_GRAY_400,
                fontSize = 12.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
        }

        // Inside a fillMaxSize column, weight(1F) makes this spacer take all leftover height,
        // which pins the withdraw bar to the bottom edge.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(1F))
        // Background and text colour switch on the same null test as the click guard, so the bar
        // only looks enabled when a tap would actually reach onWithdrawClick.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(if (accountInfo != null) COLOR_KAKAOVX_PRIMARY else COLOR_GRAY_50)
                .wrapContentHeight()
                .composedClickable {
                    // Without this guard a tap on the grey bar would start a withdrawal before any
                    // account is verified.
                    if (accountInfo != null) {
                        onWithdrawClick?.invoke()
                    }
                },
            text = "출금 신청하기",
            color = if (accountInfo != null) Color.White else COLOR_GRAY_400,
            fontSize = 14.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Builds a sample state by assigning fields on fresh default objects. The two 100000 amounts go
 * into withDrawalInfo, which UIWithDrawalContent never reads, so what is drawn depends only on the
 * default accountVerificationResult. Null callbacks make every tap inert.
 */
@Composable
fun UIWithDrawalContentPreview() {
    val state = WithDrawalState()
    val info = WithDrawalUserCashInfo()
    info.refundableCash = 100000L
    info.refundableRequstCash = 100000L
    state.withDrawalInfo.withDrawalUserCashInfo = info
    UIWithDrawalContent(state, null, null)
}
