/*
 * Builds the Compose screen for withdrawing from a membership, driven by one shared
 * MembershipWithdrawState. Its viewStep MutableState picks what is drawn: benefit description,
 * withdraw notice or completion. UIMembershipWithDrawPage and UIBottomButton both read viewStep,
 * and UIBottomButton also writes it, so a bottom-bar tap that advances the step recomposes both.
 * The page wraps its content in a modal bottom sheet whose content depends on the promotion fields
 * of uiState.info. UIBottomButton opens that sheet through the ModalBottomSheetState it is handed,
 * and dialogs are raised by setting showWithdrawCancelDialog rather than by calling anything.
 */
package app.membership.withdraw

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.membership.Benefit
import com.dramedex.tf1.telrerex.data.model.membership.UsedBenefit
import com.dramedex.tf1.telrerex.view.membership.state.VIEW_STATE
import com.dramedex.tf1.telrerex.view.membership.viewmodel.MembershipWithdrawViewModel
import membership.state.MembershipWithdrawState
import membership.sideeffect.MembershipWithdrawSideEffect
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import kotlinx.coroutines.launch

/**
 * Draws the 60dp bottom action bar for the current viewStep. On the description and notice steps
 * it shows two equal-weight buttons; on the completion step it shows either two deep-link buttons
 * or one full-width one. The left button on the notice step calls show() on bottomsheetSheetState,
 * so the caller must pass the same state the ModalBottomSheetLayout uses, or nothing visible
 * opens. Any other step draws an empty row.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UIBottomButton(modifier: Modifier, uiState: MembershipWithdrawState, bottomsheetSheetState: ModalBottomSheetState)
{
    val act = uiState.act
    val info = uiState.info
    val resultInfo = uiState.resultInfo
    val viewStep = uiState.viewStep
    // The scope is tied to this composable's place in the composition, so a pending show() is
    // cancelled if the bar leaves the composition.
    val scope = rememberCoroutineScope()
    Row(modifier = modifier
         .fillMaxWidth()
         .height(60.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // Read here and again inside each click lambda. The click reads the value at tap time, so
        // one button changes behaviour after the step moves, without needing a new lambda.
        when (viewStep.value)
        {
            VIEW_STATE.MEMBERSHIP_WITHDRAW_NOTI, VIEW_STATE.MEMBERSHIP_BENEFIT_DESCRIPTION ->
            {
                Box(
                        modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .background(COLOR_GRAY_600)
                        .composedClickable {
                            // The left button is a two-stage action: on the description step it
                            // only logs and advances to the notice step; on the notice step it
                            // logs and opens the sheet.
                            when (viewStep.value)
                            {
                                VIEW_STATE.MEMBERSHIP_BENEFIT_DESCRIPTION ->
                                {
                                    // Any refundableYN other than exactly "Y", including an empty
                                    // value, takes the step1_2 log name.
                                    if (info.refundableMembeshipInfo.refundableYN == "Y")
                                        LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step1_1_unsub_btn_tap.name)
                                    else {
                                        LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step1_2_unsub_btn_tap.name)
                                    }

                                    // Writing the shared MutableState recomposes both this row and
                                    // the page. The next tap on the same button then falls into
                                    // the notice branch below.
                                    viewStep.value = VIEW_STATE.MEMBERSHIP_WITHDRAW_NOTI
                                }
                                VIEW_STATE.MEMBERSHIP_WITHDRAW_NOTI -> {
                                    LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step2_cancel_btn_tap.name)

                                    // The extra payback log is written only when the promotion is
                                    // off or the popup code is "0". For example, with
                                    // cancelPromotionYN_2024 "Y" and promotionPopup "1", only the
                                    // cancel log is written and the page's sheet shows the first
                                    // promotion sheet.
                                    if (info.cancelPromotionYN_2024 == "N" || info.promotionMap.promotionPopup == "0") {
                                        LogHelper.getInstance().setLog(LogHelper.EventName.mem_pay_payback_bottom_show.name, "category", "해지하기", "prodCode", info.membershipInfoMap.prodCode)
                                    }
                                    // show() is a suspend call, so it must run in a coroutine
                                    // rather than directly in the click handler.
                                    scope.launch { bottomsheetSheetState.show() } }
                                else -> {}
                            }
                        },
                    contentAlignment = Alignment.Center) {
                Text(
                        text = "해지하기",
                        color = Color.White,
                        fontSize = dpToSp(16.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                )
            }
                Box(
                        modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .background(COLOR_PRIMARY_600)
                        .composedClickable {
                            // Only the log event name depends on the step; the dialog flag below
                            // is set whatever the step is.
                            when (viewStep.value)
                            {
                                VIEW_STATE.MEMBERSHIP_BENEFIT_DESCRIPTION -> {
                                    if (info.refundableMembeshipInfo.refundableYN == "Y")
                                        LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step1_1_keep_btn_tap.name)
                                        else
                                            LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step1_2_keep_btn_tap.name)

                                        }
                                        VIEW_STATE.MEMBERSHIP_WITHDRAW_NOTI -> {
                                            LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step2_keep_btn_tap.name)
                                        }
                                         else    -> {
                            }
                        }

                        // Runs after the when for every step, including steps that log nothing, so
                        // a tap on this button always raises the dialog flag.
                        uiState.showWithdrawCancelDialog.value = true
                    },
                        contentAlignment = Alignment.Center,
                )
            {
                // Uses the description-step label on that step and the other label on the notice
                // step, the only other step that reaches this branch.
                Text(
                        text = if (viewStep.value == VIEW_STATE.MEMBERSHIP_BENEFIT_DESCRIPTION) "혜택 유지하기" else "혜택 계속받기",
                        color = Color.White,
                        fontSize = dpToSp(16.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        )
            }
            }
            VIEW_STATE.MEMBERSHIP_WITHDRAW_COMPLETE ->
            {
                // A refunded withdrawal gets two half-width buttons. A non-refunded one gets a
                // single full-width button.
                if (resultInfo.isRefund)
                {
                    Box(
                            modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .background(COLOR_GRAY_600)
                            .composedClickable {
                                // act is nullable. When it is null, the tap does nothing instead
                                // of redirecting through DeepLinkHelper.
                                act?.let { DeepLinkHelper.redirectDeeplink(it, "sampleapp://sampleapp.example?type=kgpaymentlist&screen=1", null, false) }
                            },
                            contentAlignment = Alignment.Center) {
                        Text(
                                text = "환불내역 보러가기",
                                color = Color.White,
                                fontSize = dpToSp(16.dp),
                                fontFamily = VXSPOQAFontFamily,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                                )
                    }
                    Box(
                            modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .background(COLOR_PRIMARY_600)
                            .composedClickable {
                                // Same null guard as the left button, with the home deep link as
                                // the target.
                                act?.let { DeepLinkHelper.redirectDeeplink(it, "sampleapp://sampleapp.example?type=main", null, false) }
                            },
                            contentAlignment = Alignment.Center)
                    {
                        Text(
                                text = "홈으로 돌아가기",
                                color = Color.White,
                                fontSize = dpToSp(16.dp),
                                fontFamily = VXSPOQAFontFamily,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                                )
                    }
                }
                     else
                {
                    // fillMaxSize instead of weight(1f), so the single button spans the whole 60dp
                    // row.
                    Box(
                            modifier = Modifier
                            .fillMaxSize()
                            .background(COLOR_PRIMARY_600)
                            .composedClickable {
                                act?.let { DeepLinkHelper.redirectDeeplink(it, "sampleapp://sampleapp.example?type=membershipmanage", null, false) }
                            },
                            contentAlignment = Alignment.Center)
                    {
                        Text(
                                text = "확인",
                                color = Color.White,
                                fontSize = dpToSp(16.dp),
                                fontFamily = VXSPOQAFontFamily,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                                )
                    }
                }
            }
            else -> {}
        }
    }
}
/**
 * Hosts the whole withdraw screen inside a ModalBottomSheetLayout. Sheet content is chosen from
 * the promotion fields, and the body below it from viewStep. All sheet callbacks close the sheet
 * through the same remembered bottomSheetState and scope. viewModel may be null, as in the
 * preview, and is only forwarded to the content builders.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UIMembershipWithDrawPage(uiState : MembershipWithdrawState,
                             sideEffect: MembershipWithdrawSideEffect,
                             viewModel : MembershipWithdrawViewModel?
                            )
{
    val act = uiState.act
    val info = uiState.info
    val viewStep = uiState.viewStep

    // skipHalfExpanded makes show() go straight to the fully expanded sheet, with no half-height
    // stop.
    val bottomSheetState =
        rememberModalBottomSheetState(
            initialValue    = ModalBottomSheetValue.Hidden,
            skipHalfExpanded=true
                                     )
    val scope = rememberCoroutineScope()
    // Enabled only while the sheet is visible. Otherwise back presses fall through to the default
    // handling, not to this handler.
    BackHandler(enabled = bottomSheetState.isVisible) {
        scope.launch { bottomSheetState.hide() }  // 시스템 back key, 손동작 제스쳐  누를때 bottomsheet 화면도 닫도록
    }

    // The sheet content is composed even while hidden. Changing the promotion fields therefore
    // swaps which sheet will appear on the next show().
    ModalBottomSheetLayout(sheetContent =
                            {
                                if (info.cancelPromotionYN_2024 == "Y" && (info.promotionMap.promotionPopup == "1" || info.promotionMap.promotionPopup == "2")) {
                                    // Only "1" and "2" can reach this when because of the
                                    // enclosing condition. The else branch is never taken here.
                                    when (info.promotionMap.promotionPopup) {
                                        "1" ->    {
                                                                    // Every sheet gets three callbacks: just hide, hide
                                                                    // then raise the withdraw dialog, and hide then finish
                                                                    // the activity.
                                                                    UIMembershipWithDrawPromotion1BottomSheet(
                                                                        uiState,
                                                                        { scope.launch { bottomSheetState.hide() } },
                                                                        DismissE(scope, uiState, bottomSheetState),
                                                                        {
                                                                            // hide() is launched but not awaited, so finish()
                                                                            // runs immediately, without waiting for the hide
                                                                            // animation to end.
                                                                            scope.launch { bottomSheetState.hide() }
                                                                            act?.finish()
                                                                        })
                                                                }
                                        "2" ->    {
                                                                    // Mirrors the "1" branch and differs only in the
                                                                    // sheet drawn and the dismiss handler passed second.
                                                                    UIMembershipWithDrawPromotion2BottomSheet(
                                                                        uiState,
                                                                        { scope.launch { bottomSheetState.hide() } },
                                                                        DismissH(scope, uiState, bottomSheetState),
                                                                        {
                                                                            scope.launch { bottomSheetState.hide() }
                                                                            act?.finish()
                                                                        })
                                                                }
                                        else                 -> {}
                                    }
                                }
                                else {
                                            // Covers every case the promotion condition rejects,
                                            // for example cancelPromotionYN_2024 "N", or "Y" with
                                            // promotionPopup "0". Unlike the promotion sheets, its
                                            // second callback sets the dialog flag here and its
                                            // third is the handler object.
                                            UIMembershipWithDrawBottomSheet(
                                                uiState,
                                                { scope.launch { bottomSheetState.hide() } },
                                                {
                                                    // The hide is launched and the dialog flag is set in
                                                    // the same frame. The dialog can therefore appear
                                                    // while the sheet is still animating away.
                                                    scope.launch { bottomSheetState.hide() }
                                                    uiState.showWithdrawCancelDialog.value = true
                                                },
                                                DismissB(scope, uiState, bottomSheetState))
                                        }
                                }
                                   , sheetState = bottomSheetState
                                   , sheetShape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)
                                    ) {
        // The body below the sheet is recomposed whenever viewStep changes, including changes made
        // by UIBottomButton. Steps not listed draw nothing under the sheet.
        when (viewStep.value)
        {
            VIEW_STATE.MEMBERSHIP_BENEFIT_DESCRIPTION,
            VIEW_STATE.MEMBERSHIP_WITHDRAW_COMPLETE      ->
            {
                // The description and completion steps share this layout, and a left tap on either
                // one finishes the activity. Only the title text depends on the step.
                UIContent(type      = TYPE_APPBAR.TYPE_RIGHT_BTN,
                          backgroundColor       = COLOR_WHITE,
                          title       = if (viewStep.value == VIEW_STATE.MEMBERSHIP_BENEFIT_DESCRIPTION) "멤버십 해지하기" else "멤버십 해지완료",
                          onLeftClick      = { act?.finish() },
                          content     = { WithdrawPageContent(kotlin.jvm.internal.Ref.ObjectRef<androidx.compose.runtime.MutableState<VIEW_STATE>>().apply { element = viewStep }, uiState, bottomSheetState, sideEffect, viewModel).invoke(it) }
                          )
            }

            // The notice step sets no onLeftClick and supplies a right-side close control built
            // from act, and its body comes from WithdrawPageContent2.
            VIEW_STATE.MEMBERSHIP_WITHDRAW_NOTI             ->
            {
                UIContent(type      = TYPE_APPBAR.TYPE_RIGHT_BTN,
                          backgroundColor       = COLOR_WHITE,
                          title       = "멤버십 해지하기",
                          rightContent   = { CloseIconContent(kotlin.jvm.internal.Ref.ObjectRef<com.telrerex.view.custom.base.BaseActivity?>().apply { element = act }).invoke() },
                          content     = { WithdrawPageContent2(uiState, bottomSheetState, sideEffect, viewModel)(it) })
            }
            else ->
            {}
        }
    }
}


/**
 * Preview of the page with a hand-built state: three benefits, each with a benefitUseCnt of "0",
 * and usedCount set to 1. It passes NoSideEffect and a null viewModel, so no view-model-driven
 * behaviour runs.
 */
@Preview
@Composable
fun UIMembershipWithDrawPagePreview()
{
    // A default state, so the preview shows whichever viewStep MembershipWithdrawState starts
    // with.
    val uiState = MembershipWithdrawState()
    val benefit = Benefit()
    benefit.benefitUseCnt = "0"
    // The name contains a line break, which shows how a two-line benefit name renders.
    benefit.name = "예약자 그린피\n최대 1만원 환급"
    benefit.remark = "http://www.naver.com"

    // benefitList is mutated in place on the state's info. Each add appends, so the preview list
    // keeps the order in which the benefits were created.
    uiState.info.benefitList.add(benefit)

    val benefit1 = Benefit()
    benefit1.benefitUseCnt = "0"
    benefit1.name = "티타임 자동 매칭"
    benefit1.remark = "http://www.naver.com"

    uiState.info.benefitList.add(benefit1)

    val benefit2 = Benefit()
    benefit2.benefitUseCnt = "0"
    benefit2.name = "APL 이용권 무료제공"
    benefit2.remark = "http://www.naver.com"

    uiState.info.benefitList.add(benefit2)

    uiState.info.usedCount = 1

    // Two used-benefit entries follow, with different benefitViewType values. Only the second sets
    // benefitAmt (2000), and only the first sets mstName2 and an empty button text.
    val usedBenefit = UsedBenefit()

    usedBenefit.benefitViewType = "0"
    usedBenefit.benefitButtonTxt = ""
    usedBenefit.mstName = "청약 당첨 수수료 0회 면제"
    usedBenefit.mstName2 = "오픈런, 잔여티 청약 무제한 이용"
    uiState.info.usedBenefitList.add(usedBenefit)

    val usedBenefit1 = UsedBenefit()
    usedBenefit1.benefitViewType = "2"
    usedBenefit1.benefitAmt = 2000
    usedBenefit1.mstName = "자동매칭 이용로 1회 면제!"
    uiState.info.usedBenefitList.add(usedBenefit1)


    // act is not set, so every act?.-guarded call in the page (finish and deep links) does nothing
    // in the preview.
    UIMembershipWithDrawPage(uiState,
                             MembershipWithdrawSideEffect.NoSideEffect,
                             null)
}
