package membership.manage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.animation.animateContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import app.resources.R
import app.theme.ColorPalette
import app.theme.dpToSp
import app.theme.VXSPOQAFontFamily
import com.telrerex.common.composeui.UIToolTip
import com.telrerex.common.composeui.clickableWithNoRipple

object MembershipManageScreen {

    // Payment 섹션
    @Composable
    private fun PaymentView(state: ManageState, onEvent: (ManageUiEvent) -> Unit) {

        // Starts hidden and survives recomposition, but resets whenever this view leaves
        // composition.
        val showDelayTooltip = remember { mutableStateOf(false) } // delay tooltip state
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
                // Animates the height change when the banner or the list contents change.
                Column(
                    Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .fillMaxWidth()
                        .animateContentSize(), Arrangement.Top, Alignment.Start
                ) {
                    // 결제지연 문구 (delayYN == Y 일 때만 노출)
                    if (state.data.membershipInfoMap.delayYN == "Y") {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .height(35.dp)
                                .clip(RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
                                .background(ColorPalette.COLOR_GRAY_700), Arrangement.SpaceBetween,
                            Alignment.CenterVertically
                        ) {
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
                                    .clickableWithNoRipple {
                                        // Tapping the icon again hides the tooltip, since the tap
                                        // flips the flag.
                                        showDelayTooltip.value = !showDelayTooltip.value
                                    },
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                    // Top corners are square only while the delay banner is shown, so this border
                    // joins the banner's rounded-top, square-bottom shape. Otherwise all four
                    // corners are rounded by 8.dp.
                    Column(
                        Modifier
                            .border(
                                1.dp,
                                ColorPalette.COLOR_GRAY_50,
                                RoundedCornerShape(if (state.data.membershipInfoMap.delayYN == "Y") 0.dp else 8.dp, if (state.data.membershipInfoMap.delayYN == "Y") 0.dp else 8.dp, 8.dp, 8.dp)
                            )
                            .padding(8.dp), Arrangement.Top, Alignment.Start
                    ) {
                        // One row per payment entry. An empty list leaves only the bordered box
                        // and the optional cancel button.
                        state.paymentList.forEach {
                            PaymentItemView(it, state.membershipHistory, onEvent)
                        }
                        if (state.managePayCancelBtn) {
                            PaymentCancelBtn(state, onEvent)
                        }

                    }
                }
            }
            // Drawn after the Column inside the same Box, so the tooltip overlays the payment
            // content at the top end instead of pushing it down.
            if (showDelayTooltip.value) {
                UIToolTip(
                    Modifier
                        .padding(top = 8.dp, end = 18.dp)
                        .widthIn(min = 305.dp)
                        .align(Alignment.TopEnd),
                    stringResource(R.StringResources.membership_delay_tooltip_msg),
                    contentItem = Pair(282.dp, 0.dp),
                    showArrow = false
                ) {
                    // The dismiss callback only runs while the tooltip is visible, so this toggle
                    // always hides it.
                    showDelayTooltip.value = !showDelayTooltip.value
                }
            }
        }

        // Emitted outside the Box, so its placement depends on the caller's layout.
        if(state.isPaymentCanceled) {
            Spacer(modifier = Modifier.height(12.dp))
            PaymentRenewView(state, onEvent)
        }

        // Keyed on the flag, so the cancel-button view is logged when the screen first composes
        // with it true and each time it turns true again, not on every recomposition.
        LaunchedEffect(state.managePayCancelBtn) {
            if (state.managePayCancelBtn) {
                MembershipManageLog.view(
                    MembershipManageLog.Info(
                        MembershipManageLog.LogId.PAYMENT_DEACTIVE_BUTTON,
                        type = "button"
                    )
                )
            }
        }

        // Same pattern as above. The fail-banner view is logged only when the key changes to true,
        // and a false value logs nothing.
        LaunchedEffect(state.membershipHistory.paymentInfo.isRegularPayFailUser) {
            if (state.membershipHistory.paymentInfo.isRegularPayFailUser) {
                MembershipManageLog.view(
                    MembershipManageLog.Info(
                        MembershipManageLog.LogId.PAYMENT_FAIL_BANNER,
                        type = "layer"
                    )
                )
            }
        }
    }

}
