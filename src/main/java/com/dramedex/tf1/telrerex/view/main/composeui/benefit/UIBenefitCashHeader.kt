/*
 * Renders the cash header of the benefit screen: a label with the user's nickname, the refundable
 * cash total drawn by rolling digit wheels, and an optional notice row. Two remembered flags
 * decide whether the amount is blank or shown. They are driven by the incoming uiState, by the
 * ShowCash side effect and by lifecycle events of the hosting owner. Taps on the label or the
 * amount open one of two deep links, chosen by membership, and log a cash-tap event. Taps on the
 * notice row open the link carried in the notice button and log a separate event.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.benefit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.AnimationType
import com.telrerex.common.composeui.UIRollingNumbers
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.data.model.benefit.BenefitInfo
import com.dramedex.tf1.telrerex.data.model.benefit.CashInfo
import com.dramedex.tf1.telrerex.data.model.benefit.MemberShipDataInfo
import com.dramedex.tf1.telrerex.data.model.benefit.UserMemberShipInfo
import sideeffect.BenefitSideEffect
import uistate.BenefitUiState

@Composable
fun UIBenefitCashHeader(
    uiState: BenefitUiState,
    sideEffect: BenefitSideEffect
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // isCashShown forces the amount to show even while isCashHide is set. Both flags are
    // remembered, so they survive recomposition but start again at false when the composable
    // leaves and re-enters composition.
    var isCashShown by remember { mutableStateOf(false) }
    var isCashHide by remember { mutableStateOf(false) }

    // Keyed on uiState, so this reruns whenever a new, unequal state arrives. A refreshing state
    // sets isCashShown, and a non-refreshing one clears it, which blanks the amount again if
    // isCashHide is still set.
    LaunchedEffect(uiState) {
        isCashShown = uiState.isRefresh
    }

    // Keyed on sideEffect, so the same ShowCash value delivered again without a change of key does
    // not rerun this. Any other side effect leaves the flags as they are.
    LaunchedEffect(sideEffect) {
        when(sideEffect) {
            BenefitSideEffect.ShowCash -> {
                isCashShown = true
            }
            else -> {

            }
        }
    }

    // ON_CREATE blanks the number until ON_RESUME. ON_RESUME clears both flags, so the plain
    // formatted total shows. If the observer is added after the
    // owner has already resumed, the lifecycle replays the catch-up events in order, so the final
    // state is that of ON_RESUME.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                isCashHide = true
            } else if (event == Lifecycle.Event.ON_RESUME) {
                isCashShown = false
                isCashHide = false
            }
        }
        // Registering here and removing in onDispose ties the observer to this composition. If
        // lifecycleOwner changes, the old observer is removed before one is added to the new
        // owner.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    Column(
        modifier = Modifier
            .background(color = Color.White)
            .padding(start = 20.dp, top = 32.dp, end = 20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = run {
                // Any exception while reading the nested benefit info or the user singleton leaves
                // the label empty instead of failing composition.
                try {
                    // Members get the membership nickname, falling back to the account nickname
                    // when either memberShipDataInfo or its nickName is null. Non-members always
                    // get the account nickname.
                    if (uiState.benefitInfo.userMemberShipInfo.joinYN == "Y") {
                        (uiState.benefitInfo.userMemberShipInfo.memberShipDataInfo?.nickName
                            ?: UserInfoManager.instance.userInfo.nickname) + "님의 환급가능캐시"
                    } else {
                        UserInfoManager.instance.userInfo.nickname + "님의 환급가능캐시"
                    }
                } catch (e: Throwable) {
                    ""
                }
            },
            modifier = Modifier
                .composedClickable {
                    // With no act, nothing is opened, but the tap is still logged because the log
                    // call sits outside let. Members are sent to the cashback-management link,
                    // everyone else to the cash link.
                    uiState.act?.let {
                        if (uiState.benefitInfo.userMemberShipInfo.joinYN == "Y") {
                            DeepLinkHelper.redirectDeeplink(it, "appscheme://app.example?type=cashbackmanage")
                        } else {
                            DeepLinkHelper.redirectDeeplink(it, "appscheme://app.example?type=cash")
                        }
                    }
                    LogHelper.getInstance().setLog(LogHelper.EventName.benefit_cash_tap.name)
                }
            ,
            color = COLOR_GRAY_400,
            fontSize = dpToSp(14.dp),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Left
        )

        // Uses the same click handling as the label, so tapping either the label or the amount
        // leads to the same link and logs the same event. The amount is the total formatted with
        // grouping, so a totalCash of 2000 becomes 2,000 in a locale that groups with commas.
        Row(
            modifier = Modifier
                .padding(top = 6.dp)
                .composedClickable {
                    uiState.act?.let {
                        if (uiState.benefitInfo.userMemberShipInfo.joinYN == "Y") {
                            DeepLinkHelper.redirectDeeplink(it, "appscheme://app.example?type=cashbackmanage")
                        } else {
                            DeepLinkHelper.redirectDeeplink(it, "appscheme://app.example?type=cash")
                        }
                    }
                    LogHelper.getInstance().setLog(LogHelper.EventName.benefit_cash_tap.name)
                }
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // One call site for the amount, so the same wheels stay when isCashShown changes and
            // roll from the digits they show to the new total; only while isCashHide is set (and
            // ShowCash has not come) is it blank.
            UIRollingNumbers(
                type = AnimationType.UP,
                targetNumber = if (isCashHide && !isCashShown) "" else String.format("%,d", uiState.benefitInfo.cashInfo.totalCash),
                textStyle = TextStyle(
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(22.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                )
            )
            // The suffix is a separate Text, so it stays visible even while the rolling number is
            // blank.
            Text(
                text = " 캐시 >",
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(22.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left
            )
        }

        // The notice row is composed only when btnText has at least one character. A null or empty
        // text hides the row entirely, so btnLink is not read then.
        if(!(uiState.benefitInfo.noticeBtn.btnText.isNullOrEmpty())) {
            Row(
                modifier = Modifier
                    .padding(start = 0.dp, top = 14.dp, end = 0.dp, bottom = 0.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(COLOR_GRAY_10)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                    .composedClickable {
                        uiState.act?.let {
                            // A null btnLink is passed on as an empty string.
                            DeepLinkHelper.redirectDeeplink(
                                it,
                                uiState.benefitInfo.noticeBtn.btnLink
                                    ?: ""
                            )
                        }
                        LogHelper.getInstance().setLog(LogHelper.EventName.benefit_cashinfo_tap.name)
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = uiState.benefitInfo.noticeBtn.btnText ?: "",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                )
                // The arrow carries the same link and log as the whole row around it.
                Text(
                    text = ">",
                    modifier = Modifier
                        .composedClickable {
                            uiState.act?.let {
                                DeepLinkHelper.redirectDeeplink(
                                    it,
                                    uiState.benefitInfo.noticeBtn.btnLink
                                        ?: ""
                                )
                            }
                            LogHelper.getInstance().setLog(LogHelper.EventName.benefit_cashinfo_tap.name)
                        },
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                )
            }
        }
    }
}
/**
 * The preview state is a member with a membership nickname, plus ShowCash, so the label uses the
 * membership nickname and the amount is shown rather than blanked.
 */
@Preview(showBackground = true)
@Composable
fun UIBenefitCashHeaderPreview() {
    UIBenefitCashHeader(
        uiState = BenefitUiState().apply {
            benefitInfo = BenefitInfo().apply {
                userMemberShipInfo = UserMemberShipInfo(joinYN = "Y", memberShipDataInfo = MemberShipDataInfo(nickName = "홍길동"))
                cashInfo = CashInfo(2000, 1000)
            }
        },
        sideEffect = BenefitSideEffect.ShowCash
        )
}
