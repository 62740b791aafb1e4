/*
 * Shows the paged list of cancelled bookings on the my-booking screen and decides what each card's
 * button does from its joinStatus code. BookingCancelListView takes the shared booking view model
 * from a composition local and collects its paged cancel results. It restores a stored scroll
 * position and asks the view model to refresh once. Each loaded item becomes a card drawn by
 * UIBookCancelItem, and an empty-state message is drawn when no items are loaded. A card's button
 * opens a web page for "8", the auto-payment list for "9", and the venue screen for any other
 * status.
 */
package com.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentList
import com.dramedex.tf1.telrerex.view.main.composeui.mybook.UIBookCancelItemCancelInfo
import com.dramedex.tf1.telrerex.view.main.composeui.mybook.UIBookCancelItemHeader
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_700
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookCancelResult
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

@Composable
fun BookingCancelListView() {
    // The view model comes from LocalMyBookingFgViewModel, so an ancestor must provide it. This
    // composable reads its paging data, scroll index, event banner and progress state.
    val viewModel = LocalMyBookingFgViewModel.current

    val listState = rememberLazyListState()
    // 조회 내역
    val cancelList: LazyPagingItems<MyBookCancelResult> = viewModel.myBookCancelListData.collectAsLazyPagingItems()

    //store 데이터 복원
    LaunchedEffect(viewModel.scrollBookCancelIndex.value > 0) {
        // The effect is keyed on a Boolean, so it runs on first composition and again only when
        // the stored index crosses between zero and positive. For example, a change from 3 to 7
        // does not trigger a new scroll, because both values are positive.
        listState.scrollToItem(viewModel.scrollBookCancelIndex.value)
    }

    LaunchedEffect(Unit) {
        // Keyed on Unit, so the refresh runs once each time this view enters composition, not on
        // every recomposition.
        viewModel.refreshMyBookCancelList()
    }

    LazyColumn(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxSize(),
        state = listState
    ) {
        // When itemCount is 0 the list emits nothing, including the trailing spacer.
        if (cancelList.itemCount > 0) {
            items(cancelList.itemCount) { index ->
                val itemBookCancel = cancelList[index]

                // Indexing LazyPagingItems returns null for a placeholder that is not loaded yet.
                // That slot is left empty instead of drawing a card.
                itemBookCancel?.let {
                    UIBookCancelItem(item = it)
                }
            }

            // 플래시 이벤트 임시 영역 확보
            item {
                val imageUrl = viewModel.eventBanner.value?.imageUrl
                // Reserves 80dp after the last card only when the event banner has a non-empty
                // image URL. Otherwise the spacer has zero height.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(if (!imageUrl.isNullOrEmpty()) 80.dp else 0.dp))
            }
        }
    }

    // Emitted after the LazyColumn. itemCount is also 0 before the first page arrives, so this
    // message can show while the initial load is still running.
    if (cancelList.itemCount <= 0) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_attention),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier
                        .padding(top = 20.dp),
                    text = stringResource(id = R.string.mybooking_message_no_book),
                    color = COLOR_GRAY_700,
                    fontSize = (14.dp).dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                )
                Text(
                    modifier = Modifier
                        .padding(top = 5.dp),
                    text = stringResource(id = R.string.mybooking_message_search_recommend),
                    color = COLOR_GRAY_300,
                    fontSize = (14.dp).dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                )
            }
        }
    }

    // Drawn after the list and empty state, with its visibility driven by the view model's
    // progressBar value.
    UIProgressDialog(viewModel.progressBar.value)
}

@Composable
fun UIBookCancelItem(
    item: MyBookCancelResult
) {
    // This hard cast throws if the activity provided by LocalMainActivity is not a MainActivityKt.
    val act = LocalMainActivity.current as MainActivityKt
    val viewModel = LocalMyBookingFgViewModel.current

    // A local function that captures this card's item and activity. It is called only from the
    // button's click handler below.
    fun onClickListItem() {
        // 가입처리중
        if (item.joinStatus == "8") {
            // Status "8" opens a web page with the item's resSeq appended as the query value and
            // an empty title.
            KakaoWebActivity.startActivity(
                activity = act,
                url = "https://webview.booking.example/etc/join-submission?resSeq=" + item.resSeq, title = ""
            )
        // 자동 결재 예정
        } else if (item.joinStatus == "9") {
            // 자동 결재 목록을 요청함
            act.commonVM.requestKgpaymentListMembership {
                // The list is read inside the completion callback, so the fetch has already run
                // when AutoPayActivity is started with the auto-pay list destination.
                val kgPaymentList = act.commonVM.kgpayemntList.value
                AutoPayActivity.startActivity(
                    context = act,
                    autoPayDestination = AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_LIST_VIEW,
                    kgpaymentList = kgPaymentList as KgpaymentList
                )
            }
        // 예약완료
        } else {
            // Any status other than "8" or "9" opens the venue screen for golfInfoSeq with no
            // date. It launches from viewModel.act rather than the local act.
            ElriTroActivity.startActivity(from = viewModel.act, gfSeq = item.golfInfoSeq, date = null)
        }
    }

    // One card per cancelled booking: a header, a grey content block and a full-width action
    // button.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(bottom = 20.dp)
            .fillMaxWidth()
            .background(color = Color.White)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, COLOR_GRAY_10, RoundedCornerShape(6.dp))
    ) {
        // 예약 취소 헤더
        UIBookCancelItemHeader(item = item)
        // 예약 취소 내용
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(COLOR_GRAY_5)
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            // 예약 취소 골프장 정보
            UIBookCancelItemGolfInfo(act = act, item = item)
            // 예약 취소 정보
            UIBookCancelItemCancelInfo(item = item)

            // Payment-cancellation details and their divider appear only when joinStatus is
            // exactly "0". Every other code, including "8" and "9", skips them.
            if (item.joinStatus == "0") {
                Divider(
                    modifier = Modifier
                        .padding(top = 20.dp, bottom = 20.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .alpha(0.5f),
                    color = COLOR_GRAY_50,
                )
                // 예약 취소 결제 취소 정보함수 JoinStatus가 0일때만 (REQUEST_REJECT일때는 나타나면 안됨
                UIBookCancelItemPayInfo(act = act, item = item)
            }
        }
        // 예약 취소 버튼
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(
                    color = if (item.joinStatus == "8") COLOR_GRAY_300 else COLOR_KAKAOVX_PRIMARY
                )
                .composedClickable {
                    // The click goes through composedClickable on the whole 60dp button box. The
                    // "8" case gets a grey background instead of the primary color.
                    onClickListItem()
                },
            contentAlignment = Alignment.Center
        ) {
            // The label mapping matches the branches in onClickListItem: "9" shows payment
            // history, "8" shows report, and anything else offers rebooking.
            Text(
                text = when (item.joinStatus) {
                    "9" -> "결제내역 보러가기"
                    "8" -> "신고하기"
                    else -> "다시 예약"
                },
                color = Color.White,
                fontSize = (16.dp).dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}
