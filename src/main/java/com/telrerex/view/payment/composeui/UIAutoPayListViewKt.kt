/*
 * Renders a payment history screen with three tabs backed by AutoPayViewModel, where the tab held
 * in vm.selectedAutoPayListTab picks which list of the KgpaymentList is shown. UIAutoPayListView
 * draws the header and tab row, then hands off to UIAutoPayListMembership, which draws a year
 * label and a LazyColumn of AutoPayListItemContent rows, each wrapping one AutoPayListItemView.
 * The displayed year and the selected year are two MutableState values created once in
 * UIAutoPayListView and passed down into the bottom sheet opened from the year label, so any write
 * to year through them re-renders the label. Each row reads a KgpaymentListData's status code and
 * Y/N flags to decide which amount rows and action buttons appear, and those buttons call back
 * into the view model, start an activity or follow a deep link. vm.progressBar drives a progress
 * dialog over the whole screen.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.common.composeui.UIPopupTwoButton
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.UIRoundButton
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentList
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentListData
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.membership.MembershipWithdrawActivity
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

/**
 * Top-level screen composable. It requires vm.kgpayemntList.value to already hold a KgpaymentList
 * when first composed, because the casts here and in UIAutoPayListMembership throw
 * ClassCastException otherwise. onBackClick is the only exit this composable offers, and
 * navController is only forwarded down to the rows.
 */
@Composable
fun UIAutoPayListView(
    act: BaseActivity, vm: AutoPayViewModel,
    navController: NavController,
    onBackClick : () -> Unit
) {
    // remember has no key, so year is seeded once from the list's year and then keeps its own
    // value. Later updates to vm.kgpayemntList do not reset it; only writes to this state change
    // it.
    val year = remember {
        mutableStateOf((vm.kgpayemntList.value as KgpaymentList).year)
    }

    // Starts equal to year. The two are separate MutableState objects, so writing one does not
    // change the other.
    val selectedYear = remember {
        mutableStateOf(year.value)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 14.25.dp,
                    end = 20.dp,
                    top = 18.dp,
                    bottom = 18.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(
                    id = R.DrawableIds2
                        .ic_arrow_back_black
                ),
                contentDescription = null,
                modifier = Modifier.composedClickable {
                    onBackClick()
                }
            )

            Spacer(
                modifier = Modifier.weight(
                    weight = 1f
                )
            )

            // Row measures unweighted children before weighted ones, so this fillMaxWidth title
            // takes the width left after the arrow and the weighted spacer gets none. The text is
            // centered within that remaining width.
            Text(
                text = "결제내역", modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.COLOR_GRAY_900, fontSize = dpToSp(dp = 18.dp),
                fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center
            )
        }

        Row(
            modifier = Modifier.padding(start = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // selectedTabIndex and the indicator both read AutoPayListTab.idx, while the tabs are
            // emitted in AutoPayListTab.values() order. Each entry's idx therefore has to equal
            // its position in that order for the underline and highlight to land on the tapped
            // tab. For example, an entry whose idx is 1 must be the second enum entry, otherwise
            // tabPosition[1] underlines a different tab.
            ScrollableTabRow(
                selectedTabIndex = (vm.selectedAutoPayListTab.value as AutoPayListTab).idx,
                modifier = Modifier.background(Color.White),
                backgroundColor = Color.White,
                contentColor = ColorPalette.COLOR_GRAY_10,
                edgePadding = 0.dp,indicator = {tabPosition->
                TabRowDefaults.Indicator(
                    Modifier
                        .tabIndicatorOffset(
                            tabPosition[(vm.selectedAutoPayListTab.value as AutoPayListTab).idx]
                        )
                        .padding(start = 15.dp, end = 15.dp),
                    height = TabRowDefaults.IndicatorHeight * 1.5f, color = Color.Black
                )
            }

            ) {

                // idx here is the declaration position. The selected tab is drawn black and bold
                // and the others gray and normal. selectedContentColor and unselectedContentColor
                // are both gray, and the Text sets its own color over them. A click only passes
                // the enum entry to the view model, so the highlight moves only once
                // vm.selectedAutoPayListTab changes.
                AutoPayListTab.values().forEachIndexed { idx, title ->

                    Tab(
                        selected = (vm.selectedAutoPayListTab.value as AutoPayListTab).idx == idx,
                        onClick = {
                            vm.selectedAutoPayListTab(title)
                        },
                        text = {

                            Text(
                                text = title.text, color = when (title) {
                                    (vm.selectedAutoPayListTab.value as AutoPayListTab) -> Color.Black
                                    else -> ColorPalette.COLOR_GRAY_10
                                }, textAlign = TextAlign.Center, fontSize = dpToSp(16.dp),
                                fontWeight = if (idx == (vm.selectedAutoPayListTab.value as AutoPayListTab).idx) FontWeight.Bold else FontWeight.Normal,
                                fontFamily = VXSPOQAFontFamily
                            )

                        },
                        selectedContentColor = ColorPalette.COLOR_GRAY_10,
                        unselectedContentColor = ColorPalette.COLOR_GRAY_10
                    )
                }
            }

        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 1.dp), color = ColorPalette.COLOR_GRAY_50
        )

        // All three branches call the same composable with the same arguments. Which list appears
        // is decided inside UIAutoPayListMembership, which reads the tab state again. A value
        // other than these three entries draws nothing below the divider.
        when (vm.selectedAutoPayListTab.value) {

            AutoPayListTab.SINGLE_PAY -> {

                UIAutoPayListMembership(vm, act, year, selectedYear,navController)

            }

            AutoPayListTab.REGULAR_PAY -> {

                UIAutoPayListMembership(vm, act, year, selectedYear,navController)

            }

            AutoPayListTab.CHECKOUT_PAY -> {

                UIAutoPayListMembership(vm, act, year, selectedYear,navController)

            }

        }

    }

    // Placed after the Column so the progress dialog composes over the screen. Its visibility
    // comes only from vm.progressBar.
    UIProgressDialog(visible = vm.progressBar.value)
}

/**
 * Draws the year label and the payment list for the current tab. year and selectedYear are the
 * states owned by UIAutoPayListView, passed as MutableState rather than plain values so the bottom
 * sheet receives the same objects and can write to them.
 */
@Composable
private fun UIAutoPayListMembership(
    model: AutoPayViewModel, activity: BaseActivity,
    year :MutableState<Int>,
    selectedYear : MutableState<Int>,
    navController: NavController
) {
    Column(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, top = 25.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .composedClickable { 
                    // Each tap builds and shows a new bottom sheet holding the same two year
                    // states.
                    showBottomSheetMembershipDateSelector(
                        year,
                        selectedYear,
                        model,
                        activity
                    )
                },
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // Reads year.value, so this label recomposes whenever the year state is written,
            // including writes made from the sheet.
            Text(
                text = "${year.value}년",
                color = ColorPalette.COLOR_GRAY_1000, fontSize = dpToSp(dp = 20.dp),
                fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily
            )

            Icon(
                painter = painterResource(
                    id = R.DrawableIds2
                        .ic_arrow_right_black
                ),
                contentDescription = null
            )
        }

        // The tab picks one of the three lists on the same KgpaymentList. No filtering by year
        // happens here; the rows are whatever the selected list holds.
        val itemList = when (model.selectedAutoPayListTab.value as AutoPayListTab) {
            AutoPayListTab.SINGLE_PAY -> {
                (model.kgpayemntList.value as KgpaymentList).singlePaymentList
            }

            AutoPayListTab.REGULAR_PAY -> {
                (model.kgpayemntList.value as KgpaymentList).regularPaymentList

            }

            AutoPayListTab.CHECKOUT_PAY -> {
                (model.kgpayemntList.value as KgpaymentList).checkoutPaymentList
            }
        }

        // For an empty list, the column centers a single empty-state item; otherwise the rows
        // stack from the top. For example, zero single payments shows AutoPayListEmptyView, while
        // two single payments shows two rows.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 32.dp),
            verticalArrangement = if (itemList.isEmpty()) Arrangement.Center else Arrangement.Top,
            content = {

                if (itemList.isEmpty()) {
                    item {
                        AutoPayListEmptyView()
                    }
                } else {

                    // Only the index is used. AutoPayListItemContent looks the entry up in
                    // itemList itself, and it needs the index to decide the extra divider after
                    // the first row.
                    itemsIndexed(itemList) { index, _ ->

                        AutoPayListItemContent(
                            modifier = Modifier,
                            itemList,
                            activity,
                            model,
                            itemList,
                            idx = index, navController
                        )

                    }
                }

            }
        )


    }
}

/**
 * Builds a ComposeView on the activity and wraps it in a ComposeBottomSheet that is shown through
 * the activity's supportFragmentManager. MembershipCard(...) yields something invocable, which is
 * called immediately inside setContent.
 */
private fun showBottomSheetMembershipDateSelector(
    year: MutableState<Int>,
    selectedYear: MutableState<Int>,
    model: AutoPayViewModel,
    activity: BaseActivity
) {
    // The setContent lambda captures this ref, so MembershipCard reads its element each time the
    // content composes. It stays empty until showDialog returns.
    val dialog = kotlin.jvm.internal.Ref.ObjectRef<ComposeBottomSheet>()

    ComposeBottomSheet.Builder().setComposeView(
        ComposeView(activity).apply {
            setContent {
                // Receives the same year and selectedYear objects the list screen reads, plus the
                // dialog ref. Code inside the card can reach the shown sheet once dialog.element
                // has been set.
                MembershipCard(year, selectedYear,dialog, model)()
            }
        }
    )
        .build().apply {
            dialog.element = showDialog(activity.supportFragmentManager)
        }
}

/**
 * Empty state: a centered attention icon and a centered message, filling the space the LazyColumn
 * item gives it.
 */
@Composable
fun AutoPayListEmptyView() {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(
                id = R.DrawableIds2.ic_attention
            ), contentDescription = null
        )

        Text(
            text = "결제내역이 없습니다.", modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            color = ColorPalette.COLOR_GRAY_700, fontSize = dpToSp(dp = 14.dp),
            fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
fun AutoPayListItemPreView(){
    // Passes no view model and no NavController, so the popup confirm action and the button
    // callbacks do nothing through their safe calls. listSize 1 keeps the trailing divider off,
    // and the activity is a plain instance created with its constructor.
    AutoPayListItemView(
        model = null,
        item = KgpaymentListData(),
        listSize = 1,
        navController = null,
        act = AutoPayActivity(),
    )
}

/**
 * Draws one payment entry. model and navController are nullable so the view can render without
 * them; every call through them uses ?. and is skipped when they are null.
 */
@Composable
fun AutoPayListItemView(
    act : BaseActivity,
    model: AutoPayViewModel? = null,
    item: KgpaymentListData,
    listSize: Int,
    navController: NavController? = null,
) {
    // Controls the confirmation popup. The cancel button sets it true for entries whose
    // serviceType is not "MSHIP_U", and either popup button sets it false.
    val showDialog = remember {
        mutableStateOf(false)
    }

    // The trailing lambda is the confirm action. It closes the popup, asks the view model for plan
    // management info using orderNumber and mupiSeq, and navigates to the manage destination only
    // inside that request's callback, so navigation waits for the response.
    UIPopupTwoButton(
        showDialog = showDialog,
        title = "자동매칭 상품 결제 취소는 자동매칭 관리에서 진행해 주세요. 확인을 누르시면 해당 페이지로 이동합니다.",
        negativeText = "취소",
        negative = {
            showDialog.value = false
        }
    ) {
        showDialog.value = false
        model?.requestUserplanManageInfo(
            orderNumber = item.orderNumber,
            scheduleId = item.mupiSeq
        ) { response ->
            navController?.navigate(
                route = AutoPayViewModel.AutoPayDestination
                    .UI_AUTO_PAY_LIST_MANAGE_VIEW.destination
            )
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // Date line: the formatted paymentDT on the left and the status label on the right,
            // pushed over by the weighted spacer.
            Text(
                text = AppUtils.getFormatDate16(item.paymentDT), color = ColorPalette.COLOR_GRAY_1000,
                fontSize = dpToSp(dp = 16.dp), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily
            )

            Spacer(
                modifier = Modifier.weight(
                    weight = 1f
                )
            )

            // Maps paymentStatus codes Y, C, CP and F to their labels; any other code, including
            // an empty one, shows an empty label. Only F gets the distinct fixed color below, and
            // every other status uses COLOR_GRAY_300.
            Text(
                text = when (item.paymentStatus) {
                    "Y" -> {
                        "결제 완료"
                    }

                    "C" -> {
                        "결제 취소"
                    }

                    "CP" -> {
                        "부분 결제 취소"
                    }

                    "F" -> {
                        "결제 필요"
                    }

                    else -> {
                        ""
                    }
                }, color = when (item.paymentStatus) {
                    "F" -> {
                        Color(0xFFEA5656)
                    }

                    else -> {
                        ColorPalette.COLOR_GRAY_300
                    }
                }, fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily
            )

        }


        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {

            Text(
                text = item.prodName, color = ColorPalette.COLOR_GRAY_500, fontSize = dpToSp(dp = 14.dp),
                fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily
            )

            Spacer(
                modifier = Modifier.weight(
                    weight = 1f
                )
            )

            // The amount is formatted by AppUtils.getFormatDEC from its string form, with the unit
            // appended. Cancelled, partly cancelled and unpaid entries (C, CP, F) are grayed,
            // while Y and unknown codes get the dark color. For example, amount 9900 with status C
            // renders getFormatDEC("9900") plus the unit in COLOR_GRAY_300.
            Text(
                text = "${AppUtils.getFormatDEC(item.amount.toString())}원", color = when (item.paymentStatus) {
                    "C", "F", "CP" -> {
                        ColorPalette.COLOR_GRAY_300
                    }

                    else -> {
                        ColorPalette.COLOR_GRAY_1000
                    }
                }, fontSize = dpToSp(16.1f.dp),
                fontFamily = VXSPOQAFontFamily
            )

        }

        // The coupon row appears only for a positive useCouponAmount; zero or a negative value
        // hides it. The value is prefixed with a minus sign, so 1000 renders as "-" +
        // getFormatDEC("1000") + the unit.
        if (item.useCouponAmount > 0) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 11.dp), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = "쿠폰 사용", color = ColorPalette.COLOR_GRAY_500, fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily
                )

                Spacer(
                    modifier = Modifier.weight(
                        weight = 1f
                    )
                )

                Text(
                    text = "-${AppUtils.getFormatDEC(item.useCouponAmount.toString())}원", color = when (item.paymentStatus) {
                        "C", "F", "CP" -> {
                            ColorPalette.COLOR_GRAY_300
                        }

                        else -> {
                            ColorPalette.COLOR_GRAY_1000
                        }
                    }, fontSize = dpToSp(16.1f.dp),
                    fontFamily = VXSPOQAFontFamily
                )

            }
        }


        // The final total is hidden for unpaid (F) entries. Those show only the amount and the
        // optional coupon row before the pay button.
        if (item.paymentStatus != "F") {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 11.dp), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = "최종 결제금액", color = ColorPalette.COLOR_GRAY_500, fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily
                )

                Spacer(
                    modifier = Modifier.weight(
                        weight = 1f
                    )
                )

                Text(
                    text = "${AppUtils.getFormatDEC(item.amountTotal.toString())}원", color = when (item.paymentStatus) {
                        "C", "F", "CP" -> {
                            ColorPalette.COLOR_GRAY_300
                        }

                        else -> {
                            ColorPalette.COLOR_GRAY_1000
                        }
                    }, fontSize = dpToSp(16.1f.dp),
                    fontFamily = VXSPOQAFontFamily
                )

            }
        }


        // Refund rows appear only for full (C) and partial (CP) cancellations. Because of this
        // guard, the color when below always reaches its gray branch. The refund amount comes from
        // amountCancel and the method label from pgMethodTypeDP.
        if (item.paymentStatus == "C" || item.paymentStatus == "CP") {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 11.dp), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = "최종 환불금액", color = ColorPalette.COLOR_GRAY_500, fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily
                )

                Spacer(
                    modifier = Modifier.weight(
                        weight = 1f
                    )
                )

                Text(
                    text = "${AppUtils.getFormatDEC(item.amountCancel.toString())}원", color = when (item.paymentStatus) {
                        "C", "F", "CP" -> {
                            ColorPalette.COLOR_GRAY_300
                        }

                        else -> {
                            ColorPalette.COLOR_GRAY_1000
                        }
                    }, fontSize = dpToSp(16.1f.dp),
                    fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily
                )

            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 11.dp), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = "환불방법", color = ColorPalette.COLOR_GRAY_500, fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily
                )

                Spacer(
                    modifier = Modifier.weight(
                        weight = 1f
                    )
                )

                Text(
                    text = item.pgMethodTypeDP, color = ColorPalette.COLOR_GRAY_300, fontSize = dpToSp(16.1f.dp),
                    fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily
                )

            }
        }

        // Unpaid entries get a single full-width pay button that asks the view model for payment
        // info by orderNumber. All other buttons are skipped for them.
        if (item.paymentStatus == "F") {
            Spacer(
                modifier =
                Modifier.height(height = 20.dp)
            )

            UIRoundButton(
                isPositive = false,
                buttonText = "결제하기", fontSize = dpToSp(14.dp),
                modifier = Modifier.fillMaxWidth(), textModifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 10.dp),
                onClick = {
                    model?.requestKgpaymentInfo(item.orderNumber)
                }
            )

        } else {
            // The top gap is added only when at least one button will follow. An entry with
            // neither flag has no empty space before its divider.
            if (item.receiptYN == "Y" || item.approveCancelYN == "Y") {
                Spacer(
                    modifier =
                    Modifier.height(height = 20.dp)
                )
            }

            // Buttons share the row through weight 1 each. With receipt, cancel and detail all
            // shown, each gets a third of the width left after the two 8dp spacers. The detail
            // button is nested under receiptYN == "Y" and does not appear without it.
            Row(
                modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (item.receiptYN == "Y") {
                    UIRoundButton(
                        isPositive = false,
                        buttonText = "거래확인증", fontSize = dpToSp(14.dp),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(
                                weight = 1f
                            ), textModifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, bottom = 10.dp),
                        onClick = {
                            model?.requestKgpaymentReceipturl(item.orderNumber)
                        }
                    )

                    if (item.approveCancelYN == "Y") {
                        Spacer(
                            modifier =
                            Modifier.width(8.dp)
                        )

                        // For entries with serviceType "MSHIP_U", cancel opens
                        // MembershipWithdrawActivity directly. Any other service type shows the
                        // popup above, whose confirm action leads to the plan management screen.
                        UIRoundButton(
                            isPositive = false,
                            buttonText = "결제 취소", fontSize = dpToSp(14.dp),
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(
                                    weight = 1f
                                ), textModifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 10.dp, bottom = 10.dp),
                            onClick = {
                                if (item.serviceType == "MSHIP_U")act?.let {
                                    MembershipWithdrawActivity.startActivity(it)
                                }
                                else showDialog.value = true
                            }
                        )
                    }

                    // The detail button appears for any non-null, non-empty subButtonActionUrl and
                    // hands that URL to DeepLinkHelper together with the activity.
                    if(!item.subButtonActionUrl.isNullOrEmpty()){

                        Spacer(
                            modifier = Modifier.width(8.dp)
                        )

                        UIRoundButton(
                            isPositive = false,
                            buttonText = "결제 상세", fontSize = dpToSp(14.dp),
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(
                                    weight = 1f
                                ), textModifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 10.dp, bottom = 10.dp),
                            onClick = {
                                DeepLinkHelper.redirectDeeplink(act, item.subButtonActionUrl, null, false)
                            }
                        )
                    }


                } else if (item.approveCancelYN == "Y") {
                    // Reached when there is no receipt but cancel is allowed. The cancel button
                    // alone then takes the full row width, with the same "MSHIP_U" split as above.
                    UIRoundButton(
                        isPositive = false,
                        buttonText = "결제 취소", fontSize = dpToSp(14.dp),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(
                                weight = 1f
                            ), textModifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, bottom = 10.dp),
                        onClick = {
                            if (item.serviceType == "MSHIP_U")act?.let {
                                MembershipWithdrawActivity.startActivity(it)
                            }
                            else showDialog.value = true
                        }
                    )
                }
            }
        }

        // Every row in a list of two or more entries gets this bottom divider, the last row
        // included; a single-entry list gets none.
        if (listSize > 1)
            Divider(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .height(height = 1.dp), color = ColorPalette.COLOR_GRAY_100
            )

    }

}

/**
 * Wraps one entry for the LazyColumn. The entry is read as itemList[idx], so idx must be within
 * itemList, and the listSize passed on is itemList.size.
 */
@Composable
private fun AutoPayListItemContent(
    modifier: Modifier,
    itemList: List<KgpaymentListData>,
    act: BaseActivity,
    model: AutoPayViewModel?,
    item: List<KgpaymentListData>,
    idx : Int,
    navController: NavController?
) {

    Column(
        modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        AutoPayListItemView(act, model, itemList[idx], itemList.size, navController)

        // Only the first row gets this additional divider beneath its content, after the one
        // AutoPayListItemView already draws when the list has more than one entry. For example,
        // with three entries row 0 ends with two dividers and rows 1 and 2 with one each.
        if (idx == 0) {
            Divider(
                modifier = Modifier.height(height = 1.dp), color = ColorPalette.COLOR_GRAY_100,
                thickness = 0.dp, startIndent = 0.dp
            )
        }
    }
}
