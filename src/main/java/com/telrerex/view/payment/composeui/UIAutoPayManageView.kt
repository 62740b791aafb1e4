/*
 * Renders a payment-method management screen from the view model's kgpaymentMypay snapshot: a
 * header with a back arrow, a scrolling body of expandable money and card sections, a footer link
 * for the auto-pay lock number, and a progress dialog on top. Each value shown is derived from
 * that snapshot during composition, while the two expand flags live only in local remembered
 * state. Buttons pass an app link taken from the snapshot to vm.startKakaoPayLink. A lifecycle
 * observer asks the view model to reload the snapshot whenever the screen is resumed again, for
 * example after returning from one of those links. The footer instead opens AutoPayActivity and
 * hands it the current snapshot.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.UIRoundButton
import com.telrerex.common.composeui.UIRoundButton2
import com.telrerex.common.composeui.getColor
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import kotlinx.coroutines.launch
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_GRAY_900
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * onBackClick is called only from the header arrow; vm must already hold a kgpaymentMypay whose
 * info is non-null, because info, cards and the link fields are read without null checks.
 */
@Composable
fun UIAutoPayManageView(vm: AutoPayViewModel, onBackClick: () -> Unit) {
    // Expand flags for the money and card sections. Both start collapsed and are kept by remember
    // only, so they fall back to false whenever this composable leaves composition and enters it
    // again.
    val moneyOpen = remember { mutableStateOf(false) }
    val cardOpen = remember { mutableStateOf(false) }
    // Read during composition, and every local below is derived from this snapshot, so a refreshed
    // value is reflected in the whole screen on the next recomposition while the expand flags keep
    // their current state.
    val mypay = vm.kgpaymentMypay.value
    val info = mypay.info
    val money = info.money
    // True for a linked or disabled money account. For example, status "DISABLED" gives true and
    // offers the unlink button, "NOT_REGISTERED" gives false and shows the connect hint, and a
    // null money also gives false.
    val moneyState = money?.status == "BANK_LINKED" || info.money?.status == "DISABLED"
    // Drives the card summary line, the card icon choice, which buttons appear when the card
    // section is expanded, and whether the footer is shown.
    val hasCard = info.cards.isNotEmpty()
    val scrollState = rememberScrollState()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Kept with remember so the flag survives recompositions; it separates the first resume after
    // entering composition from later ones.
    val isResumed = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // The Unit key means the observer is registered once per entry into composition, using the
    // lifecycleOwner captured at that time, and is removed in onDispose when the composable
    // leaves.
    DisposableEffect(Unit) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (isResumed.value) {  // Reload only when returning to the screen
                        // Runs in the composition's coroutine scope, so the request is cancelled
                        // if the screen leaves composition. The callback is empty, so the screen
                        // picks up the new data only through kgpaymentMypay.
                        scope.launch {
                            vm.requestKgpaymentMypay { }
                        }
                    } else {
                        isResumed.value = true  // Set to true after first time ON_RESUME
                    }
                }
                else -> { /* no-op */
                }
            }
        }

        // A newly added Lifecycle observer receives catch-up events up to the current state, so on
        // an already resumed screen ON_RESUME arrives immediately. That first event only sets
        // isResumed; a later return from another activity triggers the reload.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            // Without this removal the lifecycle would keep the observer and keep reloading after
            // this screen is gone.
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // Stacks the header, a weighted scrolling body and an optional footer from top to bottom.
    Column(Modifier.fillMaxSize()) {
        /**
         * 실제뷰 header
         */
        Row(Modifier
            .fillMaxWidth()
            .padding(start = 14.25.dp, top = 18.dp, end = 20.dp, bottom = 18.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The icon is decorative for accessibility (null description), and clicking it only
            // calls onBackClick.
            Icon(painterResource(id = R.DrawableIds2.ic_arrow_back_black),
                modifier = Modifier
                    .composedClickable { onBackClick.invoke() },
                contentDescription = null)
            // Because it fills the width left after the icon, the title is centred in that
            // remaining space rather than across the full row.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "결제 수단 관리",
                textAlign = TextAlign.Center,
                fontFamily = VXSPOQAFontFamily,
                fontSize = 18.dp.dpToSp(),
                color = COLOR_GRAY_900,
            )
        }

        // weight(1f) gives the body the height left over after the header and footer, so the
        // footer stays at the bottom and only this part scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 25.dp)
                .weight(1f)
                .verticalScroll(scrollState),
        ) {
            // Only the exact value "N" shows the single join card; any other value shows the money
            // and card sections instead.
            if (info.kakaoPayJoinYN == "N") {
                // The whole card is the click target, so the add icon inside it needs no click
                // handler of its own.
                Card(
                    Modifier
                        .padding(start = 20.dp, end = 20.dp, bottom =11.5.dp)
                        .fillMaxWidth()
                        .composedClickable {
                            // Opens the join app link from the snapshot; the screen refreshes on
                            // the next resume through the lifecycle observer.
                            vm.startKakaoPayLink(mypay.info.kakaoPayJoinAppLink)
                        },
                    shape = RoundedCornerShape(4.dp),
                    backgroundColor = COLOR_GRAY_5,
                    border = BorderStroke(1.dp, COLOR_GRAY_50),
                    elevation = 0.dp
                ) {
                    Column(
                        modifier = Modifier
                            .padding(top = 18.dp, bottom = 18.dp)
                            .fillMaxWidth()
                    ) {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 18.dp,
                                    end = 16.dp,
                                    bottom = 18.dp
                                ), verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "나이스페이먼츠 간편결제 가입 및 해지",
                                color = COLOR_GRAY_1000,
                                fontFamily = VXSPOQAFontFamily,
                                fontWeight = FontWeight.Bold,
                                fontSize = 16.dp.dpToSp(),
                            )

                            // Takes all free width so the add icon sits at the right edge.
                            Spacer(modifier = Modifier.weight(1f))

                            Image(
                                modifier = Modifier
                                    .size(19.dp),
                                painter = painterResource(id = R.DrawableIds2.ic_add_btn_black),
                                contentDescription = null,
                            )
                        }
                    }
                }
            } else {
                // Money section card. It is shown whenever the join card is not.
                Card(
                    Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(4.dp),
                    backgroundColor = COLOR_GRAY_5,
                    border = BorderStroke(1.dp, COLOR_GRAY_50),
                    elevation = 0.dp
                ) {
                    Column(
                        modifier = Modifier
                            .padding(top = 18.dp, bottom = 18.dp)
                            .fillMaxWidth()
                    ) {
                        // The bottom padding shrinks to 8dp while collapsed and grows to 18dp when
                        // expanded, which separates the header row from the button below it.
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 18.dp,
                                    end = 16.dp,
                                    bottom = if (!moneyOpen.value) 8.dp else 18.dp
                                ), verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column() {
                                Row(verticalAlignment = Alignment.Top) {
                                    Text(
                                        text = "카카오페이 머니",
                                        color = COLOR_GRAY_1000,
                                        fontFamily = VXSPOQAFontFamily,
                                        fontWeight = FontWeight.Bold,
                                        fontSize = 16.dp.dpToSp(),
                                    )

                                    // Small brand icon placed directly after the section title.
                                    Image(
                                        modifier = Modifier.padding(start = 5.dp),
                                        painter = painterResource(id = R.DrawableIds2.ic_kakaopay_small),
                                        contentDescription = null,
                                    )
                                }

                                // Hint asking the user to connect a money charging account; it is
                                // shown whenever moneyState is false, including when money is
                                // null.
                                if (!moneyState) {
                                    Text(
                                        text = "머니 충전 계좌를 연결해주세요",
                                        modifier = Modifier.padding(end = 16.dp, top = 9.2.dp),
                                        color = COLOR_GRAY_500,
                                        fontFamily = VXSPOQAFontFamily,
                                        fontSize = 13.dp.dpToSp(),
                                    )
                                }
                            }

                            Spacer(modifier = Modifier.weight(1f))

                            // Clicking the icon toggles the section open or closed in every
                            // status, including NOT_REGISTERED, where the icon itself stays the
                            // add image.
                            Image(
                                modifier = Modifier
                                    .size(19.dp)
                                    .composedClickable {
                                        moneyOpen.value = !moneyOpen.value
                                    },
                                painter = painterResource(
                                    id = if (mypay.info.money?.status == "NOT_REGISTERED") {
                                        R.DrawableIds2.ic_add_btn_black
                                    } else if (moneyOpen.value) {
                                        R.DrawableIds2.ic_arrow_up_round_black
                                    } else {
                                        R.DrawableIds2.ic_arrow_down_round_black
                                    }
                                ),
                                contentDescription = null,
                            )
                        }

                        if (moneyOpen.value) {
                            // Label, colour and link all follow moneyState. Linked or disabled
                            // gives a gray unlink button; any other status gives a
                            // primary-coloured register button.
                            UIRoundButton2(
                                buttonText = if (moneyState) "카카오페이 머니 등록 해지" else "카카오페이 머니 등록",
                                textColor = Color.White,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp)
                                ,
                                backgroundColor = if (moneyState) COLOR_GRAY_600 else COLOR_KAKAOVX_PRIMARY
                            ) {
                                // The unlink and link URLs are both read from the same snapshot
                                // that produced moneyState, so the button label and its target
                                // stay consistent.
                                vm.startKakaoPayLink(link = if (moneyState) mypay.info.moneyUnlinkAppLink else mypay.info.moneyLinkAppLink)
                            }

                            // Empty rounded panel shown under the button while the money section
                            // is expanded; its zero-width transparent border leaves no visible
                            // outline.
                            Card(
                                Modifier
                                    .padding(16.dp)
                                    .fillMaxWidth(),
                                shape = RoundedCornerShape(6.dp),
                                backgroundColor = COLOR_GRAY_10,
                                border = BorderStroke(0.dp, Color.Transparent),
                                elevation = 0.dp
                            ) {
                                //TODO pspl의 결제 항목 삽입
                            }
                        }
                    }
                }

                // Card section, always shown in this branch below the money section with an 11.5dp
                // gap.
                Card(
                    Modifier
                        .padding(start = 20.dp, top = 11.5.dp, end = 20.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(4.dp),
                    backgroundColor = COLOR_GRAY_5,
                    border = BorderStroke(1.dp, COLOR_GRAY_50),
                    elevation = 0.dp
                ) {
                    Column(
                        modifier = Modifier
                            .padding(top = 18.dp, bottom = 18.dp)
                            .fillMaxWidth()
                    ) {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 18.dp,
                                    end = 16.dp,
                                    bottom = 18.dp
                                ), verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column() {
                                Text(
                                    text = "신용/체크카드",
                                    color = COLOR_GRAY_1000,
                                    fontFamily = VXSPOQAFontFamily,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 16.dp.dpToSp(),
                                )

                                if (hasCard) {
                                    // Summarises the card list. With three cards it shows the
                                    // first card's name followed by a count of 2 more (size minus
                                    // one); with one card it shows only that name. hasCard
                                    // guarantees that index 0 exists.
                                    Text(
                                        modifier = Modifier.padding(top =8.dp),
                                        text = if (info.cards.size > 1) "${info.cards[0].cardName} 외 ${(info.cards.size - 1)}개" else info.cards[0].cardName,
                                        color = COLOR_GRAY_500,
                                        fontFamily = VXSPOQAFontFamily,
                                        fontWeight = FontWeight.Medium,
                                        fontSize = 13.dp.dpToSp(),
                                    )
                                }
                            }

                            Spacer(modifier = Modifier.weight(1f))

                            // Clicking toggles cardOpen in every case. With cards the icon
                            // reflects the open state; with no cards it stays the add icon, and
                            // expanding the section reveals the register button.
                            Image(
                                modifier = Modifier.size(19.dp).composedClickable {
                                    cardOpen.value = !cardOpen.value
                                },
                                painter = painterResource(
                                    id = if (hasCard) {
                                        if (cardOpen.value) R.DrawableIds2.ic_arrow_up_round_black
                                        else R.DrawableIds2.ic_arrow_down_round_black
                                    } else R.DrawableIds2.ic_add_btn_black
                                ),
                                contentDescription = null,
                            )
                        }

                        // Expanded content depends on hasCard: a card list with delete and add
                        // buttons, or a single register button. The empty panel below is shown in
                        // both cases.
                        if (cardOpen.value) {
                            if (hasCard) {
                                Spacer(modifier = Modifier.height(2.dp))

                                Divider(Modifier
                                    .padding(start = 20.dp, end = 20.dp)
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(COLOR_GRAY_100))

                                Spacer(modifier = Modifier.height(20.dp))

                                // One 24dp-high row per card, in list order, each showing a round
                                // logo and the card name.
                                info.cards.forEach {
                                    Row(
                                        Modifier
                                            .padding(start = 20.dp, end = 20.dp)
                                            .fillMaxWidth()
                                            .height(24.dp), verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The circle background shows behind the logo while it
                                        // loads, or where the logo has transparent areas or fails
                                        // to load.
                                        Box(
                                            contentAlignment = Alignment.TopStart,
                                            modifier = Modifier
                                                .size(24.dp)
                                                .clip(CircleShape)
                                                .background(
                                                    try {
                                                        getColor(it.bgColor)
                                                    } catch (ex:Throwable) {
                                                        COLOR_GRAY_5
                                                    }
                                                )
                                        ) {
                                            // Loads the card logo from imageUrl with a crossfade,
                                            // cropped to fill the same 24dp circle as its
                                            // background.
                                            AsyncImage(
                                                model = ImageRequest.Builder(LocalContext.current)
                                                    .data(it.imageUrl)
                                                    .crossfade(true)
                                                    .build(),
                                                modifier = Modifier
                                                    .size(24.dp)
                                                    .clip(CircleShape),
                                                contentScale = ContentScale.Crop,
                                                contentDescription = null
                                            )
                                        }
                                        Text(
                                            modifier = Modifier.padding(start =5.dp),
                                            text = it.cardName,
                                            color = COLOR_GRAY_1000,
                                            fontFamily = VXSPOQAFontFamily,
                                            fontWeight = FontWeight.Medium,
                                            fontSize = 14.dp.dpToSp(),
                                        )
                                    }
                                    // Added after every card, including the last, so the button
                                    // row below adds only 2dp of top padding.
                                    Spacer(modifier = Modifier.height(16.dp))
                                }

                                Row(
                                    verticalAlignment = Alignment.Top,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = 20.dp,
                                            top = 2.dp,
                                            end = 20.dp,
                                            bottom = 21.dp
                                        )
                                ) {
                                    // Delete and add share the row equally through weight(1f) with
                                    // an 8dp gap. Delete opens the card removal link rather than
                                    // removing anything locally.
                                    UIRoundButton2(
                                        buttonText = "카드 삭제",
                                        textColor = COLOR_WHITE,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .weight(1f),
                                        backgroundColor = COLOR_GRAY_600
                                    ) {
                                        vm.startKakaoPayLink(mypay.info.cardRemoveAppLinkUrl)
                                    }
                                    Spacer(modifier = Modifier.width(8.dp))
                                    // Uses the positive style of UIRoundButton instead of an
                                    // explicit colour, and opens the same registration link as the
                                    // no-card button.
                                    UIRoundButton(
                                        buttonText = "카드 추가",
                                        textColor = Color.White,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .weight(1f),
                                        isPositive = true
                                    ) {
                                        vm.startKakaoPayLink(mypay.info.cardRegisterAppLinkUrl)
                                    }
                                }
                            } else {
                                //카드등록 버튼
                                UIRoundButton(
                                    buttonText = "카드등록",
                                    textColor = Color.White,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                       .padding(start = 16.dp, end = 16.dp)
                                    ,
                                    isPositive = true
                                ) {
                                    // Shown only when the card list is empty; it opens the same
                                    // registration link as the add button.
                                    vm.startKakaoPayLink(mypay.info.cardRegisterAppLinkUrl)
                                }
                            }

                            // Empty panel shown at the end of the expanded card section whether or
                            // not cards exist.
                            Card(
                                Modifier
                                    .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp)
                                    .fillMaxWidth(),
                                shape = RoundedCornerShape(4.dp),
                                backgroundColor = COLOR_GRAY_10,
                                elevation = 0.dp
                            ) {
                                //TODO pspl의 결제 항목 삽입
                            }
                        }
                    }
                }
            }

        }

        /**
         * footer
         */
        if (moneyState || hasCard) {
            // Lock-number link, centred and underlined, shown only when the money account is
            // linked or disabled, or at least one card exists; it sits outside the scroll area so
            // it stays visible.
            Text(
                modifier = Modifier
                    .padding(top = 30.dp, bottom =  30.dp)
                    .fillMaxWidth()
                    .composedClickable {
                        // Only "Y" opens the edit-lock screen; any other value, including an unset
                        // one, opens the add-lock screen. Both pass the current snapshot along.
                        if (mypay.payPassYN == "Y") {
                            AutoPayActivity.startActivity(
                                vm.act,
                                AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_EDIT_LOCK_VIEW,
                                kgpaymentMypay = mypay
                            )
                        } else {
                            AutoPayActivity.startActivity(
                                vm.act,
                                AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_ADD_LOCK_VIEW,
                                kgpaymentMypay = mypay
                            )
                        }
                    },
                text = "자동결제 잠금번호 설정",
                style = TextStyle(textDecoration = TextDecoration.Underline),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 13.dp.dpToSp(),
                color = COLOR_GRAY_300,
                textAlign = TextAlign.Center,
            )
        }

    }

    // Declared after the root Column so it is drawn on top of the screen; its visibility follows
    // vm.progressBar alone.
    UIProgressDialog(visible = vm.progressBar.value)
}
