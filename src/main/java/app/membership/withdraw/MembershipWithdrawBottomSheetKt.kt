/*
 * Draws a bottom sheet from a MembershipWithdrawState. From top to bottom it shows a title row
 * with a close icon, a message, a fixed image, an optional notice box built from
 * uiState.info.refundableMembeshipInfo.notice, and a row with two buttons. Taps go to three
 * optional callbacks. The close and next taps also log an event that carries a fixed category
 * value and the prodCode read from uiState.info.membershipInfoMap. A preview function fills a
 * state by hand so the notice box appears.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.membership.MembershipWithdrawInfo
import com.dramedex.tf1.telrerex.data.model.membership.Notice
import com.dramedex.tf1.telrerex.data.model.membership.RefundableMembeshipInfo
import com.telrerex.helper.LogHelper
import membership.state.MembershipWithdrawState

/**
 * Holds no state of its own and reads only uiState.info. Each callback may be null, and then its
 * tap does nothing except any logging attached to it.
 */
@Composable
fun UIMembershipWithDrawBottomSheet(
    uiState: MembershipWithdrawState,
    onClose: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null,
) {

    // Only the notice box reads from this local. The two logging calls read membershipInfoMap
    // straight from uiState.info instead.
    val info: RefundableMembeshipInfo = uiState.info.refundableMembeshipInfo

    // The clip comes before the background, so the white fill follows the rounded top corners. The
    // padding comes after it, so the inset falls inside the white area. There is no bottom padding
    // here because the button row adds its own 30dp below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color.White)
            .padding(start = 20.dp, top = 30.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
        // SpaceBetween puts the title at the start and pushes the close icon to the far edge of
        // the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.StringResources.membership_withdraw_bottomsheet_title),
                color = ColorPalette.COLOR_GRAY_1000,
                fontWeight = FontWeight.Bold,
                fontSize = dpToSp(18.dp),
                fontFamily = VXSPOQAFontFamily
            )
            Image(
                painter = painterResource(R.DrawableIds2.ic_close_round_black),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .composedClickable {
                        // The callback runs before the log call, and the event is logged even when
                        // onClose is null.
                        onClose?.invoke()

                        // setLog takes the event name and then alternating key and value
                        // arguments: "category" with its value, then "prodCode" with its value.
                        LogHelper
                            .getInstance()
                            .setLog(
                                LogHelper.EventName.mem_pay_payback_bottom_close_tap.name,
                                "category",
                                "해지하기",
                                "prodCode",
                                uiState.info.membershipInfoMap.prodCode
                            )
                    },
                contentScale = ContentScale.Fit
            )
        }
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.StringResources.membership_withdraw_bottomsheet_msg),
            color = ColorPalette.COLOR_GRAY_400,
            fontSize = dpToSp(14.dp),
            fontFamily = VXSPOQAFontFamily
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // The image has a fixed 181dp size and no content description, so accessibility
            // services skip it.
            Image(
                painter = painterResource(R.DrawableIds2.iv_withdraw_refunable),
                contentDescription = null,
                modifier = Modifier.size(181.dp),
                contentScale = ContentScale.Fit
            )
        }

        // The box needs both a non-empty title and at least one item. A title with an empty list
        // hides it, and so does a list under a null or empty title. In the preview the title is
        // set and there are two items, so the box is shown.
        if (
            !info.notice.title.isNullOrEmpty() &&
            info.notice.noticeList.isNotEmpty()
        ){
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(ColorPalette.COLOR_GRAY_10)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        bottom = 8.dp,
                        end = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The condition above already rules out a null or empty title, so the fallback
                // only satisfies the nullable type.
                Text(
                    text = info.notice.title ?: "",
                    modifier = Modifier.padding(bottom = 10.dp),
                    color = ColorPalette.COLOR_GRAY_500,
                    fontWeight = FontWeight.Bold,
                    fontSize = dpToSp(12.dp),
                    fontFamily = VXSPOQAFontFamily
                )


                // Each item becomes one row with a bullet Text and then the item Text, and a null
                // item shows as a bare bullet. Each row adds 8dp below it, and the container adds
                // another 8dp, so the last line has 16dp of space under it.
                for(item in info.notice.noticeList){
                    Row(
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = " · ",
                            color = ColorPalette.COLOR_GRAY_400,
                            fontSize = dpToSp(12.dp),
                            fontFamily = VXSPOQAFontFamily
                        )
                        Text(
                            text = item ?: "",
                            color = ColorPalette.COLOR_GRAY_400,
                            fontSize = dpToSp(12.dp),
                            fontFamily = VXSPOQAFontFamily
                        )
                    }


                }
            }
        }


        // Both buttons use weight(1f), so they split the row width equally. The cancel button's
        // end padding sits inside its own share. For example, a 320dp row gives each button 160dp,
        // the gray cancel area shows 152dp, and an 8dp gap separates it from the 160dp next
        // button.
        Row(
            modifier = Modifier
                .padding(top = 30.dp, bottom = 30.dp)
                .fillMaxWidth()
                .height(52.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The height is fixed at 52dp before clip and background, so the whole 52dp box is
            // painted. wrapContentHeight then lets the text measure its own height and centres it
            // vertically inside that box.
            Text(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f)
                    .height(52.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.COLOR_GRAY_50)
                    .wrapContentHeight()
                    .composedClickable {
                        // The cancel tap only calls onCancel and logs nothing, unlike the close
                        // and next taps.
                        onCancel?.invoke()
                    },
                text = stringResource(R.StringResources.membership_withdraw_bottomsheet_btn1),
                color = ColorPalette.COLOR_GRAY_400,
                fontSize = dpToSp(16.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,

                )

            Text(
                modifier = Modifier
                    .weight(1f)
                    .height(52.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.COLOR_KAKAOVX_PRIMARY)
                    .wrapContentHeight()
                    .composedClickable {
                        // onNext runs first, and then the next-tap event is logged with the same
                        // category value and prodCode as the close tap.
                        onNext?.invoke()


                        LogHelper
                            .getInstance()
                            .setLog(
                                LogHelper.EventName.mem_pay_payback_bottom_next_tap.name,
                                "category",
                                "해지하기",
                                "prodCode",
                                uiState.info.membershipInfoMap.prodCode
                            )
                    },
                text = stringResource(R.StringResources.membership_withdraw_bottomsheet_btn2),
                color = Color.White,
                fontSize = dpToSp(16.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}


/**
 * Builds the state by assigning to mutable fields. It sets a notice title and two items so that
 * the notice-box branch is rendered.
 */
@Preview
@Composable
fun UIMembershipWithDrawBottomSheetPreview(){
    val state = MembershipWithdrawState()
    val info = MembershipWithdrawInfo()
    info.refundableMembeshipInfo.refundableYN = "Y"
    val notice = Notice()
    notice.title = "라운드 없는 달 멤버십 이용료 100% 환급 안내"
    notice.noticeList.add("해당 멤버십 회차에 필드북 서비스를 이용하여 예약된~~~")
    notice.noticeList.add("정상 멤버십 이용료(9,900원)가 결제된 멤버십 회차에 대해 적용됩니다.")
    info.refundableMembeshipInfo.notice = notice
    state.info = info

    // Only onClose is given here, so in the preview the cancel and next taps just do their default
    // handling: nothing for cancel, and only the log call for next.
    UIMembershipWithDrawBottomSheet(state, onClose = {})
}
