/*
 * Renders Compose UI for a Midazo item: UIDrawOptions turns the letter codes in paymentOption into
 * at most three tag icons, and UIMidaZo draws a 66dp-high rounded card. That card is either a
 * service-apply notice or a booking-time tile. UIMidaZo picks the branch from showApplyInfo plus a
 * non-null serviceApplyInfo. Taps go to onApplyInfoClick in the first branch and to onClick in the
 * second, so one card never fires both callbacks. Colours switch on selected, and the two preview
 * functions build the same sample Midazo, differing only in that flag.
 */
package com.dramedex.tf1.telrerex.common.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.AppColors
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.common.composeui.composedClickable

@Composable
fun UIDrawOptions(
    midazo: Midazo,
    selected: Boolean,
) {
    // paymentOption is searched by substring, so separators such as the commas in "C,P" are
    // ignored and a listed letter counts wherever it appears.
    val paymentOption = midazo.paymentOption
    // strCheck records the letters already drawn in this composition; being local, it starts empty
    // again on every recomposition.
    val strCheck = StringBuffer("")
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Up to three tags, each option drawn at most once
        repeat(3) {
            // Each pass takes the first undrawn letter in the fixed order C, F, I, S, P, N, Y,
            // whatever their order in the string. Example: "Y,N,S,C" draws C, then S, then N, and
            // Y is dropped because the three passes are used up. With "C,P" the third pass matches
            // nothing and draws nothing.
            if (paymentOption.contains("C") && !strCheck.toString().contains("C")) {
                strCheck.append("C")
                // Every tag is 22dp with a 6dp gap at its end; selected only swaps the drawable,
                // never the size or spacing.
                Image(
                    painter = painterResource(if (selected) R.DrawableIds2.ic_golflist_tag_selected_cart else R.DrawableIds2.ic_golflist_tag_cart ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 6.dp, bottom = 0.dp)
                        .size(22.dp))
            }
            else if (paymentOption.contains("F") && !strCheck.toString().contains("F")) {
                strCheck.append("F")
                Image(
                    painter = painterResource(if (selected) R.DrawableIds2.ic_golflist_tag_selected_food else R.DrawableIds2.ic_golflist_tag_food ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 6.dp, bottom = 0.dp)
                        .size(22.dp))
            }
            else if (paymentOption.contains("I") && !strCheck.toString().contains("I")) {
                strCheck.append("I")
                Image(
                    painter = painterResource(if (selected) R.DrawableIds2.ic_golflist_tag_selected_internet else R.DrawableIds2.ic_golflist_tag_internet ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 6.dp, bottom = 0.dp)
                        .size(22.dp))
            }
            else if (paymentOption.contains("S") && !strCheck.toString().contains("S")) {
                strCheck.append("S")
                Image(
                    painter = painterResource( if (selected) R.DrawableIds2.ic_golflist_tag_price_selected else R.DrawableIds2.ic_golflist_tag_price ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 6.dp, bottom = 0.dp)
                        .size(22.dp))
            }
            else if (paymentOption.contains("P") && !strCheck.toString().contains("P")) {
                strCheck.append("P")
                Image(
                    painter = painterResource( if (selected) R.DrawableIds2.ic_golflist_tag_selected_plus_one else R.DrawableIds2.ic_golflist_tag_plus_one ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 6.dp, bottom = 0.dp)
                        .size(22.dp))
            }
            else if (paymentOption.contains("N") && !strCheck.toString().contains("N")) {
                strCheck.append("N")
                Image(
                    painter = painterResource( if (selected) R.DrawableIds2.ic_golflist_tag_selected_no_caddie else R.DrawableIds2.ic_golflist_tag_no_caddie ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 6.dp, bottom = 0.dp)
                        .size(22.dp))
            }
            else if (paymentOption.contains("Y") && !strCheck.toString().contains("Y")) {
                strCheck.append("Y")
                Image(
                    painter = painterResource( if (selected) R.DrawableIds2.ic_golflist_tag_selected_event else R.DrawableIds2.ic_golflist_tag_event ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 6.dp, bottom = 0.dp)
                        .size(22.dp))
            }
        }
    }
}

@Composable
fun UIMidaZo(
    midazo: Midazo,
    selected: Boolean,
    showApplyInfo: Boolean = false,
    onApplyInfoClick: ((ServiceApplyInfo?) -> Unit)?,
    onClick: ((Midazo) -> Unit)?,
) {
    // Assigned during composition because stringResource can only be called from composable code;
    // it stays empty when applyType is not one of the three handled codes.
    var strSubscriptionMsg:String = ""
    // Apply-info mode needs both the flag and non-null info; if either is missing the booking tile
    // is drawn, even when showApplyInfo is true.
    if (showApplyInfo && midazo.serviceApplyInfo != null) {
        // Copied to a local so the click lambda captures the value that passed the null check; it
        // keeps a nullable type because a property of another object can't be smart-cast.
        val serviceApplyInfo: ServiceApplyInfo? = midazo.serviceApplyInfo

        // Height is fixed at 66dp like the tile, but no width is set, so this box sizes itself to
        // its text.
        Box(
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                .clip(RoundedCornerShape(6.dp))
                .height(height = 66.dp)
                .background(color = AppColors.COLOR_GRAY_5)
                .border(
                    width = 1.dp,
                    color = AppColors.COLOR_GRAY_50,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(12.dp)
                .clickableSingle(onClick = {
                    if (onApplyInfoClick != null) {
                        // Invoked only when a callback was given; with a null callback the tap is
                        // still handled by the modifier but does nothing.
                        onApplyInfoClick(serviceApplyInfo)
                    }
                }),
            contentAlignment = Alignment.TopStart
        ) {
            // Title is anchored top-left and the message bottom-left in the same Box, so they
            // share the 66dp height minus 12dp padding on each side.
            Text(
                modifier = Modifier
                    .align(Alignment.TopStart),
                text = stringResource(R.StringResources.midazo_search_result_title),
                color = AppColors.COLOR_GRAY_1000,
                fontSize = 13.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )

            // Message text depends on the apply type code
            when (serviceApplyInfo?.applyType) {
                "11" -> {
                    strSubscriptionMsg = stringResource(R.StringResources.search_midazo_subsciption_reopen_msg)
                }
                "21" -> {
                    strSubscriptionMsg = stringResource(R.StringResources.search_midazo_subsciption_open_msg)
                }
                "31" -> {
                    strSubscriptionMsg = stringResource(R.StringResources.search_midazo_subsciption_alarm_msg)
                }
                else -> {

                }
            }
            // The message is shown for any non-empty applyType, so a code outside 11/21/31, such
            // as the previews' "0", would draw an empty underlined Text.
            val applyType = serviceApplyInfo?.applyType
            if(!applyType.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomStart),
                    text = strSubscriptionMsg,
                    color = AppColors.COLOR_GRAY_1000,
                    fontSize = 13.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        textDecoration = TextDecoration.Underline
                    )
                )
            }
        }
    } else {
        // The 110 by 66 dp size is fixed, so the time, suffix and fee are laid out inside it
        // rather than growing the card.
        Box(
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                .clip(RoundedCornerShape(6.dp))
                .size(110.dp, 66.dp)
                .background(color = if (selected) AppColors.COLOR_PRIMARY_100 else AppColors.COLOR_GRAY_5)
                .border(
                    width = 1.dp,
                    color = if (selected) AppColors.COLOR_PRIMARY_700 else AppColors.COLOR_GRAY_50,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(start = 12.dp, top = 9.dp, end = 0.dp, bottom = 10.dp)
                .composedClickable {
                    // A null onClick makes the tap a no-op; the whole Midazo is passed back, not
                    // only its time.
                    onClick?.invoke(midazo)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier,
                        // bookTime comes without a colon ("0630"); the display form is "06:30"
                        text = midazo.getBookTime(),
                        color = if (selected) AppColors.COLOR_PRIMARY_600 else AppColors.COLOR_GRAY_1000,
                        fontSize = 13.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )

                    // The suffix appears only when paymentMethodStr equals that exact literal; any
                    // other value renders an empty Text that still keeps its 4dp start padding.
                    val strCC: String = if (midazo.paymentMethodStr == "선결제") midazo.paymentMethodStr else ""
                    Text(
                        modifier = Modifier
                            .padding(start = 4.dp),
                        text = strCC,
                        color = AppColors.COLOR_GRAY_400,
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }

                // The weighted Spacer takes the height left over in the fixed-size card, pushing
                // the fee row down to the bottom edge.
                Spacer(modifier = Modifier.weight(1f))

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the exact value 1 shows the low-price icon; 0 or any other number hides
                    // it.
                    if (midazo.isLowGuarantee == 1) {
                        Image(
                            painter = painterResource(R.DrawableIds2.ic_low_price),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                                .size(18.dp)
                        )
                    }
                    // Selected always wins with primary 600. Unselected items get primary 600 only
                    // when isLow is true and isGreenFeeDP() is false, and gray 1000 otherwise.
                    Text(
                        modifier = Modifier,
                        text = midazo.greenFeeString,
                        color = if (selected) AppColors.COLOR_PRIMARY_600 else if (midazo.isLow && !midazo.isGreenFeeDP()) AppColors.COLOR_PRIMARY_600 else AppColors.COLOR_GRAY_1000,
                        fontSize = 13.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}




@Composable
fun UIMidaZoPreview() {
    // showApplyInfo is left at its false default, so the serviceApplyInfo set below does not
    // switch this preview into the apply-info branch.
    val midazo: Midazo = Midazo()
    val golfInfo: GolfInfo = GolfInfo()
    golfInfo.nameInformal = "샘플골프클럽 남부ddddddddddddddddddddd"
    golfInfo.golfInfoName = "샘플골프클럽 남부ddddddddddd"
    golfInfo.addressShort = "제주 서귀포"
    midazo.bookName = "티타임몰라"
    midazo.bookTime = "0531"
    midazo.greenFeeDP = "100000"
    midazo.greenFeeDC = 100000
    // Passed to UIDrawOptions, "C,P" would yield the cart tag and the plus-one tag, with the third
    // pass drawing nothing.
    midazo.paymentOption = "C,P"
    midazo.paymentMethod = "PP"
    midazo.golfInfo = golfInfo
    midazo.serviceApplyInfo = ServiceApplyInfo(applyType = "0", requestYN = "N")
    // Renders the unselected booking tile; both callbacks are null, so taps do nothing.
    UIMidaZo(
        midazo = midazo,
        selected = false,
        onApplyInfoClick = null,
        onClick = null
    )
}

/**
 * Uses the same data as UIMidaZoPreview but with selected = true, to show the highlighted
 * colours.
 */
@Composable
fun UIMidaZoSeletedPreview() {
    // Builds a fresh Midazo and GolfInfo with the same field values, so nothing is shared with the
    // other preview.
    val midazo: Midazo = Midazo()
    val golfInfo: GolfInfo = GolfInfo()
    golfInfo.nameInformal = "샘플골프클럽 남부ddddddddddddddddddddd"
    golfInfo.golfInfoName = "샘플골프클럽 남부ddddddddddd"
    golfInfo.addressShort = "제주 서귀포"
    midazo.bookName = "티타임몰라"
    midazo.bookTime = "0531"
    midazo.greenFeeDP = "100000"
    midazo.greenFeeDC = 100000
    midazo.paymentOption = "C,P"
    midazo.paymentMethod = "PP"
    midazo.golfInfo = golfInfo
    midazo.serviceApplyInfo = ServiceApplyInfo(applyType = "0", requestYN = "N")
    // With selected = true the tile uses primary background, border and text colours, and the fee
    // turns primary 600 whatever isLow holds.
    UIMidaZo(
        midazo = midazo,
        selected = true,
        onApplyInfoClick = null,
        onClick = null
    )
}
