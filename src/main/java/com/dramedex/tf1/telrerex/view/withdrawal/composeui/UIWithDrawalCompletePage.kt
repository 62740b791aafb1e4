/*
 * Renders the screen shown once a withdrawal request is done, built entirely from a
 * WithDrawalState: a success icon, a title, a message naming the verified bank, a summary card,
 * and a bottom confirm bar. The card reads the verified account from accountVerificationResult and
 * the amount and expected date from withDrawalInfo.withDrawalUserCashInfo. The confirm bar uses
 * the state's activity to open a deeplink and close the screen, then logs the tap. The preview
 * function fills a fresh state by hand and passes it to the same composable.
 */
package com.dramedex.tf1.telrerex.view.withdrawal.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import app.withdrawal.state.WithDrawalState
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.withdrawal.WithDrawalInfo
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity

/**
 * Sets only the bank result and amount on a new state, so the date row shows refundableDate as
 * WithDrawalInfo leaves it by default.
 */
@Composable
@Preview
fun UIWithDrawalCompletePagePreview() {
    val state = WithDrawalState()
    state.accountVerificationResult = UserCertWebActivity.AccountVerificationResult(
        bankName = "카카오뱅크", // 🔹 은행명
        bankAccount = "123-324234-234" // 🔹 계좌번호
    )
    // apply writes into the nested withDrawalUserCashInfo that the new WithDrawalInfo already
    // holds; the page reads that object without null checks, so it must exist.
    state.withDrawalInfo = WithDrawalInfo().apply {
        this.withDrawalUserCashInfo.refundableRequstCash = 10000
    }

    UIWithDrawalCompletePage(state)
}

@Composable
fun UIWithDrawalCompletePage(uiState: WithDrawalState){
    // accountVerificationResult can be null and is read with safe calls below, while
    // withDrawalInfo and its cash info are read directly.
    val accountVerificationResult = uiState.accountVerificationResult
    val withDrawalInfo = uiState.withDrawalInfo

    // The Box lets the content column hang from the top while the confirm bar is aligned to the
    // bottom on its own, overlaying the same full-screen area.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Image(
                painter = painterResource(R.drawable.ic_withdrawal_complete),
                contentDescription = null,
                modifier = Modifier.size(40.dp))

            Text(
                text = "출금 신청 완료",
                modifier = Modifier.padding(top = 20.dp),
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 20.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center, // 가운데 정렬
            )

            Text(
                text = "출금 신청이 완료되었습니다.\n인증하신 ${accountVerificationResult?.bankName} 계좌로 입금해드릴게요!",
                modifier = Modifier.padding(top = 10.dp),
                color = ColorPalette.COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center, // 가운데 정렬
            )



            // Modifier order matters here: the first padding is an outer margin, clip and
            // background then paint only the rounded inner area, and the last padding(20.dp)
            // spaces the rows inside that grey card.
            Column(
                modifier = Modifier
                    .padding(start = 20.dp,top = 30.dp, end = 20.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.COLOR_GRAY_10)
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Text(
                    text = "출금 신청 내역",
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                )


                // SpaceBetween on a full-width Row pushes the label to the left edge and the value
                // to the right edge; the next two rows repeat this layout.
                Row(
                    modifier = Modifier.padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "입금 계좌",
                        color = ColorPalette.COLOR_GRAY_400,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start,
                    )

                    // Falls back to an empty value text when no verification result is present,
                    // leaving only the label visible.
                    Text(
                        text = accountVerificationResult?.bankInfoDP ?: "" ,
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start,
                    )
                }


                Row(
                    modifier = Modifier.padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "입금 금액",
                        color = ColorPalette.COLOR_GRAY_400,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start,
                    )

                    // The %,d pattern groups digits with the default locale's separator, so the
                    // preview's 10000 becomes "10,000원" where the separator is a comma.
                    Text(
                        text = String.format(
                            "%,d원",
                            withDrawalInfo.withDrawalUserCashInfo.refundableRequstCash),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start,
                    )
                }


                Row(
                    modifier = Modifier.padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "입금 예정 일자",
                        color = ColorPalette.COLOR_GRAY_400,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start,
                    )

                    // The raw refundableDate is shown only through AppUtils.getFormatDate10, which
                    // turns it into the displayed text.
                    Text(
                        text = AppUtils.getFormatDate10(withDrawalInfo.withDrawalUserCashInfo.refundableDate),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start,
                    )
                }

            }


        }


        // The Text doubles as a button: height(60.dp) fixes the bar, background fills all 60dp
        // because it comes before wrapContentHeight, and wrapContentHeight then centres the text
        // line vertically inside that bar.
        Text(
            text = "확인",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(60.dp)
                .background(ColorPalette.COLOR_KAKAOVX_PRIMARY)
                .wrapContentHeight()
                .composedClickable {
                    // act is nullable; when it is null the tap neither navigates nor finishes, but
                    // the log call below still runs.
                    val act = uiState.act
                    if (act != null) {
                        // The deeplink is started while the activity is still alive, and only then
                        // is the activity finished, so the user lands on the target screen instead
                        // of the previous one.
                        DeepLinkHelper.redirectDeeplink(act,"kakaovxgolf://kakaovxgolf_host?type=cashBackManage")
                        act.finish()
                    }
                    // Records the confirm-tap event on every tap, whether or not an activity was
                    // available.
                    LogHelper.getInstance().setLog(LogHelper.EventName.withdraw_end_ok_tap.name)
                },
            color = Color.White,
            fontSize = 16.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center, // 가운데 정렬
        )

    }
}
