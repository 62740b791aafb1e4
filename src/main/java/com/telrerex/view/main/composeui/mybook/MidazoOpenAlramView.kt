/*
 * Shows a paged list of alarm entries with a total count, a filter picker and a confirmation
 * dialog for each entry. MidazoOpenAlramView takes the screen's view model from
 * LocalMyBookingFgViewModel and collects its paging data. It draws each loaded entry with
 * MidazoOpenAlramItemView. Choosing a filter in the bottom sheet stores it in the view model and
 * then refreshes the paging items. Each entry's cancel or delete confirmation calls
 * requestCancelMidazoOpen on the same view model. A forceRefresh flag in the view model scrolls
 * the list to the top, reloads it and then clears itself.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dramedex.tf1.telrerex.common.composeui.UIPopupTwoButton
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.UISelectBottomSheet
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.teetimesubscription.MidazoAlarmItem
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import kotlinx.coroutines.launch
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_5_OPACITY_50
import app.theme.COLOR_GRAY_900
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

/**
 * Draws one alarm card. A pushStatus of 0 marks an active alarm, which gets a cancel button. Any
 * other value marks an ended alarm, which gets a grey overlay with a close icon. Each of these two
 * controls opens its own two-button confirmation dialog.
 */
@Composable
fun MidazoOpenAlramItemView(data: MidazoAlarmItem?) {

    // Taken from a composition local, so an ancestor must provide it. It receives both
    // requestCancelMidazoOpen calls below.
    val mViewModel = LocalMyBookingFgViewModel.current
    // This scope is bound to this row's composition. Coroutines launched from its click handlers
    // are cancelled when the row leaves composition.
    val mCoroutineScope = rememberCoroutineScope()

    // A null data is a placeholder row that is not loaded yet, and nothing is drawn for it. Every
    // later use of data in this function relies on the smart cast from this check. mPushGolfInfo
    // is null when no golf info matches golfInfoSeq.
    if (data == null) return
    // This lookup is not remembered, so it runs again on every recomposition of the row.
    val mPushGolfInfo = StaticDataHelper.getInstance()
        .selectGolfInfo(data.golfInfoSeq)

    // Controls whether the cancel dialog for an active alarm is shown. The cancel card's click
    // handler sets it to true, and either dialog button sets it back to false.
    val popupTwoButtonState = remember {
        mutableStateOf(false)
    }

    // Keyed on the state object, so the same dismiss lambda is reused across recompositions for as
    // long as that state object stays the same.
    val onPopupTwoButtonDismiss = remember(popupTwoButtonState) {
        { popupTwoButtonState.value = false }
    }

    UIPopupTwoButton(
        showDialog = popupTwoButtonState,
        title = "알림 받기를 취소하시겠습니까?",
        negative = onPopupTwoButtonDismiss,
        positiveText = "취소하기"
    ) {
        // On confirm, this logs the event, closes the dialog and then cancels the alarm. It passes
        // the same three values as the delete path below, plus a trailing true that the delete
        // path leaves out.
        LogHelper.getInstance().setLog(LogHelper.EventName.Aplhistory_alarm_cancel_ok_tap.name)
        popupTwoButtonState.value = false
        mViewModel.requestCancelMidazoOpen(
            data.bookDate,
            data.golfInfoSeq,
            data.bookTimeBit,
            true
        )
    }

    // A separate state for the delete dialog of an ended entry, so the two dialogs open and close
    // independently. The close icon on the overlay opens this one.
    val popupTwoButtonState2 = remember {
        mutableStateOf(false)
    }

    val onPopupTwoButtonDismiss2 = remember(popupTwoButtonState2) {
        { popupTwoButtonState2.value = false }
    }

    UIPopupTwoButton(
        showDialog = popupTwoButtonState2,
        title = "삭제하시겠습니까?",
        content = "삭제 시 내역 복구가 불가합니다.",
        negative = onPopupTwoButtonDismiss2,
        positiveText = "삭제하기"
    ) {
        // Unlike the cancel confirmation, this path closes the dialog without logging a confirm
        // event.
        popupTwoButtonState2.value = false

        mViewModel.requestCancelMidazoOpen(
            data.bookDate,
            data.golfInfoSeq,
            data.bookTimeBit
        )
    }

    // Sizing the height to IntrinsicSize.Min gives the card a bounded height equal to its content.
    // The fillMaxSize overlay Box for ended entries then covers only the card instead of growing
    // without limit.
    Card(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        shape = RoundedCornerShape(6.dp),
        backgroundColor = Color(0xFFF9FAFB),
        border = BorderStroke(1.dp, Color(0xFFE6EBF0)),
        elevation = 0.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The same pushStatus == 0 test also decides whether the cancel button and the overlay
            // appear, so all three stay consistent for one entry.
            Text(
                text = if (data.pushStatus == 0) "알림 진행 중" else "종료",
                color = COLOR_GRAY_1000,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )

            Spacer(modifier = Modifier.height(14.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                // When no golf info matched golfInfoSeq, an empty string is passed as the image
                // data. The img_c drawable is set as the placeholder.
                val img = mPushGolfInfo?.logo ?: ""
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(img)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.clip(CircleShape).size(60.dp, 60.dp),
                    placeholder = painterResource(R.drawable.img_c),
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.width(10.dp))

                Column {
                    Text(
                        text = data.golfInfoName ?: "",
                        color = COLOR_GRAY_900,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The visible date comes from bookDate through the AppUtils formatter.
                        Text(
                            text = AppUtils.getFormatDateMMDDHourMinute3(data.bookDate),
                            color = COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily
                        )

                        Image(
                            painter = painterResource(R.drawable.ic_booking_manager_divider),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 6.dp, end = 6.dp)
                        )

                        // A bookTimes of "0" shows the text for any newly opened tee time. Any
                        // other value is shown as an hour band, for example "7" becomes "7시대".
                        Text(
                            text = if (data.bookTimes == "0") "새로운 티타임 오픈 시" else data.bookTimes + "시대",
                            color = COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily
                        )
                    }

                    // Only ended entries show the end date, taken from pushEndDay.
                    if (data.pushStatus != 0) {
                        Spacer(modifier = Modifier.height(8.dp))

                        Text(
                            text = "종료일 ${data.pushEndDay}",
                            color = COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                }
            }

            if (data.pushStatus == 0) {
                Spacer(modifier = Modifier.height(16.dp))

                // The click handler sets the dialog state inside a coroutine, so the dialog
                // appears on the next recomposition that reads popupTwoButtonState.
                Card(
                    modifier = Modifier.fillMaxWidth().composedClickable {
                        mCoroutineScope.launch {
                            popupTwoButtonState.value = true
                            LogHelper.getInstance().setLog(LogHelper.EventName.Aplhistory_alarm_cancel_tap.name)
                        }
                    },
                    shape = RoundedCornerShape(6.dp),
                    backgroundColor = COLOR_GRAY_50,
                    elevation = 0.dp
                ) {
                    Text("알림 취소", modifier = Modifier.padding(vertical = 12.dp), color = COLOR_GRAY_1000, fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                }
            }
        }

        // This Box is a second child of the Card and is stacked over the Column, dimming the whole
        // ended card. TopEnd alignment puts the close icon in the top-right corner.
        if (data.pushStatus != 0) {
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(COLOR_GRAY_5_OPACITY_50),
                contentAlignment = Alignment.TopEnd
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_mybooking_automatching_close),
                    contentDescription = null,
                    modifier = Modifier.padding(16.dp)
                        .size(13.33.dp, 13.33.dp)
                        .composedClickable {
                            mCoroutineScope.launch {
                                popupTwoButtonState2.value = true
                                LogHelper.getInstance().setLog(LogHelper.EventName.Aplhistory_alarm_donelistcancel_tap.name)
                            }
                        }
                )
            }

        }
    }
}

/**
 * The list screen: a count and filter header, then a paged LazyColumn, plus a progress dialog
 * driven by the view model.
 */
@Composable
fun MidazoOpenAlramView() {

    val mMainActivity = LocalMainActivity.current
    val mViewModel = LocalMyBookingFgViewModel.current
    // The order of these labels must match the positions used by FilterTypeMidazoOpenAlram.
    // selectedIndex indexes this list directly and is converted back into a filter by that type.
    val filterItems = listOf(
        "전체", "진행 중", "종료"
    )
    // The starting index comes from the filter stored in the view model, so a recreated screen
    // shows the saved selection. The remember has no key, so later changes come only from this
    // screen's own bottom sheet.
    val selectedIndex = remember {
        mutableStateOf(FilterTypeMidazoOpenAlram.getFilterToPosition(mViewModel.midazoOpenAlramFilter.value).position)
    }

    val mCoroutineScope = rememberCoroutineScope()

    val mLazyListState = rememberLazyListState()
    // Collecting the view model's paging flow here ties the list to that single source. The
    // refresh calls below reload the same flow.
    val mLazyPagingItems = mViewModel.mPagingData.collectAsLazyPagingItems()

    // The effect is keyed on the flag's value, so it reruns whenever the value flips. When the
    // value is true, it scrolls to the first item, asks paging to reload and then resets the flag.
    // The reset restarts the effect, and with a false value it does nothing.
    LaunchedEffect(mViewModel.forceRefresh.value) {
        if (mViewModel.forceRefresh.value) {
            mLazyListState.scrollToItem(0, 0)
            mLazyPagingItems.refresh()
            mViewModel.setForceRefresh(false)
        }
    }

    Box(modifier = Modifier.fillMaxSize()
        .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {

        ConstraintLayout {
            val (countRef, filterRef, extraRef, listRef) = createRefs()

            Row(
                modifier = Modifier
                    .constrainAs(countRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .padding(start = 18.dp)
            ){
                Text(
                    text = "총",
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )

                // The count comes from a view model value, not from mLazyPagingItems.itemCount. It
                // can therefore differ from the number of rows loaded so far.
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = mViewModel.midazoOpenAlramTotalCount.value.toString(),
                    color = COLOR_KAKAOVX_PRIMARY,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )

                Text(
                    text = "건",
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            }

            // padding comes before composedClickable, so the 18dp end padding is not part of the tap
            // area.
            Row(
                modifier = Modifier
                    .padding(end = 18.dp)
                    .composedClickable {
                        // Set once the sheet is shown so its callbacks can close it
                        var bottomSheet: ComposeBottomSheet? = null
                        // Each tap builds a new ComposeView on the activity and shows it inside a
                        // new bottom sheet through the activity's fragment manager.
                        bottomSheet = ComposeBottomSheet.Builder()
                            .setComposeView(ComposeView(mMainActivity).apply {
                                setContent {
                                    UISelectBottomSheet(
                                        title = stringResource(R.string.imminent_sort_type_bottomsheet_title),
                                        state = selectedIndex,
                                        list = filterItems,
                                        onSelected = { index ->
                                            bottomSheet?.dismiss()
                                            selectedIndex.value = index
                                            mCoroutineScope.launch {
                                                // The filter is written to the view model before
                                                // refresh is called, so the reload reads the new
                                                // choice. For example, picking index 2 ("종료") stores
                                                // FilterTypeMidazoOpenAlram(2).filter.
                                                mViewModel.setMidazoOpenAlramFilter(FilterTypeMidazoOpenAlram(selectedIndex.value).filter)
                                                mLazyPagingItems.refresh()
                                            }
                                        },
                                        onClosed = {
                                            bottomSheet?.dismiss()
                                        }
                                    )
                                }
                            })
                            .build()
                            .showDialog(mMainActivity.supportFragmentManager)
                    }
                    .constrainAs(filterRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_filter),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Fit
                )

                // Reading selectedIndex here makes the label recompose right after a selection in
                // the sheet.
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = filterItems[selectedIndex.value],
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily
                )
            }

            // The list is constrained only below the filter row. The count row and the filter row
            // are both pinned to the parent's top.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(18.dp)
                    .constrainAs(listRef) {
                        top.linkTo(filterRef.bottom)
                    },
                state = mLazyListState,
                verticalArrangement = if (mLazyPagingItems.itemCount == 0) {
                    Arrangement.Center
                } else {
                    Arrangement.Top
                },
            ) {
                // The empty view is shown whenever itemCount is 0, which also covers the time
                // before the first page arrives.
                if (mLazyPagingItems.itemCount == 0) item {
                    Box(
                        modifier = Modifier
                            .fillParentMaxSize()
                    ) {
                        MidazoOpenAlramEmpty()
                    }

                } else {
                    items(
                        count = mLazyPagingItems.itemCount,
                    ) { index ->

                        val item = mLazyPagingItems[index]

                        // The extra spacer before the first card, together with the spacer after
                        // every card, gives 10dp of spacing above each card.
                        if (index == 0) {
                            Spacer(modifier = Modifier.height(10.dp))
                        }
                        MidazoOpenAlramItemView(item)
                        Spacer(modifier = Modifier.height(10.dp))

                        // This logging runs during composition, so it fires again each time this
                        // row is recomposed or scrolled back into view with a loaded item.
                        item?.run {
                            LogHelper.getInstance().setLog(LogHelper.EventName.Aplhistory_alarm_card_show.name, "ccName", this.golfInfoName, "cardType", if (this.pushStatus == 0) "알림진행중" else "종료")
                        }
                    }
                }
            }
        }
    }

    // Placed outside the Box, this receives the view model's progressBar value on every
    // recomposition of the screen.
    UIProgressDialog(mViewModel.progressBar.value)

}
