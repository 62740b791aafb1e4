/*
 * Renders the cash-collection section of the benefit screen as a composable. It shows a bold
 * heading, then one row for each entry in uiState.benefitInfo.kgBenefitInfo.list, and
 * UIBenefitCashListItem draws each row. The rows come only from uiState, while sideEffect only
 * decides whether an analytics event is logged. A preview function builds a sample BenefitUiState
 * with two items and passes it through the same composable.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.benefit

import android.annotation.SuppressLint
import sideeffect.BenefitSideEffect
import uistate.BenefitUiState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.benefit.BenefitInfo
import com.dramedex.tf1.telrerex.data.model.benefit.BoosterBenefitInfo
import com.dramedex.tf1.telrerex.data.model.benefit.CashInfo
import com.dramedex.tf1.telrerex.data.model.benefit.KgBenefitInfo
import com.dramedex.tf1.telrerex.data.model.benefit.KgBenefitItem
import com.dramedex.tf1.telrerex.data.model.benefit.MemberShipDataInfo
import com.dramedex.tf1.telrerex.data.model.benefit.UserMemberShipInfo

@SuppressLint("UnrememberedMutableState")
@Composable
fun UIBenefitCashList(uiState: BenefitUiState, sideEffect: BenefitSideEffect) {
    val wideMode = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val fontFamily = VXSPOQAFontFamily
        Text(
            text = "혜택 모으기",
            modifier = Modifier.padding(top = 48.dp),
            color = COLOR_GRAY_1000,
            fontSize = 18.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            textAlign = TextAlign.Left
        )
        // This is keyed on sideEffect, so the event is logged once each time it becomes
        // MissionShow, not on every recomposition.
        LaunchedEffect(sideEffect) {
            // Any other side-effect value still launches the effect, but it does nothing.
            if(sideEffect == BenefitSideEffect.MissionShow) {
                LogHelper.getInstance().setLog(LogHelper.EventName.benefit_mission_show.name)
            }
        }
        // 캐시 리스트
        Column(
            modifier = Modifier
                .padding(top = 18.4.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The index loop lets each row get a last-row flag. With a two-item list, index 0 gets
            // false and index 1 (size-1) gets true. An empty list adds no rows, so only the
            // heading shows. The Column has no scroll modifier, so the rows lay out at their full
            // height inside the parent.
            for(index in 0 until uiState.benefitInfo.kgBenefitInfo.list.size) {
                UIBenefitCashListItem(uiState, uiState.benefitInfo.kgBenefitInfo.list[index], (uiState.benefitInfo.kgBenefitInfo.list.size-1)==index)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun UIBenefitCashListPreview() {
    val uiState = BenefitUiState()
    val benefitInfo = BenefitInfo()
    val list = arrayListOf<KgBenefitItem>()
    list.add(KgBenefitItem(
        null,
        "혜택탭 클릭하고",
        null,
        null,
        null,
        null,
        "100캐시 받기>"
        , null,
        1
    ))
    // The two sample items differ in their text and in their final constructor argument, 1 versus
    // 0, so the preview renders both values of that field.
    list.add(KgBenefitItem(
        null,
        "환급가능 골프장 라운드하고",
        null,
        null,
        null,
        null,
        "1000캐시 받기>",
        null,
        0
    ))
    // UIBenefitCashListItem receives the whole uiState, so these fields are filled even though the
    // list code above reads only kgBenefitInfo.
    benefitInfo.userMemberShipInfo = UserMemberShipInfo(
        joinYN = "Y",
        memberShipDataInfo = MemberShipDataInfo(
            prodName = "홍길동"
        )
    )

    benefitInfo.cashInfo = CashInfo(
        2000, 1000
    )

    benefitInfo.boosterBenefitInfo = BoosterBenefitInfo()

    benefitInfo.kgBenefitInfo = KgBenefitInfo(
        list = list
    )

    uiState.benefitInfo = benefitInfo

    // Passing MissionShow makes the LaunchedEffect condition true, so the logging branch is taken
    // when the preview composes.
    UIBenefitCashList(uiState, BenefitSideEffect.MissionShow)
}
