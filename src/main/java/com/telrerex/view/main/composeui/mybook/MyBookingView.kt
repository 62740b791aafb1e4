/*
 * Builds the My-booking tab in Compose. MyBookingView publishes the fragment, view model, activity
 * and fragment manager as composition locals, and the headers below read the view model from
 * LocalMyBookingFgViewModel instead of taking it as a parameter. Each header reads its selected
 * tab from the view model and draws the matching sub-tabs. For the chosen tab it starts the
 * request in a LaunchedEffect and draws the view model's list. The rest are shared pieces: empty
 * texts, the reminder sheet, a tee application row with its cancel and delete confirmations, and
 * helpers for the cancelled-list sort and the manager filter sheet.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.Dp
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.common.composeui.UIPopupTwoButton
import com.dramedex.tf1.telrerex.data.model.mybook.AlertList
import com.dramedex.tf1.telrerex.data.model.mybook.TeeSubscriptionList
import com.dramedex.tf1.telrerex.view.main.paging.MyBookCancelPagingRepository
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.composeui.mybook.UIBookItemPayInfo
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import com.telrerex.common.composeui.UICornerShape22Button
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.view.main.fragments.MyBookingFragment

/**
 * Read outside a provider, each local uses its default factory. MyBookingView provides the first
 * four; LocalMyBookResult is provided only by MyBookingDetailView.
 */
val LocalMyBookingFgViewModel = compositionLocalOf(defaultFactory = MyBookingViewModelFallback)
val LocalMainActivity = compositionLocalOf(defaultFactory = MainActivityFallback)
val LocalMyBookingFragment = compositionLocalOf(defaultFactory = FragmentHostFallback)
val LocalFragmentManager = compositionLocalOf(defaultFactory = FragmentManagerFallback)
val LocalMyBookResult = compositionLocalOf(defaultFactory = MyBookResultFallback)

/**
 * The My-booking tab: hands the fragment, view model and activity to the screens below and shows
 * the tab's content.
 */
@Composable
fun MyBookingView(
    fragment: MyBookingFragment,
    vm: MyBookingFgViewModel,
    fragmentManager: FragmentManager,
    act: MainActivityKt
) {
    CompositionLocalProvider(
        LocalMyBookingFgViewModel provides vm,
        LocalMainActivity provides act,
        LocalMyBookingFragment provides fragment,
        LocalFragmentManager provides fragmentManager
    ) {
        MyBookingContent(vm)
    }
}

/** The three top tabs: bookings, applications and cancellations. */
@Composable
fun BookingHeader() {
    // A tap calls vm.selectedBookingTab(tab). The color reads vm.selectedBookingTab.value, so the
    // dark color moves to the chosen tab when that state changes.
    val vm = LocalMyBookingFgViewModel.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // One text per BookingTab entry, in declaration order.
        BookingTab.entries.forEach { tab ->
            Text(
                tab.text,
                modifier = Modifier.clickable { vm.selectedBookingTab(tab) },
                color = if (vm.selectedBookingTab.value == tab) COLOR_GRAY_1000 else COLOR_GRAY_300,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Shared by the booking header and the cancelled header; each passes its own selected value and
 * setter from the view model.
 */
@Composable
private fun MyBookingSubTabs(selected: MyBookingTab, onSelected: (MyBookingTab) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        MyBookingTab.entries.forEach { tab ->
            UICornerShape22Button(
                selected = selected == tab,
                tabText = tab.text,
                onSelected = { onSelected(tab) },
            )
        }
    }
}

/** Golf bookings (paged list) or the reservation manager's completed requests. */
@Composable
fun MyBookingHeader() {
    val vm = LocalMyBookingFgViewModel.current
    val act = LocalMainActivity.current
    MyBookingSubTabs(vm.selectedMyBookingTab.value) { vm.selectedMyBookingTab(it) }
    when (vm.selectedMyBookingTab.value) {
        MyBookingTab.BOOKING -> {
            // The paged list is collected only while the booking sub-tab is chosen.
            val bookPagingItems = vm.myBookListData.collectAsLazyPagingItems()
            MyBookingList(act, vm, bookPagingItems)
        }
        MyBookingTab.RESERVATION_MANAGER -> {
            // Keyed on Unit, so the request runs each time this branch enters the composition (for
            // example, on every switch back to this sub-tab) but not on each recomposition.
            LaunchedEffect(Unit) { vm.requestUserPlanRequestCompleteList() }
            MyBookingAutoMatchingView(vm.userPlanRequestCompleteListData.value.list)
        }
    }
}

@Composable
private fun MyBookingList(act: MainActivityKt, vm: MyBookingFgViewModel, bookPagingItems: LazyPagingItems<MyBookResult>) {
    Box(modifier = Modifier.fillMaxSize()) {
        // itemCount is 0 both before the first page arrives and when there are no bookings, so the
        // empty view shows in both cases.
        if (bookPagingItems.itemCount == 0) {
            MyBookingEmptyView()
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize().background(Color.White)) {
                // A null item, one not loaded yet, draws nothing at that index.
                items(bookPagingItems.itemCount) { index ->
                    val item = bookPagingItems[index] ?: return@items
                    Column(modifier = Modifier.fillMaxWidth()) {
                        UIBookItemHeader(act, item)
                        UIBookItemGolfInfo(act, item)
                        UIBookItemPayInfo(item)
                        UICompetitionMsg(act, vm, item)
                        UIBookBottomBtn(act, vm, item, bookPagingItems)
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
            }
        }
        // Drawn after the list inside the Box, so the progress dialog overlays it.
        UIProgressDialog(vm.progressBar.value)
    }
}

/** Open-tee and remaining-tee applications, manager requests and tee-time alarms. */
@Composable
fun BookingPlusHeader() {
    val vm = LocalMyBookingFgViewModel.current
    val act = LocalMainActivity.current
    // The tab row's items come from PlusTabRowContent, built from the view model.
    LazyRow(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), content = PlusTabRowContent(vm))
    when (val tab = vm.selectedBookingPlusTab.value) {
        BookingPlusTab.OPEN_TEE_SUBSCRIPTION -> {
            // Runs when this branch is entered, with the filter the view model has saved for this
            // list; the remaining-tee and manager branches work the same way.
            LaunchedEffect(tab) { vm.requestApplyteeGolfRequestListBrilemex(vm.requestApplyteeGOlfRequestListBrilemexFilter.value) }
            LazyColumn(modifier = Modifier.fillMaxSize(), content = TeeSubscriptionLazyContent(vm.teeSubscriptionBrilemex.value, tab, act, false, vm))
        }
        BookingPlusTab.REMAIN_TEE_SUBSCRIPTION -> {
            LaunchedEffect(tab) { vm.requestApplyteeGolfRequestListReopentee(vm.requestApplyteeGOlfRequestListReopenteeFilter.value) }
            LazyColumn(modifier = Modifier.fillMaxSize(), content = TeeSubscriptionLazyContent(vm.teeSubscriptionReopentee.value, tab, act, false, vm))
        }
        BookingPlusTab.RESERVATION_MANAGER -> {
            LaunchedEffect(tab) { vm.requestUserPlanRequestList(vm.requestListReservationManagerFilter.value) }
            BookingPlusAutoMatchingView()
        }
        BookingPlusTab.MIDAZO_OPEN_ALRAM -> MidazoOpenAlramView()
    }
}

/** Cancelled and refunded bookings, or the manager requests that were cancelled. */
@Composable
fun MyBookingCancelHeader() {
    val vm = LocalMyBookingFgViewModel.current
    MyBookingSubTabs(vm.selectedMyBookingCancelTab.value) { vm.selectedMyBookingCancelTab(it) }
    when (vm.selectedMyBookingCancelTab.value) {
        MyBookingTab.BOOKING -> BookingCancelListView()
        MyBookingTab.RESERVATION_MANAGER -> {
            // Like the booking header's manager branch, this loads each time the sub-tab is
            // entered, here with the cancelled-list filter.
            LaunchedEffect(Unit) { vm.requestUserPlanRequestCancelList(vm.cancelListReservationManagerFilter.value) }
            MyBookingCancelAutoMatchingView(vm.userPlanRequestCancelListData.value.list)
        }
    }
}

@Composable
fun UIHeight(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/** Shows the cancelled-list sort that the view model holds. */
fun applyCancelFilter(model: MyBookingFgViewModel) {
    // Only BY_CANCEL_DATE maps to 취소일자순; any other status, including an unknown one, shows 라운드일자순.
    model.cancelFilterStateFlow.value =
        if (model.cancelFilterStatus.value == MyBookCancelPagingRepository.eListSortType.BY_CANCEL_DATE.value) "취소일자순" else "라운드일자순"
}

@Composable
private fun EmptyText(text: String) {
    // Shared by both empty views: gray centered text with 80 dp above and below.
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 80.dp), contentAlignment = Alignment.Center) {
        Text(text, color = COLOR_GRAY_300, fontSize = 15.dp.dpToSp(), fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center)
    }
}

@Composable
fun MyBookingNoDataView() = EmptyText("내역이 없습니다.")

@Composable
fun MidazoOpenAlramEmpty() = EmptyText("티타임 오픈 알림 내역이 없습니다.")

/** The notice above the reminders of the user's coming bookings. */
@Composable
fun BookingAttentionItem() {
    Text(
        "예약 알림",
        modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 10.dp),
        color = COLOR_GRAY_1000,
        fontSize = 18.dp.dpToSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = VXSPOQAFontFamily
    )
}

/** One day's reminders of allreservcount: the date and each alert's lines. */
@Composable
fun PlaceboAttentionItem(title: String, alerts: List<AlertList>) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        Text(title, color = COLOR_GRAY_1000, fontSize = 15.dp.dpToSp(), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily)
        // An empty badge is skipped, and each info entry is shown through its toString.
        alerts.forEach { alert ->
            if (alert.alertBadge.isNotEmpty()) Text(alert.alertBadge, color = COLOR_GRAY_300, fontSize = 13.dp.dpToSp(), fontFamily = VXSPOQAFontFamily)
            alert.infoList.forEach { info ->
                Text(info.toString(), color = COLOR_GRAY_1000, fontSize = 14.dp.dpToSp(), fontFamily = VXSPOQAFontFamily)
            }
        }
    }
}

/** The reminders of allreservcount in a sheet. */
@Composable
fun PlaceboAttentionDialog(model: MyBookingFgViewModel, bottomSheet: ComposeBottomSheet?) {
    Column(modifier = Modifier.fillMaxWidth().background(Color.White).padding(bottom = 30.dp)) {
        // The list draws the notice first, then one block per day from reservationAllReserveCount.
        LazyColumn(modifier = Modifier.fillMaxWidth(), content = ReservationLazyListContent(model))
        // Closes with dismissAllowingStateLoss, so the tap still works after the host has saved
        // its state; with a null sheet it does nothing.
        Text(
            "닫기",
            modifier = Modifier.fillMaxWidth().padding(16.dp).clickable { bottomSheet?.dismissAllowingStateLoss() },
            color = COLOR_GRAY_1000,
            textAlign = TextAlign.Center,
            fontFamily = VXSPOQAFontFamily
        )
    }
}

private fun ReservationLazyListContent(model: MyBookingFgViewModel): androidx.compose.foundation.lazy.LazyListScope.() -> Unit = {
    item { BookingAttentionItem() }
    items(model.reservationAllReserveCount.value.list) { item ->
        PlaceboAttentionItem(title = item.date, alerts = item.alertList)
        // Spacing follows every day's block, the last one included.
        Spacer(Modifier.height(10.dp))
    }
}

/** One open-tee or remaining-tee application: course, date, times, state and its action. */
@Composable
fun TeeSubscriptionItemView(tab: BookingPlusTab, isCompact: Boolean, list: TeeSubscriptionList) {
    val model = LocalMyBookingFgViewModel.current
    val scope = rememberCoroutineScope()
    // These flags drive the two confirmation popups; they are remembered per row, so each row has
    // its own.
    val cancelState = remember { mutableStateOf(false) }
    val hideState = remember { mutableStateOf(false) }
    // Confirming hides the popup and then sends the cancel in the row's scope. That scope is
    // cancelled when the row leaves the composition, for example when it is scrolled out of the
    // list.
    UIPopupTwoButton(showDialog = cancelState, title = "신청을 취소하시겠습니까?", negative = { cancelState.value = false }) {
        cancelState.value = false
        scope.launch { ApplyCancelRequest(model, list) }
    }
    UIPopupTwoButton(showDialog = hideState, title = "내역을 삭제하시겠습니까?", negative = { hideState.value = false }) {
        hideState.value = false
        scope.launch { ApplyHideRequest(model, list) }
    }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp).background(Color.White)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(list.golfInfoName, color = COLOR_GRAY_1000, fontSize = 16.dp.dpToSp(), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily)
            // The rate text is added only when rateYN is Y.
            if (list.rateYN == "Y") TeeSubscriptionRateText(list)
        }
        Text("${list.bookDateDP} ${list.bookTimes}", color = COLOR_GRAY_300, fontSize = 14.dp.dpToSp(), fontFamily = VXSPOQAFontFamily)
        // Compact rows show only the name, date and times, with no status or action.
        if (!isCompact) {
            // The click action also receives cancelState, the flag of the cancel confirmation
            // above.
            if (list.applyStatus in arrayOf("1", "3")) Box(modifier = Modifier.fillMaxWidth().clickable(onClick = ApplyStatusClickAction(list, model, cancelState, tab))) { // the statuses ApplyStatusText names
                ApplyStatusText(list)
            }
            // Status 0 offers payment, and 2, 8 or 9 offer deletion; any other status gets no
            // action link.
            if (list.applyStatus == "0") {
                Text("결제하기", modifier = Modifier.clickable(onClick = PaymentInfoLauncher(scope, model, list)).padding(vertical = 8.dp),
                    color = COLOR_GRAY_1000, fontFamily = VXSPOQAFontFamily)
            } else if (list.applyStatus in arrayOf("2", "8", "9")) { // not drawn, cancelled, ended
                // Only raises the delete confirmation; the hide request is sent when it is
                // confirmed.
                Text("삭제", modifier = Modifier.clickable { hideState.value = true }.padding(vertical = 8.dp),
                    color = COLOR_GRAY_300, fontFamily = VXSPOQAFontFamily)
            }
        }
    }
}

/** Opens the filter sheet of the manager requests; a choice reloads the list. */
fun showReservationFilter(
    activity: MainActivityKt,
    position: androidx.compose.runtime.MutableState<Int>,
    tabList: List<String>,
    scope: kotlinx.coroutines.CoroutineScope,
    viewModel: MyBookingFgViewModel
) = SortSheetLauncher(activity, position, tabList, scope, viewModel).invoke()
