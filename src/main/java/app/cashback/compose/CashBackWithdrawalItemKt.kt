/*
 * Renders one row of a cash-back withdrawal history list from a WithDrawalHistory record, with a
 * sample record for viewing the reject case. UICashBackListWithDrawalItem draws four parts from
 * top to bottom: a header with the date, the source and the status, then the status with the bank
 * name and a masked account number beside the amount, and finally an optional divider. Every
 * reject-specific element is chosen by comparing status_type to the literal "reject". These are
 * the red icon, the negative color and the tap action that raises an alert through uiState.act.
 */
package app.cashback.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.cashback.state.CashBackState
import app.resources.R
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_NEGATIVE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.ClickableInspectorLambda
import com.telrerex.common.composeui.ClickableModifierLambda
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.cashback.BankInfo
import com.dramedex.tf1.telrerex.data.model.cashback.WithDrawalHistory

/**
 * Fills a WithDrawalHistory with sample values for a rejected withdrawal and renders it with a
 * default CashBackState, so that the reject icon, the red status text and the tap handler all take
 * their reject branch.
 */
@Composable
fun UICashBackListWithDrawalItemPreview() {
    val history = WithDrawalHistory().apply {
        bank_info = BankInfo("090", "3337234", "카카오뱅크")
        cash = 1610L
        from_name = "그린필드클럽"
        from_type = "booking"
        reg_dt = "2024-05-03 14:16:57"
        reject_date = "2024-05-03"
        reject_info = "계좌 없음"
        // Only this exact string triggers the reject branches below. Any other value, including
        // null, takes the normal path.
        status_type = "reject"
        status_type_nm = "출금 실패"
    }
    // isLast is false, so the trailing divider is drawn as well.
    UICashBackListWithDrawalItem(uiState = CashBackState(), history = history, isLast = false)
}

/**
 * history supplies every displayed value. uiState is used only to reach act for the alert, and
 * isLast only decides whether the bottom divider is drawn.
 */
@Composable
fun UICashBackListWithDrawalItem(uiState: CashBackState, history: WithDrawalHistory, isLast: Boolean) {
    // Rejected withdrawals show the rejection reason on tap
    val buttonAction = {
        if (history.status_type == "reject") {
            // If uiState.act is null, no alert appears, but the tap event on the next statement is
            // still logged. A null reject_info gives an empty message. The lambda logs the
            // popup-tap event, and when it runs is up to showAlert.
            uiState.act?.showAlert("출금 신청 실패", history.reject_info ?: "", {
                LogHelper.getInstance().setLog(LogHelper.EventName.cashmanage_withdrawlist_fail_pop_tap.name)
            })
            LogHelper.getInstance().setLog(LogHelper.EventName.cashmanage_withdrawlist_fail_tap.name)
        }
    }
    // Padding comes before background in the chain, so the 18dp bottom gap lies outside the white
    // fill.
    Column(
        modifier = Modifier
            .padding(bottom = 18.dp)
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // SpaceBetween pushes the date and source group to the start and the status group to the
        // end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // reg_dt is parsed with the first pattern and re-emitted with only the date part.
                // What happens on a mismatched or null value depends on
                // AppUtils.stringDateForamtToFormat.
                Text(
                    text = AppUtils.stringDateForamtToFormat("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd", history.reg_dt),
                    modifier = Modifier,
                    fontSize = dpToSp(14.dp),
                    color = COLOR_GRAY_300,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start
                )
                // The separator and the source name appear only when from_name is neither null nor
                // empty.
                if (!history.from_name.isNullOrEmpty()) {

                    // A Divider sized 1dp wide and 11dp tall acts as a vertical bar between the
                    // date and the source.
                    Divider(modifier = Modifier
                        .padding(start = 6.9.dp, end = 6.9.dp)
                        .width(1.dp)
                        .height(11.dp)
                        .background(COLOR_GRAY_300))

                    Text(
                        text = history.from_name ?: "",
                        modifier = Modifier,
                        fontSize = dpToSp(14.dp),
                        color = COLOR_GRAY_300,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start
                    )
                }
            }
            // buttonAction is handed to ClickableModifierLambda through composed.
            // ClickableInspectorLambda is built only when debug inspector info is enabled, and
            // NoInspectorInfo is used otherwise.
            Row(
                modifier = Modifier.composed(
                    if (isDebugInspectorInfoEnabled) ClickableInspectorLambda(buttonAction) else NoInspectorInfo,
                    ClickableModifierLambda(buttonAction)
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (history.status_type == "reject") {
                    Image(
                        painter = painterResource(R.DrawableIds2.ic_alert_red),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .padding(end = 3.dp)
                            .size(13.dp, 14.dp),
                    )
                }
                // A null status_type_nm renders as empty text, but the color still follows
                // status_type.
                Text(
                    text = history.status_type_nm ?: "",
                    modifier = Modifier,
                    fontSize = dpToSp(14.dp),
                    color = if (history.status_type == "reject") COLOR_NEGATIVE else COLOR_KAKAOVX_PRIMARY,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start
                )
            }
        }
        // The left text takes weight 1f, so it gets the space the amount leaves. A bank_number of
        // "3337234" has 7 characters, so substring(3) shows "7234". Four or fewer characters are
        // shown whole, and a null bank_info gives "( )".
        Row(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the last four digits of the account number are shown
            Text(
                text = "${history.status_type_nm ?: ""} (${history.bank_info?.bank_code_nm ?: ""} ${history.bank_info?.bank_number?.let {
                    if (it.length > 4) it.substring(it.length - 4) else it
                } ?: ""})",
                modifier = Modifier.weight(1f),
                fontSize = dpToSp(16.dp),
                color = COLOR_GRAY_1000,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start
            )
            // The "%s" format passes the string from AppUtils.numberWithComma through unchanged.
            Text(
                text = String.format("%s", AppUtils.numberWithComma(history.cash)),
                modifier = Modifier.padding(start = 5.dp),
                fontSize = dpToSp(16.dp),
                color = COLOR_GRAY_1000,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start
            )
        }

        // The last item omits the divider, so none is drawn below the end of the list.
        if (!isLast)
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = COLOR_GRAY_100,
                thickness = 1.dp
            )
    }
}
