/*
 * Renders the header of the user cash screen from a UserCashState. It shows the available balance,
 * the amount expiring within 30 days, the refundable balance and an optional notice line, followed
 * by a full-width action button. Every figure is read from uiState.userCashInfo.data when the
 * header is composed. Every click handler acts through uiState.act, so when act is null the help
 * alert and both deep-link redirects do nothing. The preview composable at the end builds a state
 * by hand and passes it to the header.
 */
package app.cash.composeui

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.usercash2.UserCashState
import app.util.AppUtils
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper.redirectDeeplink
import com.dramedex.tf1.telrerex.data.model.cash.UserCash

/**
 * Expects uiState.userCashInfo and its data to be filled in before composition, because every
 * amount is formatted straight from them.
 */
@Composable
fun UIUserCashPageHeader(uiState: UserCashState) {
    // The outer white column's 30dp bottom padding separates the action button from whatever
    // follows the header.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                start = 20.dp,
                top = 14.dp,
                end = 20.dp,
                bottom = 30.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The clip comes before background so the tinted fill takes the 8dp rounded corners; in
        // the reverse order the fill would be painted square.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    shape = RoundedCornerShape(8.dp)
                )
                .background(ColorPalette.COLOR_PRIMARY_200),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = "사용 가능 캐시",
                modifier = Modifier
                    .padding(
                        top = 26.dp
                    ),
                fontSize = dpToSp(13.dp),
                fontFamily = VXSPOQAFontFamily,
                color = ColorPalette.COLOR_GRAY_1000,
                textAlign = TextAlign.Center
            )
            // The %,d pattern inserts the default locale's grouping separator and appends the won
            // sign, so with a comma-grouping locale 100000 renders as 100,000원.
            Text(
                text = String.format("%,d원", uiState.userCashInfo.data.usage_cash),
                modifier = Modifier
                    .padding(
                        top = 4.dp
                    ),
                fontWeight = FontWeight.Bold,
                fontSize = dpToSp(26.dp),
                fontFamily = VXSPOQAFontFamily,
                color = ColorPalette.COLOR_GRAY_1000,
                textAlign = TextAlign.Center
            )
            // Padding is applied before clip and background, so the 16dp inset stays outside the
            // white card and the tinted panel shows around it; moving the padding after background
            // would pad inside the card instead.
            Column(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 18.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
                    .fillMaxWidth()
                    .clip(
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(Color.White),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // SpaceBetween keeps the label and help icon at the start of the row and the
                // amount at the end.
                Row(
                    modifier = Modifier
                        .padding(
                            start = 14.dp,
                            top = 18.dp,
                            end = 14.dp,
                            bottom = 14.dp
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "30일 내 소멸 예정 캐시",
                            fontSize = dpToSp(14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            color = ColorPalette.COLOR_GRAY_500,
                            textAlign = TextAlign.Center
                        )
                        // The 14dp question icon is the only tap target for the expiry
                        // explanation; the label beside it is not clickable.
                        Image(
                            modifier = Modifier
                                .padding(
                                    start = 3.dp
                                )
                                .size(14.dp)
                                .composedClickable {
                                    // The message is built at tap time from the captured uiState
                                    // rather than during composition.
                                    var expireTxt = ""

                                    // The dated sentence is added only when some cash is due; with
                                    // expire_due_cash at 0 or below, the alert shows the refund
                                    // notice alone.
                                    if (uiState.userCashInfo.data.expire_due_cash > 0) {
                                        // expire_due_dt is passed with the patterns yyyy-MM-dd and
                                        // yy.MM.dd, and two newlines separate this sentence from
                                        // the notice appended below.
                                        expireTxt =
                                            "${
                                                AppUtils.stringDateForamtToFormat(
                                                    "yyyy-MM-dd",
                                                    "yy.MM.dd",
                                                    uiState.userCashInfo.data.expire_due_dt
                                                )
                                            } 부터 캐시가 소멸될 예정입니다.\n\n"
                                    }

                                    // Appended in both branches, so the alert body always carries
                                    // at least this notice.
                                    expireTxt += "캐시를 사용하여 예약 후, 취소 및 환불 시 소멸예정일이 도래한 경우 사용하신 캐시는 반환되지 않습니다."

                                    // The third argument is passed as null; if act is null, the
                                    // tap shows nothing.
                                    uiState.act?.showAlert(
                                        "소멸 예정 캐시 안내",
                                        expireTxt,
                                        null
                                    )
                                },
                            painter = painterResource(R.drawable.ic_question),
                            contentDescription = null
                        )
                    }
                    // Uses the same grouping format, so 0원 is shown when nothing is due.
                    Text(
                        text = String.format("%,d원", uiState.userCashInfo.data.expire_due_cash),
                        fontWeight = FontWeight.Bold,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        color = ColorPalette.COLOR_GRAY_1000,
                        textAlign = TextAlign.Center
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(
                            start = 14.dp,
                            top = 14.dp,
                            end = 14.dp,
                            bottom = 18.dp
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // maxLines and the ellipsis keep a long label on one line so it does not push
                    // the amount off the row.
                    Text(
                        text = "환급캐시",
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        color = ColorPalette.COLOR_GRAY_500,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // Evaluated once per composition; the click handler uses this captured value
                    val isRefundableEmpty = uiState.userCashInfo.data.refundable_cash == 0L
                    // When refundable cash is exactly 0, the amount is replaced by refundableBtn's
                    // btnText, or an empty string when there is no button, and drawn in the
                    // primary color. Otherwise the formatted amount appears in the dark gray
                    // color.
                    Text(
                        text = if (isRefundableEmpty) uiState.userCashInfo.refundableBtn?.btnText ?: "" else String.format(
                            "%,d원",
                            uiState.userCashInfo.data.refundable_cash
                        ),
                        modifier = Modifier
                            .composedClickable {
                                // Only the zero-balance state is actionable; tapping a non-zero
                                // amount runs the handler, which then does nothing.
                                if (isRefundableEmpty) {
                                    uiState.act?.let {
                                        // With no refundableBtn, the link falls back to an empty
                                        // string, which is still passed to redirectDeeplink.
                                        redirectDeeplink(
                                            it,
                                            uiState.userCashInfo.refundableBtn?.btnLink ?: ""
                                        )
                                    }
                                }
                            },
                        fontWeight = FontWeight.Bold,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        color = if (isRefundableEmpty) ColorPalette.COLOR_KAKAOVX_PRIMARY else ColorPalette.COLOR_GRAY_1000,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // isNullOrEmpty hides the whole bulleted row, margins included, when there is no notice
        // text; the ?: below only satisfies the nullable type.
        if (!uiState.userCashInfo.notiTxt.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .padding(
                        top = 18.dp,
                        bottom = 16.dp
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The bullet is a separate Text in the Row, so when a long notice wraps, its
                // continuation lines stay indented past the bullet.
                Text(
                    text = "・ ",
                    fontSize = dpToSp(12.dp),
                    fontFamily = VXSPOQAFontFamily,
                    color = ColorPalette.COLOR_GRAY_400,
                    textAlign = TextAlign.Start
                )

                Text(
                    text = uiState.userCashInfo.notiTxt ?: "",
                    fontSize = dpToSp(12.dp),
                    fontFamily = VXSPOQAFontFamily,
                    color = ColorPalette.COLOR_GRAY_400,
                    textAlign = TextAlign.Start
                )
            }
        }

        // Clip before background again gives the 52dp button its rounded corners, and
        // composedClickable after them makes the whole box the tap area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clip(
                    shape = RoundedCornerShape(8.dp)
                )
                .background(ColorPalette.COLOR_KAKAOVX_PRIMARY)
                .composedClickable {
                    // The redirect and the logging are independent. When act is null the redirect
                    // is skipped but the tap is still logged below, and a null topInfoButtomUrl
                    // becomes an empty string.
                    uiState.act?.let {
                        redirectDeeplink(it, uiState.userCashInfo.topInfoButtomUrl ?: "")
                    }

                    // Only the exact string "Y" counts as a member; null, "N" or any other value
                    // logs the non-member event.
                    if(uiState.userCashInfo.memberShipYN == "Y") {
                        // The event is logged under the enum constant's name.
                        LogHelper.getInstance().setLog(LogHelper.EventName.cash_mem_btn_tap.name)
                    } else {
                        LogHelper.getInstance().setLog(LogHelper.EventName.cash_nonmem_btn_tap.name)
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "환급캐시 출금 하러가기",
                fontSize = dpToSp(16.dp),
                fontFamily = VXSPOQAFontFamily,
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Renders the header inside the system UI frame with a background, as it would sit on a device
 * screen.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun UIUserCashPageHeaderPreview() {
    // The state is mutated directly before the call. Only usage_cash and expire_due_cash are set,
    // so the refundable row depends on UserCash's default refundable_cash.
    val planListState = UserCashState()
    val data = UserCash()
    data.usage_cash = 100000
    // With these values the header shows 100,000원 available and 21,000원 expiring under comma
    // grouping. A tap on the help icon also builds the dated sentence, because 21000 is above 0.
    data.expire_due_cash = 21000

    // A non-empty notice makes the bulleted row appear under the card.
    planListState.userCashInfo.notiTxt = "환급할인 가능 골프장 예약건으로 ~~~"
    planListState.userCashInfo.data = data
    // "N" makes a tap on the action button log the non-member event.
    planListState.userCashInfo.memberShipYN = "N"

    UIUserCashPageHeader(uiState = planListState)
}
