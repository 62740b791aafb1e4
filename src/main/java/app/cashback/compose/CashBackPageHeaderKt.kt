/*
 * Draws the top of the cash-back page from a CashBackState. A rounded blue card shows the
 * refundable cash balance, a withdraw button and two guide links. Below the card comes one bullet
 * row per info text, then a thick gray band. Every tap handler navigates or shows an alert only
 * when uiState.act is non-null, but it still writes its log event when act is null. The withdraw
 * button chooses between a deep link and an alert based on the useRefundYN flag.
 */
package app.cashback.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.COLOR_CASH_BG_BLUE
import app.theme.COLOR_CASH_BLUE
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import app.cashback.state.CashBackState

/**
 * Reads uiState once per composition, so the balance, links and info rows come from whatever
 * cashBackSaveInfo.info holds at that moment.
 */
@Composable
fun UICashBackPageHeader(uiState:CashBackState){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters here: the first padding is an outer 20dp side margin, clip and
        // background then paint the rounded card, and the last padding insets the content inside
        // it.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .padding(start=20.dp,end=20.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.6.dp))
                .background(COLOR_CASH_BG_BLUE)
                .padding(17.dp, 20.dp, 17.dp, 17.dp)
        ) {
            // SpaceBetween keeps the balance column on the left and pushes the withdraw button to
            // the right edge.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        "나의 환급가능 캐시",
                        color = COLOR_GRAY_1000,
                        fontSize = 13.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )

                    Text(
                        String.format("%,d원",uiState.cashBackSaveInfo.info.refundable_cash),
                        color = COLOR_CASH_BLUE,
                        fontSize = 24.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.6.dp))
                        .background(COLOR_CASH_BLUE)
                        .padding(horizontal = 9.2.dp, vertical = 6.9.dp)
                        .composedClickable({
                            // Only the exact string "Y" allows withdrawal; "N", any other value or
                            // null falls to the else branch.
                            if (uiState.cashBackSaveInfo.info.useRefundYN == "Y") {
                                // 출금 가능
                                uiState.act?.let {
                                    DeepLinkHelper.redirectDeeplink(
                                        it,
                                        uiState.cashBackSaveInfo.info.linkRefundableCash ?: ""
                                    )
                                }
                            } else {
                                // 출금 불가
                                if (uiState.cashBackSaveInfo.info.useRefundYNMsg.isNullOrEmpty() == false) {
                                    uiState.act?.let {
                                        // The alert uses the title and message fields from the
                                        // same info object that decided this branch.
                                        it.showAlert(uiState.cashBackSaveInfo.info.useRefundYNMsgTitle,uiState.cashBackSaveInfo.info.useRefundYNMsg)
                                    }
                                    // Logs the failure event with the message title as its
                                    // category value, so the logged category matches the alert
                                    // shown.
                                    LogHelper.getInstance().setLog(
                                        LogHelper.EventName.cashmanage_withdraw_fail1_ok_tap.name,"category",uiState.cashBackSaveInfo.info.useRefundYNMsgTitle)
                                }
                            }
                            // Runs after either branch, so every withdraw tap is logged whatever
                            // its outcome.
                            LogHelper.getInstance().setLog(LogHelper.EventName.cashmanage_withdraw_tap.name)
                        })

                ) {
                    Text(
                        "출금하기",
                        color = Color.White,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // Separates the balance row from the guide links inside the card; its vertical padding
            // sets the spacing above and below it.
            Divider(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 18.dp)
                    .fillMaxWidth(),
                color = COLOR_GRAY_100,
                thickness = 1.dp
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Both link texts use weight(1f), so they split the row width evenly around the
                // thin bar between them.
                Text(
                    "환급캐시 안내 >",
                    color = COLOR_GRAY_1000,
                    fontSize = 13.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .weight(1f)
                        .composedClickable({
                            uiState.act?.let {
                                // As with withdraw, a missing guide link becomes an empty string.
                                DeepLinkHelper.redirectDeeplink(it, uiState.cashBackSaveInfo.info.linkGuideUseInfo ?: "")
                            }
                            LogHelper.getInstance().setLog(LogHelper.EventName.cashmanage_info_tap.name)
                        })
                )
                // Sized to 1dp by 8dp, this Divider becomes a short vertical bar between the two
                // links rather than a horizontal rule.
                Divider(
                    modifier = Modifier
                        .padding(start = 14.dp, end = 14.dp)
                        .width(1.dp)
                        .height(8.dp)
                        .background(COLOR_GRAY_400)
                )
                Text(
                    "출금 안내 >",
                    color = COLOR_GRAY_1000,
                    fontSize = 13.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .weight(1f)
                        .composedClickable({
                            uiState.act?.let {
                                // Uses linkGuideRefundableCash and then logs the cclist event
                                // name, not an info event.
                                DeepLinkHelper.redirectDeeplink(it, uiState.cashBackSaveInfo.info.linkGuideRefundableCash ?: "")
                            }
                            LogHelper.getInstance().setLog(LogHelper.EventName.cashmanage_cclist_tap.name)
                        })
                )
            }
        }
        // Adds 20dp between the card and the first info row.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(20.dp))
        // Emits one row per entry; an empty list leaves the spacer followed directly by the bottom
        // band.
        uiState.cashBackSaveInfo.info.infoTextList.forEach {
            Row(
                modifier = Modifier
                    .padding(start = 20.dp,end = 20.dp, bottom = 20.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ){
                // The bullet is a separate Text, so a wrapped message keeps its left edge aligned
                // after the bullet.
                Text(
                    "・ ",
                    color = COLOR_GRAY_400,
                    fontSize = 12.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                )
                Text(
                    it!!,
                    color = COLOR_GRAY_400,
                    fontSize = 12.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                )
            }
        }
        // A 6dp light-gray band marks the end of the header.
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = COLOR_GRAY_10,
            thickness = 6.dp
        )
    }

}

/**
 * The preview uses a default state with a 100000 balance and useRefundYN set to "N", so a tap on
 * the withdraw button there takes the non-withdrawable branch.
 */
@Preview
@Composable
fun UICashBackPageHeaderPreview(){
    val state = CashBackState()
    state.cashBackSaveInfo.info.refundable_cash = 100000
    state.cashBackSaveInfo.info.useRefundYN = "N"
    UICashBackPageHeader(uiState = state)
}
