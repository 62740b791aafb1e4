/*
 * Draws the join listing screen as a pull-to-refresh box holding a header, a horizontal calendar
 * and a lazy list of filters, a sort header, join entries and manager entries, with a floating
 * button and several bottom sheets layered on top. The screen reads everything from JoinListState
 * and writes the user's choices straight into its mutable searchCondition before calling the view
 * model's requestJoinList to reload. Each sheet is shown by a LiveData flag on uiState.vm,
 * observed as Compose state, and each sheet clears its own flag when dismissed. Pull-to-refresh
 * calls onRetry(0), and the spinner stops only when sideEffect changes to a value other than
 * ShowProgress.
 */
package com.telrerex.view.join.composeui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.UISortFilter
import com.telrerex.common.composeui.TextType3
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime
import com.dramedex.tf1.telrerex.data.model.join.JoinFilter
import com.dramedex.tf1.telrerex.data.model.join.JoinInfo
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.view.join.viewmodel.JoinListViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import app.joinlist.JoinListState
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinListHeader
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinListHzCalendar
import app.progress.state.ProgressCommand
import app.resources.DrawableIds
import app.theme.ColorPalette
import app.join.modal.JoinableClubListModal

@Composable
fun UIJoinListEmpty(modifier: Modifier = Modifier) {
    // The height is the screen height minus a fixed 293dp, so on an 800dp-tall screen the column
    // is 507dp and the icon and text sit centred in the space left below the header and calendar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(LocalConfiguration.current.screenHeightDp.dp - 293.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier.size(55.dp),
            painter = painterResource(id = DrawableIds.icon_alert),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(5.dp))
        // Two gray text lines are stacked under the alert icon with a 5dp gap above them.
        TextType3(text = "조인 모집 건이 없습니다.", color = ColorPalette.COLOR_GRAY_300)
        TextType3(text = "모집자가 되어 동반자를 구해보세요!", color = ColorPalette.COLOR_GRAY_300)
    }
}

/**
 * model may be null, as in the preview, in which case every model call below is skipped and
 * pull-to-refresh is disabled.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun UIJoinListPage(
    uiState: JoinListState,
    sideEffect: ProgressCommand,
    model: JoinListViewModel?,
    onRetry: (Int) -> Unit
) {
    // This is true only while the list sits at its very top, and it controls whether the
    // reservation banner above the floating button is visible.
    val isFloatingBtnShow = remember { mutableStateOf(true) }
    // Set to true when a pull starts and reset only by the sideEffect effect at the end of this
    // function.
    val isSwipeRefreshing = remember { mutableStateOf(false) }
    val state = rememberPullRefreshState(
        refreshing = isSwipeRefreshing.value,
        onRefresh = {
            isSwipeRefreshing.value = true
            onRetry(0)
        },
    )

    // Holds an ORDER_BY_LIST ordinal rather than a sort key, starting at TIME, and is shared by
    // the list header and the sort popup.
    val sortIdx = remember { mutableIntStateOf(JoinSearchCondition.ORDER_BY_LIST.TIME.ordinal) }
    val isShowSortPopup = remember { mutableStateOf(false) }

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    val boxSize = remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current

    // Runs again whenever the uiState instance or the sort index changes and maps the index to the
    // sort key "time" or "price"; any other ordinal leaves the existing key untouched. It does not
    // request a reload itself.
    LaunchedEffect(uiState, sortIdx.intValue) {
        when (sortIdx.intValue) {
            JoinSearchCondition.ORDER_BY_LIST.TIME.ordinal ->
                uiState.searchCondition.sort = "time"

            JoinSearchCondition.ORDER_BY_LIST.PRICE.ordinal ->
                uiState.searchCondition.sort = "price"

        }
    }

    // Whenever a new uiState instance arrives, the list jumps back to its first item.
    LaunchedEffect(uiState) {
        scope.launch { listState.scrollToItem(0) }
    }

    // snapshotFlow emits only when the first visible index changes, and the scroll offset is read
    // at that moment, so the button shows again once item 0 is first with no offset.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { isFloatingBtnShow.value = it == 0 && listState.firstVisibleItemScrollOffset == 0 }
    }

    // A pull is accepted only when a model exists and its isShowBottom is false.
    Box(
        modifier = Modifier
            .pullRefresh(state, enabled = model != null && !model.isShowBottom)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header's callback reloads the list with the current search condition.
            UIJoinListHeader(uiState) {
                model?.requestJoinList(uiState = uiState)
            }
            // The picked date is written as yyyyMMdd, which is year, month and day as eight
            // digits, before sendIntent and requestJoinList run, so both of them see the new date.
            UIJoinListHzCalendar(uiState) { date ->
                uiState.searchCondition.date = SimpleDateFormat("yyyyMMdd").format(date.time)
                model?.sendIntent(UiStatus.Success, uiState.searchCondition)
                model?.requestJoinList(uiState = uiState)
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
            ) {
                // FilterListItem's result is invoked with this item's scope, so it renders inside
                // the lazy item.
                item(key = "filter") {
                    FilterListItem(
                        joinListState = uiState,
                        viewModel = model
                    )(this)
                }

                item(key = "join_header") {
                    JoinListHeaderContent(
                        model = model,
                        sortIndex = sortIdx,
                        uiState = uiState
                    )
                }

                // The empty placeholder replaces the list only when both the join and manager
                // lists are empty. Otherwise the join and manager items are always emitted, and
                // the footer appears only when at least one join entry exists.
                if (uiState.joinInfo.isEmpty() && uiState.managerInfo.isEmpty()) {
                    item {
                        UIJoinListEmpty()
                    }
                } else {
                    item(key = "join_list") {
                        JoinListItemsContent(
                            uiState = uiState
                        )
                    }

                    item {
                        ManagerInfoItemLambda(state = uiState, model = model)(this)
                    }

                    if (uiState.joinInfo.isNotEmpty()) {
                        item {
                            UIJoinListFooter()
                        }
                    }
                }
            }
        }

        // This box is anchored 20dp above the bottom of the screen and overlays the list, with the
        // banner and the floating button stacked inside it.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 20.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .onGloballyPositioned { boxSize.value = it.size }
        ) {
            // The banner fades in and out over 1000 ms as the list reaches or leaves its top.
            AnimatedVisibility(
                visible = isFloatingBtnShow.value,
                modifier = Modifier.align(Alignment.TopCenter),
                enter = fadeIn(tween(1000)),
                exit = fadeOut(tween(1000))
            ) {
                UIJoinListMyReserve()
            }

            // The Boolean passed to onClick picks the action. With true it logs the tap and opens
            // the club modal, but only if an activity is present. With false it logs the tap and
            // posts isShowJoinAvailable, which shows the change-join sheet further down.
            UIJoinListFloatBtn(
                modifier = Modifier
                    .align(alignment = Alignment.BottomCenter),
                onClick = {
                    //클릭 이벤트
                    if (it) {
                        LogHelper.getInstance().setLog("join_recruiting_btnTap")
                        uiState.act?.let { act -> JoinableClubListModal.show(act) }
                    } else {
                        LogHelper.getInstance().setLog("join_mainFloating_tap")
                        model?.isShowJoinAvailable?.postValue(true)
                    }
                }
            )
        }

        // The event sheet needs the "Y" flag and a true isShowJoinBottom. A stored timestamp of 0
        // means it was never dismissed, so it shows at once; otherwise it shows only if the stored
        // dismissal fell on a different calendar day from today.
        uiState.vm?.let {
            if (it.eventBottomPopupYN == "Y" && it.isShowJoinBottom.observeAsState().value == true) {
                val eventDate = PreferencesHelper.getInstance().joinEventBottom
                if (eventDate == 0L) {
                    UIJoinBottomSheet.ListEventBottom(uiState = uiState) {
                        PreferencesHelper.getInstance()
                            .setJoinEventBottom(System.currentTimeMillis())
                        it.isShowJoinBottom.value = false
                    }
                } else {
                    val newFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
                    val date = Date()
                    val dateStr = newFormat.format(date)
                    // The same Date is reused: it is formatted with the current time first and
                    // then given the stored timestamp, so dateStr is today and nowDate is the
                    // dismissal day, both in Korean-locale yyyy-MM-dd.
                    date.time = eventDate
                    val nowDate = newFormat.format(date)
                    if (dateStr == nowDate) {
                        //오늘은 팝업을 그만 본다.
                    } else {
                        // Before the sheet is shown on a new day, this separate preference is
                        // reset to 0.
                        PreferencesHelper.getInstance().setTodayEvent19PopupRead(0L)
                        UIJoinBottomSheet.ListEventBottom(uiState = uiState) {
                            PreferencesHelper.getInstance()
                                .setJoinEventBottom(System.currentTimeMillis())
                            it.isShowJoinBottom.value = false
                        }
                    }
                }
            }
        }

        uiState.vm?.let {
            // Each flag is read through observeAsState, so a change to any of them recomposes this
            // block and shows or hides its sheet.
            val isBottomSheetShow = it.isShowFilterBottom.observeAsState().value
            val isSortPopupShow = it.isShowSortPopup.observeAsState().value
            val isJoinSearchBottomShow = it.isShowSearchBottom.observeAsState().value
            val isShowJoinAvailable = it.isShowJoinAvailable.observeAsState().value

            if (isBottomSheetShow == true) {
                // The filter sheet opens fully expanded with no half-expanded stop. Applying a
                // filter reloads the list before the sheet is hidden, while closing it only hides
                // it.
                UIJoinBottomSheet.JoinListFilterBottom(
                    uiState = uiState,
                    applyFiltered = {
                        it.requestJoinList(uiState = uiState)
                        it.isShowFilterBottom.value = false
                    },
                    closeBottomSheet = {
                        it.isShowFilterBottom.value = false
                    },
                    extra = SheetState(
                        skipPartiallyExpanded = true,
                        positionalThreshold = { 0f }, velocityThreshold = { 0f },
                        initialValue = SheetValue.Expanded
                    )
                )
            }

            if (isSortPopupShow == true) {
                // The selected title comes from the current index. The tapped title is mapped back
                // to an ordinal, turned into a sort key with "time" as the fallback, and then the
                // list is reloaded; the sort effect above then writes the same key again.
                UISortFilter(
                    title = "정렬기준",
                    selected = JoinSearchCondition.curSortTitle(sortIdx.intValue),
                    options = JoinSearchCondition.ORDER_BY_LIST.entries.map { it.value },
                    onClick = { title ->
                        sortIdx.intValue = JoinSearchCondition.curSortType(title)
                        it.isShowSortPopup.value = false
                        uiState.searchCondition.sort =
                            when (sortIdx.intValue) {
                                JoinSearchCondition.ORDER_BY_LIST.TIME.ordinal -> "time"

                                JoinSearchCondition.ORDER_BY_LIST.PRICE.ordinal -> "price"

                                else -> "time"
                            }
                        it.requestJoinList(uiState)
                    },
                    onBack = {
                        it.isShowSortPopup.value = false
                    }
                )
            }

            // On dismiss the flag is cleared with postValue, so the sheet disappears on a later
            // frame rather than in this composition.
            if (isJoinSearchBottomShow == true) {
                UIJoinBottomSheet.JoinSearchBottom(
                    uiState = uiState,
                    onDismissRequest = {
                        uiState.vm?.isShowSearchBottom?.postValue(false)
                    }
                )
            }

            // This sheet is the one opened by the floating button's false branch and is hidden by
            // posting false.
            if (isShowJoinAvailable == true) {
                UIJoinBottomSheet.ChangeJoinNotReservationBottom(
                    uiState = uiState,
                    onDismissRequest = {
                        it.isShowJoinAvailable.postValue(false)
                    }
                )
            }
        }

        // The indicator is drawn last, so it appears above the list and the sheets' anchor area.
        PullRefreshIndicator(
            refreshing = isSwipeRefreshing.value,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }

    // Any change of sideEffect to a value other than ShowProgress ends the pull spinner, for
    // example HideProgress once loading finishes.
    LaunchedEffect(key1 = sideEffect) {
        if (sideEffect != ProgressCommand.ShowProgress) {
            isSwipeRefreshing.value = false
        }
    }
}

@Preview("JoinListPage", showBackground = true)
@Composable
fun UIJoinListPagePreview() {
    // In the preview the model is null, so pull-to-refresh and all model calls are inert. With one
    // join entry and one manager entry, the preview shows the list branch and the footer instead
    // of the empty placeholder.
    val uiState = JoinListState()
    uiState.searchCondition.golfInfoSeq = 1
    val mockJoinInfo = JoinInfo()
    uiState.joinFilter.add(JoinFilter(name = "TEST"))
    uiState.joinInfo.add(mockJoinInfo)

    val mockBooktime = BMBooktime()
    mockBooktime.bookDate = "20240808"
    uiState.managerInfo.add(mockBooktime)

    UIJoinListPage(
        uiState = uiState,
        sideEffect = ProgressCommand.HideProgress,
        model = null,
        onRetry = {}
    )
}
