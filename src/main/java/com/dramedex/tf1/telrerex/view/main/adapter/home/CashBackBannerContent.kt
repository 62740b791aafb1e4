/*
 * Draws a cash-back banner card in Jetpack Compose from one MainCashBackContents value. The card
 * has a bold title, a blue rounded panel with an image beside texts that depend on membership, the
 * available cash-back amount, a gradient progress bar with a total/maximum caption, and an
 * optional button. Data flows one way, from contents into the UI. The only outward call is the
 * button tap, which hands the same contents back to HomeAdapter.onCashBackButtonClick. No state is
 * kept here, so every recomposition re-reads the fields.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import com.dramedex.tf1.telrerex.common.composeui.UILinearGradientProgressBar
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.main.MainCashBackContents
import app.theme.COLOR_CASH_BG_BLUE
import app.theme.COLOR_CASH_BLUE
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_700
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * The adapter is used only as the click target for the button, and the contents are passed through
 * to it unchanged.
 */
@Composable
fun CashBackBannerContent(
    contents: MainCashBackContents,
    adapter: HomeAdapter,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = "\uc608\uc57d\ud560\uc218\ub85d \uc313\uc774\ub294 \uce90\uc2dc",
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(18.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
        )
        // The padding before clip and background leaves a 20dp gap outside the blue area, while
        // the padding after background insets the children inside it. Swapping this order would
        // colour the gap or let content touch the rounded edges.
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.6.dp))
                .background(COLOR_CASH_BG_BLUE)
                .padding(start = 17.dp, top = 18.dp, end = 17.dp, bottom = 17.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row {
                // The contentDescription is null, so accessibility services treat the image as
                // decorative. Fit scales it to stay inside 68x86dp without cropping.
                Image(
                    painter = painterResource(R.drawable.img_ryan_cashback),
                    contentDescription = null,
                    modifier = Modifier.size(68.dp, 86.dp),
                    contentScale = ContentScale.Fit,
                )
                // Only the exact string "Y" counts as a member in the checks below. Null, "N" or a
                // lowercase "y" all fall to the else branches.
                Column(modifier = Modifier.padding(top = 2.dp)) {
                    // Members and non-members see different headline and label texts
                    Text(
                        text = if (contents.memberShipJoinYN == "Y") {
                            "\uc774\ubc88 \uba64\ubc84\uc2ed \ud68c\ucc28"
                        } else {
                            "\uc9c0\uae08 \uba64\ubc84\uc2ed \uac00\uc785\ud558\uba74,"
                        },
                        modifier = Modifier.padding(start = 10.dp),
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                    )
                    Row(
                        modifier = Modifier.padding(start = 10.dp, top = 2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = if (contents.memberShipJoinYN == "Y") {
                                "\ud658\uae09\ud560\uc778 \uc608\uc815 \uce90\uc2dc"
                            } else {
                                "\ud658\uae09\uac00\ub2a5 \uce90\uc2dc"
                            },
                            color = COLOR_GRAY_1000,
                            fontSize = dpToSp(16.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                        )
                        // The %,d format groups digits with the default locale's separator, so
                        // 1234567 becomes 1,234,567 in an English locale, followed by the fixed
                        // suffix. It throws at runtime unless the amount is an integral type, and
                        // the same holds for the other amount fields.
                        Text(
                            text = String.format("%,d\uc6d0", contents.availableCashBackAmt),
                            modifier = Modifier.padding(start = 2.dp),
                            color = COLOR_CASH_BLUE,
                            fontSize = dpToSp(16.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                        )
                    }
                    // Progress in percent of the maximum available cash back
                    UILinearGradientProgressBar(
                        modifier = Modifier.padding(start = 5.dp, top = 10.dp, end = 5.dp),
                        progress = contents.totalCashBackAmt.toFloat() / contents.maxAvailableCashBackAmt * 100,
                    )
                    // Arrangement.End together with fillMaxWidth pushes the caption pair to the
                    // right. The end padding of 13dp keeps it inside the bar's right end.
                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp, end = 13.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = String.format("%,d\uc6d0", contents.totalCashBackAmt),
                            color = COLOR_CASH_BLUE,
                            fontSize = dpToSp(12.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Start,
                        )
                        // The maximum is shown as a lighter, non-bold suffix after a slash, so it
                        // reads as "total/max" right after the blue total.
                        Text(
                            text = "/" + String.format("%,d\uc6d0", contents.maxAvailableCashBackAmt),
                            color = COLOR_GRAY_400,
                            fontSize = dpToSp(12.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Start,
                        )
                    }
                }
            }
            // The whole button, including its spacing, is left out when btnTxt is null or empty,
            // and the panel then ends at the caption row.
            if (!contents.btnTxt.isNullOrEmpty()) {
                // The clip comes before the background so the gray fill takes the rounded shape.
                // The clickable modifier comes last, so the tap area is the full 46dp-high clipped
                // box.
                Box(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .fillMaxWidth()
                        .height(46.dp)
                        .background(COLOR_GRAY_700)
                        .composedClickable { adapter.onCashBackButtonClick(contents) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = contents.btnTxt ?: "",
                        color = COLOR_WHITE,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
