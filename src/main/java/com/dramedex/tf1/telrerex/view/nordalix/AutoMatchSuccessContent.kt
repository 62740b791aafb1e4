/*
 * Renders the bottom-sheet body shown after an auto-match request: a title row with a close icon,
 * two lines of guide text, a membership guide row and a confirm button. The sheet arrives as a
 * Ref.ObjectRef, so each click handler reads dialog.element only when tapped and dismisses that
 * sheet; while element is null, these taps leave the sheet alone. The membership flag on
 * activity.vm picks which guide row appears and where its tap leads.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.TextType2
import com.dramedex.tf1.telrerex.common.composeui.UIMembershipGuideDescriptionView3
import com.telrerex.common.composeui.UIRoundButton
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.dpToSp

@Composable
fun AutoMatchSuccessContent(
    activity: NordaLixDetailActivity,
    dialog: Ref.ObjectRef<ComposeBottomSheet?>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextType1(
                text = "자동매칭 신청 완료",
                fontSize = 18.dp.dpToSp(),
            )
            // A weight of 1f takes all width left over in the row, which pushes the close icon to
            // the right edge whatever the title's length.
            Spacer(modifier = Modifier.weight(1f))
            // The close icon has a null contentDescription, so screen readers give it no label;
            // tapping it dismisses the sheet like the confirm button does.
            Image(
                painter = painterResource(R.drawable.ic_close_round_black),
                contentDescription = null,
                modifier = Modifier.composedClickable { dialog.element?.dismiss() }
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // These two text lines read as one message split over two lines, with a 3dp gap between
        // them.
        TextType2(text = "내 라운드 계획에 딱 맞는 티타임을", fontSize = 13.dp.dpToSp(), color = COLOR_GRAY_1000)
        Spacer(modifier = Modifier.height(3.dp))
        TextType2(text = "예약매니저에게 실시간 제안받을 수 있어요.", fontSize = 13.dp.dpToSp(), color = COLOR_GRAY_1000)

        // The when has only two branches: members see a row saying the benefit is already applied,
        // and everyone else sees a row with an arrow that invites them to join.
        when {
            // For members, the tap opens the fixed membership-management deep link first and only
            // then dismisses the sheet.
            activity.vm.isMembership -> Box(modifier = Modifier.padding(top = 16.dp)) {
                UIMembershipGuideDescriptionView3(
                    text1 = "자동매칭 무제한, 무료 혜택 적용 완료!",
                    onClick = {
                        DeepLinkHelper.redirectDeeplink(
                            activity,
                            "sampleapp://sampleapp.example?type=membershipmanage"
                        )
                        dialog.element?.dismiss()
                    }
                )
            }

            else -> Box(modifier = Modifier.padding(top = 16.dp)) {
                // For non-members, the tap opens activity.vm.guideUrl, logs the
                // automatch_step3_mem_tap event and then dismisses, in that order.
                UIMembershipGuideDescriptionView3(
                    text1 = "자동매칭 무제한, 무료로 이용하러 가기",
                    showArrow = true,
                    onClick = {
                        DeepLinkHelper.redirectDeeplink(activity, activity.vm.guideUrl)
                        LogHelper.getInstance().setLog(LogHelper.EventName.automatch_step3_mem_tap.name)
                        dialog.element?.dismiss()
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(32.dp))
        // The confirm button only dismisses the sheet; it neither navigates nor logs.
        UIRoundButton(
            isPositive = true,
            buttonText = "확인",
            textColor = Color.White,
            onClick = {
                dialog.element?.dismiss()
            }
        )
    }
}
