/*
 * Renders a full-screen result page for a registered request, built from the
 * ApplyteeGolfRequestRegister held in the AutoPayViewModel. Two flags drive most branches.
 * requestApplyType "OPEN" versus any other value picks the animation, the log events and the deep
 * link. memberShipInfo.joinYN "Y" picks between a membership-applied banner and a join prompt.
 * While canAutoPayAttentionPopupView is true, a SystemAlarmCheckObserver is attached to the
 * composition's lifecycle so the notification popup can appear. Taps are logged through LogHelper
 * before or after navigating with DeepLinkHelper.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.dramedex.tf1.telrerex.common.composeui.UIMembershipGuideDescriptionView
import com.dramedex.tf1.telrerex.common.composeui.UIMembershipGuideDescriptionView3
import com.telrerex.common.composeui.clickable
import com.telrerex.common.composeui.getColor
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestRegister
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UISubscriptionSuccessView(
    act: BaseActivity,
    vm: AutoPayViewModel,
    onBackClick: () -> Unit,
) {

    // The value must already be set before composition. This cast throws if the value is null or
    // of another type.
    val item = vm.applyteeGolfRequestRegister.value as ApplyteeGolfRequestRegister

    // Only the exact string "Y" counts as a member. "N", an empty string or "y" all take the
    // non-member layout.
    val isMember = item.memberShipInfo.joinYN == "Y"

    // Any requestApplyType other than "OPEN", for example "REOPEN", loads the second animation.
    // The composition is remembered per spec, so it loads once rather than on every recomposition.
    val composition by com.airbnb.lottie.compose.rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(
            if (item.requestApplyType == "OPEN"){
                R.raw.brilemex_main
            }else{
                R.raw.re_brilemex_main
            }
        )
    )

    //backbutton
    val onBackButtonClickListener: () -> Unit  = {
        if(item.requestApplyType == "OPEN") {
            // Every non-"OPEN" type logs the leftTee event here. The join-prompt tap further down
            // logs leftTee only for exactly "REOPEN".
            LogHelper.getInstance().setLog(LogHelper.EventName.openrun_step3_back_btn_tap.name)
        }
        else {
            LogHelper.getInstance().setLog(LogHelper.EventName.leftTee_step3_back_btn_tap.name)
        }

        // close
        onBackClick()
    }

    // Only used as the guide card's top padding. A member already has the 24dp-padded banner above
    // the card, so the card gets a smaller gap (10dp) than for non-members (28.3dp).
    val descriptionTopSpace = if(isMember) 10.dp else 28.3.dp

    // popup for allow alarm
    if (vm.canAutoPayAttentionPopupView.value)
    {
        // Composition locals can only be read in composable scope, so the owner is captured here
        // and then used inside the effect lambda.
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on Unit, so the effect runs once each time this block enters composition. If the
        // flag turns false, the block leaves composition and the returned disposable result runs.
        // Turning it true again registers a fresh observer.
        DisposableEffect(Unit) {
            val observer = SystemAlarmCheckObserver(act)
            // A LifecycleRegistry replays the events leading up to its current state to a newly
            // added observer. The observer therefore still receives ON_CREATE even though the
            // activity was created long before.
            lifecycleOwner.lifecycle.addObserver(observer)
            // The lambda's return value is what Compose runs when this effect leaves composition.
            LifecycleObserverDisposable(lifecycleOwner, observer)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = 17.dp
                ),
            verticalAlignment = Alignment.Top
        ) {
            // Uses the clickable extension imported from telrerex.common.composeui, not the
            // foundation one.
            Icon(
                modifier = Modifier.clickable { onBackButtonClickListener() },
                painter = painterResource(id = R.drawable.ic_arrow_back_black),
                contentDescription = null
            )
            // In a Row, fillMaxWidth takes only the width left after the icon. The title is
            // therefore centred in the space to the icon's right, not across the whole screen.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = item.resultViewInfo.headerTitle,
                fontSize = 16.dp.dpToSp(),
                color = COLOR_GRAY_1000,
                textAlign = TextAlign.Center,
                fontFamily = VXSPOQAFontFamily
            )
        }

        // Padding is applied after size, so it eats into the 200dp box. The animation is fitted
        // into 170 by 132.15dp (200−30, 200−67.85), shifted right and down inside a box that is
        // itself centred.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(200.dp, 200.dp)
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 30.dp,
                    top = 67.85.dp
                )

            ,
            isPlaying = true,
            restartOnPlay = false,
            iterations = LottieConstants.IterateForever,
            renderMode = RenderMode.HARDWARE,
            contentScale = ContentScale.Fit
        )

        // This text and the one below come straight from resultViewInfo, with no fallback if a
        // string is empty.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = 23.dp
                )
                 ,
            text = item.resultViewInfo.contentBookTimeOpenDP,
            fontSize = 16.dp.dpToSp(),
            color = COLOR_GRAY_1000,
            textAlign = TextAlign.Center,
            fontFamily = VXSPOQAFontFamily,
            fontWeight = FontWeight.Bold
        )

        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 20.dp,
                    top = 9.2.dp,
                    end = 20.dp
                ),
            text = item.resultViewInfo.contentText,
            fontSize = 14.dp.dpToSp(),
            color = COLOR_GRAY_1000,
            textAlign = TextAlign.Center,
            fontFamily = VXSPOQAFontFamily
        )

        // Members get the "benefit applied" banner. Its onClick is empty, so tapping it does
        // nothing.
        if(isMember) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp
                )
            ) {
                UIMembershipGuideDescriptionView3(
                    text1 = "청약 무제한, 무료 혜택 적용 완료!",
                    onClick = {}
                )
            }
        }

        // The guide card, with its title and embedded page, appears only when contentGuideViewYN
        // is exactly "Y".
        if(item.resultViewInfo.contentGuideViewYN == "Y") {
            Card(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = descriptionTopSpace,
                        end = 20.dp
                    )
                    .fillMaxWidth(),
                shape = RoundedCornerShape(6.dp),
                backgroundColor = COLOR_GRAY_10,
                elevation = 0.dp
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(18.4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = item.resultViewInfo.contentGuideTitle,
                        fontSize = 13.8.dp.dpToSp(),
                        color = COLOR_GRAY_400,
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Bold
                    )

                    // The page's height may grow up to 125dp and no further. Taller content is
                    // confined to that area.
                    WebView(
                        state = rememberWebViewState(
                            url = item.resultViewInfo.contentGuideUrl,
                            additionalHttpHeaders = emptyMap()
                        ),
                        modifier = Modifier
                            .padding(
                                top = 10.dp
                            )
                            .background(getColor("#ffF0F2F5"))
                            .heightIn(max = 125.dp, min = 0.dp)
                    )

                }
            }
        }

        // Non-members get the join prompt. The tap first opens memberShipInfo.guideUrl, then logs:
        // "OPEN" and "REOPEN" each have an event, and any other type logs nothing.
        if(!isMember) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 16.dp,
                        end = 20.dp
                    )
            ) {
                UIMembershipGuideDescriptionView(
                    text1 = "멤버십 가입하면 청약 무제한, 무료로 사용 가능!",
                    text2 = "지금 가입하러가기",
                    onClick = {
                        DeepLinkHelper.redirectDeeplink(act, item.memberShipInfo.guideUrl)

                        if(item.requestApplyType == "OPEN") {
                            LogHelper.getInstance().setLog(LogHelper.EventName.openrun_step3_mem_tap.name)
                        }
                        else if(item.requestApplyType == "REOPEN") {
                            LogHelper.getInstance().setLog(LogHelper.EventName.leftTee_step3_mem_tap.name)
                        }
                    })
            }
        }

        // This is the only weighted child of the Column, so it takes all leftover height and pins
        // the button to the bottom. The 1.5 factor itself has no effect with no other weights.
        Spacer(modifier = Modifier.weight(1.5f))

        // The whole full-width strip is the tap target. "OPEN" logs and opens the requestopentee
        // link, and every other type opens the requestreopenTee link.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .background(COLOR_KAKAOVX_PRIMARY)
                .clickable {
                    if (item.requestApplyType == "OPEN") {
                        LogHelper.getInstance()
                            .setLog(LogHelper.EventName.openrun_step3_apply_btn_tap.name)

                        DeepLinkHelper.redirectDeeplink(
                            act,
                            "exampleapp://app-host.example?type=requestopentee",
                            null,
                            false
                        )
                    } else {

                        LogHelper.getInstance()
                            .setLog(LogHelper.EventName.leftTee_step3_apply_btn_tap.name)

                        DeepLinkHelper.redirectDeeplink(
                            act,
                            "exampleapp://app-host.example?type=requestreopenTee",
                            null,
                            false
                        )
                    }
                }
            ) {
            // The vertical padding of 20dp on each side sets the strip's height around the single
            // line of label text.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 20.dp,
                        bottom = 20.dp
                    )
                    ,
                text = "신청 내역 보기",
                fontSize = 16.dp.dpToSp(),
                color = Color.White,
                textAlign = TextAlign.Center,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}
