/*
 * Builds the body of the confirmation dialog shown before the user cancels their
 * automatic-matching plan, drawn as one Compose card that an instance renders when it is invoked.
 * The constructor takes everything the body needs, so invoke() reads no other state. The refund
 * flag picks the wording and whether a notice card is shown. The plan info feeds both
 * PaymentSummaryContent and DeleteDialogNoticeContent. The shared dialog state and the activity go
 * to ConfirmPlanDeleteAction when the user confirms. The title and message are fixed Korean
 * strings, while the two button labels come from StringResources.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_KAKAOVX_GRAY
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixManageInfo

// 자동매칭 이용 취소 확인 다이얼로그 내용
internal class DeleteDialogLambda(
    private val isNonRefundable: Boolean,
    private val planInfo: NordaLixManageInfo,
    private val dialogState: MutableState<Boolean>,
    private val index: Int,
    private val activity: NordaLixDetailActivity,
) {
    /**
     * Renders the dialog body. The caller owns dialogState and shows the dialog while it is true,
     * and both buttons set it to false, so either choice closes the dialog. The confirm button
     * clears it before running ConfirmPlanDeleteAction(isNonRefundable), so the dialog is
     * already gone when the cancel request starts, and any result or error handling is left to the
     * activity. The exit button only closes the dialog and sends no request.
     */
    @Composable
    operator fun invoke() {
        // The outer card sets the dialog's width: it fills the width and insets itself by 30dp on
        // each side. Each text and inner card adds another 20dp, but the button row adds none, so
        // the buttons reach the card's edges. Both button boxes have weight 1f, which overrides
        // their fillMaxWidth, so each takes exactly half of the row. On a 360dp-wide container,
        // for example, the card is 300dp wide, the text and summary columns are 260dp, and each
        // button is 150dp wide and 60dp tall. Vertical gaps of 30, 12, 20, 20 and 30dp separate
        // the title, message, summary, optional notice and buttons.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, end = 30.dp)
                .background(Color.Transparent),
            shape = RoundedCornerShape(6.dp),
            border = BorderStroke(0.dp, Color.Transparent),
            elevation = 0.dp,
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        Text(
                            modifier = Modifier
                                .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                                .fillMaxWidth(),
                            text = "자동매칭 이용을\n취소하시겠습니까?",
                            color = COLOR_GRAY_1000,
                            fontSize = 18.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            modifier = Modifier
                                .padding(start = 20.dp, top = 12.dp, end = 20.dp)
                                .fillMaxWidth(),
                            text = if (isNonRefundable) {
                                "서비스 취소 시, 환불불가 상품으로\n자동매칭 계획만 삭제됩니다."
                            } else {
                                "자동매칭 서비스 취소 시, 결제도 취소되며\n결제 시 적용한 쿠폰은 재발급해드려요."
                            },
                            color = COLOR_GRAY_500,  //Gray > 500 (본문)
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                                .background(COLOR_GRAY_5),
                            shape = RoundedCornerShape(4.dp),
                            border = BorderStroke(1.dp, COLOR_GRAY_50),
                            elevation = 0.dp,
                            content = { PaymentSummaryContent(planInfo) },
                        )

                        if (isNonRefundable) {
                            // Only the non-refundable case adds this notice card, which
                            // DeleteDialogNoticeContent builds from the same planInfo as the payment
                            // summary. In the refundable case the layout goes straight from the
                            // summary to the spacer and buttons. The same flag also picks the body
                            // message above and is passed to ConfirmPlanDeleteAction, so the message,
                            // this notice and the cancel request always agree on whether a refund
                            // applies.
                            Card(
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                                    .fillMaxWidth(),
                                shape = RoundedCornerShape(4.dp),
                                backgroundColor = Color(0x1AEA5656),
                                elevation = 0.dp,
                                content = { DeleteDialogNoticeContent(planInfo)() },
                            )
                        }

                        Spacer(modifier = Modifier.height(30.dp))

                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(60.dp)
                                        .background(COLOR_KAKAOVX_GRAY)
                                        .weight(weight = 1f)
                                        .clickable(
                                            onClick = { dialogState.value = false },
                                        ),
                                    contentAlignment = Alignment.TopStart,
                                    content = {
                                        Text(
                                            modifier = Modifier.align(Alignment.Center),
                                            text = stringResource(StringResources.do_exit),
                                            color = Color.White,
                                            fontSize = 16.dp.dpToSp(),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily,
                                        )
                                    },
                                )
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(60.dp)
                                        .background(COLOR_KAKAOVX_PRIMARY)
                                        .weight(weight = 1f)
                                        .clickable(
                                            onClick = {
                                                dialogState.value = false
                                                ConfirmPlanDeleteAction(dialogState, activity, isNonRefundable)()
                                            },
                                        ),
                                    contentAlignment = Alignment.TopStart,
                                    content = {
                                        Text(
                                            modifier = Modifier.align(Alignment.Center),
                                            text = stringResource(StringResources.popup_confirm),
                                            color = Color.White,
                                            fontSize = 16.dp.dpToSp(),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily,
                                        )
                                    },
                                )
                            },
                        )
                    },
                )
            },
        )
    }
}
