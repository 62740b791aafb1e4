/*
 * Builds the body of a payment method bottom sheet in Jetpack Compose: a title row with an add
 * icon, a horizontally paged list of payment method cards, a summary of what is being paid, and
 * cancel and apply buttons. Which summary appears depends on paymentType, on whether web payment
 * info is present and on the request apply type, and each type takes its labels and amounts from a
 * different model. The shared pager state drives the pager, its indicator and the apply button,
 * whose positive look is recomputed from the current page and the pay account info. Dismissal goes
 * through the isActive state and the sheet held in the isShow reference, while adding, guiding and
 * submitting are handled by click handlers built from the passed-in objects.
 */
package com.telrerex.view.payment.composeui

import android.app.Dialog
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.reactivex.functions.Consumer
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.common.composeui.SmallDividerView
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.TextType2
import com.telrerex.common.composeui.TextType3
import com.dramedex.tf1.telrerex.common.composeui.UIMembershipGuideDescriptionView2
import com.telrerex.common.composeui.UIRoundButton
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import com.dramedex.tf1.telrerex.data.model.payment.WebPaymentInfo
import com.telrerex.view.custom.base.BaseActivity
import kotlin.jvm.internal.Ref
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_NEGATIVE
import app.theme.COLOR_NEGATIVE_BG
import app.theme.VXSPOQAFontFamily
import app.util.AppUtils
import membership.MembershipManageViewModel
import androidx.compose.runtime.mutableStateOf
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayPaymentInfo
import com.dramedex.tf1.telrerex.view.payment.composeui.PaymentMethodInfoContent

/**
 * The caller owns all state: pageState is shared by the pager, the indicator and the submit
 * action, and kgPayStart.element is the number of extra pages after the saved cards. The popup
 * states and consumer are only handed on to the submit action.
 */
@Composable
fun PaymentMethodDialogContent(
    maxHP: Float,
    kgpayMypay: KgpaymentMypay,
    model: CommonViewModel,
    kgPayStart: Ref.IntRef,
    pageState: PagerState,
    webPaymentInfo: WebPaymentInfo?,
    applyteeGolfRequestPayinfo: ApplyteeGolfRequestPayinfo,
    paymentType: PaymentType,
    dialogMethodWidth: Float,
    context: Context,
    membershipProductReadyinfo: MembershipReadyInfo,
    kgpaymentInfo: KgpaymentInfo,
    baseActivity: BaseActivity,
    isActive: MutableState<Boolean>?,
    isShow: Ref.ObjectRef<ComposeBottomSheet?>,
    dialogLoading: MutableState<Boolean>,
    dialogMethodHeight: Float,
    consumer: Consumer<AutoPayPaymentInfo>,
    popupMessage: MutableState<String?>,
    popupDetail: MutableState<String?>,
    popupActive: MutableState<Boolean>,
) {
        // Parameters are rebound to local names. pageCount holds the kgPayStart reference, not its
        // element, and cardSpacing holds dialogMethodHeight, so both reach PagerCardContent under
        // these names.
        val maxHeight = maxHP
        val mypay = kgpayMypay
        val pageCount = kgPayStart
        val pagerState = pageState
        val webInfo = webPaymentInfo
        val payinfo = applyteeGolfRequestPayinfo
        val type = paymentType
        val cardWidth = dialogMethodWidth
        val cardSpacing = dialogMethodHeight
        val membershipInfo = membershipProductReadyinfo
        val kgpayInfo = kgpaymentInfo
        val activity = baseActivity
        // Apply is enabled on a saved card, or on the pay money page once money is linked.
        val showDialogState = mutableStateOf(
            pagerState.currentPage < mypay.info.cards.size && mypay.info.kakaoPayJoinYN != "N" ||
                pagerState.currentPage == mypay.info.cards.size + pageCount.element - 1 &&
                (mypay.info.money?.status == "BANK_LINKED" || mypay.info.money?.status == "NO_BANK_LINKED")
        )
        // The outer column stacks the header, the scrollable body and the button row. The button
        // row sits outside the scrolling column, so it stays in view however long the summary
        // gets. The middle column is capped at maxHP dp and scrolls past that, and its bottom
        // padding follows verticalScroll, so the padding lies inside the scrolled content.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 30.dp)
        ) {

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp)
            ) {
                TextType1(text = "결제수단")

                Spacer(
                    modifier = Modifier
                        .weight(1.0f)
                )
                // The add icon's click handler comes from KakaoPayCardClick, built from the pay
                // account info and the view model.
                Image(
                    painter = painterResource(R.drawable.ic_payment_method_add),
                    contentDescription = null,
                    modifier = Modifier.composedClickable(KakaoPayCardClick(mypay, model)))
            }

            //pay_methods
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 0.dp, max = maxHeight.dp)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 32.dp)
            ) {

                //결제수단 리스트
                //payment_method_scroll

                val payment_methods = mypay.info.cards
                // The page count is the saved cards plus pageCount.element extra pages. For
                // example, 2 cards with element 2 give pages 0 to 3, with the cards on pages 0 and
                // 1. The apply state treats the last of these pages (index 3) as the pay money
                // page, so the two counts must stay in step.
                val payment_count = payment_methods.size + pageCount.element

                //payment_method_tab
                HorizontalPager(
                    count = payment_count.toInt(),
                    modifier =  Modifier
                        .fillMaxWidth()
                        .padding(top = 30.dp, bottom = 16.dp),
                    state = pagerState,
                    contentPadding = PaddingValues(horizontal = 54.dp)) { page ->
                    PagerCardContent(mypay, this, page, pageCount, cardWidth, cardSpacing, model, context)
                }

                // The indicator reads the same pagerState as the pager, so its dots follow swipes.
                // The pager's 54 dp horizontal content padding leaves neighbouring cards partly in
                // view.
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, end = 16.dp),
                    activeColor = COLOR_GRAY_1000,
                    inactiveColor = COLOR_GRAY_50,
                    indicatorWidth = 6.dp,
                    indicatorHeight = 6.dp,
                    spacing = 8.dp
                )
                //end_결제수단 리스트

                if (webInfo != null || payinfo.requestApplyType == "OPEN" || payinfo.requestApplyType == "REOPEN" ||type == PaymentType.MEMBERSHIP_PAY
                    ||type == PaymentType.MISSING_PAY)
                {
                    // This info card appears when web payment info exists, when the request apply
                    // type is OPEN or REOPEN, or when the type is MEMBERSHIP_PAY or MISSING_PAY.
                    val border = if(type == PaymentType.MEMBERSHIP_PAY) RoundedCornerShape(4.dp) else RoundedCornerShape(4.dp)
                    // The background is COLOR_GRAY_10 for membership payment and a fixed ARGB
                    // color for every other case that reaches this card.
                    val cardData = if(type == PaymentType.MEMBERSHIP_PAY) COLOR_GRAY_10 else Color(0x1AEA5656)

                    Card(modifier = Modifier
                        .padding(20.dp,20.dp,20.dp,0.dp)
                        .fillMaxWidth()
                        ,shape = border, backgroundColor = cardData, elevation = 0.dp) {
                        // PaymentMethodInfoContent returns a lambda that is invoked at once, so
                        // its content is emitted inside this card with the type and every model
                        // passed through.
                        PaymentMethodInfoContent(type, membershipInfo, webInfo, payinfo, kgpayInfo)()

                    }
                }

                // When web info is present, its rows replace the whole product, coupon and total
                // summary. Without it, the summary is built from the type-specific models below.
                if (webInfo != null)
                {
                    // index counts the forEach iterations so that the last info can be detected.
                    var index = 0
                    webInfo.infos.forEach { it->
                        val isLast = webInfo.infos.size > 1 && index == (webInfo.infos.size - 1)
                        // isLast is true only when there are at least two infos and this is the
                        // final one. With 3 infos only index 2 qualifies, and a single info always
                        // uses the regular style. The last row gets a divider above it.
                        if(isLast) {
                            Box(modifier = Modifier.padding(start = 20.dp, end = 20.dp)){
                                SmallDividerView()
                            }

                        }
                        // Regular rows get 18.4 dp of top spacing. The last row gets none because
                        // the divider already separates it.
                        val padding = if(isLast) 0.dp else 18.4.dp
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .padding(20.dp, padding,20.dp,0.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Each info is a JSON object, and every member is laid out in the same
                            // row with its key on the left and its value on the right.
                            it.entrySet().forEach {
                                it?.let {
                                    // A key is shown only when it is non-null and non-empty. It is
                                    // drawn with TextType1 on the last row and with TextType2
                                    // otherwise.
                                    if(it.key != null && it.key.toString().isNotEmpty()) {
                                        val isBold = isLast
                                        if(isBold) {
                                            TextType1(text = it.key.toString())
                                        }else{
                                            TextType2(text = it.key.toString())
                                        }
                                    }
                                }

                                // A weighted spacer follows each member, so when an info has
                                // several members the free width is split evenly between them.
                                Spacer(modifier = Modifier
                                    .weight(1.0f))

                                // A value is shown only when it is a JSON primitive with a
                                // non-empty string. Objects, arrays and JSON null show nothing. On
                                // the last row the value is drawn in the primary color.
                                it?.let{ it ->
                                    it.value?.takeIf { it.isJsonPrimitive }?.let {
                                        if(!it.asString.isNullOrEmpty()) {
                                            if(isLast){
                                                TextType1(text = it.asString.toString(), color = COLOR_KAKAOVX_PRIMARY)
                                            }else{
                                                TextType3(text = it.asString.toString())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The increment comes after the row is built, so index matches the
                        // position of the info just drawn.
                        index += 1
                    }

                }else{
                    // The alert banner appears only for DATA_CLASS and only when
                    // paymentMethodDialogState.alert is non-empty.
                    if (type == PaymentType.DATA_CLASS && paymentMethodDialogState.alert.isNotEmpty()) {
                        // Modifier order matters here. The first padding acts as an outer margin,
                        // clip and background then tint only the rounded area, and the inner
                        // padding keeps the icon and text off its edge.
                        Row(modifier = Modifier
                            .padding(20.dp, 18.4.dp, 20.dp, 0.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(COLOR_NEGATIVE_BG)
                            .padding(12.dp, 10.dp)
                            .fillMaxWidth(),
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_attention_red),
                                contentDescription = "",
                                modifier = Modifier.padding(end = 6.dp),
                            )
                            // weight(1f) lets the alert text take the remaining width and wrap
                            // instead of pushing the icon out.
                            Text(
                                text = paymentMethodDialogState.alert,
                                modifier = Modifier.weight(1f),
                                color = COLOR_NEGATIVE,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.W500,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        }
                    }
                    // The product row shows the name on the left and the price on the right.
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp, 18.4.dp,20.dp,0.dp)
                    ) {

                        val serviceType = kgpayInfo.paymentInfo.serviceType
                        val goodsCode = kgpayInfo.paymentInfo.goodsCode

                        // Both join flags require serviceType JOIN, and goodsCode JO_CO or JO_RE
                        // selects which one applies.
                        val isJoinCo = serviceType == "JOIN" && goodsCode == "JO_CO"
                        val isJoinRe = serviceType == "JOIN" && goodsCode == "JO_RE"

                        val productNameText = when (type) {
                            PaymentType.MISSING_PAY -> {
                                when {
                                    // The two labels are separated by a blank line so that they
                                    // line up with the two-line price text built below.
                                    isJoinCo -> "1인 조인 이용 수수료\n\n신청 인원 수"
                                    isJoinRe -> "신청 이행 보증금\n\n총 보증 인원"
                                    else -> kgpayInfo.productInfo.productName
                                }
                            }

                            PaymentType.MEMBERSHIP_PAY -> {
                                membershipInfo.productInfo.prodName
                            }
                            // The label comes from the view model's paymentMethodDialogState when
                            // the model is a MembershipManageViewModel. With any other model or a
                            // null state, the label is empty.
                            PaymentType.MEMBERSHIP_MANAGE_PAY -> {
                                val model = model
                                if (model is MembershipManageViewModel){
                                    model.paymentMethodDialogState?.label ?: ""
                                }else{
                                    ""
                                }
                            }
                            // For DATA_CLASS the label is read from paymentMethodDialogState
                            // as-is.
                            PaymentType.DATA_CLASS -> {
                                paymentMethodDialogState.label
                            }
                            else -> {
                                // Every other type, including SUBSCRIPTION_AND_AUTOMATCHING_PAY,
                                // uses the product name from payinfo.
                                payinfo.productInfo.productName
                            }
                        }
                        TextType2(text = productNameText)
                        Spacer(modifier = Modifier
                            .weight(1.0f))

                        val priceText = when (type) {
                            PaymentType.MISSING_PAY -> {
                                when {
                                    isJoinCo || isJoinRe -> {
                                        // For both join cases the amount is shown per person. For
                                        // example, an amount of 30000 with targetCnt 3 gives
                                        // getFormatDEC of "10000" plus 원, a blank line, then "3명".
                                        // A null targetCnt falls back to 1, so the full amount is
                                        // shown with one person.
                                        val amount = kgpayInfo.paymentInfo.amount
                                        val targetCnt = kgpayInfo.resInfo.targetCnt ?: 1
                                        val calculatedAmount = amount / targetCnt
                                        AppUtils.getFormatDEC(calculatedAmount.toString()) + "원\n\n${targetCnt}" + "명"
                                    }
                                    else -> AppUtils.getFormatDEC(kgpayInfo.paymentInfo.amount.toString()) + "원"
                                }
                            }
                            // Membership payment shows the product amount, and the total row
                            // reuses the same value.
                            PaymentType.MEMBERSHIP_PAY -> {
                                AppUtils.getFormatDEC(membershipInfo.productInfo.amount.toString()) + "원"
                            }
                            PaymentType.MEMBERSHIP_MANAGE_PAY -> {
                                val model = model
                                if (model is MembershipManageViewModel){
                                    model.paymentMethodDialogState?.amount ?: ""
                                }else{
                                    ""
                                }
                            }
                            // The DATA_CLASS amount is used exactly as stored, and no unit suffix
                            // is appended here.
                            PaymentType.DATA_CLASS -> {
                                paymentMethodDialogState.amount
                            }
                            else -> {
                                // The remaining types show the product amount before any coupon is
                                // taken off.
                                AppUtils.getFormatDEC(payinfo.productInfo.productAmount.toString()) + "원"
                            }
                        }
                        TextType3(text = priceText, textAlign = TextAlign.End)
                    }

                    // The coupon row appears for any type whenever the selected coupon price is
                    // positive, and the amount is shown with a leading minus.
                    if (model.selectedCouponPrice.value > 0 ) {

                        //couponLayout
                        Row( modifier = Modifier
                            .fillMaxWidth()
                            .padding(20.dp, 18.4.dp,20.dp,0.dp))
                        {
                            TextType2(text = "쿠폰 적용")
                            val price = "-" + AppUtils.getFormatDEC(model.selectedCouponPrice.value.toString()) + "원"
                            Spacer(modifier = Modifier
                                .weight(1.0f))
                            TextType3(text = price)
                        }
                    }

                    // The divider separates the line items from the total.
                    Box(modifier = Modifier.padding(start = 20.dp, end = 20.dp)){
                        SmallDividerView()
                    }

                    Row( modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp))
                    {
                        // DATA_CLASS takes its total label from the state, and every other type
                        // uses the fixed total label.
                        val totalLabel = when (type) {
                            PaymentType.DATA_CLASS -> {
                                paymentMethodDialogState.totalLabel
                            }
                            else -> "총 결제 금액"
                        }

                        TextType1(text = totalLabel)
                        Spacer(modifier = Modifier
                            .weight(1.0f))

                        // MISSING_PAY uses amountTotal rather than amount, so the join cases show
                        // the full total here and not the per-person figure.
                        val totalPriceText = when (type) {
                            PaymentType.MISSING_PAY -> {
                                AppUtils.getFormatDEC(kgpayInfo.paymentInfo.amountTotal.toString()) + "원"
                            }
                            PaymentType.MEMBERSHIP_PAY -> {
                                AppUtils.getFormatDEC(membershipInfo.productInfo.amount.toString()) + "원"
                            }
                            PaymentType.MEMBERSHIP_MANAGE_PAY -> {
                                val model = model
                                if (model is MembershipManageViewModel){
                                    model.paymentMethodDialogState?.amount ?: ""
                                }else{
                                    ""
                                }
                            }
                            PaymentType.DATA_CLASS -> {
                                paymentMethodDialogState.totalAmount
                            }
                            else -> {
                                // Only the fallback types subtract the coupon in the total. For
                                // example, a productAmount of 50000 with a coupon of 5000 shows
                                // 45000, while the other types show their totals without any
                                // coupon deduction.
                                AppUtils.getFormatDEC((payinfo.productInfo.productAmount.minus(model.selectedCouponPrice.value)).toString()) + "원"
                            }
                        }
                        TextType3(text = totalPriceText, color = COLOR_KAKAOVX_PRIMARY)
                    }
                    // The membership guide appears only for SUBSCRIPTION_AND_AUTOMATCHING_PAY when
                    // joinYN is anything but "Y", including null. Its text uses one wording for
                    // OPEN or REOPEN requests and the auto-matching wording otherwise, and
                    // MembershipGuideClick builds its click handler.
                    if (type == PaymentType.SUBSCRIPTION_AND_AUTOMATCHING_PAY && payinfo.memberShipInfo.joinYN != "Y") {
                        Box(modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp)){
                            UIMembershipGuideDescriptionView2(
                                text1 = if (payinfo.requestApplyType == "OPEN" || payinfo.requestApplyType== "REOPEN") "멤버십 회원은 청약 무제한, 무료로 이용가능!" else "자동매칭 무제한, 무료로 이용하러 가기",
                                onClick =
                                    MembershipGuideClick(activity, payinfo, isActive, isShow)
                            )
                        }
                    }
                }
            }
            // The two buttons split the width equally, with an 8 dp gap between them.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 32.dp)) {

                // Cancel clears isActive when it is provided and dismisses the sheet if the
                // reference holds one. The ?. calls turn each step into a no-op when its target is
                // null.
                UIRoundButton(
                    isPositive = false,
                    buttonText = "취소",
                    textColor = COLOR_GRAY_400,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .weight(1.0f),
                    onClick = { isActive?.value = false; isShow.element?.dismiss() }
                )

                Spacer(modifier = Modifier.width(8.dp))
                // Because && binds tighter than ||, the state is true when the current page is a
                // saved card and kakaoPayJoinYN is not "N", or when it is the last page and the
                // money status is BANK_LINKED or NO_BANK_LINKED. With 2 cards and
                // pageCount.element 2, page 1 can qualify through the join flag, page 3 through
                // the money status, and page 2 never qualifies. The state is built with
                // mutableStateOf from pagerState.currentPage during composition.
                val showDialogState = showDialogState
                // The positive look and the white text follow that state, and the same state
                // object is passed to PaymentMethodSubmitAction along with the model, pay account
                // info, pager state, consumer, popup states, isActive and isShow.
                UIRoundButton(
                    isPositive = showDialogState.value,
                    buttonText = when (type) {
                        // The button label comes from the view model state's action for membership
                        // management, from paymentMethodDialogState.action for DATA_CLASS, and is
                        // the fixed apply text for every other type.
                        PaymentType.MEMBERSHIP_MANAGE_PAY -> {
                            val model = model
                            if (model is MembershipManageViewModel){
                                model.paymentMethodDialogState?.action ?: ""
                            }else{
                                ""
                            }
                        }
                        PaymentType.DATA_CLASS -> {
                            paymentMethodDialogState.action
                        }
                        else -> {
                            "적용하기"
                        }
                    },
                    textColor = if (showDialogState.value) Color.White else COLOR_GRAY_400,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .weight(1.0f),
                    onClick = PaymentMethodSubmitAction(model, mypay, pagerState, consumer, popupMessage, popupDetail, popupActive, isActive, isShow, showDialogState)
                )
            }
        }
    }
