/*
 * Builds the hidden-deal list screen in Jetpack Compose from one view model and one activity, both
 * taken from composition locals. UiHidden asks for the list once on entry, then draws date tabs, a
 * notice, a count-and-sort bar and either the item list or an empty view from the view model's
 * LiveData state. Date tabs and the sort dialog request the list again through the same
 * requestHiddenList call. The activity's MutableState flags open the sort and deadline popups. Its
 * deadline states are rewritten each second by UiDeadLineNoti's countdown.
 */
package app.hidden

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.graphics.toColorInt
import app.resources.R
import app.util.AppUtils
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_700
import app.theme.COLOR_PRIMARY_400
import app.theme.COLOR_WHITE
import app.theme.dpToSp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.TYPE_APPBAR
import com.telrerex.common.composeui.TextType3
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.UIPopupOneButton
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.hidden.HiddenDescription
import com.dramedex.tf1.telrerex.data.model.hidden.HiddenTooltip
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.hidden.viewmodel.HiddenListResultViewModel
import app.hidden.compose.LocalHiddenListActivity
import app.hidden.compose.LocalHiddenListResultViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Preview of the full screen; it reads the same composition locals (activity and view model) as
 * the runtime screen does.
 */
@Composable
@Preview(showBackground = true)
fun PreviewUi() {
    UiHidden()
}

/**
 * Preview of the empty-list view alone, which needs no composition locals.
 */
@Composable
@Preview(showBackground = true)
fun PreviewEmpty() {
    UiEmptyList()
}

@Composable
fun UiHidden(){
    val hiddenActivity = LocalHiddenListActivity.current
    val hiddenListViewModel = LocalHiddenListResultViewModel.current
    // LiveData is turned into Compose state, so the screen recomposes on each new value; the value
    // is null until the first one arrives.
    val hiddenState = hiddenListViewModel.hiddenState.observeAsState()
    // One list state is shared by the date LazyRow and the scroll step in the first request's
    // callback, so that callback can move the row to the selected date.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // 최초 진입 시 히든 특가 목록 요청
    LaunchedEffect(true) {
        LogHelper.getInstance().setLog(LogHelper.EventName.hiddenpage_enter.name, "pushNo", hiddenActivity.mPushSeq)
        // When no current SiGunGu is set, no request is made and the state stays as it is.
        StaticDataHelper.instance.currentSiGunGu?.let { siGunGu ->
            hiddenListViewModel.requestHiddenList(hiddenActivity.mDate, hiddenActivity.mClose, siGunGu.seq, hiddenActivity.mSeq) {
                // hiddenState is read inside the callback, so it sees the state as of the
                // callback, not as of launch. For dateList ["a","b","c"] with selected "b" this
                // gives 1, and the row scrolls to item 1.
                val selectedDatePosition = hiddenState.value?.dateList?.lastIndexOf(hiddenListViewModel.selectedDate.value)
                // A null position (no dateList) scrolls to item 0. A date that is not in the list
                // gives -1, and the row is left where it is.
                if (selectedDatePosition == null || selectedDatePosition != -1) {
                    coroutineScope.launch {
                        listState.scrollToItem(selectedDatePosition ?: 0)
                    }
                }
            }
        }
    }

    // The screen title falls back to a fixed text when mTitle is null, and the left app-bar button
    // finishes the activity.
    UIContent(
        type = TYPE_APPBAR.TYPE_TEXT,
        backgroundColor = COLOR_WHITE,
        title = hiddenActivity.mTitle ?: "히든 특가",
        textColor = Color.Black,
        onLeftClick = hiddenActivity::finish
    ) {
        // Box children stack in order, so the deadline bar and popups declared after the Column
        // are drawn over the list.
        Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier) {
                // The date tab row and its 2dp bottom divider appear only once some state exists.
                hiddenState.value?.let { hiddenStateData ->
                    Box(modifier = Modifier.fillMaxWidth()){
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(2.dp)
                                .background(COLOR_GRAY_10)
                                .align(Alignment.BottomCenter)
                        )
                        LazyRow (modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, end = 20.dp, top = 24.dp),
                            state = listState){
                            // A null dateList is treated as empty, so the row renders with no
                            // tabs.
                            items(items = hiddenStateData.dateList ?: emptyList()) { date ->
                                UiDateTab(date, hiddenListViewModel.selectedDate.value)
                            }
                        }
                    }
                }
                Column(modifier = Modifier.padding(start = 20.dp, end = 20.dp)){
                    Spacer(modifier = Modifier.height(18.dp))
                    // The notice card is shown only when the state carries a description.
                    hiddenState.value?.hiddenDescription?.let { UiNoti(hiddenDescription = it) }
                    UiSortInfo()
                    // A null list shows neither the list nor the empty view; only a non-null empty
                    // list shows UiEmptyList.
                    hiddenState.value?.hidden?.let {
                        if (it.isNotEmpty()) {
                            LazyColumn(modifier = Modifier.fillMaxSize()) {
                                items(items = it) { data ->
                                    UiHiddenListItem(index = it.indexOf(data), item = data)
                                }
                            }
                        } else {
                            UiEmptyList()
                        }
                    }
                }
            }
            // The deadline bar is skipped when the tooltip equals a default-constructed
            // HiddenTooltip, as well as when it is null.
            hiddenState.value?.tooltip?.let {
                if (it != HiddenTooltip()) {
                    UiDeadLineNoti(it)
                }
            }

            // 마감 팝업
            UIPopupOneButton(showDialog = hiddenActivity.isShowDeadLinePopup, content = "히든 특가가 마감되었어요..\n이벤트, 혜택 알림을 켜두시면 " + "히든 특가 티타임이 오픈되었을 때 다시 알려드릴게요!", positive = {
                hiddenActivity.isShowDeadLinePopup.value = false
                if (!LogHelper.getInstance().checkEndLog()){
                    // The exit event is logged only when checkEndLog returns false, after the
                    // popup flag has already been cleared.
                    LogHelper.getInstance().setLog(LogHelper.EventName.hiddenpage_exit.name, "exp", "인기순", "queue", "방문")
                }
            })

            // 정렬 필터 팝업
            var orderByList: MutableList<String> = mutableListOf()
            // Sort labels are collected in ORDER_BY declaration order, and the list is rebuilt on
            // every recomposition.
            HiddenListResultViewModel.ORDER_BY.entries.forEach{ orderBy ->
                orderByList.add(orderBy.value)
            }
            // After a sort choice the list is requested again for the selected date, or mDate when
            // none is selected. Its callback is empty, so the date row is not scrolled.
            UiSortFilter(
                showDialog = hiddenActivity.isShowSortPopup,
                alertTitle = "정렬기준",
                itemList = orderByList,
                onClick = {
                    StaticDataHelper.instance.currentSiGunGu?.let { siGunGu ->
                        hiddenListViewModel.requestHiddenList(hiddenListViewModel.selectedDate.value ?: hiddenActivity.mDate, hiddenActivity.mClose, siGunGu.seq, hiddenActivity.mSeq) {
                        }
                    }
                }
            )
        }
    }
}

/* 날짜 탭 */
@Composable
fun UiDateTab(date : String, selectedDate: String?) {
    // Each tab reads the same activity and view model as the screen, so a tap changes the shared
    // state.
    val hiddenActivity = LocalHiddenListActivity.current
    val hiddenListViewModel = LocalHiddenListResultViewModel.current

    Box(modifier = Modifier
        .height(32.dp)
        .padding(end = 16.dp)
        .composedClickable {
            // Tapping a tab requests that date's list. selectedDate is set only in the request
            // callback, so the highlight moves only once that callback runs.
            val mSeq = hiddenActivity.mSeq
            StaticDataHelper.instance.currentSiGunGu?.let { siGunGu ->
                hiddenListViewModel.requestHiddenList(
                    date,
                    hiddenActivity.mClose,
                    siGunGu.seq,
                    mSeq) { _ ->
                    hiddenListViewModel.selectedDate.value = date
                }
            }
        },
        contentAlignment = Alignment.TopStart){
        // The label is the date string passed through AppUtils.getFormatDate17_4. Its colour is
        // dark only for the tab whose raw date string equals selectedDate.
        TextType3(
            text = AppUtils.getFormatDate17_4(date),
            fontSize = 18.dp.dpToSp(),
            color = when {
                date == selectedDate -> COLOR_GRAY_1000
                else -> COLOR_GRAY_300
            },
            modifier = Modifier
                .defaultMinSize(minWidth = 50.dp)
                .wrapContentHeight()
                .align(Alignment.TopCenter)
        )
        // The 50dp underline matches the label's 50dp minimum width and sits at the bottom of the
        // 32dp tab.
        if (date == selectedDate){
            Spacer(modifier = Modifier
                .width(50.dp)
                .height(2.dp)
                .background(COLOR_GRAY_1000)
                .align(Alignment.BottomCenter))
        }
    }
}
/* 총 건수 및 정렬 기준 */
@Composable
fun UiSortInfo() {
    val hiddenActivity = LocalHiddenListActivity.current
    val hiddenListViewModel = LocalHiddenListResultViewModel.current
    // Sort info observes the same LiveData as UiHidden and the activity's selectedSortBy, and
    // recomposes on either.
    val hiddenState = hiddenListViewModel.hiddenState.observeAsState()
    val selectedSortBy = hiddenActivity.selectedSortBy.observeAsState()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp, bottom = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The total count is hidden.size. It is shown only for a non-null list, so a list of 0
        // shows "0" while a null list shows nothing.
        hiddenState.value?.hidden?.let { hidden ->
            Row(modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                TextType3(
                    text = "총 ",
                    fontSize = 16.dp.dpToSp(),
                    color = COLOR_GRAY_1000,
                )
                TextType3(
                    text = "${hidden.size}",
                    fontSize = 16.dp.dpToSp(),
                    color = Color("#00A576".toColorInt()),
                )
                TextType3(
                    text = "건",
                    fontSize = 16.dp.dpToSp(),
                    color = COLOR_GRAY_1000
                )
            }
        }
        // 정렬
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .composedClickable { hiddenActivity.isShowSortPopup.value = true },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The sort button is always drawn; tapping it sets isShowSortPopup, which UiSortFilter
            // reads to open its dialog.
            Image(painterResource(id = R.DrawableIds2.icon_sort_top),
                contentDescription = null,
                modifier = Modifier,
                contentScale = ContentScale.Fit)
            // The current sort label is shown only when selectedSortBy holds a value.
            selectedSortBy.value?.let {
                TextType3(
                    text = it,
                    fontSize = 16.dp.dpToSp(),
                )
            }
        }

    }
}

@Composable
fun UiNoti(hiddenDescription: HiddenDescription){
    // Draws the notice card from server-given colour strings, icon and text.
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        contentAlignment = Alignment.TopStart){
        // toColorInt uses Color.parseColor, which throws IllegalArgumentException for a colour
        // string it cannot parse; the same holds for contentColor below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(Color(hiddenDescription.backgroundColor.toColorInt()))
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
            // The icon is loaded from hiddenDescription.icon with a crossfade, and the error
            // drawable is shown when loading fails.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(hiddenDescription.icon)
                    .error(R.DrawableIds2.ic_info_gray)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.FillBounds
            )
            TextType3(
                text = hiddenDescription.content,
                fontSize = 14.dp.dpToSp(),
                color = Color(hiddenDescription.contentColor.toColorInt()),
                weight = FontWeight.Medium,
                modifier = Modifier
                    .padding(start = 5.dp)
            )
        }
    }
}

/**
 * Shows the sort dialog while showDialog.value is true and passes the options, selected label and
 * callback to HiddenItemContent.
 */
@Composable
fun UiSortFilter(
    showDialog: MutableState<Boolean>,
    alertTitle: String?,
    alertSubTitle: String? = null,
    itemList: List<String>?,
    selectTitle: String? = "선택",
    onClick: () -> Unit
){
    val hiddenActivity = LocalHiddenListActivity.current
    val selectedSortBy = hiddenActivity.selectedSortBy.observeAsState()

    // 필터 팝업
    if (showDialog.value){
        // onDismissRequest does nothing, so outside taps and back presses do not close the dialog.
        // It stays until showDialog.value becomes false.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ){
            Card(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, end = 30.dp)
                .background(Color.Transparent),
                shape = RoundedCornerShape(6.dp),
                border = BorderStroke(0.dp, Color.Transparent),
                elevation = 0.dp
            ){
                // A null selectTitle becomes an empty footer, and selectedSortBy is passed as
                // bannerListState.
                HiddenItemContent(title = alertTitle, subtitle = alertSubTitle, options = itemList, onClick =
                onClick, activity = hiddenActivity, bannerListState = selectedSortBy, footer = selectTitle ?: "")
            }
        }
    }
}

/* 남은 마감시간 노출 */
@Composable
fun UiDeadLineNoti(tooltip: HiddenTooltip){
    val hiddenActivity = LocalHiddenListActivity.current

    // remember holds the activity's own state objects, so the countdown below writes into the
    // activity's deadLine and deadLineString.
    val milliLong = remember { hiddenActivity.deadLine }
    val closeTime = remember { hiddenActivity.deadLineString }

    // The countdown runs while this composable is in composition and is cancelled when the tooltip
    // leaves the screen.
    LaunchedEffect(key1 = true) {
        while (true) {
            // The sign check comes before the delay, so a negative starting value ends the loop at
            // once and the initial value is shown for the first second.
            if (milliLong.longValue < 0) {
                return@LaunchedEffect
            }
            delay(1000)
            // Remaining time is the mClose time in milliseconds minus now. A close 90,000 ms away
            // gives about 89,000 after the first tick; once it goes below 0, the next pass exits
            // the loop.
            milliLong.longValue = (AppUtils.getStringTimeToMilliseconds(hiddenActivity.mClose) -
                    System.currentTimeMillis())
            closeTime.value = AppUtils.milliToString2(milliLong.longValue)
        }
    }

    // The full-height box lets the 50dp bar align to the bottom over the list. alpha 0.8 fades the
    // whole bar, text included.
    Box(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
        .alpha(0.8f),
        contentAlignment = Alignment.TopStart){
        Row(modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .height(50.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color(tooltip.backgroundColor.toColorInt()))
            .padding(15.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            // At 0 or more the formatted remaining time and the tooltip text are shown; below 0 a
            // fixed closed message replaces them.
            if (milliLong.longValue >= 0) {
                TextType3(
                    text = closeTime.value,
                    fontSize = 14.dp.dpToSp(),
                    color = COLOR_PRIMARY_400,
                    weight = FontWeight.Bold,
                    modifier = Modifier
                )
                TextType3(
                    text = " " + tooltip.content,
                    fontSize = 14.dp.dpToSp(),
                    color = Color(tooltip.contentColor.toColorInt()),
                    weight = FontWeight.Bold,
                    modifier = Modifier
                )
            }else{
                TextType3(
                    text = "히든 특가가 마감되었어요.",
                    fontSize = 14.dp.dpToSp(),
                    color = Color(tooltip.contentColor.toColorInt()),
                    weight = FontWeight.Bold,
                    modifier = Modifier
                )
            }
        }
    }
}

/* 빈 리스트 */
@Composable
fun UiEmptyList(){
    // Centres an icon and two lines of text. It is shown when the loaded list is empty and by the
    // preview.
    Column(modifier = Modifier
        .fillMaxHeight()
        .fillMaxWidth()
        .background(Color.White)
        .padding(horizontal = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center){
        Image(
            painter = painterResource(id = R.DrawableIds2.icon_alert), contentDescription = null, modifier = Modifier.size(54.dp)
        )
        // heightIn only sets a minimum, so the gaps are at least 20dp and 5dp.
        Spacer(modifier = Modifier.heightIn(min = 20.dp))
        TextType3(
            text = "해당 일자의 티타임이 모두 판매되었습니다.",
            fontSize = 16.dp.dpToSp(),
            color = COLOR_GRAY_700,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.heightIn(min = 5.dp))
        TextType3(
            text = "이벤트, 혜택 알림을 켜두시면 히든 티타임이 오픈되었을 때 " +
                    "푸시 알림을 받으실 수 있어요!",
            fontSize = 14.dp.dpToSp(),
            color = COLOR_GRAY_400,
            weight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
    }
}
