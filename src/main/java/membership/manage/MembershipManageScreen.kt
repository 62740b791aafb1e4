/*
 * Renders a membership management screen with Compose from a ManageState and reports taps as
 * Event2 values through an (Event2) -> Unit callback. Content picks between data, error and
 * progress layers with crossfades. Section composables draw a notice banner that hides once the
 * list scrolls, a summary block, benefit and event cards, and a payment card with a delay tooltip
 * and cancel or renew rows. summaryView measures its title column, writes that height in dp into a
 * MutableState<Float> owned by the caller, and places the image and the summary card from it. The
 * nested sealed and data classes define the cards, options and events the state carries, and
 * makeHtmlTitle wraps titles in HTML for the summary WebViews.
 */
package membership.manage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.telrerex.common.composeui.composedClickable
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_800
import app.theme.COLOR_PRIMARY_100
import app.theme.COLOR_PRIMARY_300
import app.theme.COLOR_PRIMARY_600
import kotlin.text.replace
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.animation.animateContentSize
import androidx.compose.ui.res.stringResource
import app.resources.R
import com.telrerex.common.composeui.UIToolTip
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextAlign
import app.theme.COLOR_GRAY_50
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import app.resources.DrawableIds2
import app.util.AppUtils
import com.telrerex.common.composeui.DashedDivider
import com.telrerex.common.composeui.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import com.telrerex.common.composeui.membershipBackground
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.membership.MembershipManageData

/**
 * The object holds no properties of its own, so screen state lives in ManageState, in values
 * remembered inside a composable, or in the MutableState handed to summaryView.
 */
object MembershipManageScreen {

    /**
     * Shows the image of state.manageNoticeBanner and hides it for good once the list scrolls.
     * Scrolling back up does not bring it back, because the collector only ever writes null. A new
     * manageNoticeBanner value re-keys the remember and shows the banner again.
     */
    @Composable
    fun BannerView(
        state: ManageState,
        onEvent:    (Event2) -> Unit,
        listState: LazyListState
    ) {
        // Held in state, so that the scroll collector below setting it to null hides the banner.
        var banner by remember(state.manageNoticeBanner) { mutableStateOf(state.manageNoticeBanner) }

        // LazyListState 스크롤 수치 반영하고 16dp 임계점를 넘었는지 확인 후 배너를 닫음
        LaunchedEffect(listState) {
            // Keyed on listState, so the collector restarts only when a different list state is
            // passed, not on every recomposition.
            val threshold = 16.dp
            snapshotFlow { // 상태를 읽는 순간 관찰 시작 (Observe the moment of reading the state)
                val idx = listState.firstVisibleItemIndex
                val off = listState.firstVisibleItemScrollOffset
                // Emits true once the list is past its first item, or once the first item's scroll
                // offset exceeds threshold.value, the plain number 16. For example, index 0 with
                // offset 10 gives false, index 0 with offset 20 gives true, and index 1 with
                // offset 0 gives true.
                idx > 0 || off > threshold.value
            }
                .distinctUntilChanged() // 동일 상태 중복 감지 않하게 (Prevent duplicate detection in the same state)
                .collect { isScrolled ->
                    if (isScrolled) {
                        // 스크롤 기준 충족, 배너 닫기 (Scroll standard met, close banner)
                        banner = null
                    }
                }
        }

        // 배너 이미지를 랜더
        if (!banner?.imageUrl.isNullOrEmpty()) {
            // 비동기 이미지 처리
            val imgRequest = ImageRequest.Builder(LocalContext.current)
                .data(banner?.imageUrl)
                .crossfade(true)
                .build()

            // Composed only while the remembered banner has a non-empty imageUrl. After the
            // collector sets banner to null the check fails and the image leaves the composition.
            // The padding sits on the start, top and end sides only.
            AsyncImage(
                model = imgRequest,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(8.dp))
                    .composedClickable {
                        // 배너 상세 이벤트 발생 (Banner detail event occurred)
                        banner?.let {
                            // Reads the remembered banner rather than state, so if the banner was
                            // cleared before the tap, let skips the event.
                            onEvent(Event2.MoveBanner(it))
                        }
                    },
                contentScale = ContentScale.FillWidth
            )
        }
    }

    /**
     * Draws one benefit as a bordered, rounded gray card: a 50dp icon loaded from benefit.image,
     * the title and subtitle filling the middle, and a tinted arrow at the end. The whole card is
     * a single click target.
     */
    @Composable
    private fun BenefitItemView(
        benefit:    ManageState.Benefit2,
        onEvent: (Event2) -> Unit
    ) {
        // Remembered with onEvent and benefit as keys, so composedClickable gets the same lambda
        // instance across recompositions until either key changes. On each tap the lambda builds a
        // DetailBenefitTapAction and calls it.
        val clickAction = remember(onEvent, benefit) {
            // event action
            {
                // 뷰에서 이벤트 처리
                DetailBenefitTapAction(onEvent, benefit)()
            }
        }

        // Card
        Row(
            modifier = Modifier
                .border(
                    1.dp,
                    ColorPalette.COLOR_GRAY_50,
                    RoundedCornerShape(8.dp)
                )
                .background(
                    color = ColorPalette.COLOR_GRAY_5,
                    RoundedCornerShape(8.dp)
                )
                .padding(16.dp)
                .composedClickable(
                    clickAction
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // icon
            Image(
                painter = rememberAsyncImagePainter(model = benefit.image),
                contentDescription = benefit.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(50.dp)
                    .align(Alignment.CenterVertically)
            )

            // texts
            Column(
                modifier = Modifier.weight(1f), // 텍스트가 공간을 채우도록 Weight 사용 (Use Weight so that text fills the space)
            ) {
                // The title is 14 at W700 and the subtitle below it is 13 at W500, with both sizes
                // converted from dp through dpToSp.
                Text(
                    text = benefit.title,
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.W700,
                    fontFamily = VXSPOQAFontFamily
                )
                Text(
                    text = benefit.subtitle,
                    modifier = Modifier.padding(top = 6.dp),
                    color = ColorPalette.COLOR_GRAY_800,
                    fontSize = 13.dp.dpToSp(),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily
                )
            }

            // arrow
            Image(
                colorFilter = ColorFilter.tint(ColorPalette.COLOR_GRAY_1000),
                painter = painterResource(id = app.resources.R.drawable.ic_arrow_right_gray_400),
                contentDescription = benefit.title,
                modifier = Modifier
                    .size(16.dp),
                contentScale = ContentScale.Inside
            )
        }
    }

    // Composables of the membership manage screen.
    @Composable
    fun BenefitView(
        state: ManageState,
        onEvent: (Event2) -> Unit,
    ) {
        // Emits the header and one padded Box per benefit directly into the caller's layout, with
        // no wrapping container, so the caller decides how they stack. An empty benefitList leaves
        // only the header.
        Text(
            text = state.benefitTitle,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 8.dp),
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.W700,
            fontFamily = VXSPOQAFontFamily
        )
        state.benefitList.forEach { benefit ->
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 8.dp)
            ) {
                // Each item has 8dp of top padding, so the first item sits 8dp plus the header's
                // 8dp bottom padding, 16dp in all, below the header text.
                BenefitItemView(benefit, onEvent)
            }
        }
    }

    /**
     * Draws one event banner as a card of fixed 118dp height with a primary-color border and
     * background. The clip comes before the background, so the fill follows the 8dp rounded
     * corners.
     */
    @Composable
    internal fun renderEventItem(
        eventItem: ManageState.EventItem,
        onEvent: (Event2) -> Unit,
    ) {
        Box(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth()
                .height(118.dp)
                .border(1.dp, COLOR_PRIMARY_300, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .background(COLOR_PRIMARY_100),
            contentAlignment = Alignment.TopStart
        ) {
            // The clickable Row is centered in the card and is only as tall as its content, so
            // taps in the card's empty margin above or below it are not handled.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .composedClickable {
                        // Sends the item's own action, which moves to the banner.
                        BenefitTapAction(onEvent, eventItem)()
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .weight(1.0f)
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The name is shown only when it is non-null and non-empty. replace turns the
                    // literal four characters backslash, r, backslash, n into a real carriage
                    // return and line feed. For example, a name sent as A\\r\\nB renders on two
                    // lines.
                    eventItem.banner.name?.takeIf { it.isNotEmpty() }?.let {
                        Text(
                            text = it.replace("\\r\\n", "\r\n"),
                            color = COLOR_GRAY_800,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                    // A null description becomes an empty string. The Text is still laid out with
                    // its 10dp top padding, so that gap below the name remains.
                    val bannerDescription = eventItem.banner.bannerDescription ?: String()
                    Text(
                        text = bannerDescription,
                        modifier = Modifier.padding(top = 10.dp),
                        color = COLOR_PRIMARY_600,
                        fontSize = dpToSp(13.dp),
                        fontFamily = VXSPOQAFontFamily
                    )
                }
                // The padding comes after size(78.dp), so the end padding is taken from inside the
                // 78dp box and the image gets at most 64dp of width. Fit keeps the image's aspect
                // ratio.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(eventItem.banner.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(78.dp)
                        .padding(end = 14.dp)
                    ,
                    contentScale = ContentScale.Fit
                )
            }
        }
    }

    // Payment 섹션
    @Composable
    internal fun PaymentView(state: ManageState, onEvent: (Event2) -> Unit) {

        // Tooltip visibility is local UI state remembered without keys. It survives recomposition
        // but resets when PaymentView leaves the composition. The question icon and the tooltip's
        // own callback both flip it.
        val showDelayTooltip = remember { mutableStateOf(false) } // delay tooltip state
        // The tooltip is composed after the Column inside this Box, so it draws over the payment
        // card, anchored to the top end.
        Box(Modifier.fillMaxWidth(), Alignment.TopStart) {
            Column(
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 30.dp)
                    .fillMaxWidth(),
                Arrangement.Top,
                Alignment.Start
            ) {
                Text(
                    state.paymentTitle,
                    Modifier
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 16.dp),
                    ColorPalette.COLOR_GRAY_1000,
                    16.dp.dpToSp(),
                    fontWeight = FontWeight.W700,
                    fontFamily = VXSPOQAFontFamily
                )
                // animateContentSize animates the height change when the delay row appears or
                // disappears, or when the number of payment rows changes.
                Column(
                    Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .fillMaxWidth()
                        .animateContentSize(), Arrangement.Top, Alignment.Start
                ) {
                    // 결제지연 문구 (delayYN == Y 일 때만 노출)
                    if (state.data.membershipInfoMap.delayYN == "Y") {
                        // Only the top corners of the delay row are rounded, so the row forms the
                        // top of a card whose lower part is the bordered column below it.
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .height(35.dp)
                                .clip(RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
                                .background(ColorPalette.COLOR_GRAY_700), Arrangement.SpaceBetween,
                            Alignment.CenterVertically
                        ) {
                            // delayDiff is passed as the format argument of the delay message
                            // string resource.
                            Text(
                                stringResource(R.StringResources.membership_delay_msg, state.data.membershipInfoMap.delayDiff),
                                Modifier.padding(start = 16.dp),
                                ColorPalette.COLOR_WHITE,
                                12.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily
                            )
                            Image(
                                painterResource(R.DrawableIds2.ic_question),
                                "",
                                Modifier
                                    .padding(end = 16.dp)
                                    .size(20.dp)
                                    .composedClickable {
                                        showDelayTooltip.value = !showDelayTooltip.value
                                    },
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                    // When delayYN is "Y", the top corners of this border are square (0dp) so they
                    // meet the delay row. Otherwise all four corners are 8dp. Any value other than
                    // exactly "Y" counts as no delay, both here and for showing the delay row.
                    Column(
                        Modifier
                            .border(
                                1.dp,
                                ColorPalette.COLOR_GRAY_50,
                                RoundedCornerShape(if (state.data.membershipInfoMap.delayYN == "Y") 0.dp else 8.dp, if (state.data.membershipInfoMap.delayYN == "Y") 0.dp else 8.dp, 8.dp, 8.dp)
                            )
                            .padding(8.dp), Arrangement.Top, Alignment.Start
                    ) {
                        // Each Card2 goes to UIMembershipManage.PaymentItemView together with
                        // state.membershipHistory and onEvent. How each variant looks is decided
                        // there.
                        state.paymentList.forEach {
                            UIMembershipManage.PaymentItemView(it, state.membershipHistory, onEvent)
                        }
                        // When shown, the cancel button is the last child inside the bordered
                        // card, after every payment row.
                        if (state.managePayCancelBtn) {
                            PaymentCancelBtn(state, onEvent)
                        }

                    }
                }
            }
            if (showDelayTooltip.value) {
                UIToolTip(
                    Modifier
                        .padding(top = 8.dp, end = 18.dp)
                        .widthIn(min = 305.dp)
                        .align(Alignment.TopEnd),
                    stringResource(R.StringResources.membership_delay_tooltip_msg),
                    triangleRect = Pair(282.dp, 0.dp),
                    isTriangleTop = false
                ) {
                    showDelayTooltip.value = !showDelayTooltip.value
                }
            }
        }

        // The renew row is outside the Box, after it, with a 12dp spacer. Like BenefitView, it
        // emits into the caller's layout.
        if(state.isPaymentCanceled) {
            Spacer(modifier = Modifier.height(12.dp))
            PaymentRenewView(state, onEvent)
        }

        // LaunchedEffect runs the block built by CancelButtonLogEffect(state) when it is first
        // composed, and again each time managePayCancelBtn changes value. Changes to other state
        // fields do not restart it.
        LaunchedEffect(state.managePayCancelBtn, CancelButtonLogEffect(state))

        // Uses the same pattern, keyed on isRegularPayFailUser from membershipHistory.paymentInfo.
        LaunchedEffect(state.membershipHistory.paymentInfo.isRegularPayFailUser, PayFailShowLogEffect(state))
    }

    /**
     * These are plain accessors over a MutableState<Boolean>. Reading value inside a composition
     * subscribes that composition to later writes.
     */
    internal fun getBooleanValue(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    internal fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun invokeCallback(callback: (String) -> Unit, value: String) {
        callback(value)
    }

    // Rounded, full-width row with the current membership setting; tapping it notifies the callback
    @Composable
    private fun SettingView(state: ManageState, onSettingClick: (Boolean) -> Unit) {
        // The click lambda is remembered with onSettingClick as key and always passes true. The
        // background sits between the two paddings, so the gray rounded shape is inset 20dp on
        // each side, and the 10dp vertical padding falls inside it.
        Text(
            text = state.membershipSetting,
            textAlign = TextAlign.Center,
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(14.dp),
            fontFamily = VXSPOQAFontFamily,
            fontWeight = FontWeight.W500,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(COLOR_GRAY_50, RoundedCornerShape(6.dp))
                .padding(vertical = 10.dp)
                .composedClickable(remember(onSettingClick) { { onSettingClick(true) } })
        )
    }

    /**
     * Draws one summary option according to its concrete ManageState.Option type. Medium and
     * MediumMove show an amount or an action text, Small shows a count, and Empty shows a dashed
     * divider. A null item falls through to the else branch and draws nothing.
     */
    @Composable
    private fun SummaryItemView(
        item: ManageState.Option?,
        onAction: (Event2) -> Unit
    ) {
        when (item) {

            is ManageState.Option.Medium -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the label all the width left over after the value, so a
                    // long label wraps instead of pushing the value off the row.
                    Text(
                        text = item.label,
                        modifier = Modifier.weight(1f),
                        color = ColorPalette.COLOR_GRAY_500,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                    )


                    // A zero amount swaps the amount for the underlined action link. Any non-zero
                    // amount, negative ones included, is shown. For example, 10000 goes to
                    // getFormatDEC("10000"), and 원 is appended to the result.
                    if(item.amount != 0) {
                        Text(
                            text = AppUtils.getFormatDEC(item.amount.toString()) + "원",
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.W700,
                            fontFamily = VXSPOQAFontFamily,
                        )
                    }else{
                        // In a Medium row, only this zero-amount text is clickable. It builds
                        // UsingBenefitTapAction from the callback and the item, then invokes it.
                        Text(
                            text = item.action,
                            modifier = Modifier
                                .clickable {
                                    UsingBenefitTapAction(onAction, item)()
                                },
                            color = ColorPalette.COLOR_GRAY_300,
                            fontSize = dpToSp(13.dp),
                            fontWeight = FontWeight.W500,
                            fontFamily = VXSPOQAFontFamily,
                            style = TextStyle(
                                textDecoration = TextDecoration.Underline
                            )
                        )
                    }


                }
            }

            is ManageState.Option.MediumMove -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.label,
                        modifier = Modifier.weight(1f),
                        color = ColorPalette.COLOR_GRAY_500,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                    )

                    // Unlike Medium, this whole inner row (value plus arrow) is clickable
                    // whether or not the amount is zero.
                    Row(
                        modifier = Modifier
                            .clickable {
                                UsingBenefitCategoryTapAction(onAction, item)()
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // MediumMove's default action is an empty string. So with amount 0 and no
                        // action set, only the arrow shows, although the inner row is still
                        // clickable.
                        if(item.amount != 0) {
                            Text(
                                text = AppUtils.getFormatDEC(item.amount.toString()) + "원",
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.W700,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        }else{
                            Text(
                                text = item.action,
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        }

                        Image(
                            painter = painterResource(id = DrawableIds2.ic_arrow_right_black),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            contentScale = ContentScale.Fit
                        )


                    }
                }
            }

            is ManageState.Option.Small -> {
                // Top alignment keeps the count level with the label's first line when a long
                // label wraps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = item.label,
                        modifier = Modifier.weight(1f),
                        color = ColorPalette.COLOR_GRAY_500,
                        fontSize = dpToSp(13.dp),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                    )

                    // The count is always shown, even when it is zero, with 회 appended after the
                    // formatted number.
                    Text(
                        text = AppUtils.getFormatDEC(item.count.toString()) + "회",
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(13.dp),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                    )
                }
            }

            // Empty is matched as a single value, not by type, and needs no data.
            ManageState.Option.Empty -> {
                DashedDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorPalette.COLOR_GRAY_100,
                    thickness = 1.dp,
                    dashLength = 4.dp,
                    gapLength = 2.dp
                )
            }

            else -> { /* other items (and null) render nothing */
            }
        }
    }

    // Summary section of the membership manage screen, with its banner, the summary item list
    // and the total row.
    // Members used here, declared elsewhere in MembershipManageScreen:
    // fun makeHtmlTitle(title: String): String
    // val ManageState.manageTopBtn: Boolean
    // val ManageState.manageTopBtnSubText: String?
    // val ManageState.manageTopBtnText: String?
    // val ManageState.summaryList: List<SummaryListItem>
    // val ManageState.summarySubtitle: String
    // val ManageState.summaryTitle: String
    // val ManageState.summaryTotalAmount: Int
    // val ManageState.summaryTotalLabel: String
    // val ManageState.usedCount: Int
    @Composable
    internal fun summaryView(
        h: ManageState,
        i: (Event2) -> Unit,
        bannerHeight: MutableState<Float>,
        listState: LazyListState
    ) {
        // Lays out a banner block and, in the same Box, the summary card below it. The card's top
        // padding derives from bannerHeight, which this function writes from the measured title
        // column, so a new measurement recomposes and moves both the image and the card. The
        // context supplies the display density used for the pixel-to-dp conversion.
        var context = LocalContext.current
        // Restarts whenever manageTopBtn changes and runs CashShowLogEffect only when the flag is
        // true. A change back to false still runs the block, which then does nothing.
        LaunchedEffect(h.manageTopBtn) {
            if (h.manageTopBtn) CashShowLogEffect()(this)
        }

        // Reference height in dp that the measured title height is compared against, both for the
        // image offset and for the card position.
        val defaultBannerHeight = 92f

        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(start = 13.dp)
            ) {
                // 배너영역
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // 타이틀 + 서브타이틀
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .onGloballyPositioned { coordinates ->
                                    // 타이틀 영역 높이를 dp 로 저장
                                    if (listState.firstVisibleItemIndex == 0) {
                                        // The height is stored only while the first list item is
                                        // visible, so the value stays fixed while that item is
                                        // scrolled away. Pixels divided by density give dp; for
                                        // example, 330 px at density 3.0 stores 110.
                                        bannerHeight.value =
                                            coordinates.size.height / context.resources.displayMetrics.density
                                    }
                                }
                        ) {
                            // 타이틀
                            if (!h.manageTopBtn) {
                                Text(
                                    text = h.summaryTitle,
                                    color = ColorPalette.COLOR_GRAY_1000,
                                    fontSize = dpToSp(18.dp),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily,
                                    modifier = Modifier.padding(start = 7.dp)
                                )
                            } else {
                                // With the top button on, the title goes through makeHtmlTitle
                                // into a WebView instead of a Text, so markup in summaryTitle
                                // renders. The subtitle below always takes the WebView path.
                                // onCreated makes each WebView transparent so the screen's color
                                // shows through.
                                WebView(
                                    state = rememberWebViewStateWithHTMLData(
                                        data = makeHtmlTitle(h.summaryTitle)
                                    ),
                                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                    onCreated = { webView ->
                                        webView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                                    }
                                )
                            }

                            // 서브타이틀
                            WebView(
                                state = rememberWebViewStateWithHTMLData(
                                    data = makeHtmlTitle(h.summarySubtitle)
                                ),
                                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                onCreated = { webView ->
                                    webView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                                }
                            )
                        }

                        // 이미지
                        Image(
                            painter = painterResource(
                                if (h.manageTopBtn) R.drawable.img_ryan_membership_manage
                                else R.drawable.ic_membership_manage
                            ),
                            contentDescription = h.summaryTitle,
                            modifier = Modifier
                                .padding(
                                    top = if (bannerHeight.value - defaultBannerHeight >= 0) {
                                        (bannerHeight.value - defaultBannerHeight).dp
                                    } else {
                                        // Any measured height above 92 becomes top padding for the
                                        // image, and anything at or below 92 gives none. For
                                        // example, 110 gives 18dp, while 80 gives 0dp.
                                        0.dp
                                    },
                                    end = if (h.manageTopBtn) 7.dp else 20.dp
                                )
                                .height(
                                    if (h.manageTopBtn) 122.dp else 50.dp
                                ),
                            contentScale = ContentScale.Fit,
                        )
                    }

                    // 상단 관리 버튼 + 서브텍스트
                    if (h.manageTopBtn) {
                        // The button block is padded down by the full measured title height and
                        // aligned to the bottom of the Box, so it starts below the title.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .padding(
                                    top = bannerHeight.value.dp,
                                    start = 7.dp,
                                    end = 20.dp
                                )
                                .align(Alignment.BottomCenter)
                        ) {
                            // height(44.dp) followed by wrapContentHeight centers the text
                            // vertically within the 44dp shape. A null button text shows an empty
                            // button that still responds to taps.
                            Text(
                                text = h.manageTopBtnText ?: "",
                                color = Color.White,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(44.dp)
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(ColorPalette.COLOR_KAKAOVX_PRIMARY)
                                    .wrapContentHeight()
                                    .composedClickable {
                                        // Sends the state's own event (the top button link).
                                        CashButtonTapAction(i, h)()
                                    }
                            )

                            Text(
                                text = h.manageTopBtnSubText ?: "",
                                color = ColorPalette.COLOR_GRAY_400,
                                fontSize = dpToSp(12.dp),
                                fontFamily = VXSPOQAFontFamily,
                                modifier = Modifier.padding(top = 10.dp)
                            )
                        }
                    }
                }
            }

            // 요약 리스트 영역 (배너 높이에 따라 상단 여백 조정)
            if (!h.manageTopBtn || (h.manageTopBtn && h.usedCount > 0)) {
                // This block is reached when there is no top button, or when usedCount is above 0.
                // With the top button, the card starts at 180dp plus any title excess over 92; for
                // example, 110 gives 198dp. Without it, the card starts at the larger of the
                // measured height and 92; for example, 70 gives 92dp and 130 gives 130dp.
                val defaultHeight = if (h.manageTopBtn) {
                    if (bannerHeight.value - defaultBannerHeight >= 0) {
                        val usedTicketHeight = 180 + (bannerHeight.value - defaultBannerHeight)
                        usedTicketHeight.dp
                    } else {
                        180.dp
                    }
                } else {
                    if (bannerHeight.value > defaultBannerHeight) {
                        bannerHeight.value.dp
                    } else {
                        defaultBannerHeight.dp
                    }
                }

                // Aligned TopCenter in the same Box as the banner, so it overlaps the banner area
                // and relies on defaultHeight as top padding to clear it.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(
                            top = defaultHeight,
                            start = 20.dp,
                            end = 20.dp
                        )
                        .fillMaxWidth()
                ) {
                    // 요약 항목 리스트
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                            .background(ColorPalette.COLOR_WHITE, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                            .padding(8.dp)
                    ) {
                        // Each item gets 8dp of padding inside the card's own 8dp padding, so item
                        // content sits 16dp from the card edge.
                        h.summaryList.forEach { item ->
                            Box(contentAlignment = Alignment.TopStart, modifier = Modifier.padding(8.dp)) {
                                SummaryItemView(item = item, onAction = i)
                            }
                        }
                    }
                    // 총 금액
                    Row(
                        modifier = Modifier
                            .offset(y = (-1).dp)
                            .membershipBackground(shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The enclosing row is shifted up 1dp, so its top edge covers the 1dp
                        // bottom border of the list card. This joins the list card, which has
                        // square bottom corners, and this footer with rounded bottom corners into
                        // one shape.
                        Text(
                            text = h.summaryTotalLabel,
                            color = ColorPalette.COLOR_PRIMARY_1000,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            modifier = Modifier
                                .weight(1f)
                        )
                        // The total is formatted the same way as item amounts: getFormatDEC on its
                        // string form, with 원 appended.
                        Text(
                            text = AppUtils.getFormatDEC(h.summaryTotalAmount.toString()) + "원",
                            color = ColorPalette.COLOR_PRIMARY_1000,
                            fontSize = dpToSp(16.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                        )
                    }
                }
            }
        }
    }

    /*
     * Composables of the membership manage screen: the success, failure and progress layers,
     * the pay-cancel button and the payment renewal row.
     */
    @Composable
    fun Content(state : ManageState,event : (Event2) -> Unit){
     // Three full-size Crossfades are emitted in the order data, error, progress. Each draws only
     // while its key is true and fades when that key flips. They are independent, so more than one
     // layer can show at once, for example networking together with hasData. With ManageState
     // defaults, all three keys are false and nothing is drawn.
     Crossfade(
     state.hasData,
     modifier = Modifier.fillMaxSize(), label = "successful") { hasData ->
      if (hasData) {
       ManageContentComposable(state,event)(hasData)
      }
     }

     Crossfade(state.error.isNotEmpty(),
     modifier = Modifier.fillMaxSize(),
     label="failure"){ failed ->
      if (failed) {
       ManageContentSectionComposable(state)(failed)
      }
     }

     Crossfade(state.networking,
     modifier = Modifier.fillMaxSize(),label ="progress" ){ networking ->
      if (networking) {
       ManageComposableSingletons.progress(networking)
      }
     }

    }

    @Composable
    fun PaymentCancelBtn(state: ManageState,event: (Event2) -> Unit){

     // A 40dp gray rounded button, inset 8dp at the sides inside the payment card. A null btnText
     // shows an empty button that still responds to taps.
     Box( modifier = Modifier
      .padding(start = 8.dp,top = 2.dp,end = 8.dp,bottom = 8.dp)
      .fillMaxWidth()
      .height(40.dp)
      .background(
       ColorPalette.COLOR_GRAY_10,
       RoundedCornerShape(6.dp)
      ).composedClickable {
       // Sends the button's bottom link as a deep link.
       PayCancelAction(event, state)()
      },
      contentAlignment = Alignment.Center
     ){
      Text(
       text =  state.managePayCancelBtnInfo.btnText ?:"" ,
       color = ColorPalette.COLOR_GRAY_500,
       fontSize = 12.dp.dpToSp(),
       fontWeight = FontWeight.W500,
       fontFamily = VXSPOQAFontFamily
      )
     }
    }

    @Composable
    fun PaymentRenewView(state: ManageState, event: (Event2) -> Unit) {
        // The outer row and the inner action row both build PaymentInfoAction(event) and invoke
        // it, so a tap anywhere on the row leads to the same call. Only the outer lambda is
        // remembered, with event as key.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(
                    ColorPalette.COLOR_PRIMARY_200,
                    RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .composedClickable(remember(event) {
                    {
                        PaymentInfoAction(event)()
                    }
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = state.canceledDateTime,
                modifier = Modifier.padding(end = 4.dp),
                color = ColorPalette.COLOR_PRIMARY_600,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily
            )
            // weight(1f) makes the label take the leftover width, which pushes the action text and
            // arrow to the end of the row.
            Text(
                text = state.cancelLabel,
                modifier = Modifier.weight(1f),
                color = ColorPalette.COLOR_GRAY_500,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily
            )
            Row(
                modifier = Modifier
                    .composedClickable {
                        PaymentInfoAction(event)()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = state.cancelAction,
                    color = ColorPalette.COLOR_PRIMARY_600,
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily
                )
                // Tinted with the primary color so the arrow matches the action text beside it.
                Image(
                    painter = painterResource(id = DrawableIds2.ic_arrow_right_gray_400),
                    contentDescription = state.cancelAction,
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(
                        ColorPalette.COLOR_PRIMARY_600
                    )
                )
            }
        }
    }

    /**
     * Payment card variants of State.paymentList: a label and value pair, a money row with an
     * optional subText, a payment method, and a ready message. The method carries an image, card
     * info, a name, an optional badge, a timestamp defaulting to 0 and an Event. Method is the
     * only variant that carries an Event.
     */
    sealed class Card {
        data class Label(val text: String, val value: String) : Card()
        data class Money(
            val title: String,
            val description: String,
            val subText: String? = null
        ) : Card()

        data class Method(
            val title: String,
            val image: String,
            val cardInfo: String,
            val name: String,
            val badge: String? = null,
            val timestamp: Long = 0L,
            val event: Event
        ) : Card()

        data class Ready(val message: String) : Card()
    }

    /**
     * Each subclass fixes the base type code: Medium is "M", MediumMove "MM", Small "S" and Empty
     * "Empty". Medium and MediumMove override title and amount and pass the same values to the
     * base constructor, so the base properties and the overrides agree.
     */
    sealed class Option(
        open val type: String,
        open val title: String,
        open val amount: Int,
    ) {
        data class Medium(
            override val title: String,
            override val amount: Int,
            val subtitle: String? = null,
            val event: Event
        ) : Option(
            type = "M",
            title = title,
            amount = amount,
        )

        data class MediumMove(
            override val title: String,
            override val amount: Int,
            val subtitle: String? = null,
            val event: Event
        ) : Option(
            type = "MM",
            title = title,
            amount = amount,
        )

        /**
         * Small has no amount of its own, so the base always sees 0.
         */
        data class Small(
            override val title: String,
            val count: Int
        ) : Option(type = "S", title = title, amount = 0)

        /**
         * A single shared instance with an empty title and a zero amount.
         */
        object Empty : Option(type = "Empty", title = "", amount = 0)
    }

    /**
     * Every field has a default, and together the defaults form a filled sample. networking and
     * isPaymentCanceled default to true, and summaryList, benefitList, eventList and paymentList
     * hold sample entries. summarySubtitle is the only var.
     */
    data class State(
        val networking: Boolean = true,
        val hasData: Boolean = false,
        val error: String = "",
        val data: MembershipManageData = MembershipManageData(),
        val summaryTitle: String = "김골프님의\n그린타임 멤버십 현황",
        var summarySubtitle: String = "아직 이용하지 못한 혜택이 많아요!",
        val manageTopBtn: Boolean = false,
        val manageTopBtnText: String? = "동의하고 9,900원 미리 받기",
        val manageTopBtnSubText: String? = "*캐시를 지급받은 경우 다음 회차 멤버십 환불 불가",
        val manageTopBtnUrl: String? = null,
        val summaryTotalLabel: String = "김골프님이 받은 이번달 혜택",
        val summaryTotalAmount: Int = 1231234,
        val usedCount: Int = 0,
        val summaryList: List<Option> = listOf(
            Option.MediumMove(
                title = "멤버십 회원 전용 환급할인",
                amount = 10000,
                event = Event.Cancel
            ),
            Option.Medium(
                title = "청약 당첨 수수료 0회 면제!",
                amount = 0,
                event = Event.Cancel
            ),
            Option.Small(title = "오픈런, 잔여티 청약 무제한 이용", count = 23),
            Option.Empty,
            Option.Medium(
                title = "우천보험 무료 가입", amount = 312321,
                event = Event.Cancel
            )
        ),
        val benefitTitle: String = "멤버십 혜택",
        val benefitList: List<Benefit> = listOf(
            Benefit(
                title = "자동매칭 이용료 면제",
                subtitle = "귀찮은 골프예약을 손쉽게!",
                event = Event.Cancel
            )
        ),
        val eventListTitle: String = "멤버십 전용 이벤트",
        val eventList: List<MemberShipEvent> = listOf(MemberShipEvent(Banner())),
        val paymentTitle: String = "멤버십 가입내역",
        val paymentList: List<Card> = listOf(
            Card.Label("구독기간", "05.30 - 06.29"),
            Card.Money("카카오페이머니", "10,000원 자동충전"),
            Card.Money("카카오페이머니", ""),
            Card.Method(title = "결제 수단", image = "", cardInfo = "#0000ff", name = "삼성 마스타", event = Event.Cancel),
            Card.Method(title = "결제 수단", image = "", cardInfo = "#0000ff", name = "", event = Event.Cancel),
            Card.Ready("결제수단을 등록해야 멤버십 결제가 가능합니다."),
        ),
        val membershipHistory: MembershipManageData.MembershipHistory = MembershipManageData.MembershipHistory(),
        val isPaymentCanceled: Boolean = true,
        val canceledDateTime: String = "2023.06.29",
        val cancelLabel: String = "해지예정입니다.",
        val cancelAction: String = "혜택 계속 받기",
        val managePayCancelBtn: Boolean = false,
        val managePayCancelBtnInfo: MembershipManageData.ManagePayCancelBtnInfo = MembershipManageData.ManagePayCancelBtnInfo(),
        val membershipSetting: String = "멤버십 설정",
        val noticePopInfo: MembershipManageData.NoticePopInfo = MembershipManageData.NoticePopInfo(),
        val manageNoticeBanner: Banner? = null,
        val event: Event = Event.Cancel
    ) {
        // Every field defaults, with Event.Cancel as the event and empty strings for the texts.
        data class Benefit(
            val image: String = "",
            val title: String = "",
            val subtitle: String = "",
            val event: Event = Event.Cancel
        )

        data class MemberShipEvent(
            val banner: Banner = Banner(),
            val event: Event = Event.Cancel
        )
    }

    /**
     * Events of the State model. Cancel and ManageLink carry nothing, EventLink carries a nullable
     * link, and MoveToScreen and Back each carry a route string.
     */
    sealed class Event {
        object Cancel : Event()
        object ManageLink : Event()
        data class EventLink(val link: String?) : Event()
        data class MoveToScreen(val route: String) : Event()
        data class Back(val route: String) : Event()
    }

    /**
     * Unlike State, the defaults here are empty: networking and hasData are false, error and the
     * lists are empty, and manageNoticeBanner is null. So Content draws none of its three layers
     * until a populated copy arrives. Among the fields, only cancelLabel and cancelAction have
     * fixed text defaults. PaymentView reads the delay flag from data, not from manageData.
     */
    data class ManageState(
        val networking: Boolean = false,
        val hasData: Boolean = false,
        val error: String = "",
        val data: MembershipManageData = MembershipManageData(),
        val manageData: MembershipManageData = MembershipManageData(),

        val summaryTitle: String = "", // 멤버십 요약 타이틀
        var summarySubtitle: String = "", // 멤버십 요약 서브타이틀
        val manageTopBtn: Boolean = false,
        val manageTopBtnText: String? = null,
        val manageTopBtnSubText: String? = null,
        val manageTopBtnUrl: String? = null,
        val summaryTotalLabel: String = "",
        val summaryTotalAmount: Int = 0,
        val usedCount: Int = 0,
        val summaryList: List<Option> = emptyList(),
        val benefitTitle: String = "",
        val benefitList: List<Benefit2> = emptyList(),
        val eventListTitle: String = "",
        val eventList: List<EventItem> = emptyList(),
        val paymentTitle: String = "",
        val paymentList: List<Card2> = emptyList(),
        val membershipHistory: MembershipManageData.MembershipHistory = MembershipManageData.MembershipHistory(),
        val isPaymentCanceled: Boolean = false,
        val canceledDateTime: String = "",
        val cancelLabel: String = "해지예정입니다.",
        val cancelAction: String = "혜택 계속 받기",
        val managePayCancelBtn: Boolean = false,
        val managePayCancelBtnInfo: MembershipManageData.ManagePayCancelBtnInfo = MembershipManageData.ManagePayCancelBtnInfo(),
        val membershipSetting: String = "",
        val noticePopInfo: MembershipManageData.NoticePopInfo = MembershipManageData.NoticePopInfo(),
        val manageNoticeBanner: Banner? = null,

        val event: Event2 = Event2.Refresh,
    ) {

        // Payment rows of ManageState.paymentList, each passed to
        // UIMembershipManage.PaymentItemView. The variants are a description with label and value,
        // a money row with an event, a payment method, and a banner row with a label. The method's
        // action defaults to 결제 수단 등록 with gray 300 text.
        sealed class Card2 {
            data class Description(val label: String = "", val value: String = "") : Card2()

            data class Money2(
                val label: String = "",
                val name: String = "",
                val event: Event2 = Event2.Cancel,
            ) : Card2()

            data class Method(
                val label: String = "",
                val image: String = "",
                val color: String = "",
                val name: String = "",
                val action: String = "결제 수단 등록",
                val textColor: Color = ColorPalette.COLOR_GRAY_300,
                val event: Event2 = Event2.Cancel,
            ) : Card2()

            data class Banner2(val label: String = "") : Card2()
        }

        /** One membership benefit: its icon, title and amount text; a tap sends event. */
        data class Benefit2(val image: String = "", val title: String = "", val subtitle: String = "", val event: Event2 = Event2.Cancel)

        /** One membership event banner of the event list; a tap sends action. */
        data class EventItem(val banner: Banner, val action: Event2 = Event2.MoveBanner(banner))

        // Summary rows of ManageState.summaryList, drawn by SummaryItemView. Every field defaults,
        // so Medium() is a zero-amount row showing 이용하러가기 as its link, while MediumMove() shows
        // only its arrow.
        sealed class Option {
            data class Small(val label: String = "", val count: Int = 0) : Option()

            data class Medium(
                val label: String = "",
                val amount: Int = 0,
                val action: String = "이용하러가기",
                val event: Event2 = Event2.Cancel,
            ) : Option()

            data class MediumMove(
                val label: String = "",
                val amount: Int = 0,
                val action: String = "",
                val event: Event2 = Event2.Cancel
            ) : Option()

            /**
             * A single instance, which SummaryItemView draws as a dashed divider of 4dp dashes and
             * 2dp gaps.
             */
            object Empty : Option()
        }
    }

    /**
     * Events the screen reports through its (Event2) -> Unit callbacks. Close, Back, Refresh and
     * Cancel carry nothing, DeepLink carries a URL string, and MoveBanner carries the banner.
     * BannerView sends MoveBanner directly, and ManageState.event defaults to Refresh.
     */
    sealed class Event2 {
        object Close : Event2()
        object Back : Event2()
        object Refresh : Event2()

        data class DeepLink(val url: String) : Event2()
        object Cancel : Event2()

        data class MoveBanner(val banner: Banner) : Event2()

    }

    /**
     * Wraps title in a minimal UTF-8 HTML page for the summary WebViews. The title goes into the
     * body as it is, without escaping, so tags in it are rendered; for example, "A<br>B" shows on
     * two lines.
     */
    fun makeHtmlTitle(title: String):String {
        val sb = StringBuilder()
        sb.append("<html>")
        sb.append("<head>")
        sb.append("""<meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>""")
        // Declares two font faces loaded from the app's asset folder and sets the body font-family
        // twice. In CSS the later declaration of a property in a rule wins, so the body uses the
        // medium face.
        sb.append("""<style>@font-face {font-family: 'spoqa_bold';src: url('file:///android_asset/font/spoqa_bold.ttf');}@font-face {font-family: 'spoqa_medium';src: url('file:///android_asset/font/spoqa_medium.ttf');}body {font-family: 'spoqa_bold';font-family: 'spoqa_medium';}</style>""")
        sb.append("</head>")
        sb.append("<body>").append(title).append("</body>")
        sb.append("</html>")

        return sb.toString()
    }
}
