/*
 * Renders a list of auto-matching booking plan entries as status cards, under a header that shows
 * the entry count and a filter selector. BookingPlusAutoMatchingView takes the list, the stored
 * filter and the progress flag from the view model supplied through LocalMyBookingFgViewModel, and
 * emits one BookingPlusAutoMatchingItemView per entry. Each item card chooses its title, date line
 * and actions from the item's status string. W/WR entries launch RequestInfoCoroutine when tapped
 * and can open a confirmation popup; L entries get a dimmed overlay with a close icon that leads
 * to a delete popup. The launched helpers run in the item's rememberCoroutineScope, so Compose
 * cancels them when the item leaves composition.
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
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
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dramedex.tf1.telrerex.common.composeui.UIPopupTwoButton
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList
import kotlinx.coroutines.launch

/**
 * Draws one plan entry. Almost every visible piece branches on item.status, and the handled codes
 * are "W", "WR", "E", "L" and "C". Any other code gets no title text and no action card.
 */
@Composable
fun BookingPlusAutoMatchingItemView(item: MatchUserPlanList) {
    // The view model is read from a composition local, so this composable needs a
    // LocalMyBookingFgViewModel provider above it. Both popups and the tap handler pass it on to
    // the helpers they launch.
    val animalViewModel = LocalMyBookingFgViewModel.current
    // Each item has its own scope, and work launched in it is cancelled when that item is removed
    // from the list.
    val coroutineScope = rememberCoroutineScope()

    // UIPopupTwoButton receives the state object itself. Both of its buttons set the state back to
    // false first, so the dialog closes before any launched request runs.
    val popupReservationConfirm = remember { mutableStateOf(false) }
    UIPopupTwoButton(
        showDialog = popupReservationConfirm,
        title = "예약매니저와 예약이 협의되었나요? 협의가 완료된 건에 대해서만 확정을 요청해 주세요.",
        positiveText = "요청하기",
        negative = {
            popupReservationConfirm.value = false
        },
        positive = {
            popupReservationConfirm.value = false
            coroutineScope.launch {
                // Runs only after the user accepts the popup. The popup can only be opened from
                // the status card further down, and that card acts only for W and WR.
                ReservationConfirmCoroutine(
                    animalViewModel,
                    item
                )
            }
        }
    )

    // Visibility of the delete popup. Only the close icon in the overlay for status L sets it to
    // true.
    val popupShowDelete = remember { mutableStateOf(false) }
    UIPopupTwoButton(
        showDialog = popupShowDelete,
        title = "해당 내역을 삭제하시겠습니까?",
        positiveText = "삭제하기",
        negative = {
            popupShowDelete.value = false
        },
        positive = {
            popupShowDelete.value = false
            coroutineScope.launch {
                ListDeleteCoroutine(
                    animalViewModel,
                    item
                )
            }
        }
    )

    // Read during composition because CompositionLocal.current is a composable getter and cannot
    // be called inside the plain click lambda.
    val mainActivity = LocalMainActivity.current

    // A tap on the card does nothing unless the status is W or WR. For those two codes,
    // RequestInfoCoroutine is launched with the view model, the item and the activity.
    val onClick = {
        if (item.status == "W" || item.status == "WR") {
            coroutineScope.launch {
                RequestInfoCoroutine(
                    animalViewModel,
                    item,
                    mainActivity
                )
            }
        }
    }

    // The IntrinsicSize.Min height gives the card a definite height taken from its content. This
    // lets the overlay's fillMaxSize Box cover the card exactly instead of growing to fill the
    // screen.
    val modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .composedClickable {
            onClick()
        }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        backgroundColor = Color(0xFFF9FAFB),
        border = BorderStroke(1.dp, Color(0xFFE6EBF0)),
        elevation = 0.dp
        ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // "W" and "WR" share one label. An unknown code maps to no text, but the Text and the
            // spacing that follows are still laid out.
            var statusText = when(item.status){
                "W", "WR" ->
                    "예약 요청"
                "E" ->
                    "예약 완료"
                "L" ->
                    "종료"
                "C" ->
                    "예약 취소"
                else ->
                    ""

            }
            Text(
                text = statusText,
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )
            Spacer(modifier = Modifier.height(14.dp))
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                AsyncImage(
                    ImageRequest.Builder(LocalContext.current)
                        .data(if (item.golfNameExposureYN == "N") null else item.logo)
                        .error(R.drawable.img_c)
                        .crossfade(true)
                        .build(),
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(60.dp, 60.dp),
                    placeholder = painterResource(R.drawable.img_c),
                    error = painterResource(R.drawable.img_c),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(10.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // A null golf name is shown as nothing rather than as the text "null".
                        Text(
                            text = item.golfNameDP ?: "",
                            color = COLOR_GRAY_900,
                            fontWeight = FontWeight.Medium,
                            fontSize = dpToSp(14.dp),
                            fontFamily = VXSPOQAFontFamily
                        )
                        // The course name is added in parentheses only when it is non-null and
                        // non-empty. For example, golf name "A" with course "B" reads "A (B)", and
                        // with no course it reads just "A".
                        if(item.courseNameDP.isNullOrEmpty()){
                            // 표시 안함
                        }else{
                            Text(
                                text = " (${item.courseNameDP})",
                                color = COLOR_GRAY_900,
                                fontWeight = FontWeight.Medium,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The date and the time are formatted separately by AppUtils from bookDate
                        // and bookTime, with a divider image drawn between them.
                        Text(
                            text = AppUtils.getFormatDateMMDDHourMinute3(item.bookDate),
                            color = COLOR_GRAY_500,
                            fontWeight = FontWeight.Medium,
                            fontSize = dpToSp(14.dp),
                            fontFamily = VXSPOQAFontFamily
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_booking_manager_divider),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 6.dp, end = 6.dp)
                        )
                        var timeCompose = AppUtils.getFormatTime(item.bookTime)
                        Text(
                            text = timeCompose,
                            color = COLOR_GRAY_500,
                            fontWeight = FontWeight.Medium,
                            fontSize = dpToSp(14.dp),
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    // greenFee is assigned in every branch, and the else branch guarantees it has
                    // a value before the Text reads it. Statuses L and C replace the price with
                    // the close date, prefixed 종료일 or 취소일, and draw it in gray. Every other status
                    // shows greenFeeDC as a won amount in the default dark color.
                    var greenFee: String
                    var colorGreen = COLOR_GRAY_1000
                    when(item.status){
                        "L" -> {
                            colorGreen = COLOR_GRAY_500
                            greenFee = "종료일 ${AppUtils.getFormatDateMMDDHourMinute2(item.closeDisplayDT)}"
                        }
                        "C" -> {
                            colorGreen = COLOR_GRAY_500
                            greenFee = "취소일 ${AppUtils.getFormatDateMMDDHourMinute2(item.closeDisplayDT)}"
                        }
                        else -> {
                            greenFee = AppUtils.numberToWon(item.greenFeeDC)
                        }
                    }

                    Text(
                        text = greenFee,
                        color = colorGreen,
                        fontWeight = FontWeight.Medium,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily
                    )
                }
            }
            Spacer(Modifier.height(16.dp))

            // Action card shown for W, WR, E and C. Status L and unknown codes get no action card.
            if(item.status=="W"||item.status=="WR"||item.status=="E"||item.status=="C") {
                // Only W and WR react by opening the confirmation popup. For E and C the card is
                // still clickable, but the when has no matching branch, so a tap does nothing.
                val statusActionClick: () -> Unit = {
                    when (item.status) {
                        "W", "WR" -> {
                            popupReservationConfirm.value = true
                        }
                    }
                }
                val modifierStatus = Modifier
                    .fillMaxWidth()
                    .composedClickable {
                        statusActionClick()
                    }

                Card(
                    modifier = modifierStatus,
                    shape = RoundedCornerShape(6.dp),
                    backgroundColor = COLOR_GRAY_50,
                    elevation = 0.dp
                ) {
                    // The card's body comes from StatusLabelContent, which receives the whole
                    // item.
                    StatusLabelContent(item)
                }
            }
        }
        // The overlay is placed after the Column inside the Card, so it draws on top of it. Its
        // semi-transparent gray fill dims ended entries. Its close icon, aligned to the top-end
        // corner, is the only way to open the delete popup.
        if(item.status=="L"){
            Box(modifier = Modifier
                .fillMaxSize()
                .background(COLOR_GRAY_5_OPACITY_50), contentAlignment = Alignment.TopEnd) {
                Image(
                    painter = painterResource(id = R.drawable.ic_mybooking_automatching_close),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(16.dp)
                        .size(13.33.dp, 13.33.dp)
                        .composedClickable {
                            popupShowDelete.value = true
                        }
                )
            }
        }
    }
}

@Preview
@Composable
fun BookingPlusAutoMatchingPreView() {
    // Uses a default-constructed MatchUserPlanList, so the defaults of that class decide which
    // status branches the preview shows.
    BookingPlusAutoMatchingItemView(MatchUserPlanList())
}

/**
 * The screen section: a count header on the left, a filter button on the right, and the list of
 * entries below them, with a progress dialog drawn over everything.
 */
@Composable
fun BookingPlusAutoMatchingView() {
    val mainActivity = LocalMainActivity.current
    val viewModel = LocalMyBookingFgViewModel.current
    // Filter labels are looked up by position, so position.value must stay within 0..4 for
    // tabList[position.value] in the filter button.
    val tabList = listOf("전체", "예약요청", "예약완료", "예약취소", "종료")
    // The starting index comes from the view model's stored filter through
    // FilterType.getFilterToPosition. It is remembered, so it survives recomposition, and the
    // state object itself is passed to showReservationFilter.
    var position = remember {
        mutableStateOf(FilterType.getFilterToPosition(viewModel.requestListReservationManagerFilter.value).position)
    }
    val coroutineScope = rememberCoroutineScope()
    val lazylistState = rememberLazyListState()
    var joinyn = viewModel.userPlanRequestListData.value.memberShipInfo.joinYN == "Y"


    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        ConstraintLayout {
            // The title is linked to the parent's start and the filter button to its end. The
            // list's top is linked to the bottom of the filter button, so the header and the
            // filter share the top band.
            val (refTitle, btnReservationFilter, refCount, refBookingList) = createRefs()
            Row(
                modifier = Modifier
                    .constrainAs(refTitle) {
                        start.linkTo(parent.start)
                    }
                    .padding(start = 18.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "총",
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                )
                // The count is the size of the list currently held in userPlanRequestListData. It
                // is not a separately reported total.
                Text(
                    text = viewModel.userPlanRequestListData.value.list.size.toString(),
                    color = COLOR_KAKAOVX_PRIMARY,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    modifier = Modifier
                        .padding(start = 4.dp)
                )
                Text(
                    text = "건",
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                )
            }

            Row(
                modifier = Modifier
                    .padding(end = 18.dp)
                    .composedClickable {
                        // A tap hands the position state, the labels, this scope and the view
                        // model to showReservationFilter.
                        showReservationFilter(mainActivity, position, tabList, coroutineScope, viewModel)
                    }
                    .constrainAs(btnReservationFilter) {
                        end.linkTo(parent.end)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start

            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_filter),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp),
                    contentScale = ContentScale.Fit
                )
                // Shows the label of the current filter, for example position 2 shows 예약완료.
                Text(
                    text = tabList[position.value],
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    modifier = Modifier
                        .padding(start = 4.dp)
                )
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(18.dp)
                    .constrainAs(refBookingList) {
                        top.linkTo(btnReservationFilter.bottom)
                    },
                state = lazylistState,
                verticalArrangement = if (viewModel.userPlanRequestListData.value.list.isEmpty()) Arrangement.Center else Arrangement.Top
            ) {
                // Rows are given no keys, so they are identified by their index. Each entry gets
                // its own BookingPlusAutoMatchingItemView, with its own popups and scope.
                items(viewModel.userPlanRequestListData.value.list) { matchItem ->
                    BookingPlusAutoMatchingItemView(matchItem)
                }
            }
        }
    }
    // Placed after the Box, so the dialog is composed over the list, and whether it shows depends
    // on viewModel.progressBar.value.
    UIProgressDialog(viewModel.progressBar.value)
}
