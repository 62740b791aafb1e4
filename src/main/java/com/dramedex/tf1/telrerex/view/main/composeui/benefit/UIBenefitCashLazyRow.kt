/*
 * Renders a white column with a heading and a horizontal row of booster-benefit cards whose layout
 * depends on how many items uiState holds: three or more become an endless, centered, snapping
 * carousel that advances on its own, two form a plain snapping row, one is shown beside a
 * placeholder card in PREPARE status, and none shows only the heading. In the carousel, user
 * scrolls reach a NestedScrollConnection that marks uiState as touched, restarts the auto-scroll
 * effect by flipping a boolean key, and pushes a value into a StateFlow. A collector started from
 * a lifecycle observer debounces that flow and sends a card-show log event, using the isDispose
 * and isUserTouched flags on uiState to decide whether to log.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.benefit

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.benefit.BenefitCardType
import com.dramedex.tf1.telrerex.data.model.benefit.BenefitInfo
import uistate.BenefitUiState
import sideeffect.BenefitSideEffect
import com.dramedex.tf1.telrerex.data.model.benefit.BoosterBenefitInfo
import com.dramedex.tf1.telrerex.data.model.benefit.BoosterBenefitItem
import com.dramedex.tf1.telrerex.data.model.benefit.CashInfo
import com.dramedex.tf1.telrerex.data.model.benefit.MemberShipDataInfo
import com.dramedex.tf1.telrerex.data.model.benefit.UserMemberShipInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The isDispose and isUserTouched flags are read and written on uiState itself, so they keep their
 * values when this composable leaves and later re-enters composition; sideEffect drives both the
 * jump back to the start card and a restart of auto-scroll.
 */
@Composable
fun UIBenefitCashLazyRow(
    uiState : BenefitUiState,
    sideEffect : BenefitSideEffect
){

    val coroutineScope = rememberCoroutineScope()
    // Only the timing of emissions matters, because the collector ignores the string; as a
    // StateFlow, setting the same string as the current one emits nothing, and the initial value
    // is emitted once when collection starts.
    var textFlow = remember { MutableStateFlow<String?>("") }

    /** MARK: onDispose 호출됐을 때 종료
     */
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner, so the observer is removed and re-added only when the owner
    // changes; adding an observer replays events up to the current state, so ON_CREATE arrives at
    // once if the owner is already created, and that starts the collector.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    /** MARK : 데이터 flow 처리 */
                    coroutineScope.launch {
                        // debounce emits only after 1 second with no newer value, so a burst of
                        // scroll callbacks yields a single emission; collectLatest cancels an
                        // unfinished block when a newer value arrives.
                        textFlow.debounce(1_000)
                            .flowOn(Dispatchers.IO)
                            .collectLatest {
                                //오토 아니면,  분석 이벤트 전송
                                if(uiState.isDispose == false || uiState.isUserTouched == true){
                                    // Logs when no dispose has happened since the last emission or
                                    // when the user scrolled; after a dispose with no touch, the
                                    // first debounced value, such as the initial value emitted on
                                    // re-entry, is skipped.
                                    LogHelper.getInstance().setLog(LogHelper.EventName.benefit_ccbenefit_card_show.name)
                                }
                                // Both flags are cleared after each emission, so the next decision
                                // reflects only what happened since this one.
                                uiState.isUserTouched = false
                                uiState.isDispose = false
                            }
                    }
                }
                else -> {

                }
            }
        }
        // 옵저버를 등록해준다.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            // Makes the next debounced emission skip logging unless the user scrolls before it
            // fires.
            uiState.isDispose = true
            // 화면에서 사라지게 되면 옵저버를 해제해준다.
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Benefit 카드 디자인
        Text(
            modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 20.dp),
            text = "오늘의 순삭혜택",
            fontSize = 18.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Left,
            color = COLOR_GRAY_1000
        )

        // Only this branch has the wrap-around carousel, the centering offset, auto-scroll and
        // nested-scroll tracking.
        if(uiState.benefitInfo.boosterBenefitInfo.list.size>=3 ) {
            /** MARK : 카드 정중앙 하려면 빈 공간을 만들어야 함, 화면 폭에서 카드 폭을 뺀 절반만큼 시작 오프셋으로 사용
             */
            val context = LocalContext.current
            // Half the width left beside one card, passed as a negative pixel offset so the first
            // card sits in the middle; with a 360dp screen and a 300dp card this is 30dp, and
            // integer division drops the half dp of an odd difference.
            val cardOffset: Int =
                (LocalConfiguration.current.screenWidthDp - BENEFIT_CARD_WIDTH) / 2
            // 리스트 크기의 큰 배수인 index에서 시작 (첫 번째 카드 위치)
            val listState = rememberLazyListState(
                uiState.benefitInfo.boosterBenefitInfo.list.size * (Int.MAX_VALUE / 2 / uiState.benefitInfo.boosterBenefitInfo.list.size),
                AppUtils.dpToPx(context, -cardOffset)
            )

            // MARK : 스냅 효과
            val layoutInfoProvider = remember(listState) {
                // Remembered per listState, so the provider is rebuilt only when the list state
                // changes; the fling behavior built from it makes each fling settle on an item.
                SnapLayoutInfoProvider(listState)
            }
            val flingBehavior = rememberSnapFlingBehavior(layoutInfoProvider)

            /**  use a state key and a NestedScrollConnection to restart the auto-scroll effect whenever the user scrolls.*/
            val mAutoScroll = remember { mutableStateOf(false) }
            val nestedScrollConnection = remember {
                object : NestedScrollConnection {
                    /**
                     * Sitting above the LazyRow's own scrollable, this sees each user drag and
                     * fling delta after the row consumes it; flipping mAutoScroll changes a
                     * LaunchedEffect key, so the auto-scroll loop is cancelled and relaunched and
                     * its 2-second wait starts over.
                     */
                    override fun onPostScroll(
                        consumed: Offset,
                        available: Offset,
                        source: NestedScrollSource
                    ): Offset {
                        //MARK:사용자가 직접 카드를 넘겼음을 기록
                        uiState.isUserTouched = true

                        //값을 뒤집어 자동 스크롤 LaunchedEffect를 다시 시작
                        setAutoScroll(mAutoScroll, !getAutoScroll(mAutoScroll))

                        //MARK:사용자 스크롤 시 카드 변경 이벤트 발생
                        textFlow.value = consumed.x.toString()
                        // The interface's default returns Offset.Zero, so this connection consumes
                        // none of the leftover scroll.
                        return super.onPostScroll(consumed, available, source)
                    }
                }
            }

            // ScrollToStart면 시작 위치로 되돌림
            when (sideEffect) {
                // Only ScrollToStart acts; any other side effect leaves the position unchanged.
                BenefitSideEffect.ScrollToStart -> {

                    // Keyed on sideEffect, so the jump runs when the branch first composes with
                    // ScrollToStart or when sideEffect changes to it, not on every recomposition.
                    LaunchedEffect(sideEffect) {
                        // Same target as the initial state: for a list of 4, Int.MAX_VALUE / 2 is
                        // 1073741823, divided by 4 is 268435455, and times 4 is 1073741820, whose
                        // remainder by 4 is 0, so card 0 is shown, centered by the same negative
                        // offset.
                        listState.scrollToItem(
                            uiState.benefitInfo.boosterBenefitInfo.list.size * (Int.MAX_VALUE / 2 / uiState.benefitInfo.boosterBenefitInfo.list.size),
                            AppUtils.dpToPx(context, -cardOffset)
                        )
                    }
                }
                else->{

                }
            }

            // Restarts whenever sideEffect changes or mAutoScroll flips; getAutoScroll reads the
            // state during composition, so a flip recomposes this function and hands the effect a
            // new key.
            LaunchedEffect(sideEffect, getAutoScroll(mAutoScroll)) {
                while (true) {
                    // animateScrollBy suspends until its 2000 ms animation ends, so each step
                    // takes about 4 seconds: 2 seconds still, then 2 seconds moving one card width
                    // plus 10dp, converted to pixels.
                    delay(2000L)
                    listState.animateScrollBy(AppUtils.dpToPx(context, BENEFIT_CARD_WIDTH + 10).toFloat(), animationSpec = tween(durationMillis = 2000))
                }
            }

                LazyRow(
                    state = listState,
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(top = 20.dp)
                        .nestedScroll(nestedScrollConnection),
                    verticalAlignment = Alignment.CenterVertically,
                    flingBehavior = flingBehavior

                ) {

                    // Int.MAX_VALUE slots with a start near the middle leave about a billion cards
                    // each way; the remainder maps every slot back onto the real list, e.g. slot 7
                    // with 3 items shows card 1.
                    items(count = Int.MAX_VALUE) { idx ->
                        // 현재 인덱스를 item count으로 나누어 나머지 값을 구하고, list 길이만큼의 순환 카드 인덱스 순서를 만듭니다.
                        val index = idx % uiState.benefitInfo.boosterBenefitInfo.list.size
                        // The card receives its real list position and the list size, never the
                        // slot number.
                        val itemBenefit = uiState.benefitInfo.boosterBenefitInfo.list[index]
                        //순서에 따른 순삭혜택 카드 추가
                        UIBenefitCard(
                            uiState,
                            itemBenefit,
                            index,
                            uiState.benefitInfo.boosterBenefitInfo.list.size
                        )
                    }

                }

        }
        /**MARK: 유저 마다 갖고 있는 혜택이 다르기 때문에, 혜택 리스트가 두개 인 상황에 대한 처리 필요*/
        else if (uiState.benefitInfo.boosterBenefitInfo.list.size==2) {
            // Two cards need no wrap-around, so the row starts at item 0 with no centering offset,
            // no auto-scroll and no nested-scroll tracking.
            val listState = rememberLazyListState()

            // MARK : 스냅 효과
            val layoutInfoProvider = remember(listState) {
                SnapLayoutInfoProvider(listState)
            }
            val flingBehavior = rememberSnapFlingBehavior(layoutInfoProvider)

            LazyRow(
                state = listState,
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                flingBehavior = flingBehavior
            ) {
                itemsIndexed(uiState.benefitInfo.boosterBenefitInfo.list) { index, itemBenefit ->
                    UIBenefitCard(
                        uiState,
                        itemBenefit,
                        index,
                        uiState.benefitInfo.boosterBenefitInfo.list.size
                    )
                }
            }
        }
        /** 혜택 순삭이 1개 있는 경우*/
        else if (uiState.benefitInfo.boosterBenefitInfo.list.size==1) {
            val listState = rememberLazyListState()

            // MARK : 스냅 효과
            val layoutInfoProvider = remember(listState) {
                SnapLayoutInfoProvider(listState)
            }
            val flingBehavior = rememberSnapFlingBehavior(layoutInfoProvider)

            LazyRow(
                state = listState,
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                flingBehavior = flingBehavior
            ) {
                // The single real card gets position 0.
                item {
                    val itemBenefit =uiState.benefitInfo.boosterBenefitInfo.list[0]
                    UIBenefitCard(
                        uiState,
                        itemBenefit,
                        0,
                        uiState.benefitInfo.boosterBenefitInfo.list.size
                    )
                }
                // A synthesized second card fills the row: only its PREPARE status and the
                // pendingImgUrl image are set, and it gets position 1 while the size passed stays
                // 1.
                item {
                    val itemBenefit2 = BoosterBenefitItem(
                        status = BenefitCardType.PREPARE,
                        benefitImg = uiState.benefitInfo.boosterBenefitInfo.pendingImgUrl
                    )
                    UIBenefitCard(
                        uiState,
                        itemBenefit2,
                        1,
                        uiState.benefitInfo.boosterBenefitInfo.list.size
                    )
                }
            }
        }
    }//Column
}


/**
 * The sample state holds one item, so the preview renders the size-1 branch: the sample card
 * followed by the PREPARE placeholder.
 */
@Preview(showBackground = true)
@Composable
fun UIBenefitCashLazyRowPreview() {
    // MARK : Sample Data
    val uiState = BenefitUiState()
    var benefitInfo = BenefitInfo()

    val list = arrayListOf(
        BoosterBenefitItem(
            saveStartDT = "203002151100",
            benefitImg = "",
            benefitTitle = "해오름컨트리클럽",
            benefitText = "지금 예약하면 환급가능캐시 5배!",
            btnText = "환급 캐시 2배 받으러가기",
            area1 = "서울 경기"
        )
    )


    // The composable above never reads membership or cash values itself; they only fill out the
    // sample uiState handed to the cards.
    benefitInfo.userMemberShipInfo =
        UserMemberShipInfo(
            joinYN = "Y",
            memberShipDataInfo = MemberShipDataInfo(prodName = "홍길동")
        )
    benefitInfo.cashInfo =
        CashInfo(totalCash = 2000L, curMonthSaveCash = 1000L)
    benefitInfo.boosterBenefitInfo = BoosterBenefitInfo(list = list)
    uiState.benefitInfo = benefitInfo

    // None matches no case of the side-effect handling, and with one item the carousel branch does
    // not run.
    UIBenefitCashLazyRow(uiState = uiState, sideEffect = BenefitSideEffect.None)
}

/**
 * Reading value during composition, as the LaunchedEffect key does, subscribes the caller, so a
 * later setAutoScroll triggers recomposition.
 */
private fun getAutoScroll(autoScroll: MutableState<Boolean>): Boolean {
    return autoScroll.value
}

private fun setAutoScroll(autoScroll: MutableState<Boolean>, value: Boolean) {
    // Called from the scroll callback; a changed value invalidates readers and so swaps the
    // auto-scroll effect's key.
    autoScroll.value = value
}
