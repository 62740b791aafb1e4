/*
 * Chooses what one pager page of the payment-method carousel shows, using the Kakao Pay data in
 * KgpaymentMypay. One page index is reserved for the money card, set by the saved-card count plus
 * cardCount. For that page the money status picks a balance card, a balance card with a disabled
 * message, or a clickable register card. Other pages show a join prompt when the user has not
 * joined, or a saved-card item otherwise. Each card is scaled by a graphics-layer block from the
 * pager's current offset.
 */
package com.telrerex.view.payment.composeui

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.BorderStroke
import app.theme.ColorPalette

// The last page shows the Kakao Pay money card; the other pages show card registration or a saved card.
@OptIn(ExperimentalPagerApi::class)
@Composable internal fun PagerCardContent(
    mypay: KgpaymentMypay,
    pagerScope: PagerScope,
    page: Int,
    cardCount: Ref.IntRef,
    cardWidth: Float,
    cardHeight: Float,
    model: CommonViewModel,
    context: Context,
) {
    // The reserved index is cards.size + cardCount.element - 1. With 3 saved cards and
    // cardCount.element 1 it is page 3, and pages 0 to 2 take the else branch. cardCount.element
    // is read again on each composition.
    if(page == mypay.info.cards.size + cardCount.element - 1) {
        // A null money object makes every comparison false, so it falls through to the register
        // card like any unknown status.
        if (mypay.info.money?.status == "BANK_LINKED"
            || mypay.info.money?.status == "NO_BANK_LINKED" || mypay.info.money?.status == "DISABLED"
        ) {
            Card(
                modifier = Modifier
                    .size(cardWidth.dp, cardHeight.dp)
                    .graphicsLayer(PageScaleLayer(pagerScope, page)),
                shape = RoundedCornerShape(12.dp),
                border = null,
                backgroundColor = ColorPalette.COLOR_GRAY_5,
                elevation = 0.dp,
                content = {
                    KakaoPayBalanceContent(mypay)

                },
            )


            // For DISABLED, a second card of the same size is emitted after the balance card to
            // hold the disabled message. It is scaled by PagerPageScaleLayer rather than
            // PageScaleLayer.
            if (mypay.info.money?.status == "DISABLED") {
                Card(
                    modifier = Modifier
                        .size(cardWidth.dp, cardHeight.dp)
                        .graphicsLayer(PagerPageScaleLayer(pagerScope, page)),
                    shape = RoundedCornerShape(12.dp),
                    backgroundColor = ColorPalette.COLOR_GRAY_1000_OPACITY_50,
                    border = null,
                    elevation = 0.dp,
                    content = {
                        DisabledMessageContent(mypay)
                    },
                )

            }
        } else {
            // Its click goes to KakaoPayCardClick, which picks the join link or the
            // card-registration link by kakaoPayJoinYN.
            Card(modifier = Modifier
                .size(cardWidth.dp, cardHeight.dp)
                .graphicsLayer(PageScaleLayer(pagerScope, page))
                .clickable(onClick = KakaoPayCardClick( mypay,model)),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = ColorPalette.COLOR_GRAY_5,

                border = BorderStroke(1.dp, ColorPalette.COLOR_GRAY_50),
                elevation = 0.dp,
                content = {
                    PaymentMethodComposables.registerButton()
                })

        }
    }else {
        // When kakaoPayJoinYN is exactly "N", every non-reserved page shows the same re-register
        // prompt, wired to the join link.
        if (mypay.info.kakaoPayJoinYN == "N") {
            Card(modifier = Modifier
                .size(cardWidth.dp, cardHeight.dp)
                .graphicsLayer(PageScaleLayerAlt(pagerScope, page))
                .clickable(
                    onClick = KakaoPayJoinClick( mypay,model)),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = ColorPalette.COLOR_GRAY_5,

                border = BorderStroke(1.dp, ColorPalette.COLOR_GRAY_50),
                elevation = 0.dp,
                content = {
                    PaymentMethodComposables.reRegisterButton()


                })


        } else {
            Card(
                modifier = Modifier
                    .size(cardWidth.dp, cardHeight.dp)
                    .graphicsLayer(PageScaleLayerAlt2(pagerScope, page)),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = ColorPalette.COLOR_GRAY_5,
                border = null,
                elevation = 0.dp
            ) {
                // This is the only branch that passes the page index on to its content.
                PaymentCardItemContent(
                    mypay,
                    page,
                    pagerScope,
                    context
                )

            }
        }
    }
}
