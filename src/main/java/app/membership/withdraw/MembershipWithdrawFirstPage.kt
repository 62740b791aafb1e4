/*
 * Renders the first withdrawal page from uiState.info and picks the section order by whether
 * refundableMembeshipInfo.refundableYN is exactly "Y". It logs one entry event per state object,
 * then places every section inside a single LazyColumn item. The preview fills benefitList and
 * usedBenefitList with sample entries so the sections have data.
 */
package app.membership.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.membership.Benefit
import com.dramedex.tf1.telrerex.data.model.membership.UsedBenefit
import membership.state.MembershipWithdrawState

@Composable
fun UIMembershipWithDrawFirstPage(uiState: MembershipWithdrawState) {
    val info = uiState.info

    // Keyed on uiState, so the event is logged on first composition and again only when a
    // different state object is passed, not on ordinary recompositions.
    LaunchedEffect(uiState) {
        // Any value other than exactly "Y", including empty or lowercase, counts as non-refundable
        // and logs the step1_2 event.
        if (info.refundableMembeshipInfo.refundableYN == "Y") {
            LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step1_1_enter.name)
        } else
            LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step1_2_enter.name)
    }

    LazyColumn (
        modifier = Modifier
            .padding(bottom = 60.dp)
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // All sections live in one item, so the list scrolls them as one block with no laziness
        // per section.
        item {
            if (info.refundableMembeshipInfo.refundableYN == "Y") {
                UIMembershipWithDrawRefunable(info)
                UIMembershipBenefit(uiState,info)
            } else {
                UIMembershipBenefit(uiState,info)
                UIMembershipWithDrawRefunable(info)
                UIMembershipUsedBenefit(uiState,info)
            }
        }
    }
}

@Preview
@Composable
fun UIMembershipWithDrawFirstPagePreview() {

    val uiState = MembershipWithdrawState()
    val newBenefit1 = Benefit()
    newBenefit1.benefitUseCnt = "0"
    newBenefit1.name = "예약자 그린피\n최대 1만원 환급"
    newBenefit1.remark = "http://www.naver.com"
    uiState.info.benefitList.add(newBenefit1)

    val newBenefit2 = Benefit()
    newBenefit2.benefitUseCnt = "0"
    newBenefit2.name = "티타임 자동 매칭"
    newBenefit2.remark = "http://www.naver.com"
    uiState.info.benefitList.add(newBenefit2)

    val newBenefit3 = Benefit()
    newBenefit3.benefitUseCnt = "0"
    newBenefit3.name = "APL 이용권 무료제공"
    newBenefit3.remark = "http://www.naver.com"
    uiState.info.benefitList.add(newBenefit3)
    uiState.info.usedCount = 1
    val newUsedBenefit1 = UsedBenefit()
    newUsedBenefit1.benefitViewType = "0"
    newUsedBenefit1.benefitButtonTxt = ""
    newUsedBenefit1.mstName = "청약 당첨 수수료 ${0}회 면제"
    newUsedBenefit1.mstName2 = "오픈런, 잔여티 청약 무제한 이용"
    uiState.info.usedBenefitList.add( newUsedBenefit1 )

    //자동매칭
    val newUsedBenefit3 = UsedBenefit()
    newUsedBenefit3.benefitViewType = "2"
    newUsedBenefit3.benefitAmt =+ 2000
    newUsedBenefit3.mstName = "자동매칭 이용로 1회 면제!"
    uiState.info.usedBenefitList.add( newUsedBenefit3 )
    UIMembershipWithDrawFirstPage(uiState)
}
