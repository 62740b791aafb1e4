/*
 * Renders one fixed-size benefit card from a BoosterBenefitItem. A PREPARE item shows only its
 * image. Every other status shows the image under a gradient, an optional countdown chip, the area
 * and title, and a tappable button strip. A remembered closeTime flag links these parts: the
 * callback passed to UIRollingTimer sets it, which hides the chip and texts, draws a dimming
 * overlay with a message over the card, and makes BenefitCardTapHandler ignore taps. A preview
 * composable renders a sample open card.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.benefit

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.UIRollingTimer
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.benefit.BenefitCardType
import com.dramedex.tf1.telrerex.data.model.benefit.BoosterBenefitItem
import app.resources.R
import uistate.BenefitUiState
import app.theme.COLOR_CASH_BG_BLUE
import app.theme.COLOR_CASH_BLUE
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_PRIMARY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

/**
 * Card size in dp, shared by both card layouts and the closed overlay. The image area uses the
 * width minus 2 as its height, so with 208 by 256 the image covers the top 206dp and leaves 50dp
 * below it.
 */
val BENEFIT_CARD_WIDTH = 208
val BENEFIT_CARD_HEIGHT = 256

/**
 * index and size are used only to pick the open card's start padding, and uiState is only handed
 * on to the tap handler.
 */
@Composable
fun UIBenefitCard(uiState: BenefitUiState, item: BoosterBenefitItem, index: Int, size: Int) {

    // Per-card closed flag, kept across recompositions by remember and false when the card first
    // enters composition. Only the timer callback below sets it to true, and nothing here resets
    // it.
    val closeTime = remember {
        mutableStateOf(false)
    }

    // PREPARE cards show only the image, with no timer, texts or tap action. They use 5dp start
    // and 10dp end padding instead of the open card's padding.
    if (item.status == BenefitCardType.PREPARE) {
        Card(
            modifier = Modifier
                .padding(start = 5.dp, end = 10.dp)
                .width(BENEFIT_CARD_WIDTH.dp)
                .height(BENEFIT_CARD_HEIGHT.dp),
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color.White
        ) {
            // FillBounds stretches the image to the full 208 by 256 card whatever its aspect
            // ratio.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(item.benefitImg).crossfade(true).build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
    } else {

        // Start padding is 20dp only for the first card of a list of at most two. For example,
        // index 0 with size 2 gives 20dp, index 0 with size 3 gives 5dp, and any other index gives
        // 5dp.
        Card(
            modifier = Modifier
                .padding(
                    start = if(index == 0 && size <= 2) 20.dp else 5.dp,
                    end = 5.dp
                )
                .width(BENEFIT_CARD_WIDTH.dp)
                .height(BENEFIT_CARD_HEIGHT.dp),
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color.White,
            elevation = 0.dp
        ) {
            // Box children are stacked in order, so each later one draws on top: image, gradient,
            // timer chip, bottom column, then the closed overlay.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // A failed load falls back to the bundled default area drawable. The image is
                // pinned to the top at 208 by 206dp, so it leaves the lower 50dp of the card
                // uncovered.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(item.benefitImg).error(R.drawable.bg_area_default).crossfade(true).build(),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .size((BENEFIT_CARD_WIDTH).dp, (BENEFIT_CARD_WIDTH-2).dp),
                    contentScale = ContentScale.FillBounds
                )

                // The gradient covers the same 206dp as the image and runs from transparent at the
                // top to the given end colour at the bottom, shading the image toward its lower
                // edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((BENEFIT_CARD_WIDTH-2).dp)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0xA6000000))))
                )

                // The chip shows only while the card is open and a close time string is present. A
                // null or empty saveCloseDT shows no chip at all.
                if (!closeTime.value && item.saveCloseDT?.isNotEmpty() == true) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 16.dp, top = 16.dp)
                            .clip(RoundedCornerShape(30.dp))
                            .background(Color(0xCCFFFFFF))
                            .padding(
                                horizontal = 8.dp,
                                vertical = 3.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_benefit_timer),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(13.dp, 14.dp),
                            contentScale = ContentScale.Fit
                        )

                        // Any exception thrown while computing the remaining time falls back to
                        // the zero string, so the chip still renders instead of failing the
                        // composition.
                        val time = try {
                            if(item.saveCloseDT?.isNotEmpty() == true)
                                AppUtils.getRestTime2(item.saveCloseDT)
                            else "00:00:00"
                        } catch(e:Exception) { "00:00:00" }

                        // The remaining-time string is not remembered, so it is recomputed on each
                        // recomposition of this row. It is passed to UIRollingTimer together with
                        // the text style, a second colour and the end callback.
                        UIRollingTimer(
                            time,
                            TextStyle(
                                color = COLOR_GRAY_1000,
                                fontSize = 13.dp.dpToSp(),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Left
                            ),
                            COLOR_GRAY_300,
                            {
                                // When the countdown ends, an open card is marked as closed
                                if (item.status == BenefitCardType.NORMAL || item.status == BenefitCardType.CLOSED) {
                                    // Setting the remembered flag recomposes the card: the chip
                                    // and the area and title texts disappear, and the overlay at
                                    // the end of the Box is drawn. Any other status leaves the
                                    // card open.
                                    closeTime.value = true
                                    // The status is written to the item object too, so the close
                                    // is recorded on the item and not only in this card's
                                    // remembered flag.
                                    item.status = BenefitCardType.CLOSED
                                }
                            }
                        )

                        // A fixed label drawn after the timer, in the same colour, size and weight
                        // as the timer text.
                        Text(
                            text = "\ub0a8\uc74c",
                            modifier = Modifier.padding(start = 4.dp),
                            color = COLOR_GRAY_1000,
                            fontSize = 13.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Left,
                        )
                    }
                }

                // Bottom-aligned column. The area and title show only while the card is open, but
                // the button strip below them stays visible after close.
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    horizontalAlignment = Alignment.Start
                ) {
                    if (!closeTime.value) {
                        Text(
                            text = "${item.area1} \uc9c0\uc5ed",
                            modifier = Modifier.padding(start = 16.dp),
                            color = COLOR_PRIMARY_300,
                            fontSize = 16.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Left
                        )

                        // A null title becomes an empty string, which leaves just the 19dp bottom
                        // gap above the button strip.
                        Text(
                            text = item.benefitTitle ?: "",
                            modifier = Modifier.padding(start = 16.dp,
                                bottom = 19.dp),
                            color = Color.White,
                            fontSize = 16.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                    // The whole strip is the tap target. The handler gets the closed flag, so a
                    // tap after the countdown has closed the card does nothing. this passes the
                    // enclosing ColumnScope.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(COLOR_CASH_BG_BLUE)
                            .padding(horizontal = 3.dp)
                            .composedClickable(BenefitCardTapHandler(uiState, item, closeTime, this)),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Only benefit type G gets the cashback icon before the button text.
                            if (item.benefitType == "G") {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_cashback),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(end = 3.dp)
                                        .size(17.dp),
                                    contentScale = ContentScale.Fit
                                )
                            }
                            // weight with fill false lets the text shrink to fit beside the icon
                            // without stretching. Long text wraps to two lines and then ends with
                            // an ellipsis. A null or empty btnText leaves the strip with only the
                            // icon, or empty.
                            if (item.btnText?.isNotEmpty() == true) {
                                Text(
                                    text = item.btnText ?: "",
                                    modifier = Modifier
                                        .weight(1f, fill = false)
                                        .wrapContentHeight()
                                        .padding(
                                            vertical = 16.dp
                                        ),
                                    color = COLOR_CASH_BLUE,
                                    fontSize = 14.dp.dpToSp(),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Left,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                            }
                        }
                    }
                }

                // Drawn last in the Box, so the overlay covers the whole 208 by 256 card,
                // including the button strip, once the flag is set.
                if (closeTime.value) {
                    Box(
                        modifier = Modifier
                            .width(BENEFIT_CARD_WIDTH.dp)
                            .height(BENEFIT_CARD_HEIGHT.dp)
                            .background(Color(0x99000000)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "\ub9c8\uac10\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                            color = Color.White,
                            modifier = Modifier,
                            fontSize = 16.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

/**
 * Sample open card at index 0 of a one-item list, so it gets the 20dp start padding. The non-empty
 * saveCloseDT and btnText, together with type G, make the chip, the button text and the cashback
 * icon appear.
 */
@Preview(showBackground = true)
@Composable
fun UIBenefitCardPreview() {
    UIBenefitCard(
        BenefitUiState(),
        BoosterBenefitItem().apply {
            this.area1 = "\uc11c\uc6b8 \uacbd\uae30"
            this.saveCloseDT = "203002151100"
            this.btnText = "\ud658\uae09\uce90\uc2dc 8\ubc30 \ubc1b\uc73c\ub7ec\uac00\uae30"
            this.benefitTitle = "\uc624\ub108\uc2a4"
            this.benefitText = "\uc9c0\uae08 \uc608\uc57d\ud558\uba74 \ud658\uae09\uac00\ub2a5 \uce90\uc2dc 8\ubc30"
            this.benefitImg = ""
            this.benefitType = "G"
        },
        0,
        1
    )
}
