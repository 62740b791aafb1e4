/*
 * Renders the user cash screen as one vertically scrolling column: a header, a thick gray divider,
 * then the history section. Both the header and the history section receive the same whole
 * UserCashState. The preview fills a fresh state in place with a notice, three filter types,
 * balances and two history rows, then renders it through the real page function.
 */
package app.cash.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.usercash2.UserCashState
import com.dramedex.tf1.telrerex.data.model.bookingmanager.TypeInfo
import com.dramedex.tf1.telrerex.data.model.cash.CashHistory
import com.dramedex.tf1.telrerex.data.model.cash.UserCash

/** 사용자 캐시 페이지 */
@Composable
fun UIUserCashPage(uiState: UserCashState) {
    // The column itself scrolls, so the header, divider and history all scroll together as a
    // single page.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UIUserCashPageHeader(uiState)
        // Material Divider arguments in order: full width, gray color, 6dp thickness, no start
        // indent.
        Divider(Modifier.fillMaxWidth(), ColorPalette.COLOR_GRAY_10, 6.dp, 0.dp)
        UIUserCashPageHistory(uiState)
    }
}

@Preview(showBackground = true)
@Composable
fun UIUserCashPagePreview() {
    // apply mutates the newly created state directly. No view model or loading runs in the
    // preview.
    val uiState: UserCashState = UserCashState().apply {
        userCashInfo.apply {
            notiTxt = "환급할인 가능 골프장 예약건으로 ~~~"
            // Filter levels 0, 1 and 2 pair with the three labels shown.
            searchFilter = arrayListOf(
                TypeInfo(lvl = 0L, name = "전체"),
                TypeInfo(lvl = 1L, name = "적립"),
                TypeInfo(lvl = 2L, name = "사용")
            )
            data = UserCash().apply {
                usage_cash = 100000
                expire_due_cash = 21000
                // Two identical entries are added so the preview shows more than one history row.
                history.add(CashHistory().apply {
                    save_use_dt = "2023-08-28 11:11:11"
                    type_name = "적립"
                    info = "생일 축하"
                    cash = 1000
                })
                history.add(CashHistory().apply {
                    save_use_dt = "2023-08-28 11:11:11"
                    type_name = "적립"
                    info = "생일 축하"
                    cash = 1000
                })
            }
        }
    }
    UIUserCashPage(uiState)
}
