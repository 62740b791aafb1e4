/*
 * Builds two Compose bottom-sheet bodies for a payment flow. UIPaymentConfirmView sorts incoming
 * popup entries by popupType into warning and notice pages. It always appends a final confirmation
 * page built from the PaymentRequest and pages through them all with a HorizontalPager. The page
 * currently shown writes the header title, the sheet height and the page index into remembered
 * state. The bottom buttons read that state to step forward or back, and on the last page they
 * call onClickBtn with 0 and dismiss the sheet. UIPaymentPrePopupView shows one PopupData as a
 * titled, scrollable HTML message whose confirm button dismisses the sheet and then calls
 * onClickOkBtn with 0.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.payment.PaymentFriend
import com.dramedex.tf1.telrerex.data.model.payment.PaymentPopupData
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.data.model.payment.PopupData
import com.dramedex.tf1.telrerex.view.custom.HtmlTextView
import java.util.function.Consumer
import kotlinx.coroutines.launch

/**
 * Integer keys for the page kinds in the pager's map. Pages are ordered by insertion into the
 * LinkedHashMap, not by these values, although the insertion order used below also runs warning or
 * notice (or combined) first and confirm last.
 */
const val PAYMENT_POPUP_TYPE_WARNING = 0
const val PAYMENT_POPUP_TYPE_NOTICE = 1
const val PAYMENT_POPUP_TYPE_WANING_ANG_NOTICE = 2
const val PAYMENT_POPUP_TYPE_CONFIRM = 3
/**
 * These strings are compared with == against PopupData.popupType. An entry with any other type
 * lands in neither list, so it is dropped, except in the one-warning-one-notice case, where the
 * whole popupList goes onto the combined page.
 */
const val POPUP_TYPE_WARNING = "WARNING"
const val POPUP_TYPE_NOTICE = "NOTICE"

/**
 * Shows the grouped warning and notice pages followed by the confirm page. If popupList is empty,
 * the pager holds only the confirm page. bottomSheet may be null, in which case the close icon and
 * the final button do not dismiss anything. onClickBtn is only ever called with 0, and friend is
 * used only to choose the confirm button's text.
 */
@Composable
fun UIPaymentConfirmView(popupList: ArrayList<PopupData>, paymentRequest: PaymentRequest, friend: PaymentFriend?,
    bottomSheet: ComposeBottomSheet?, onClickBtn: Consumer<Int>)
{
    val context = LocalContext.current
    // Any Throwable from the edge-to-edge check counts as false. The flag only raises the sheet's
    // bottom padding from 30dp to 45dp.
    val isEdgeToEdge = try{
        AppUtils.isEdgeToEdgeEnabled(context)
    }catch (_: Throwable){ false }

    // Page kind to page data, in insertion order. Each kind can appear at most once, because put
    // replaces an existing entry. The map is not remembered, so it is rebuilt from popupList on
    // every recomposition.
    val mapPopup = LinkedHashMap<Int, PaymentPopupData>()

    // With an empty list, no warning or notice page is added, and the map ends up holding only the
    // confirm entry.
    if(popupList.isNotEmpty())
    {
        // Two separate passes keep each list in the same relative order as popupList.
        val listWarning = ArrayList<PopupData>()
        popupList.forEach {
            if(it.popupType == POPUP_TYPE_WARNING)
                listWarning.add(it)
        }

        val listNotice = ArrayList<PopupData>()
        popupList.forEach {
            if(it.popupType == POPUP_TYPE_NOTICE)
                listNotice.add(it)
        }

        // Exactly one warning and exactly one notice gives one combined page keyed 2, so the pager
        // has 2 pages. Two warnings and one notice instead give a warning page, a notice page and
        // the confirm page, 3 pages in all. One warning and no notice gives 2 pages, warning then
        // confirm.
        if(listWarning.size == 1 && listNotice.size == 1)
        {   //경고 공지 단건
            // The full popupList is passed, so the combined page shows the items in their original
            // order. The header title is the warning's title even when the notice comes first in
            // the list.
            val data = PaymentPopupData(listWarning.getOrNull(0)?.title, popupList) //list 로 보내기 위해 전체 리스트 set
            mapPopup.put(PAYMENT_POPUP_TYPE_WANING_ANG_NOTICE, data)
        }
        else
        {
            // The page title comes from the first entry of each list. getOrNull cannot miss here
            // because the list is non-empty.
            if (listWarning.isNotEmpty()) {
                val data = PaymentPopupData(listWarning.getOrNull(0)?.title, listWarning)
                mapPopup.put(PAYMENT_POPUP_TYPE_WARNING, data)
            }

            if (listNotice.isNotEmpty()) {
                val data = PaymentPopupData(listNotice.getOrNull(0)?.title, listNotice)
                mapPopup.put(PAYMENT_POPUP_TYPE_NOTICE, data)
            }
        }
    }

    // The confirm entry is put after every other entry, so it is always the last page and the last
    // key in listKey.
    val popupTypeConfirm = PAYMENT_POPUP_TYPE_CONFIRM //마지막 정리화면
    // The confirm page has a fixed title and carries the PaymentRequest instead of a popup list.
    // Its content branch reads only paymentRequestData.
    val paymentConfirmData = PaymentPopupData("예약내역을 확인해 주세요.", paymentRequestData = paymentRequest)
    mapPopup.put(popupTypeConfirm, paymentConfirmData)

    // Snapshot of the map's key order. The pager position is used as an index into it, so position
    // 0 is the first page kind inserted.
    val listKey = mapPopup.keys.toList()

    // The title, height and pageIndex are written from inside the pager's page content, only by
    // the pager's current page. The header, sheet height and buttons therefore follow that page.
    var title by remember { mutableStateOf("") }
    // The sheet height starts at 1dp and stays there until the current page composes and writes
    // its own height. Each page kind then fixes the whole sheet's height, for example 559dp on the
    // confirm page.
    var height by remember { mutableStateOf(1.dp) }

    // Mirrors pagerState.currentPage and is written only by the current page. It drives the button
    // row, the back target (pageIndex - 1) and the forward target (pageIndex + 1).
    var pageIndex by remember{ mutableIntStateOf(0) } // 페이지 순서
    // The page count lambda reads listKey.size, so the count matches the number of map entries,
    // from 1 up to 3.
    val pagerState = rememberPagerState(pageCount = { listKey.size })

    // The Column's fixed height comes from the current page. The header row and the buttons take
    // their natural height, and the pager's weight(1f) gets whatever is left.
    Column(modifier = Modifier
         .fillMaxWidth()
         .height(height)
         .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
         .background(Color.White)
         .padding(start = 20.dp,
             top = 0.dp, end = 20.dp,
             bottom = if(isEdgeToEdge) 45.dp else 30.dp))
    {// 라운드드 20 상단만 적용됨
        Row(modifier = Modifier
             .fillMaxWidth()
             .padding(top = 30.dp, bottom = 20.dp),
             horizontalArrangement = Arrangement.SpaceBetween,
             verticalAlignment = Alignment.Top
        ) {
            // The title is set by the current page's branch, so it changes as the pager settles on
            // a new page.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = dpToSp(dp = 18.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left
            )

            Image(painter = painterResource(id = R.drawable.ic_close_round_black),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(24.dp)
                    .composedClickable {
                        // With a null bottomSheet, tapping the close icon does nothing.
                        if (bottomSheet != null) { bottomSheet.dismiss() }
                    },
                contentScale = ContentScale.Fit)
        }

        // Every page composes through this lambda. The isCurrent guard below keeps pages composed
        // beside the current one during a swipe from overwriting the shared title, height and
        // index.
        HorizontalPager(state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f))
        { position ->

            val isCurrent = position == pagerState.currentPage
            if (isCurrent) pageIndex = position
            // The position always indexes into listKey because the page count is listKey.size. The
            // map lookup can therefore only be null if the map and the key list disagree.
            val key = listKey[position]
            val data = mapPopup[key]
            if (isCurrent) title = data?.title?:""

            // Each page scrolls on its own, so content taller than the space the sheet leaves for
            // the pager can still be reached.
            Column(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .background(Color.White)
            ) {
                when(key)
                {
                    PAYMENT_POPUP_TYPE_WARNING -> {
                        // Sheet height depends on how many warnings there are. One warning gives
                        // 276dp, and two or more (or a missing list) give 481dp.
                        if (isCurrent) height = (if((data?.popupData?.size ?: 0) == 1) 276 else 481).dp
                        data?.popupData?.forEachIndexed { index, item ->
                            if(index > 0) //두개이상때는 margin 10dp
                                // The 10dp gap goes only between items, never above the first one.
                                Spacer(modifier = Modifier.height(10.dp))

                            // The box's height is capped at 78dp. The HtmlTextView inside is fixed
                            // at 78dp and scrolls on its own, so a long warning message scrolls
                            // inside its box instead of growing it.
                            Column(modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 0.dp, max = 78.dp) // 최소 0dp, 최대 78dp
                                .clip(RoundedCornerShape(6.dp))
                                .background(ColorPalette.COLOR_RED_FCECEC))
                            {
                                HtmlTextView(html = item.message?:"",
                                     modifier = Modifier
                                         .height(78.dp)
                                         .padding(
                                             start = 18.dp,
                                             top = 12.dp,
                                             end = 18.dp,
                                             bottom = 12.dp
                                         )
                                         .verticalScroll(rememberScrollState())
                                )
                            }
                        }
                    }

                    PAYMENT_POPUP_TYPE_NOTICE -> {
                        // Notice pages always set the sheet to 481dp, however many notices there
                        // are.
                        if (isCurrent) height = 481.dp
                        data?.popupData?.forEachIndexed { index, item ->
                            if(index > 0) //두개이상때는 margin 10dp
                                Spacer(modifier = Modifier.height(10.dp))

                            // Same layout as the warning boxes, but the cap and the message height
                            // are 303dp and the background is grey.
                            Column(modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 0.dp, max = 303.dp) // 최소 0dp, 최대 303dp
                                .clip(RoundedCornerShape(6.dp))
                                .background(ColorPalette.COLOR_GRAY_10))
                            {
                                HtmlTextView(html = item.message?:"",
                                     modifier = Modifier
                                         .height(303.dp)
                                         .padding(
                                             start = 18.dp,
                                             top = 12.dp,
                                             end = 18.dp,
                                             bottom = 12.dp
                                         )
                                         .verticalScroll(rememberScrollState())
                                )
                            }
                        }
                    }

                    PAYMENT_POPUP_TYPE_WANING_ANG_NOTICE -> {
                        // On the combined page, the sheet height follows the screen. A screen
                        // 800dp tall gives 800 - 150 = 650dp.
                        val height3 = LocalConfiguration.current.screenHeightDp
                        if (isCurrent) height = (height3 - 150).dp

                        data?.popupData?.forEachIndexed { index, item ->
                            if(index > 0) // 두개 이상일 때는 margin 24dp
                            {
                                Spacer(modifier = Modifier.height(24.dp))
                                Text(
                                    text = item.title?: "",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    color = ColorPalette.COLOR_GRAY_1000,
                                    fontSize = dpToSp(dp = 16.dp),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Left
                                )
                                Spacer(modifier = Modifier.height(14.dp))
                            }

                            // A warning item gets a 78dp box on a red background. Every other
                            // item, whatever its type, gets a 313dp box on grey.
                            val h = if(item.popupType == POPUP_TYPE_WARNING) 78.dp else 313.dp
                            Column(modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 0.dp, max = h)
                                .clip(RoundedCornerShape(6.dp))
                                .background(if(item.popupType == POPUP_TYPE_WARNING) ColorPalette.COLOR_RED_FCECEC
                                            else ColorPalette.COLOR_GRAY_10))
                            {
                                HtmlTextView(html = item.message?:"",
                                     modifier = Modifier
                                         .height(h)
                                         .padding(
                                             start = 18.dp,
                                             top = 12.dp,
                                             end = 18.dp,
                                             bottom = 12.dp
                                         )
                                         .verticalScroll(rememberScrollState())
                                )
                            }
                        }
                    }

                    PAYMENT_POPUP_TYPE_CONFIRM -> {
                        // The confirm page always sets the sheet to 559dp.
                        if (isCurrent) height = 559.dp
                        val paymentRequestData = data?.paymentRequestData

                        Column(modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(6.dp))
                            .background(ColorPalette.COLOR_GRAY_10)
                            .padding(top = 22.dp, bottom = 22.dp))
                        {
                            // A grey, centred summary block: a fixed label above the round time
                            // that comes from bookInfo.getRoundTime2().
                            Text(
                                text = "라운드일시",
                                modifier = Modifier.fillMaxWidth(),
                                color = ColorPalette.COLOR_GRAY_500,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Normal,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )

                            Spacer(modifier = Modifier.height(8.dp))

                            Text(
                                text = paymentRequestData?.bookInfo?.getRoundTime2().toString(),
                                modifier = Modifier.fillMaxWidth(),
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 16.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }

                        Spacer(modifier = Modifier.height(20.dp))

                        // Every row from here on follows one pattern: a fixed grey label on the
                        // left and a bold value from paymentRequestData on the right, pushed apart
                        // by SpaceBetween, with 14dp between rows. The values are turned into text
                        // with toString on the nullable chain.
                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "예약자명",
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = ColorPalette.COLOR_GRAY_500,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Left
                            )
                            Text(
                                text = paymentRequestData?.userName.toString(),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Right
                            )
                        }
                        Spacer(modifier = Modifier.height(14.dp))

                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "예약자 연락처",
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = ColorPalette.COLOR_GRAY_500,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Left
                            )
                            Text(
                                text = paymentRequestData?.userPhone.toString(),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Right
                            )
                        }
                        Spacer(modifier = Modifier.height(14.dp))

                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "골프장명",
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = ColorPalette.COLOR_GRAY_500,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Left
                            )
                            Text(
                                text = paymentRequestData?.bookInfo?.golfInfoName.toString(),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Right
                            )
                        }
                        Spacer(modifier = Modifier.height(14.dp))

                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "티타임",
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = ColorPalette.COLOR_GRAY_500,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Left
                            )
                            // The tee time value is not shown raw: bookInfo.bookTime is first
                            // formatted through AppUtils.getFormatTime.
                            Text(
                                text = AppUtils.getFormatTime(paymentRequestData?.bookInfo?.bookTime).toString(),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Right
                            )
                        }
                        Spacer(modifier = Modifier.height(14.dp))

                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "코스명",
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = ColorPalette.COLOR_GRAY_500,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Left
                            )
                            Text(
                                text = paymentRequestData?.bookInfo?.courseName.toString(),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Right
                            )
                        }
                        Spacer(modifier = Modifier.height(14.dp))

                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "조건",
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = ColorPalette.COLOR_GRAY_500,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Left
                            )
                            // The start padding keeps at least 15dp between this value and its
                            // label. It is the only value in the list that gets one.
                            Text(
                                text = paymentRequestData?.eventName.toString(),
                                modifier = Modifier
                                    .padding(start=15.dp)
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Right
                            )
                        }
                        Spacer(modifier = Modifier.height(20.dp))

                        Divider(modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp), color = ColorPalette.COLOR_GRAY_100)

                        Spacer(modifier = Modifier.height(16.dp))

                        // Two spans build the notice text: a bold red first sentence and a grey
                        // second one. The second span starts with a newline, so it always begins
                        // on its own line.
                        val annotatedText = buildAnnotatedString {
                            withStyle(style = SpanStyle(
                                color = ColorPalette.COLOR_RED_EA5656,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily))
                            { append("라운드 일시와 입력한 예약자 정보가 실제와 다른경우") }

                            withStyle(style = SpanStyle(
                                color = ColorPalette.COLOR_GRAY_500,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily))
                            { append("\n라운드 안내 및 결제가 불가할 수 있습니다.") }
                        }

                        // Colour, size and weight all come from the spans, so this Text sets only
                        // alignment.
                        Text(
                            text = annotatedText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            textAlign = TextAlign.Left
                        )

                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(20.dp))
        // Both flags come from pageIndex. With a single page (the confirm page alone), both are
        // true, so the lone button shows the confirm text.
        val isFirstPage = pageIndex == 0
        val isLastPage = pageIndex == listKey.size - 1
        // Clicks run outside composition, so the suspend call animateScrollToPage needs this
        // composition-bound scope.
        val coroutineScope = rememberCoroutineScope()

        // Picks the final button's text. If the request contains res type "H", or contains "J" and
        // AppUtils.existPayer finds a payer for the friend, the reservation text is used.
        // Otherwise the payment text is used.
        val confirmTextId = if(AppUtils.isContainResType(paymentRequest, "H") ||
                               (AppUtils.isContainResType(paymentRequest, "J")
                               && AppUtils.existPayer(paymentRequest, friend))) R.string.popup_confirm_and_reservation
                            else R.string.popup_confirm_and_payment

        // With 3 pages, page 0 shows only the full-width next button. Page 1 shows back and next,
        // and page 2 shows back and the confirm text. With 1 page, the else branch below runs.
        if(listKey.size > 1 && !isFirstPage)
        {
            Row(modifier = Modifier
                 .fillMaxWidth()
                 .height(52.dp),
                 horizontalArrangement = Arrangement.Start,
                 verticalAlignment = Alignment.Top
            ) {
                // "이전" 버튼 (50%)
                Box(modifier = Modifier
                     .weight(1f)
                     .clip(RoundedCornerShape(8.dp))
                     .fillMaxHeight()
                     .background(ColorPalette.COLOR_GRAY_50),
                     contentAlignment = Alignment.TopStart
                ){
                    Text(
                        text = "이전",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .align(Alignment.Center)
                            .composedClickable {
                                // This row is never shown on the first page, so pageIndex - 1 is
                                // never below 0.
                                coroutineScope.launch { pagerState.animateScrollToPage(pageIndex - 1) }
                            },
                        color = ColorPalette.COLOR_GRAY_400,
                        fontSize = dpToSp(dp = 16.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center)
                }

                Spacer(modifier = Modifier.width(8.dp))

                // "결제하기" 버튼 (50%)
                Box(modifier = Modifier
                     .weight(1f)
                     .clip(RoundedCornerShape(8.dp))
                     .fillMaxHeight()
                     .background(ColorPalette.COLOR_KAKAOVX_PRIMARY),
                     contentAlignment = Alignment.TopStart
                ){
                    // The same button shows next on middle pages and the confirm text on the last
                    // page.
                    Text(
                        text = stringResource(if(isLastPage) confirmTextId else R.string.popup_next),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .align(Alignment.Center)
                            .composedClickable {
                                // On the last page, the callback runs before the sheet is
                                // dismissed. With a null sheet, only the callback runs. On other
                                // pages the tap scrolls forward one page, which the next
                                // recomposition reflects through pageIndex.
                                if(isLastPage) { onClickBtn.accept(0); if (bottomSheet != null) { bottomSheet.dismiss() } }
                                else { coroutineScope.launch { pagerState.animateScrollToPage(pageIndex + 1) } }
                            },
                        color = Color.White,
                        fontSize = dpToSp(dp = 16.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center)
                }
            }
        }
        else
        {
            // 결제하기 버튼만 표시
            Row(modifier = Modifier
                 .fillMaxWidth()
                 .height(52.dp)
                 .clip(RoundedCornerShape(8.dp)),
                 horizontalArrangement = Arrangement.Start,
                 verticalAlignment = Alignment.Top
            ) {
                // The single full-width button. It appears on the first page whenever there are
                // several pages, and always when the confirm page is the only one. The click logic
                // is the same as in the two-button row.
                Text(
                    text = stringResource(if(isLastPage) confirmTextId else R.string.popup_next),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ColorPalette.COLOR_KAKAOVX_PRIMARY)
                        .wrapContentHeight()
                        .composedClickable {
                            if(isLastPage) { onClickBtn.accept(0); if (bottomSheet != null) { bottomSheet.dismiss() } }
                            else { coroutineScope.launch { pagerState.animateScrollToPage(pageIndex + 1) } }
                        },
                    color = Color.White,
                    fontSize = dpToSp(dp = 16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * A single titled notice that must be confirmed. It holds no state of its own besides its scroll
 * position, and its only outputs are dismissing bottomSheetComposeDialog and calling onClickOkBtn
 * with 0.
 */
@Composable
fun UIPaymentPrePopupView(popupData: PopupData, bottomSheetComposeDialog: ComposeBottomSheet, onClickOkBtn: Consumer<Int>
)
{
    val context = LocalContext.current
    // As in UIPaymentConfirmView, any failure of the edge-to-edge check counts as false. Here the
    // flag switches the bottom padding between 15dp and 0dp.
    val isEdgeToEdge = try{
        AppUtils.isEdgeToEdgeEnabled(context)
    }catch (_: Throwable){ false }

    // The sheet height is the screen height minus 128dp. A screen 800dp tall gives a 672dp sheet.
    val height = LocalConfiguration.current.screenHeightDp
    val preHeight = 128

    Column(modifier = Modifier
         .fillMaxWidth()
         .height((height - preHeight).dp)
         .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
         .background(Color.White)
         .padding(start = 20.dp,
             top = 0.dp, end = 20.dp,
             bottom = if(isEdgeToEdge) 15.dp else 0.dp))
    { // 라운드드 20 상단만 적용됨
        // Same header layout as the confirm view, except that the bottom padding is 9dp instead of
        // 20dp and the close icon always dismisses, since the sheet parameter is not nullable
        // here.
        Row(modifier = Modifier
             .fillMaxWidth()
             .padding(top = 30.dp, bottom = 9.dp),
             horizontalArrangement = Arrangement.SpaceBetween,
             verticalAlignment = Alignment.Top
        ) {
            Text(
                text = popupData.title?:"",
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = dpToSp(dp = 18.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left)

            Image(painter = painterResource(id = R.drawable.ic_close_round_black),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(24.dp)
                    .composedClickable {
                        bottomSheetComposeDialog.dismiss()
                    },
                contentScale = ContentScale.Fit)
        }

        // This scroll area takes the space left between the header and the button, so a long
        // message scrolls while the button stays in place.
        Column(modifier = Modifier
             .fillMaxWidth()
             .weight(1f) // height 를 남은 화면 꽉차게
             .background(Color.White)
             .verticalScroll(rememberScrollState()))
        {
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)) {

                val margin = (LocalConfiguration.current.screenWidthDp - 40).dp
                val width = AppUtils.dpToPx(context, margin.value.toInt())
                // The HTML message wraps its content height, so all scrolling is done by the
                // enclosing Column and not by the text view itself.
                HtmlTextView(html = popupData.message?:"",
                             modifier = Modifier
                                 .wrapContentHeight()
                                 .padding(top = 20.dp, bottom = 12.dp),
                             )
            }

            // Below this area sits the confirm button. It dismisses the sheet first and then calls
            // onClickOkBtn with 0, the reverse of the order UIPaymentConfirmView uses on its last
            // page.
            Spacer(modifier = Modifier.height(10.dp))
        }

        //동의하기 버튼
        Text(
            text = stringResource(id = R.string.popup_confirm),
            modifier = Modifier
                .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 30.dp)
                .fillMaxWidth()
                .height(52.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(ColorPalette.COLOR_PRIMARY_600)
                .wrapContentHeight()
                .composedClickable { bottomSheetComposeDialog.dismiss(); onClickOkBtn.accept(0) },
            color = Color.White,
            fontSize = dpToSp(dp = 16.dp),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )
    }
}
