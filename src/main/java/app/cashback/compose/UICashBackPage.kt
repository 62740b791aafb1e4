/*
 * Builds the scrollable cashback screen from one CashBackState by stacking a header, an optional
 * this-month and summary pair, and the history list. Every section reads the same state object.
 * The preview fills a new state by hand with one refund entry and one save-plan entry.
 */
package app.cashback.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dramedex.tf1.telrerex.data.model.cashback.CashBackHistory
import app.cashback.state.CashBackState

@Composable
fun UICashBackPage(uiState: CashBackState) {
  // verticalScroll is on the outer column, so all sections scroll together as one page.
  Column(
      modifier = Modifier
          .fillMaxSize()
          .verticalScroll(rememberScrollState()),
      horizontalAlignment = Alignment.Start
  ) {
    UICashBackPageHeader(uiState)
    // Only the exact string "Y" shows the this-month and summary sections. Any other value hides
    // both, while the header and list always render.
    if(uiState.cashBackSaveInfo.info.isDashViewMembershipCash == "Y") {
      UICashBackPageThisMonth(uiState)
      UICashBackPageSummary(uiState)
    }
    UICashBackPageList(uiState)
  }
}


@Preview
@Composable
fun UICashBackPagePreview() {

  val uiState: CashBackState = CashBackState()
  // The preview sets state fields directly and leaves the display flag at its default, so that
  // default decides whether the middle sections appear.
  uiState.cashBackSaveInfo.info.refundable_cash = 100000
  uiState.cashBackSaveInfo.info.useRefundYN = "N"

  val refundHistory = CashBackHistory()
  refundHistory.save_dt = "2023-08-28 11:11:11"
  refundHistory.save_from_name = "예시 매장"
  refundHistory.saving_type_name = "환급가능캐시 적립"
  refundHistory.save_info = "예시 매장 환급할인"
  refundHistory.save_cash = 2000
  refundHistory.saving_type = "save"
  refundHistory.expire_due_dt = "2023-08-28"

  uiState.cashBackSaveInfo.history.refund.add(refundHistory)

  // A second object with the same values gives the save-plan list its own entry instead of sharing
  // the refund object.
  val saveplanHistory = CashBackHistory()
  saveplanHistory.save_dt = "2023-08-28 11:11:11"
  saveplanHistory.save_from_name = "예시 매장"
  saveplanHistory.saving_type_name = "환급가능캐시 적립"
  saveplanHistory.save_info = "예시 매장 환급할인"
  saveplanHistory.save_cash = 2000
  saveplanHistory.saving_type = "save"
  saveplanHistory.expire_due_dt = "2023-08-28"

  uiState.cashBackSaveInfo.history.saveplan.add(saveplanHistory)

  UICashBackPage(uiState = uiState)

}
