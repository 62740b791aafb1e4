/*
 * Builds a two-step payment cancellation bottom sheet for a booking with Jetpack Compose.
 * UICancelPaymentBottomView keeps the current step in remembered state. It shows a title, a close
 * icon, and either the booking summary from UICancelBookStepInfo or the notice from
 * UICancelPayStepNoti, then moves between steps with a left and a right button pinned to the
 * bottom. Leaving the flow by button goes through onClickBtn: false when the user backs out from
 * BOOK_CANCEL_INFO, and true when they confirm past the last step. The close icon only dismisses
 * the sheet and logs, without calling onClickBtn.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.mybook

import com.telrerex.view.main.composeui.mybook.UICancelBookStepInfo
import com.telrerex.view.main.composeui.mybook.CANCEL_PAY_VIEW_STATE
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.telrerex.helper.LogHelper
import com.telrerex.helper.LogHelper.EventName
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import java.util.function.Consumer
import androidx.paging.compose.LazyPagingItems

/**
 * Notice for the confirmation step: an illustration between 20dp gaps and one centered gray line
 * whose wording depends only on myBookResult.resType.
 */
@Composable
fun UICancelPayStepNoti(myBookResult: MyBookResult, flag: Boolean = false) {
    Column(
        modifier = Modifier
            .background(COLOR_WHITE)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Image(
            painter = painterResource(id = R.drawable.membership_withdraw_complete_ryan),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Only the exact string "N" selects the message that cancelling cannot be undone; any
        // other resType selects the message that the reservation is cancelled together with the
        // payment.
        Text(
            text = if (myBookResult.resType == "N") "결제 취소 시 되돌릴 수 없습니다." else "결제 취소 시 예약도 함께 취소됩니다.",
            modifier = Modifier.fillMaxWidth(),
            color = COLOR_GRAY_500,
            fontSize = 14.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * The step lives in remember, so it survives recomposition but starts again at BOOK_CANCEL_INFO
 * whenever this composable newly enters the composition.
 */
@Composable
fun UICancelPaymentBottomView(
    vm: MyBookingFgViewModel,
    myBookResult: MyBookResult,
    bookPagingItems: LazyPagingItems<MyBookResult>,
    bottomSheet: ComposeBottomSheet?,
    flag: Boolean = false,
    onClickBtn: Consumer<Boolean>,
) {
    // Stays false if the edge-to-edge check throws, because runCatching swallows the exception;
    // the card then gets the 30dp bottom padding instead of 45dp.
    var isHaveNavigation = false
    runCatching {
        isHaveNavigation = AppUtils.isEdgeToEdgeEnabled(LocalContext.current)
    }

    // Titles are looked up by the step's ordinal, so this two-item list only covers ordinals 0 and
    // 1 and must grow with any step that can be reached.
    val barTitleList = mutableListOf("결제를 취소하시겠습니까?", "정말 결제를 취소하시겠습니까?")
    // Unlike the title and right-button lists, this one is not indexed by ordinal: index 0 is used
    // on BOOK_CANCEL_INFO and index 1 on every other step.
    val leftBtnTxtList = mutableListOf("닫기", "이전")
    // Indexed by ordinal like the titles; both steps show the same label.
    val rightBtnTxtList = mutableListOf("다음", "다음")

    var sheetHeight by remember { mutableStateOf(438.dp) }

    // 현재 화면을 구성하기 위한 플래그로 [결제취소 Step1, 결제취소 Finished] 상태를 가지고 있다.
    var cancelBookViewState by remember {
        mutableStateOf(CANCEL_PAY_VIEW_STATE.BOOK_CANCEL_INFO)
    }

    // 캐쉬백 여부
    var isCashBack = StaticDataHelper.instance.selectGolfInfo(myBookResult.golfInfoSeq)?.isResCashBack

    // Leaves 60dp above the white card, which has only its top corners rounded.
    Box(
        modifier = Modifier.padding(top = 60.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The bottom padding is larger when edge-to-edge is enabled, keeping the buttons clear of
        // the navigation area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(Color.White)
                .padding(start = 20.dp, end = 20.dp, bottom = if (isHaveNavigation) 45.dp else 30.dp),
            contentAlignment = Alignment.TopStart
        ){
            // The 62dp bottom padding keeps the content clear of the 52dp button row aligned to
            // the bottom of the same Box, leaving a 10dp gap; reduce it and the last lines slide
            // under the buttons.
            Column(
                modifier = Modifier.padding(bottom = 62.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 30.dp, bottom = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Reads the step state, so changing the step recomposes this title along with
                    // the body and button labels.
                    Text(
                        text = barTitleList[cancelBookViewState.ordinal],
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight()
                            ,
                        color = COLOR_GRAY_1000,
                        fontSize = 18.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left
                    )

                    // The close icon always dismisses immediately, whatever the step, and never
                    // reports a result through onClickBtn.
                    Image(
                        painter = painterResource(R.drawable.ic_close_round_black),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .size(24.dp)
                            .composedClickable {
                                bottomSheet?.dismiss()

                                // Logging happens after dismiss but reads the step that was
                                // current when the icon was tapped, since the close path never
                                // changes it.
                                when (cancelBookViewState) {
                                    CANCEL_PAY_VIEW_STATE.BOOK_CANCEL_INFO -> LogHelper.instance.setLog(EventName.bookingdetails_canc_payt_rev_close_tap.name)
                                    CANCEL_PAY_VIEW_STATE.BOOK_CANCEL_NOTI -> LogHelper.instance.setLog(EventName.bookingdetails_canc_payt_conf_close_tap.name)
                                    else -> {}
                                }
                            },
                        contentScale = ContentScale.Fit
                    )
                }

                // Swaps the body in place inside the same card, so only the content between the
                // header and the buttons changes per step.
                when (cancelBookViewState) {
                    CANCEL_PAY_VIEW_STATE.BOOK_CANCEL_INFO -> {
                        UICancelBookStepInfo(myBookResult)
                    }

                    CANCEL_PAY_VIEW_STATE.BOOK_CANCEL_NOTI -> {
                        UICancelPayStepNoti(myBookResult, flag)
                    }

                    else -> {}
                }
            }

            //-------------------------------------------------------------
            // 하단에 [이전, 다음]버튼 표시하기...
            //-------------------------------------------------------------
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxHeight()
                        .background(COLOR_GRAY_600),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The label is chosen with a when on the step rather than by ordinal, so any
                    // step other than BOOK_CANCEL_INFO shows the "back" wording.
                    Text(
                        text = when (cancelBookViewState) {
                            CANCEL_PAY_VIEW_STATE.BOOK_CANCEL_INFO -> leftBtnTxtList[0]
                            else -> leftBtnTxtList[1]
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .align(Alignment.Center)
                            .composedClickable {
                                // 로그는 버튼을 누른 시점의 단계 기준으로 남긴다.
                                val clickedState = cancelBookViewState
                                // On the first step, back means leaving: the sheet is dismissed
                                // and false is passed to onClickBtn; on later steps only the local
                                // state changes.
                                if (cancelBookViewState == CANCEL_PAY_VIEW_STATE.BOOK_CANCEL_INFO) {
                                    bottomSheet?.dismiss()
                                    onClickBtn.accept(false)
                                } else {
                                    // Moves to the entry one ordinal lower, so from
                                    // BOOK_CANCEL_NOTI it returns to whichever entry precedes it
                                    // in the enum.
                                    cancelBookViewState =
                                        CANCEL_PAY_VIEW_STATE.entries[cancelBookViewState.ordinal - 1]
                                }
                                // Switches on the captured step, not the live one, because the
                                // branch above may already have stepped back; from
                                // BOOK_CANCEL_NOTI this logs the back event instead of the first
                                // step's close event.
                                when (clickedState) {
                                    CANCEL_PAY_VIEW_STATE.BOOK_CANCEL_INFO -> LogHelper.instance.setLog(EventName.bookingdetails_canc_payt_rev_close_tap.name)
                                    CANCEL_PAY_VIEW_STATE.BOOK_CANCEL_NOTI -> LogHelper.instance.setLog(EventName.bookingdetails_canc_payt_conf_back_tap.name)
                                    else -> {}
                                }
                            },
                        color = COLOR_WHITE,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxHeight()
                        .background(COLOR_KAKAOVX_PRIMARY),
                    contentAlignment = Alignment.TopStart
                ) {
                    // If the enum lists BOOK_CANCEL_INFO then BOOK_CANCEL_NOTI, both labels
                    // resolve to "다음", because rightBtnTxtList holds the same word twice.
                    Text(
                        text = rightBtnTxtList[cancelBookViewState.ordinal],
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .align(Alignment.Center)
                            .composedClickable {
                                val clickedState = cancelBookViewState
                                // Enum comparison uses ordinals: with ordinal 0 (0 < 1) the step
                                // advances to ordinal 1; with ordinal 1 or higher, the press
                                // confirms instead.
                                if (cancelBookViewState < CANCEL_PAY_VIEW_STATE.entries[1]) {
                                    cancelBookViewState = CANCEL_PAY_VIEW_STATE.entries[cancelBookViewState.ordinal + 1]

                                } else {
                                    // The confirmation is reported with true before the sheet is
                                    // dismissed, the reverse of the left button's order, where
                                    // dismiss runs before false is passed.
                                    onClickBtn.accept(true)
                                    bottomSheet?.dismiss()
                                }

                                // Uses the step captured before the state change, so pressing Next
                                // on the first step logs the review event rather than the
                                // confirmation event.
                                when (clickedState) {
                                    CANCEL_PAY_VIEW_STATE.BOOK_CANCEL_INFO -> LogHelper.instance.setLog(EventName.bookingdetails_canc_payt_rev_next_tap.name)
                                    CANCEL_PAY_VIEW_STATE.BOOK_CANCEL_NOTI -> LogHelper.instance.setLog(EventName.bookingdetails_canc_payt_conf_next_tap.name)
                                    else -> {}
                                }
                            },
                        color = Color.White,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Renders only the notice step; of the fields set below, UICancelPayStepNoti reads just resType.
 */
@Preview
@Composable
fun preview() {
    val myBookResult = MyBookResult()
    myBookResult.let{it->
        it.totalamount = 100000
        // With "N", the preview shows the message that the cancellation cannot be undone.
        it.resType = "N"
        it.golfInfoName = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"
        it.isConsignment = "B"
        it.couponFee = 10
        it.amountDP = "10,000원"
        it.useCash = 10000L
        it.userGradeSaleFee = 1000
    }
    UICancelPayStepNoti(myBookResult)
}
