/*
 * Renders the promotion step of membership withdrawal as a bottom sheet. It offers a cash amount
 * read from uiState.info.promotionMap. Entry is logged once through LaunchedEffect. Each of the
 * three controls (close icon, give-up button, keep button) first invokes its optional callback and
 * then logs its own event, so the caller decides what each tap does to the flow. A preview builds
 * a default state with the amount filled in.
 */
package com.dramedex.tf1.telrerex.view.membership.composeui.withdraw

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

import com.telrerex.common.composeui.clickable
import com.telrerex.helper.LogHelper

import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import membership.state.MembershipWithdrawState

/**
 * All three callbacks are nullable and default to null; a tap on a control whose callback is null
 * still logs its event but has no other effect.
 */
@Composable
fun UIMembershipWithDrawPromotion1BottomSheet(uiState :MembershipWithdrawState,
                                            onCancelClick: (() -> Unit)? = null,
                                            onGiveUpClick: (() -> Unit)? = null,
                                            onKeepClick: (() -> Unit)? = null){
    // Only cashAmount is read from this map, and only when the title is built, so a new state with
    // another amount shows up on recomposition.
    val promotion = uiState.info.promotionMap

    // log
    LaunchedEffect(key1 = true){
        LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step2_1_enter.name)
    }

    // Clip comes before background so the white fill follows the 20dp top corners while the bottom
    // corners stay square; padding comes after background so the spacing sits inside the white
    // area.
    Column(modifier = Modifier
        .fillMaxWidth()
        .clip(
            RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
        )
        .background(Color.White)
        .padding(start = 20.dp, end = 20.dp, top = 30.dp, bottom = 0.dp)){
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween){
                // The title is three spans with the same size, weight and font; only the middle
                // span differs in color, which sets the amount apart from the text around it.
                Text(text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = COLOR_GRAY_1000,
                        fontSize = 18.dp.dpToSp(), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily)) {
                        append(stringResource(id = R.string.membership_withdraw_promotion1_bottomsheet_title1))
                    }
                    withStyle(style = SpanStyle(color = COLOR_KAKAOVX_PRIMARY,
                        fontSize = 18.dp.dpToSp(), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily)) {
                        // "%,d" inserts the default locale's grouping separator, so with a US
                        // locale 9900 becomes "9,900", which is then passed as the format argument
                        // of title2.
                        append(stringResource(id = R.string.membership_withdraw_promotion1_bottomsheet_title2,
                            String.format("%,d", promotion.cashAmount)))
                        // Inside the colored span, so the space separating the amount text from
                        // title3 takes the primary color too.
                        append(" ")
                    }
                    withStyle(style = SpanStyle(color = COLOR_GRAY_1000,
                        fontSize = 18.dp.dpToSp(), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily)) {
                        append(stringResource(id = R.string.membership_withdraw_promotion1_bottomsheet_title3))
                    }
                }, textAlign = TextAlign.Left)



                // The row uses SpaceBetween, so this 24dp icon is pushed to the far end opposite
                // the title.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_round_black),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            // The callback runs before the log call, so the event is recorded
                            // after whatever the caller does on close.
                            onCancelClick?.invoke()
                            LogHelper.getInstance().setLog(
                                LogHelper.EventName
                                    .unsub_step2_1_sale_cancel_btn_tap
                                    .name
                            )
                        }
                )
            }
                Text(modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth(),
                    text = stringResource(id = R.string.membership_withdraw_promotion1_bottomsheet_msg),
                    fontFamily = VXSPOQAFontFamily, color = COLOR_GRAY_400, fontSize = 14.dp.dpToSp())

        // Wrapping the 181dp image in a centered Row keeps it horizontally centered, whereas the
        // Column's children otherwise start at the left.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center){
                Image(painter = painterResource(id = R.drawable.iv_withdraw_refunable),
                    contentDescription = null, contentScale = ContentScale.Fit,
                    modifier = Modifier.size(181.dp))
        }

                Text(modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                    text = stringResource(R.string.membership_withdraw_promotion1_bottomsheet_noti),
                    fontFamily = VXSPOQAFontFamily, color = COLOR_GRAY_500, fontSize = 13.dp.dpToSp())


        // Both buttons carry weight 1f, so each takes half of the width left after the first
        // button's 8dp end padding; the Start arrangement has no visible effect.
        Row(modifier = Modifier
            .padding(top = 30.dp, bottom = 30.dp)
            .fillMaxWidth()
            .height(52.dp),
            horizontalArrangement = Arrangement.Start){
            // Height is fixed at 52dp before clip and background, and wrapContentHeight afterwards
            // centers the text vertically inside that gray box.
            Text(text = stringResource(id = R.string.membership_withdraw_promotion1_bottomsheet_btn1),
                fontSize = 16.dp.dpToSp(),fontFamily = VXSPOQAFontFamily, color = COLOR_WHITE, textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f)
                    .height(52.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(COLOR_GRAY_600)
                    .wrapContentHeight()
                    .clickable {
                        onGiveUpClick?.invoke()
                        LogHelper.getInstance()
                            .setLog(LogHelper.EventName.unsub_step2_1_giveup_btn_tap.name)
                    }
            )
            // Same layout as the give-up button without the end padding, filled with the primary
            // color.
            Text(text = stringResource(id = R.string.membership_withdraw_promotion1_bottomsheet_btn2),
                fontSize = 16.dp.dpToSp(),fontFamily = VXSPOQAFontFamily, color = Color.White, textAlign = TextAlign.Center,
                modifier = Modifier
                    .weight(1f)
                    .height(52.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(COLOR_KAKAOVX_PRIMARY)
                    .wrapContentHeight()
                    .clickable {
                        onKeepClick?.invoke()
                        LogHelper.getInstance()
                            .setLog(LogHelper.EventName.unsub_step2_1_keep_btn_tap.name)
                    }
            )
        }

    }
}





@Preview(showBackground = true)
@Composable
fun UIMembershipWithDrawPromotion1BottomSheetPreview() {
    val uiState = MembershipWithdrawState()
    // promotionMap's cashAmount is mutable, so setting it here makes the title read 9900 formatted
    // with grouping; only onCancelClick is given, and it is empty.
    uiState.info.promotionMap.cashAmount = 9900
    UIMembershipWithDrawPromotion1BottomSheet(uiState = uiState, onCancelClick = {

    })
}
