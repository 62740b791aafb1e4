/*
 * Compose bottom sheet that offers a cash amount to a withdrawing member, with a close icon, a
 * give-up button and a keep button. An enter event is logged when the sheet enters the
 * composition. Each of the three taps runs the caller's optional callback first and then logs its
 * own event, so a tap is logged even when no callback was given. The title's middle part shows
 * promotionMap.cashAmount with digit grouping, in the primary color between two gray parts.
 */
package app.membership.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import membership.state.MembershipWithdrawState

/**
 * The first withdrawal promotion sheet (promotionPopup "1"): the same layout and callbacks as the
 * second, with its own texts, a three-part title and its own tap events.
 */
@Composable
fun UIMembershipWithDrawPromotion1BottomSheet(uiState: MembershipWithdrawState, onCloseClick:(()->Unit)?=null, onGiveUpClick:(()->Unit)?=null, onKeepClick:(()->Unit)?=null) {
    // Because the key is constant, the enter event is logged once when the sheet enters the
    // composition and not on recomposition. It is logged again only if the sheet leaves the
    // composition and comes back.
    LaunchedEffect(key1 = true) {
        LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step2_1_enter.name)
    }
    // This is read on every recomposition, so a new uiState changes the shown amount.
    val promotionMap = uiState.info.promotionMap
    // The callback runs before the log call, so an exception thrown by the callback stops the tap
    // event from being logged.
    val closeClick = {
        onCloseClick?.invoke()
        LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step2_1_sale_cancel_btn_tap.name)
    }
    // Same order as closeClick: the callback runs, then the give-up event is logged.
    val giveUpClick = {
        onGiveUpClick?.invoke()
        LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step2_1_giveup_btn_tap.name)
    }
    // Same order as the other handlers: the callback runs, then the keep event is logged.
    val keepClick = {
        onKeepClick?.invoke()
        LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step2_1_keep_btn_tap.name)
    }
    // Only the top corners are rounded. There is no bottom padding here, because the button row's
    // 30.dp bottom padding closes the sheet.
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color.White)
            .padding(start = 20.dp, top = 30.dp, end = 20.dp)) {
        // SpaceBetween pushes the title to the start and the close icon to the end of this row.
        Row(horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                ) {
            // The three spans share font, size and bold weight and differ only in color: gray,
            // primary, gray.
            Text(text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontFamily = VXSPOQAFontFamily,
                        fontSize = dpToSp(18.dp),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(stringResource(id = R.string.membership_withdraw_promotion1_bottomsheet_title1))
                }
                withStyle(
                    style = SpanStyle(
                        fontFamily = VXSPOQAFontFamily,
                        fontSize = dpToSp(18.dp),
                        color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // A space goes before the second and third parts, so the three strings are
                    // joined by single spaces.
                    append(" ")
                    // With %,d the amount is grouped by the default locale, for example 50000
                    // becomes "50,000" in an English locale. The result fills the string's format
                    // argument. cashAmount must be an integral type, or String.format throws.
                    append(stringResource(id = R.string.membership_withdraw_promotion1_bottomsheet_title2, String.format("%,d", promotionMap.cashAmount)))
                }
                withStyle(
                    style = SpanStyle(
                        fontFamily = VXSPOQAFontFamily,
                        fontSize = dpToSp(18.dp),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(" ")
                    append(stringResource(id = R.string.membership_withdraw_promotion1_bottomsheet_title3))
                }
            }, textAlign = TextAlign.Left)
            // The 24.dp close icon runs closeClick, which calls onCloseClick and then logs the
            // cancel event.
            Image(painter = painterResource(id = R.drawable.ic_close_round_black), contentDescription = null, contentScale = ContentScale.Fit, modifier = Modifier.size(24.dp).composedClickable(onClick = closeClick))
        }
        Text(text = stringResource(id = R.string.membership_withdraw_promotion1_bottomsheet_msg), color = ColorPalette.COLOR_GRAY_400, fontSize = dpToSp(14.dp), fontFamily = VXSPOQAFontFamily, modifier = Modifier
            .padding(top = 6.dp).fillMaxWidth())
        Row(horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
        ){
            // The Row's Center arrangement centers this fixed 181.dp square image horizontally.
            Image(painter = painterResource(id = R.drawable.iv_withdraw_refunable), contentDescription = null, contentScale = ContentScale.Fit, modifier = Modifier.size(181.dp))
        }
        Text(text = stringResource(id = R.string.membership_withdraw_promotion1_bottomsheet_noti), color = ColorPalette.COLOR_GRAY_500, fontSize = dpToSp(13.dp), fontFamily = VXSPOQAFontFamily, modifier = Modifier
            .padding(top = 10.dp).fillMaxWidth())
        // The row is a fixed 52.dp tall with 30.dp above and below. Both buttons use weight(1f),
        // so they split the width equally after the first button's 8.dp end padding.
        Row (modifier = Modifier
            .padding(top = 30.dp, bottom = 30.dp)
            .fillMaxWidth().height(52.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Padding comes before clip and background, so the 8.dp gap stays white.
            // wrapContentHeight after the fixed 52.dp height centers the text line vertically
            // inside the gray box.
            Text(text = stringResource(id = R.string.membership_withdraw_promotion1_bottomsheet_btn1), color = ColorPalette.COLOR_WHITE, fontSize = dpToSp(16.dp), fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center, modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f)
                .height(52.dp)
                .clip(RoundedCornerShape(8.dp)).background(ColorPalette.COLOR_GRAY_600).wrapContentHeight().composedClickable(onClick = giveUpClick))
            // The keep button has the give-up button's shape without the end padding, in the
            // primary color.
            Text(text = stringResource(id = R.string.membership_withdraw_promotion1_bottomsheet_btn2), color = Color.White, fontSize = dpToSp(16.dp), fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center, modifier = Modifier
                .weight(1f)
                .height(52.dp).clip(RoundedCornerShape(8.dp)).background(ColorPalette.COLOR_KAKAOVX_PRIMARY).wrapContentHeight().composedClickable(onClick = keepClick))
        }
    }
}
