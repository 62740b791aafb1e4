/*
 * Renders a bottom-sheet body where the user picks between a normal price and a membership special
 * price for a golf booking, then books with that choice. Two remembered flags drive the screen:
 * one decides which radio is active and which buttons appear, the other shows or hides a tooltip
 * drawn over the radios. Prices, savings and cashback are read from info, and taps go to the
 * caller's optional callbacks. Entering the sheet once, each radio tap and each button tap are
 * logged through LogHelper with a type label chosen from the host activity's class and the booking
 * seq.
 */
package app.elritro.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_PRIMARY_200
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UIRadioButtonType6
import com.telrerex.common.composeui.UIToolTip
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailBookInfoValidation
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity

/**
 * The three callbacks default to null, and each tap site calls them with ?.invoke(), so an omitted
 * callback makes that tap log only. act is used only to pick the logged type label, not for
 * navigation or resources.
 */
@Composable
fun UIElriTroMembershipTimeBottomSheet(
    act: BaseActivity,
    info: GolfDetailBookInfoValidation,
    onClose: (() -> Unit)? = null,
    onNormalTap: (() -> Unit)? = null,
    onSpecialTap: (() -> Unit)? = null
) {
    // The key is the constant true, so the enter event is logged once, when this composable first
    // enters composition. Recompositions caused by radio or tooltip changes do not log it again;
    // it logs again only after the sheet leaves composition and is shown anew.
    LaunchedEffect(true) {
        LogHelper.getInstance().setLog(
            LogHelper.EventName.membershiptime_bst_enter.name,
            "type", when (act) {
                is ElriTroActivity -> "골프장상세"
                is VXSearchResultActivity -> "검색결과"
                else -> ""
            },
            "seq", info.bookInfo.seq.toString()
        )
    }

    // This one flag backs both radios: the first is active when it is true and the second when it
    // is false, so exactly one is always active. It also decides whether the normal-price button
    // is shown and which label the special button carries. Because it is remembered, it resets to
    // true whenever the sheet is recreated.
    var isSelectedNormalTime by remember { mutableStateOf(true) }
    // Toggled both by the question icon and by tapping the tooltip itself, so either one closes a
    // tooltip the other opened.
    var isTooltip by remember { mutableStateOf(false) }

    // clip comes before background, so the white fill follows the 20 dp rounded top corners; in
    // the opposite order the fill would paint square corners.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier
                .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The weight with fill=true gives the headline all width left over by the 24 dp close
            // icon, so long text wraps instead of pushing the icon off the row. The savings figure
            // is maxVisitorCnt times saleFee, formatted with grouping separators: 4 visitors at
            // 10000 gives "40,000원". String.format here uses the device's default locale, so the
            // grouping separator follows that locale.
            Text(
                modifier = Modifier
                    .padding(start = 2.dp)
                    .weight(1f, true)
                    .wrapContentHeight(),
                text = "멤버십에 가입하면 총 상품금액에서 " +
                        String.format("%,d원", info.bookInfo.maxVisitorCnt * info.bookInfo.saleFee) + " 저렴하게 구매할 수 있어요!",
                color = COLOR_GRAY_1000,
                fontSize = 18.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Bold,
            )

            // Closing only calls onClose; the sheet does not hide itself, so the caller must
            // remove it.
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .composedClickable { onClose?.invoke() },
                painter = painterResource(id = R.drawable.ic_close_round_black),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }
        Text(
            modifier = Modifier.padding(start = 20.dp, top = 10.dp),
            text = "멤버십에 가입하고 특가로 예약해보세요.",
            color = COLOR_GRAY_400,
            fontSize = 14.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
        )

        // The Box stacks the tooltip over the radio Column instead of placing it below. The
        // tooltip is declared later, so it draws on top, and it does not shift the radios when
        // shown.
        Box(
            Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                UIRadioButtonType6(
                    modifier = Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp),
                    isActive = isSelectedNormalTime,
                    buttonSize = 22.dp,
                    verticalAlignment = Alignment.Top,
                    contents = {
                        Column {
                            Text(
                                modifier = Modifier.padding(start = 12.dp),
                                text = "일반가",
                                color = COLOR_GRAY_1000,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily
                            )
                            // The normal price calls getGreenFeeString with no argument, while the
                            // special price at the second radio passes membershipTime to the same
                            // method; only that argument separates the two price lines.
                            Text(
                                modifier = Modifier.padding(start = 12.dp, top = 6.dp),
                                text = info.bookInfo.getGreenFeeString(),
                                color = COLOR_GRAY_1000,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    },
                    onCheckedChanged = {
                        LogHelper.getInstance().setLog(
                            LogHelper.EventName.membershiptime_bst_radio_tap.name,
                            "radio", "일반가",
                            "type", when (act) {
                                is ElriTroActivity -> "골프장상세"
                                is VXSearchResultActivity -> "검색결과"
                                else -> ""
                            },
                            "seq", info.bookInfo.seq.toString()
                        )
                        isSelectedNormalTime = true
                    }
                )

                // Its isActive is the negation of the first radio's, and its onCheckedChanged sets
                // the flag to false, which deactivates the first radio on the next recomposition.
                UIRadioButtonType6(
                    modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp),
                    isActive = !isSelectedNormalTime,
                    buttonSize = 22.dp,
                    verticalAlignment = Alignment.Top,
                    contents = {
                        Column {
                            Row(
                                Modifier.padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "멤버십특가",
                                    color = COLOR_PRIMARY_600,
                                    fontSize = 14.dp.dpToSp(),
                                    fontFamily = VXSPOQAFontFamily,
                                )

                                Image(
                                    modifier = Modifier
                                        .padding(start = 4.dp)
                                        .size(14.dp)
                                        .composedClickable {
                                            // Each tap flips the flag, so a second tap on the icon
                                            // hides the tooltip again.
                                            isTooltip = !isTooltip
                                        },
                                    painter = painterResource(id = R.drawable.ic_question),
                                    contentDescription = null,
                                    contentScale = ContentScale.Fit,
                                )
                            }


                            Text(
                                modifier = Modifier.padding(start = 12.dp, top = 6.dp),
                                text = info.bookInfo.getGreenFeeString(info.bookInfo.membershipTime),
                                color = COLOR_PRIMARY_600,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily,
                                fontWeight = FontWeight.Bold,
                            )

                            // The cashback strip is shown only for a positive amount; zero or a
                            // negative value leaves just the price line. With 3000, the bold span
                            // reads "3,000원" followed by the discount suffix.
                            val cashBackAmount = info.cashBackAmount
                            if (cashBackAmount > 0) {
                                // The first padding sits outside the clip and acts as a margin;
                                // the padding after background sits inside the tinted rounded box,
                                // leaving 16 dp at the start and 28 dp at the end around the icon
                                // and text.
                                Row(
                                    modifier = Modifier
                                        .padding(start = 12.dp, top = 10.dp)
                                        .clip(RoundedCornerShape(6.dp))
                                        .background(COLOR_PRIMARY_200)
                                        .padding(start = 16.dp, top = 10.dp, end = 28.dp, bottom = 10.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Image(
                                        painter = painterResource(id = R.drawable.icon_membership_dark),
                                        contentDescription = null,
                                        contentScale = ContentScale.Fit,
                                    )

                                    Text(
                                        modifier = Modifier.padding(start = 6.dp),
                                        text = buildAnnotatedString {

                                            // Both spans share size, color and font and differ
                                            // only in weight, Medium against Bold, so the amount
                                            // stands out from the lead-in words. The space
                                            // appended at the end of the first span keeps the two
                                            // parts from running together.
                                            withStyle(
                                                style = SpanStyle(
                                                    color = COLOR_GRAY_1000,
                                                    fontSize = 12.dp.dpToSp(),
                                                    fontWeight = FontWeight.Medium,
                                                    fontFamily = VXSPOQAFontFamily
                                                )
                                            ) {
                                                append("라운드 완료시")
                                                append(" ")
                                            }
                                            withStyle(
                                                style = SpanStyle(
                                                    color = COLOR_GRAY_1000,
                                                    fontSize = 12.dp.dpToSp(),
                                                    fontWeight = FontWeight.Bold,
                                                    fontFamily = VXSPOQAFontFamily
                                                )
                                            ) {
                                                append(String.format("%,d원", cashBackAmount) + " 추가 할인")
                                            }
                                        },

                                        )
                                }
                            }
                        }

                    },
                    onCheckedChanged = {
                        LogHelper.getInstance().setLog(
                            LogHelper.EventName.membershiptime_bst_radio_tap.name,
                            "radio", "특가",
                            "type", when (act) {
                                is ElriTroActivity -> "골프장상세"
                                is VXSearchResultActivity -> "검색결과"
                                else -> ""
                            },
                            "seq", info.bookInfo.seq.toString()
                        )
                        isSelectedNormalTime = false
                    }
                )

            }
            // The step is remembered inside this branch, so it leaves composition when the tooltip
            // hides. Each new opening starts again at step 2, a 38 dp offset, until the tooltip
            // reports its value.
            if (isTooltip) {
                var tooltipStep by remember { mutableIntStateOf(2) }
                // The top padding is tooltipStep * 19 dp, so step 2 gives 38 dp, step 1 gives 19
                // dp and step 0 gives 0 dp. A new value from onTooltipLineCount moves the tooltip on the
                // next recomposition.
                UIToolTip(
                    modifier = Modifier
                        .padding(start = 25.dp, top = (tooltipStep * 19).dp, end = 25.dp)
                        .align(Alignment.TopStart),
                    triangleRect = Pair(109.dp, 0.dp),
                    text = stringResource(id = R.string.membershiptime_bottomsheet_tooltip_msg),
                    isTriangleTop = false,
                    // Maps the reported position to the tooltip's vertical step
                    onTooltipLineCount = {
                        tooltipStep = when (it) {
                            // A reported 2 keeps the starting 38 dp offset.
                            2 -> 2
                            // A reported 3 lifts the tooltip to 19 dp; any other value, such as 1
                            // or 4, places it at the top of the Box with no offset.
                            3 -> 1
                            else -> 0
                        }
                    },
                    onTooltipClick = { isTooltip = !isTooltip },
                )
            }
        }

        /* Button
        ------------------------------------------------------------------------------------------------------------------------------------ */
        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 30.dp)
                .fillMaxWidth()
                .height(52.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // When the special radio is chosen this button is left out, and the special button,
            // the only weighted child left, then fills the whole row.
            if (isSelectedNormalTime) {
                // The end padding comes before clip, so the 8 dp gap lies outside the gray shape.
                // height(52) fixes the box size, and wrapContentHeight then measures the text at
                // its own height and centers it vertically inside those 52 dp.
                Text(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .weight(1f, true)
                        .height(52.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(COLOR_GRAY_600)
                        .wrapContentHeight()
                        .composedClickable {
                            // The caller's callback runs before the log call in the same lambda,
                            // so the tap is logged after the callback returns; if the callback
                            // throws, the log line is not reached.
                            onNormalTap?.invoke()
                            LogHelper.getInstance().setLog(
                                LogHelper.EventName.membershiptime_bst_normal_tap.name,
                                "type", when (act) {
                                    is ElriTroActivity -> "골프장상세"
                                    is VXSearchResultActivity -> "검색결과"
                                    else -> ""
                                },
                                "seq", info.bookInfo.seq.toString()
                            )
                        },
                    text = "일반가로 예약하기",
                    color = COLOR_WHITE,
                    fontSize = 16.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
            // This button is present whichever radio is chosen; only its label changes.
            // onSpecialTap receives no argument, so the caller cannot tell from the call itself
            // which radio was active.
            Text(
                modifier = Modifier
                    .weight(1f, true)
                    .height(52.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(COLOR_KAKAOVX_PRIMARY)
                    .wrapContentHeight()
                    .composedClickable {
                        // As with the normal button, the callback runs first and the tap event is
                        // logged after it returns.
                        onSpecialTap?.invoke()
                        LogHelper.getInstance().setLog(
                            LogHelper.EventName.membershiptime_bst_special_tap.name,
                            "type", when (act) {
                                is ElriTroActivity -> "골프장상세"
                                is VXSearchResultActivity -> "검색결과"
                                else -> ""
                            },
                            "seq", info.bookInfo.seq.toString()
                        )
                    },
                text = if (isSelectedNormalTime) "특가로 예약하기" else "멤버십 가입하고 특가 예약하기",
                color = Color.White,
                fontSize = 16.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview(
    name = "UIElriTroMembershipTimeBottomSheetPreview",
)
/**
 * The preview starts with the normal radio selected and the tooltip hidden. The cashback strip
 * appears only if the default-constructed info reports a positive cashBackAmount.
 */
@Composable
fun UIElriTroMembershipTimeBottomSheetPreview() {
    // The preview uses neither ElriTroActivity nor VXSearchResultActivity, so every logged "type"
    // here is empty. It also uses a default-constructed info.
    UIElriTroMembershipTimeBottomSheet(MainActivityKt(), GolfDetailBookInfoValidation())
}
