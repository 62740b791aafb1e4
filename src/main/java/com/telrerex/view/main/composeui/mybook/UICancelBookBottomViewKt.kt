package com.telrerex.view.main.composeui.mybook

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
import app.paging.BookPagingItems
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

import java.util.function.Consumer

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
                                  ,bookPagingItems: BookPagingItems
                                  ,bottomSheet : ComposeBottomSheet?
                                  ,cancelType: String
                                  ,extraText: String?
                                  ,cancelCodeList: ArrayList<CancelCode>
                                  ,noteMessageList: ArrayList<NoteMessageList>
                                  ,onClickBtn: Consumer<Boolean>) {

    // If the edge-to-edge check throws, this falls back to false, which gives the 30dp bottom
    // padding instead of 45dp.
    val safeAreaMode =  runCatching {
        AppUtils.isEdgeToEdgeEnabled(LocalContext.current)
    }.getOrDefault(false)

    // tabs and btnTxtList are indexed by CANCEL_VIEW_STATE ordinal. Their order must match the
    // enum's declaration order, or titles and button labels drift onto the wrong step.
    val tabs = listOf("실시간 조인 오픈 이벤트 진행중", "앗 잠시만요!\n지금 예약을 취소하시겠습니까?", "취소전에 확인해주세요!", "예약을 취소하시겠습니까?", "취소 사유를 선택해주세요.")
    val textList = listOf("예약 취소","닫기","이전")                               // 단계별 좌측 하단 버튼 텍스트
    val btnTxtList = listOf("자세히 보기","예약취소하기","다음","다음","제출하기")         // 단계별 하단 진행 버튼 텍스트
    // 예약 취소 과정 단계 (최상위)
    var cancelViewState by remember {  mutableStateOf(CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI)}
    // Compared as a string. "Y" and "N" each have their own handling. Any other value starts at
    // the count step and hides the left button on every step.
    val cashBackYn = myBookResult.isResCashBack

    // Runs once when the sheet enters composition. It only moves the starting step, and only while
    // the state is still BOOK_CANCEL_NOTI, so it never overrides a step the user has already
    // reached. A join-change booking starts at JOIN_NOTI. A booking whose cashback flag is
    // anything but "Y" skips straight to BOOK_CANCEL_COUNT_NOTI.
    LaunchedEffect(true){
        if( myBookResult.isChangeJoin == 1 && myBookResult.realVisitorCnt !=  myBookResult.friends.size) {
            if( cancelViewState == CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI){
                cancelViewState = CANCEL_VIEW_STATE.JOIN_NOTI
            }
        }else{
            if( cashBackYn != "Y"){
                if( cancelViewState == CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI){
                    cancelViewState = CANCEL_VIEW_STATE.BOOK_CANCEL_COUNT_NOTI
                }
            }
        }
    }

    // On the first step, this closes the sheet, reports false and clears the chosen reason. On any
    // other step it only moves back one step.
    fun onCloseClick(){
        if(cancelViewState == CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI) {
            bottomSheet?.dismiss()
            // 최초 팝업 닫기 클릭시에만 false 전달
            onClickBtn.accept(false)
            // Resetting to an empty CancelCode marks "no reason chosen". The submit check and the
            // disabled colours compare against the same value.
            vm.selectedBookCancelCode.value = CancelCode()
        }else { // -1

            // For a join-change booking, back toggles between JOIN_NOTI and BOOK_CANCEL_COUNT_NOTI
            // instead of stepping to the previous ordinal. Other states still step back by one.
            if ( myBookResult.isChangeJoin == 1 && myBookResult.realVisitorCnt !=  myBookResult.friends.size) {  // 조인 변경 건은 JOIN_NOTI 와 BOOK_CANCEL_COUNT_NOTI 사이를 오간다
                cancelViewState = if (cancelViewState == CANCEL_VIEW_STATE.JOIN_NOTI){
                    CANCEL_VIEW_STATE.BOOK_CANCEL_COUNT_NOTI
                }else if(cancelViewState == CANCEL_VIEW_STATE.BOOK_CANCEL_COUNT_NOTI){
                    CANCEL_VIEW_STATE.JOIN_NOTI
                }else {
                    CANCEL_VIEW_STATE.entries[cancelViewState.ordinal-1]

                }
            }else{
                cancelViewState = CANCEL_VIEW_STATE.entries[cancelViewState.ordinal-1]
            }
        }
        // Logs against the state after stepping back, not the step that was tapped.
        when(cancelViewState) {
            CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_cashback_close_tap.name)
            CANCEL_VIEW_STATE.JOIN_NOTI -> LogHelper.getInstance().setLog("reservation_joinbottom_cancelTap")
            CANCEL_VIEW_STATE.BOOK_CANCEL_COUNT_NOTI -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_leftover_back_tap.name)
            CANCEL_VIEW_STATE.BOOK_CANCEL_INFO -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_review_back_tap.name)
            CANCEL_VIEW_STATE.BOOK_CANCEL_REASON -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_reason_back_tap.name)
        }
    }

    // cancelType "1" ends after BOOK_CANCEL_INFO and never shows the reason step. Other types
    // advance up to BOOK_CANCEL_REASON and submit only once a reason is chosen. On a join-change
    // JOIN_NOTI, the tap opens a web page and the step stays put.
    fun onNextClick(){

        if (myBookResult.isChangeJoin == 1 && myBookResult.realVisitorCnt != myBookResult.friends.size
            && cancelViewState == CANCEL_VIEW_STATE.JOIN_NOTI) {
            KakaoWebActivity.startActivity(vm.act, "https://webview.teeoff.example/joinPromotion/index", "")
        }
        else if (cancelType == "1") {
            // Enum comparison is by ordinal. For example, starting at ordinal 1, this advances to
            // 2, then 3, and the next tap submits true and closes the sheet.
            if (cancelViewState < CANCEL_VIEW_STATE.entries[3]) {
                cancelViewState = CANCEL_VIEW_STATE.entries[cancelViewState.ordinal + 1]
            } else {
                onClickBtn.accept(true)
                bottomSheet?.dismiss()
            }
        }
        else if (cancelViewState < CANCEL_VIEW_STATE.entries[4]) {
            cancelViewState = CANCEL_VIEW_STATE.entries[cancelViewState.ordinal + 1]
        }
        else if (vm.selectedBookCancelCode.value != CancelCode()) {
            // 취소 사유가 선택된 경우에만 제출
            onClickBtn.accept(true)
            bottomSheet?.dismiss()
        }
        // Logs against the state after the step change, so an advancing tap is recorded under the
        // step it lands on. A JOIN_NOTI tap keeps the state and logs the event tap.
        when(cancelViewState) {
            CANCEL_VIEW_STATE.JOIN_NOTI -> LogHelper.getInstance().setLog("reservation_joinbottom_eventTap")
            CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_cashback_next_tap.name)
            CANCEL_VIEW_STATE.BOOK_CANCEL_COUNT_NOTI -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_leftover_next_tap.name)
            CANCEL_VIEW_STATE.BOOK_CANCEL_INFO -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_review_next_tap.name)
            CANCEL_VIEW_STATE.BOOK_CANCEL_REASON -> LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_canc_reason_submit_tap.name)
        }
    }

    // The 60dp top gap leaves the area above the sheet uncovered by the rounded white panel.
    Box(modifier = Modifier.padding(top = 60.dp)) {

        // A plain Int reused for both the corner radius and the horizontal padding, so the rounded
        // corners line up with the content inset.
        val sideMargin = 20
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart =  sideMargin.dp, topEnd =  sideMargin.dp))
                .background(Color.White)
                .padding(bottom = if (safeAreaMode) 45.dp else 30.dp)
        ) {
            // The 62dp bottom padding keeps step content clear of the 52dp button row that is
            // aligned to the bottom of the same Box.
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
                        painterResource(id = R.ic_close_round_black),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .size(24.dp)
                            .composedClickable {  // 예약 취소 바텀시트 최상위 닫기 클릭
                                // The close icon dismisses without calling onClickBtn, unlike the
                                // left button on the first step. It also clears the chosen reason
                                // so a reopened sheet starts unselected.
                                bottomSheet?.dismiss()
                                vm.selectedBookCancelCode.value = CancelCode()
                                // Logs against the current step, since closing does not change the
                                // state.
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

                    when(cancelViewState){
                        CANCEL_VIEW_STATE.JOIN_NOTI -> { // 문구 '실시간 조인 오픈 이벤트 진행중'
                            UICancelBookStepNoti(vm, "https://webview.teeoff.example/joinPromotion/bottom_invite")
                        }
                        CANCEL_VIEW_STATE.BOOK_CANCEL_NOTI -> {
                            // The notice page is built per booking from resSeq.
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
                    // JOIN_NOTI offers cancelling, the first cancel notice offers closing, and
                    // every later step offers going back.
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
                    // Labels come from btnTxtList by ordinal. With cancelType "1", the
                    // BOOK_CANCEL_INFO label reads "다음" even though that tap submits.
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
