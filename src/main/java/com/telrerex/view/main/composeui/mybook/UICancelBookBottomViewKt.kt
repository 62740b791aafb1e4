/*
 * Drives a multi-step booking-cancellation bottom sheet. UICancelBookConfirmBottomView keeps the
 * current CANCEL_VIEW_STATE in remembered state and moves it once at start, based on the booking's
 * join and cashback fields. For that state it renders a title, a step body and a left/right button
 * pair. The buttons call onCloseClick and onNextClick, which step the state back or forward by
 * enum ordinal, log the tapped step, and at the ends dismiss the sheet and report false or true
 * through onClickBtn. The step bodies are a web page sized to its content, a booking and payment
 * summary built from MyBookResult, and a reason list whose choice lives in
 * vm.selectedBookCancelCode, which gates submission.
 */
package com.telrerex.view.main.composeui.mybook

import com.telrerex.common.composeui.AccompanistClientAdapter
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
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.unit.dp

import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.data.model.mybook.NoteMessageList
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

import java.util.function.Consumer
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.text.style.TextOverflow
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_NEGATIVE
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_WHITE
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.platform.LocalConfiguration
import com.telrerex.view.common.ApiHeaderProvider
import com.telrerex.view.common.SslWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.paging.compose.LazyPagingItems

/**
 * 예약 취소 바텀 시트 최상위 컴포저블
 *
 * 이벤트 진행 중 / 목적에 따른 상태 분기 처리
 *
 * @param vm [MyBookingFgViewModel]
 * @param myBookResult [MyBookResult]
 * @param bookPagingItems [BookPagingItems]
 * @param bottomSheet [ComposeBottomSheet]
 * @param cancelCodeList 취소 사유 목록
 * */
@Composable
fun UICancelBookConfirmBottomView(vm : MyBookingFgViewModel
                                  ,myBookResult: MyBookResult
                                  ,bookPagingItems: LazyPagingItems<MyBookResult>
                                  ,bottomSheet : ComposeBottomSheet?
                                  ,cancelType: String
                                  ,extraText: String?
                                  ,cancelCodeList: ArrayList<CancelCode>
                                  ,noteMessageList: ArrayList<NoteMessageList>
                                  ,onClickBtn: Consumer<Boolean>) {

    // Chooses the sheet's bottom padding: 45.dp when true, 30.dp otherwise. runCatching turns any
    // exception from the edge-to-edge check into false, so a failing check falls back to the
    // smaller padding instead of breaking the sheet.
    val safeAreaMode =  runCatching {
        AppUtils.isEdgeToEdgeEnabled(LocalContext.current)
    }.getOrDefault(false)

    // Titles are read by cancelViewState.ordinal, as are the right-button labels in btnTxtList.
    // Both lists must therefore follow the declaration order of CANCEL_VIEW_STATE. Adding or
    // reordering a state without updating them shifts every title and label, or throws
    // IndexOutOfBoundsException for an ordinal past the end.
    val tabs = listOf("실시간 조인 오픈 이벤트 진행중", "앗 잠시만요!\n지금 예약을 취소하시겠습니까?", "취소전에 확인해주세요!", "예약을 취소하시겠습니까?", "취소 사유를 선택해주세요.")
    // Unlike the other two lists, this one is not indexed by ordinal: the left-button when below
    // maps JOIN_NOTI to index 0, BOOK_CANCEL_NOTI to index 1, and every other state to index 2.
    val textList = listOf("예약 취소","닫기","이전")                               // 단계별 좌측 하단 버튼 텍스트
    val btnTxtList = listOf("자세히 보기","예약취소하기","다음","다음","제출하기")         // 단계별 하단 진행 버튼 텍스트
    // 예약 취소 과정 단계 (최상위)
    var cancelViewState by remember {  mutableStateOf(CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI)}
    // Compared with the literal strings "Y" and "N" below. Any value other than "Y" sends a
    // non-join-change booking to BOOK_CANCEL_COUNT_NOTI at start. Any value other than "Y" or "N"
    // hides the left button at every step.
    val cashBackYn = myBookResult.isResCashBack

    // Runs when the composable enters composition, after the first frame, so that frame still
    // shows BOOK_CANCEL_NOTI. A join-change booking (isChangeJoin == 1 and realVisitorCnt
    // differing from friends.size, e.g. 4 visitors with 2 friends) opens at JOIN_NOTI. Any other
    // booking whose cashback flag is not "Y" opens at BOOK_CANCEL_COUNT_NOTI. Only a
    // non-join-change booking with cashback "Y" stays at BOOK_CANCEL_NOTI.
    LaunchedEffect(true){
        if( myBookResult.isChangeJoin == 1 && myBookResult.realVisitorCnt !=  myBookResult.friends.size) {
            // The guard means the effect only replaces the initial step; a state that is no longer
            // BOOK_CANCEL_NOTI is left as it is.
            if( cancelViewState == CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI){
                cancelViewState = CANCEL_VIEW_STATE.JOIN_NOTI
            }
        }else{
            // Reached when the join-change test fails, e.g. isChangeJoin == 1 but realVisitorCnt
            // equals friends.size, or isChangeJoin is any other value.
            if( cashBackYn != "Y"){
                if( cancelViewState == CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI){
                    cancelViewState = CANCEL_VIEW_STATE.BOOK_CANCEL_COUNT_NOTI
                }
            }
        }
    }

    // Handles the left button. At BOOK_CANCEL_NOTI it closes the sheet, reports false and clears
    // the chosen reason. At every other step it moves the state instead of closing, so the sheet
    // stays open.
    fun onCloseClick(){
        val tappedState = cancelViewState
        // This is the only path in the sheet that reports false to onClickBtn. The close icon
        // dismisses without reporting anything.
        if(cancelViewState == CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI) {
            bottomSheet?.dismiss()
            // 최초 팝업 닫기 클릭시에만 false 전달
            onClickBtn.accept(false)
            // An empty CancelCode() is the value the right button and onNextClick compare against
            // to mean "no reason chosen", so later checks start from an unselected reason.
            vm.selectedBookCancelCode.value = CancelCode()
        }else { // -1

            // JOIN_NOTI's left button reads '예약 취소'. From JOIN_NOTI, this tap therefore moves
            // forward into the cancel flow at BOOK_CANCEL_COUNT_NOTI. Backing out of
            // BOOK_CANCEL_COUNT_NOTI returns to JOIN_NOTI rather than to whatever state sits at
            // ordinal - 1.
            if ( myBookResult.isChangeJoin == 1 && myBookResult.realVisitorCnt !=  myBookResult.friends.size) {  // 조인 변경 건은 JOIN_NOTI 와 BOOK_CANCEL_COUNT_NOTI 사이를 오간다
                cancelViewState = if (cancelViewState == CANCEL_VIEW_STATE.JOIN_NOTI){
                    CANCEL_VIEW_STATE.BOOK_CANCEL_COUNT_NOTI
                }else if(cancelViewState == CANCEL_VIEW_STATE.BOOK_CANCEL_COUNT_NOTI){
                    CANCEL_VIEW_STATE.JOIN_NOTI
                }else {
                    // Any other step of a join-change booking goes back one ordinal, like the
                    // non-join-change path below.
                    CANCEL_VIEW_STATE.entries[cancelViewState.ordinal-1]

                }
            }else{
                // Plain one-step back by ordinal. This relies on onNextClick reaching each later
                // step through ordinal + 1, so going back retraces the same states.
                cancelViewState = CANCEL_VIEW_STATE.entries[cancelViewState.ordinal-1]
            }
        }
        // Logs against the step that was tapped, not the state after stepping back.
        when(tappedState) {
            CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_cashback_close_tap.name)
            CANCEL_VIEW_STATE.JOIN_NOTI -> LogHelper.getInstance().setLog("reservation_joinbottom_cancelTap")
            CANCEL_VIEW_STATE.BOOK_CANCEL_COUNT_NOTI -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_leftover_back_tap.name)
            CANCEL_VIEW_STATE.BOOK_CANCEL_INFO -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_review_back_tap.name)
            CANCEL_VIEW_STATE.BOOK_CANCEL_REASON -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_reason_back_tap.name)
        }
    }

    // Handles the right button. For a join-change booking at JOIN_NOTI it only opens the promotion
    // page. Otherwise it advances one ordinal until the last step for the cancel type; a tap on
    // that step reports true and dismisses the sheet.
    fun onNextClick(){
        // Captured before any state change, so the log at the end names the step the user actually
        // tapped.
        val tappedState = cancelViewState

        if (myBookResult.isChangeJoin == 1 && myBookResult.realVisitorCnt != myBookResult.friends.size
            && cancelViewState == CANCEL_VIEW_STATE.JOIN_NOTI) {
            // Opens the promotion page and leaves cancelViewState unchanged, so the sheet remains
            // on JOIN_NOTI.
            KakaoWebActivity.startActivity(vm.act, "https://webview.teeoff.example/joinPromotion/index", "")
        }
        else if (cancelType == "1") {
            if (cancelViewState < CANCEL_VIEW_STATE.entries[3]) {
                cancelViewState = CANCEL_VIEW_STATE.entries[cancelViewState.ordinal + 1]
            } else {
                // accept(true) is called before dismiss, so the caller receives the confirmation
                // before the sheet is asked to close.
                onClickBtn.accept(true)
                bottomSheet?.dismiss()
            }
        }
        else if (cancelViewState < CANCEL_VIEW_STATE.entries[4]) {
            // For any other cancelType, taps advance through ordinal 4. At that step the branch
            // below submits only when vm.selectedBookCancelCode differs from an empty
            // CancelCode(). A tap with no reason chosen does nothing but log.
            cancelViewState = CANCEL_VIEW_STATE.entries[cancelViewState.ordinal + 1]
        }
        else if (vm.selectedBookCancelCode.value != CancelCode()) {
            // 취소 사유가 선택된 경우에만 제출
            onClickBtn.accept(true)
            // Same order as the cancelType "1" submit: the caller is notified first, then the
            // sheet is dismissed.
            bottomSheet?.dismiss()
        }
        // Logs against the step that was tapped, before any step change. A JOIN_NOTI tap keeps
        // the state and logs the event tap.
        when(tappedState) {
            CANCEL_VIEW_STATE.JOIN_NOTI -> LogHelper.getInstance().setLog("reservation_joinbottom_eventTap")
            CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_cashback_next_tap.name)
            CANCEL_VIEW_STATE.BOOK_CANCEL_COUNT_NOTI -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_leftover_next_tap.name)
            CANCEL_VIEW_STATE.BOOK_CANCEL_INFO -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_review_next_tap.name)
            CANCEL_VIEW_STATE.BOOK_CANCEL_REASON -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_reason_submit_tap.name)
        }
    }

    // The 60.dp top padding keeps a gap above the white card. The card's rounded top corners use
    // sideMargin as their radius.
    Box(modifier = Modifier.padding(top = 60.dp)) {

        // A plain Int reused in dp as the corner radius, the horizontal margin of the title and
        // buttons, and the title's bottom padding. Changing it changes all three together.
        val sideMargin = 20
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart =  sideMargin.dp, topEnd =  sideMargin.dp))
                .background(Color.White)
                .padding(bottom = if (safeAreaMode) 45.dp else 30.dp)
        ) {
            // The 62.dp bottom padding keeps the step body clear of the 52.dp button row, which is
            // aligned to the card's bottom, and leaves a 10.dp gap between them.
            Column(
                modifier = Modifier.padding(bottom = 62.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 상단 타이틀 ex)이벤트 진행중, 예약취소하시겠습니까 ?
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = sideMargin.dp, top = 30.dp, end = sideMargin.dp, bottom = sideMargin.dp
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the title all the width left of the 24.dp close icon, so
                    // long or multi-line titles wrap there instead of pushing the icon out.
                    Text(
                        text = tabs[cancelViewState.ordinal], modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight()
                        ,
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(18.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Left
                    )
                    Image(
                        painterResource(id = R.drawable.ic_close_round_black),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .size(24.dp)
                            .composedClickable {  // 예약 취소 바텀시트 최상위 닫기 클릭
                                // The close icon ends the flow at any step. It dismisses the sheet
                                // and clears the chosen reason but, unlike onCloseClick, never
                                // calls onClickBtn, so the caller receives no result from it.
                                bottomSheet?.dismiss()
                                vm.selectedBookCancelCode.value = CancelCode()
                                // Runs after dismiss is called, while cancelViewState still holds
                                // the step shown at the tap, so each close is logged against that
                                // step.
                                when(cancelViewState) {
                                    CANCEL_VIEW_STATE.JOIN_NOTI -> LogHelper.getInstance().setLog("reservation_joinBottom_show")
                                    CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_cashback_close_tap.name)
                                    CANCEL_VIEW_STATE.BOOK_CANCEL_COUNT_NOTI -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_leftover_close_tap.name)
                                    CANCEL_VIEW_STATE.BOOK_CANCEL_INFO -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_review_close_tap.name)
                                    CANCEL_VIEW_STATE.BOOK_CANCEL_REASON -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_reason_close_tap.name)
                                }
                            },
                        contentScale = ContentScale.Fit
                    )
                }
                // 이벤트 진행중 / 예약취소 주의사항 / 취소내용 확인 / 취소 사유 제출
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Picks the body for the current step. Both notice steps reuse
                    // UICancelBookStepNoti with different pages, and the BOOK_CANCEL_NOTI page
                    // path embeds the booking's resSeq.
                    when(cancelViewState){
                        CANCEL_VIEW_STATE.JOIN_NOTI -> { // 문구 '실시간 조인 오픈 이벤트 진행중'
                            UICancelBookStepNoti(vm, "https://webview.teeoff.example/joinPromotion/bottom_invite")
                        }
                        CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI -> {
                            // The page address depends on myBookResult.resSeq, so each booking
                            // loads its own cancel information page.
                            UICancelBookStepNoti(vm, "https://webview.teeoff.example/v1/reservation/${myBookResult.resSeq}/cancel/info")
                        }
                        CANCEL_VIEW_STATE.BOOK_CANCEL_COUNT_NOTI -> {
                            UICancelBookStepCount(vm)
                        }
                        CANCEL_VIEW_STATE.BOOK_CANCEL_INFO -> {
                            UICancelBookStepInfo(myBookResult)
                        }
                        CANCEL_VIEW_STATE.BOOK_CANCEL_REASON -> {
                            UICancelBookStepReason(vm, cancelCodeList)


                        } else -> {}
                    }

                }
            }
            // 최하단 좌우 버튼
            Row(
                modifier = Modifier
                    .padding(start = sideMargin.dp, end = sideMargin.dp)
                    .fillMaxWidth()
                    .height(52.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){

                // 캐쉬백 N 인 경우 BOOK_CANCEL_COUNT_NOTI 단계에서는 좌측 버튼 미노출
                if (cashBackYn == "Y" || (cashBackYn == "N" && cancelViewState != CANCEL_VIEW_STATE.BOOK_CANCEL_COUNT_NOTI) ) {
                    // The label mirrors what onCloseClick does. JOIN_NOTI reads '예약 취소' because
                    // its tap moves into the cancel flow. BOOK_CANCEL_NOTI reads '닫기' because its
                    // tap closes the sheet. Every later step reads '이전' because its tap steps
                    // back.
                    val btnText = when(cancelViewState){
                        CANCEL_VIEW_STATE.JOIN_NOTI -> textList[0]  // 예약 취소
                        CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI -> textList[1]  // 닫기
                        else -> textList[2]}                             // 이전
                    // 좌측 버튼
                    Box(modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxHeight()
                        .background(ColorPalette.COLOR_GRAY_600)
                    ) {

                        // The click handler is attached to the label Text inside the gray box and
                        // goes through onCloseClick, so its result depends on the step at tap
                        // time.
                        Text(
                            text = btnText, modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.Center)
                                .composedClickable( onClick = { onCloseClick() } )
                            ,
                            color = ColorPalette.COLOR_WHITE,
                            fontSize = dpToSp(16.dp),
                            fontFamily = VXSPOQAFontFamily,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    }
                    // 중간 Space
                    Spacer(modifier = Modifier.width(8.dp))
                }

                // 우측 버튼, 사유 미선택 시 비활성 색상
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxHeight()
                        .background(
                            if (cancelViewState == CANCEL_VIEW_STATE.BOOK_CANCEL_REASON && vm.selectedBookCancelCode.value == CancelCode())
                                ColorPalette.COLOR_GRAY_50 else ColorPalette.COLOR_KAKAOVX_PRIMARY
                        )
                ){
                    // The label comes from btnTxtList by ordinal. The gray background and text at
                    // BOOK_CANCEL_REASON with no reason chosen only look disabled: the tap still
                    // reaches onNextClick, which ignores it at that step and only logs.
                    Text(
                        text = btnTxtList[cancelViewState.ordinal], modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .align(Alignment.Center)
                            .composedClickable( onClick = { onNextClick() } )
                        ,
                        color = if (cancelViewState == CANCEL_VIEW_STATE.BOOK_CANCEL_REASON && vm.selectedBookCancelCode.value == CancelCode())
                            ColorPalette.COLOR_GRAY_400 else Color.White,
                        fontSize = dpToSp(16.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                }
            }

        }
    }
}

/**
 * Summarises the booking being cancelled: product details, cancel deadline and payment method,
 * then a payment block and a cancel/refund notice. The payment block's rows depend on whether
 * paymentMethod is "PO" and on the discounts. The when below decides whether the payment breakdown
 * is shown (statePayDutch) and which cancel amount text non-PO bookings show (payDutchAmount).
 */
@Composable
fun UICancelBookStepInfo(bookResult: MyBookResult) {
    val scrollState = rememberScrollState()

    // Remembered, so once a composition sets it to true it stays true through later
    // recompositions; nothing in this function sets it back to false.
    var statePayDutch by remember { mutableStateOf(false) }

    // Starts as amountDP. Only a resType J booking paid by someone else, with another friend still
    // at paymentStatus "W", changes it, to numberWithComma(0).
    var payDutchAmount = bookResult.amountDP
    val totalAmount = AppUtils.getFormatDEC(bookResult.totalamount.toString()) + "원"
    // Picks the cancel amount text and whether the payment breakdown is shown
    when {
        // The first matching branch wins. Any booking with resMethod J (any case) keeps amountDP
        // and leaves the breakdown hidden, whatever its resType. The ?.equals(...) == true test
        // treats a null resMethod as no match.
        bookResult.resMethod?.equals("J", ignoreCase = true) == true -> {
            if (bookResult.resType.equals("H", ignoreCase = true) || bookResult.resType.contains("J")) {
                payDutchAmount = bookResult.amountDP
            } else {
                payDutchAmount = bookResult.amountDP
            }
        }
        // resType H likewise keeps amountDP and leaves the breakdown hidden.
        bookResult.resType == "H" -> {
            payDutchAmount = bookResult.amountDP
        }
        // For resType J, the signed-in user's id decides the result. The payer sees the breakdown.
        // Anyone else keeps it hidden, and sees numberWithComma(0) as the cancel amount if some
        // other friend is still at "W". Example: the viewer is not the payer and a third friend is
        // at "W", so the amount text becomes numberWithComma(0).
        bookResult.resType == "J" -> {
            val userId = UserInfoManager.getInstance().userInfo.userId
            if (bookResult.opResBookPayUserID != userId) {
                bookResult.friends.forEach { kakaoFriend ->
                    if (kakaoFriend.userID != userId && kakaoFriend.paymentStatus != null && kakaoFriend.paymentStatus == "W") {
                        payDutchAmount = AppUtils.numberWithComma(0)
                    }
                }
            } else {
                statePayDutch = true
            }
        }
        else -> {
            // Every other resType shows the breakdown and uses amountDP as the cancel amount.
            statePayDutch = true
            payDutchAmount = bookResult.amountDP
        }
    }

    // Sum of the three discount sources. It decides whether the discount rows and the dashed
    // divider appear, and for PO it is subtracted to get the cancel amount. Example: couponFee
    // 3000 + userGradeSaleFee 2000 + useCash 1000 = 6000.
    val sumDiscount = bookResult.couponFee + bookResult.userGradeSaleFee + bookResult.useCash

    Column(modifier = Modifier
        .padding(start = 20.dp, end = 20.dp)
        .verticalScroll(scrollState)
        .background(COLOR_WHITE)
        .fillMaxWidth()) {

        // Consignment code B or C (any case) adds a notice line followed by a divider. B picks the
        // open-run text and C the remaining-tee text. Every other code shows nothing here.
        if (bookResult.isConsignment.equals("B", ignoreCase = true) || bookResult.isConsignment.equals("C", ignoreCase = true)) {
            val strNotify = if (bookResult.isConsignment.equals("B", ignoreCase = true)) "오픈런 청약 예약건입니다." else "잔여티 청약 예약건입니다."
            Spacer(modifier = Modifier.height(10.dp))
            Text(text = strNotify,
                color = COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily)
            Spacer(modifier = Modifier.height(10.dp))

            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = COLOR_GRAY_100))
            Spacer(modifier = Modifier.height(10.dp))
        }
        Text(text = "취소 상품정보",
            color = COLOR_GRAY_1000,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily)
        Column(modifier = Modifier
            .padding(top = 10.dp, bottom = 10.dp)) {
            Row(modifier = Modifier
                .padding(top = 5.dp, bottom = 5.dp)) {
                Text(text = "골프장명",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                // A null name renders as empty text. Ellipsis with maxLines = 1 keeps a long name
                // on the label's line.
                Text(text = bookResult.golfInfoName?:"",
                    color = COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1)
            }
            Row(modifier = Modifier
                .padding(top = 5.dp, bottom = 5.dp)) {
                Text(text = "라운드일시",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                // Concatenates bookDate and bookTime and reparses them with the yyyyMMddHHmm
                // pattern. For the pattern to match, bookDate must give the 8 date digits and
                // bookTime the 4 time digits. The output format adds the weekday name.
                Text(
                    text = AppUtils.stringDateForamtToFormat("yyyyMMddHHmm","yyyy.MM.dd(EEE) HH:mm", String.format("%s%s", bookResult.bookDate, bookResult.bookTime)),
                    color = COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily)
            }
            Row(modifier = Modifier
                .padding(top = 5.dp, bottom = 5.dp)) {
                Text(text = "코스명",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = bookResult.courseName?:"",
                    color = COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily)
            }

            Row(modifier = Modifier
                .padding(top = 5.dp, bottom = 5.dp)) {
                Text(text = "홀정보",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                // The label stays even when the hole name is null or empty; only the value text is
                // omitted.
                if (bookResult.holeCntName != null && bookResult.holeCntName!!.isNotEmpty()) {
                    val strName = String.format("%s", bookResult.holeCntName)
                    Text(text = strName,
                        color = COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily)
                }
            }

            Row(modifier = Modifier
                .padding(top = 5.dp, bottom = 5.dp)) {
                Text(text = "이벤트",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = bookResult.eventName?:"",
                    color = COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.End)
            }

            Row(modifier = Modifier
                .padding(top = 5.dp, bottom = 5.dp)) {
                Text(text = "내장인원",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = String.format("%s", bookResult.visitorName),
                    color = COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily)
            }
        }

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = COLOR_GRAY_100))

        Column(modifier = Modifier
            .padding(top = 10.dp, bottom = 10.dp)) {
            Row(modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp)) {
                Text(text = "취소 가능기한",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                // Shown in COLOR_NEGATIVE so the deadline stands out. A null value renders as
                // empty text.
                Text(text = bookResult.reserveCancelDTFormat?:"",
                    color = COLOR_NEGATIVE,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Right)
            }
            Row(modifier = Modifier.padding(top = 10.dp, bottom = 10.dp)) {
                Text(text = "결제 방법",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = bookResult.resTypeName,
                    color = COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily)
            }
        }

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = COLOR_GRAY_100))

        Column(modifier = Modifier
            .padding(top = 20.dp, bottom = 20.dp)) {
            Text(text = "결제 정보",
                color = COLOR_GRAY_500,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily)

            // Every row from here to the end of this block is gated by statePayDutch. The dashed
            // divider and the cancel amount row below are shown either way.
            if (statePayDutch) {
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp))

                // PO splits the total into an on-site part and a prepaid part. With totalamount
                // 120000 and onSiteAmount 100000, the rows read 100,000원 and 20,000원, using the
                // default locale's grouping separator.
                if (bookResult.paymentMethod == "PO") {
                    Row(modifier = Modifier
                        .padding(top = 5.dp, bottom = 5.dp)) {
                        Text(text = "현장에서 결제할 상품금액",
                            color = COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily)
                        Spacer(modifier = Modifier.weight(1f))
                        Text(text = String.format("%,d원", bookResult.onSiteAmount),
                            color = COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily)
                    }

                    Row(modifier = Modifier
                        .padding(top = 5.dp, bottom = 5.dp)) {
                        Text(text = "예약 시 부분선결제 금액",
                            color = COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily)
                        Spacer(modifier = Modifier.weight(1f))
                        Text(text = String.format("%,d원", (bookResult.totalamount - bookResult.onSiteAmount)),
                            color = COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily)
                    }
                }

                // Non-PO bookings show the gross amount and the total discount only when some
                // discount exists. PO bookings never show these two rows; their discounts appear
                // as the prefixed rows below.
                if (sumDiscount > 0 && bookResult.paymentMethod != "PO") {
                    Row(modifier = Modifier
                        .padding(top = 5.dp, bottom = 5.dp)) {
                        Text(text = "결제 금액",
                            color = COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily)
                        Spacer(modifier = Modifier.weight(1f))
                        Text(text = String.format("%s원", AppUtils.getFormatDEC(bookResult.totalamount.toString())),
                            color = COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily)
                    }

                    Row(modifier = Modifier
                        .padding(top = 5.dp, bottom = 5.dp)) {
                        // Uses the same summed value as the PO cancel amount, so the shown total
                        // discount and that subtraction always agree.
                        val discountAmt = AppUtils.getFormatDEC(sumDiscount.toString()) + "원"
                        Text(text = "총 할인 금액",
                            color = COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily)
                        Spacer(modifier = Modifier.weight(1f))
                        Text(text = "(-)$discountAmt",
                            color = COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily)
                    }
                }

                if (bookResult.couponFee != 0) {
                    if (bookResult.paymentMethod == "PO") {
                        Row(modifier = Modifier
                            .padding(top = 5.dp, bottom = 5.dp)) {
                            // A null couponName falls back to '쿠폰할인' in both styles.
                            val couponName = "\u3134${bookResult.couponName?:"쿠폰할인"}"
                            Text(text = couponName,
                                color = COLOR_GRAY_500,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily)
                            Spacer(modifier = Modifier.weight(1f))
                            Text(text = "-${AppUtils.numberWithComma(bookResult.couponFee)}",
                                color = COLOR_GRAY_1000,
                                fontSize = 14.dp.dpToSp(),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily)
                        }
                    } else {
                        Row(modifier = Modifier
                            .padding(top = 5.dp, bottom = 5.dp)) {
                            val couponName = bookResult.couponName?:"쿠폰할인"
                            Text(text = couponName,
                                color = COLOR_GRAY_500,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily)
                            Spacer(modifier = Modifier.weight(1f))
                            Text(text = "-${AppUtils.numberWithComma(bookResult.couponFee)}",
                                color = COLOR_GRAY_500,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily,
                                fontWeight = FontWeight.Normal)
                        }
                    }
                }

                // The grade discount has a single gray style for both PO and non-PO bookings.
                if (bookResult.userGradeSaleFee > 0) {
                    Row(modifier = Modifier
                        .padding(top = 5.dp, bottom = 5.dp)) {
                        Text(text = "등급할인",
                            color = COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily)
                        Spacer(modifier = Modifier.weight(1f))
                        Text(text = "-${AppUtils.numberWithComma(bookResult.userGradeSaleFee)}",
                            color = COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily)
                    }
                }

                // Mirrors the coupon rows: PO gets the prefixed bold title, and other methods get
                // gray regular text.
                if (bookResult.useCash > 0) {
                    if (bookResult.paymentMethod == "PO") {
                        Row(modifier = Modifier
                            .padding(top = 5.dp, bottom = 5.dp)) {
                            val strTitle = "\u3134사용캐시"
                            Text(text = strTitle,
                                color = COLOR_GRAY_500,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily)
                            Spacer(modifier = Modifier.weight(1f))
                            Text(text = "-${AppUtils.numberWithComma(bookResult.useCash)}",
                                color = COLOR_GRAY_1000,
                                fontSize = 14.dp.dpToSp(),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily)
                        }
                    } else {
                        Row(modifier = Modifier
                            .padding(top = 5.dp, bottom = 5.dp)) {
                            val strTitle = "사용캐시"
                            Text(text = strTitle,
                                color = COLOR_GRAY_500,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily)
                            Spacer(modifier = Modifier.weight(1f))
                            Text(text = "-${AppUtils.numberWithComma(bookResult.useCash)}",
                                color = COLOR_GRAY_500,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily,
                                fontWeight = FontWeight.Normal)
                        }
                    }
                }
            }

            // Equivalent to PO or sumDiscount > 0. The dashed line then separates the rows above
            // from the cancel amount.
            if (bookResult.paymentMethod == "PO" || (bookResult.paymentMethod != "PO" && sumDiscount > 0)) {
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp))

                // Dashed divider above the cancel amount
                Canvas(modifier = Modifier.fillMaxWidth()) {
                    // The canvas has no height modifier, so the line is drawn along its top edge
                    // at y = 0. The dash pattern is 10 px drawn followed by a 10 px gap, starting
                    // with no phase offset.
                    drawLine(
                        color = COLOR_GRAY_100,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                    )
                }
            }

            // The PO cancel amount is computed here as total minus all discounts: 100000 - 6000
            // prints 94,000원. Other methods show the payDutchAmount text chosen in the when above.
            if (bookResult.paymentMethod == "PO") {
                Row(modifier = Modifier.padding(top = 20.dp)) {
                    Text(text = "결제 취소금액",
                        color = COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily)
                    Spacer(modifier = Modifier.weight(1f))
                    Text(text = String.format("%,d원", (bookResult.totalamount - sumDiscount)),
                        color = COLOR_PRIMARY_600,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily)
                }
            } else {
                Row(modifier = Modifier.padding(top = 20.dp)) {
                    Text(text = "결제 취소금액",
                        color = COLOR_GRAY_500,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = VXSPOQAFontFamily)
                    Spacer(modifier = Modifier.weight(1f))
                    // toString() keeps whatever formatting payDutchAmount already carries, either
                    // amountDP or numberWithComma(0); no currency suffix is added here.
                    Text(text = payDutchAmount.toString(),
                        color = COLOR_PRIMARY_600,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily)
                }
            }
        }

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = COLOR_GRAY_100))

        Column(modifier = Modifier
            .padding(top = 15.dp, bottom = 15.dp)) {
            Text(text = "취소 / 환불 주의사항",
                color = COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily)

            // PO is checked first, so a PO booking of resType H gets the prepaid notice, not the H
            // notice.
            val strNotify = if (bookResult.paymentMethod == "PO") {
                "취소/환불 시 최종 부분선결제 금액은 위약금과 무관하게 전액 반환됩니다."
            } else if (bookResult.resType == "H") {
                "취소/환불 시 청약 가능 횟수와 당첨 수수료는 반환되지 않습니다."
            } else {
                "취소/환불 시 사용쿠폰과 사용캐시는 반환되며, 사용 기한 만료 쿠폰 및 캐시는 반환되지 않습니다."
            }

            Row(modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp)) {
                Text(text = strNotify,
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
            }
        }
    }
}

/**
 * Shows a web page inside the sheet and grows to fit it. The height starts at 1.dp plus a fixed
 * 30.dp and is replaced by the page's content height once loading finishes. An empty url leaves
 * only an empty white column.
 */
@Composable
fun UICancelBookStepNoti(vm: MyBookingFgViewModel, url: String) {
    val configuration = LocalConfiguration.current
    // Stays at 1.dp until onPageFinished reports; with the 30.dp added below, the first layout is
    // 31.dp tall.
    var webViewHeight by remember { mutableStateOf(1.dp) }
    Column(
        modifier = Modifier
            .background(COLOR_WHITE)
            .fillMaxWidth()
    ) {
        if (url.isNotEmpty()) {
            val context = LocalContext.current
            // Loads url with ApiHeaderProvider.getCommonHeader() passed as additional HTTP headers
            // on the request.
            val state = rememberWebViewState(url, additionalHttpHeaders = ApiHeaderProvider.getCommonHeader())
            // Subclasses SslWebViewClient and calls its onPageFinished first, so the height update
            // is added to its behaviour rather than replacing it.
            val client = object : SslWebViewClient(vm.act) {
                override fun onPageFinished(webView: android.webkit.WebView, pageUrl: String) {
                    super.onPageFinished(webView, pageUrl)
                    try {
                        // Resize the web view to its content once the page has loaded
                        CoroutineScope(Dispatchers.Main).launch {
                            // contentHeight is the page height in CSS pixels and is used directly
                            // as dp. Every later onPageFinished, such as after a navigation,
                            // resizes the view again.
                            webViewHeight = webView.contentHeight.dp
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            // animateContentSize animates the jump from 31.dp to the loaded height. JavaScript is
            // switched on as each web view is created, and the client is passed in through
            // AccompanistClientAdapter.
            WebView(
                state = state,
                modifier = Modifier
                    .animateContentSize()
                    .fillMaxWidth()
                    .height(webViewHeight + 30.dp)
                    .background(Color.White),
                onCreated = { it.settings.javaScriptEnabled = true },
                client = AccompanistClientAdapter(client)
            )
        }
    }
}

/**
 * Lists the cancel reasons. Each row comes from CancelCodeItemContent, which receives the list,
 * the view model and one remembered selectedCharged string shared by all rows.
 */
@Composable
fun UICancelBookStepReason(vm: MyBookingFgViewModel, cancelCodeList: ArrayList<CancelCode>) {
    LaunchedEffect(key1 = true) {
    }

    // Remembered inside this composable, so it resets to "" whenever the reason step leaves and
    // re-enters composition, e.g. after onCloseClick steps back from it. vm.selectedBookCancelCode
    // lives in the view model and is not reset by stepping back.
    val selectedCharged = remember { mutableStateOf("") }
    LazyColumn(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(COLOR_WHITE)
            .fillMaxWidth(),
    ) {

        item {
            UIHeight(20.dp)
        }

        item {
            UIHeight(20.dp)
        }

        // One entry per reason. Each is built by calling the function that CancelCodeItemContent
        // returns with the item scope and the index. An empty list leaves only the UIHeight items.
        items(cancelCodeList.size) { index ->
            CancelCodeItemContent(cancelCodeList, vm, selectedCharged)(this, index)
        }

        item {
            UIHeight(20.dp)
        }
    }
}
