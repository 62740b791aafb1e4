/*
 * Renders a membership summary card as a Compose UI tree. It has a gradient header with the
 * product title, an optional discount badge, the monthly price and an optional struck-through
 * standard price. Below it come rows for recognized membership rounds, subscription period, next
 * payment date and payment method, then either a registration reminder card or a bottom gap. All
 * displayed values come from one MembershipReadyInfo, and the two Boolean flags only add or drop
 * header elements. The view model, mutable state and activity are never read for layout; they are
 * only handed to the click handler objects attached to the payment method area.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.resources.R
import app.theme.COLOR_GOLF_PRIMARY_090
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_PRIMARY_1000
import app.theme.COLOR_PRIMARY_200
import app.theme.COLOR_PRIMARY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.ClickableInspectorLambda
import com.telrerex.common.composeui.ClickableModifierLambda
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.TextType3
import com.telrerex.common.composeui.getColor
import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

internal class MembershipReadyContent(
    private val info: MembershipReadyInfo,
    private val showDiscount: Boolean,
    private val showStandardPrice: Boolean,
    private val model: AutoPayViewModel,
    private val state: MutableState<Boolean>,
    private val activity: AutoPayActivity
) : @Composable (() -> Unit) {
    /**
     * Builds the whole card in one top-to-bottom Column; nothing here keeps its own state, so each
     * recomposition redraws purely from the constructor arguments.
     */
    @Composable
    public override operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header strip: a horizontal three-stop gradient behind the title, the optional badge
            // and the right-aligned price column, all vertically centred.
            Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .background(
                        brush = Brush.horizontalGradient(
                                colors = listOf(getColor("#E3FF94"), getColor("#BDFFC9"), getColor("#A9FFE5"))
                        )
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title has start, top and bottom padding but no end padding, so the optional
                // badge sits 7.05dp after it.
                Text(
                    text = "멤버십 월간이용권",
                    modifier = Modifier
                            .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 0.dp,
                            bottom = 16.dp
                        ),
                    color = COLOR_PRIMARY_1000,
                    fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )

                // The badge is added only when showDiscount is true; when false the weighted
                // spacer below simply takes the freed width and the price column keeps its place
                // at the right edge.
                if (showDiscount) {
                    // A fully qualified Card is used here, and it resolves to the same material
                    // Card imported at the top of the file.
                    androidx.compose.material.Card(
                        modifier = Modifier
                                .padding(
                                start = 7.05.dp,
                                top = 16.dp,
                                end = 0.dp,
                                bottom = 16.dp
                        ),
                        shape = RoundedCornerShape(38.dp),
                        backgroundColor = Color.White,
                        elevation = 0.dp
                    ) {
                        // The badge content is delegated entirely; this class passes the whole
                        // info object and does not compute any rate itself.
                        DiscountRateText(info)
                    }
                }

                // Weight 1f makes this spacer absorb all leftover row width, which is what pins
                // the price column to the right regardless of title and badge length.
                Spacer(modifier = Modifier.weight(weight = 1f))
                // The price column has top and bottom padding matching the title, so header height
                // follows whichever side is taller, for example when the standard price line is
                // shown.
                Column(
                    modifier = Modifier
                            .padding(
                            start = 0.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The amount is first turned into a string, then passed to the shared
                    // formatter, and the result is followed by the won-per-month suffix; the text
                    // is end-aligned inside a full-width column.
                    Text(
                        text = "${AppUtils.getFormatDEC("${info.productInfo.amount}")}원 / 월",
                        modifier = Modifier.fillMaxWidth(),
                        color = COLOR_PRIMARY_1000,
                        fontSize = dpToSp(dp = 16.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.End
                    )

                    // When true, a 6.9dp gap and the list price in a smaller, lighter,
                    // line-through style are stacked under the monthly amount.
                    if (showStandardPrice) {
                        Spacer(modifier = Modifier.height(height = 6.9.dp))
                        Text(
                            text = "정상가 ${AppUtils.getFormatDEC("${info.productInfo.price}")}원",
                            modifier = Modifier.fillMaxWidth(),
                            color = COLOR_PRIMARY_500,
                            fontSize = dpToSp(dp = 13.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.End,
                            style = TextStyle(textDecoration = TextDecoration.LineThrough)
                        )
                    }
                }
            }

            // 멤버십 인정 회차
            val usagePeriod = info.previousUsagePeriod
            // The rounds row appears only for a non-null, non-empty value other than the literal
            // string "0"; for example "3" shows "3회차", while null, "" or "0" hide the row. Any
            // other text, such as "00", still passes this test.
            if (!usagePeriod.isNullOrEmpty() && usagePeriod != "0") {
                // Uniform 16dp padding on all sides; the row below adjusts its own top padding to
                // avoid doubling the gap.
                Row(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each info row uses the same pattern: gray label at the start, weighted
                    // spacer, bold value at the end.
                    Text(
                        text = "멤버십 인정 회차",
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily
                    )
                    // The weighted spacer pushes the value text to the right edge of the row.
                    Spacer(modifier = Modifier.weight(weight = 1f))
                    // The value is read again from info rather than from usagePeriod, but the two
                    // are the same property, so they show the same text.
                    Text(
                        text = "${info.previousUsagePeriod}회차",
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily
                    )
                }
            }

            // 구독 기간
            Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                        start = 16.dp,
                        top = if (!usagePeriod.isNullOrEmpty() && usagePeriod != "0") 0.dp else 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The period text joins the start and end fields with " - " as given, with no date
                // formatting applied here.
                Text(
                    text = "구독기간",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 14.dp),
                    fontFamily = VXSPOQAFontFamily
                )
                // Same spacer role as in the other info rows, pushing the value text to the right.
                Spacer(modifier = Modifier.weight(weight = 1f))
                // Top padding for this row repeats the rounds-row test: 16dp when that row is
                // hidden, 0dp when it is shown, because the rounds row already adds 16dp below
                // itself.
                Text(
                    text = "${info.productInfo.prodStartDT} - ${info.productInfo.prodEndDT}",
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )
            }

            // 다음 결제 예정일
            Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Label for the next payment row; this row and the method row use 0dp top padding
                // because the row above already adds 16dp at its bottom.
                Text(
                    text = "다음 결제 예정일",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 14.dp),
                    fontFamily = VXSPOQAFontFamily
                )
                // Same weighted spacer as in the other info rows.
                Spacer(modifier = Modifier.weight(weight = 1f))
                // The next payment date shows prodEndDT, the same field used as the end of the
                // subscription period above.
                Text(
                    text = info.productInfo.prodEndDT,
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )
            }

            // 결제 수단
            Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Label for the method row, which has no bottom padding; spacing under it comes
                // from the reminder card or the trailing spacer.
                Text(
                    text = "결제 수단",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 14.dp),
                    fontFamily = VXSPOQAFontFamily
                )
                // The weighted spacer puts whatever method content follows at the row's right end.
                Spacer(modifier = Modifier.weight(weight = 1f))
                // Copied into a local so the smart cast to non-null holds inside the else branch.
                val paymentInfo = info.paymentInfo
                // No payment info, or a flag of "N", counts as not registered and shows an
                // underlined link instead of a method. The same test at the reminder card below
                // keeps the two in step.
                if (paymentInfo == null || paymentInfo.lastPayInfoYN == "N") {
                    // The clickable behaviour is built through composed with a factory lambda
                    // object; inspector info is attached only when debug inspector info is
                    // enabled, and NoInspectorInfo is used otherwise.
                    Text(
                        text = "결제 수단 등록",
                        modifier = Modifier.Companion.composed(
                            inspectorInfo = if (isDebugInspectorInfoEnabled) {
                                // Each branch builds its own handler object from the same view
                                // model, state and activity.
                                ClickableInspectorLambda(PaymentRegisterClick(model,state,activity))
                            } else NoInspectorInfo,
                            factory = ClickableModifierLambda(PaymentRegisterClick(model,state,activity))
                        ),
                        color = COLOR_KAKAOVX_PRIMARY,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textDecoration = TextDecoration.Underline
                    )
                } else {
                    // Only "Y" shows a method. A non-null paymentInfo with any other flag value,
                    // such as null or "X", leaves the right side of this row empty.
                    if (paymentInfo.lastPayInfoYN == "Y") {
                        // The whole method display is wrapped in a Row carrying the card handler,
                        // whichever kind of method is drawn inside.
                        Row(
                            modifier = Modifier.composed(
                                inspectorInfo = if (isDebugInspectorInfoEnabled) {
                                    ClickableInspectorLambda(CardPaymentClick(model,state,activity))
                                } else NoInspectorInfo,
                                factory = ClickableModifierLambda(CardPaymentClick(model,state,activity))
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The money display is chosen if either a money object exists or the
                            // method type is the literal "MONEY"; otherwise the card branch is
                            // used.
                            if (paymentInfo.money != null || paymentInfo.pgMethodType == "MONEY") {
                                // This inner row carries its own money handler, nested inside the
                                // outer row that carries the card handler.
                                Row(
                                    modifier = Modifier.composed(
                                        inspectorInfo = if (isDebugInspectorInfoEnabled) {
                                            ClickableInspectorLambda(MoneyPaymentClick(model,state,activity))
                                        } else NoInspectorInfo,
                                        factory = ClickableModifierLambda(MoneyPaymentClick(model,state,activity))
                                    ),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // A fixed 46 by 18.4dp logo; contentDescription is null, so
                                    // accessibility services treat it as decorative.
                                    Image(
                                        painter = painterResource(id = R.DrawableIds2.ic_kakaopay_small),
                                        contentDescription = null,
                                        modifier = Modifier.size(width = 46.dp, height = 18.4.dp)
                                    )
                                    // A 6.9dp gap between the logo and the label.
                                    Spacer(modifier = Modifier.width(width = 6.9.dp))
                                    // A missing balance counts as 0L, so with money null but the
                                    // type "MONEY", the auto-charge text shows for any positive
                                    // amount. For example, a balance of 5000 against an amount of
                                    // 9900 shows the auto-charge text, while a balance equal to
                                    // 9900 is not less and shows the money label.
                                    if ((paymentInfo.money?.balance ?: 0L) < info.productInfo.amount) {
                                        TextType1(
                                            text = "10,000원 자동충전",
                                            fontSize = dpToSp(dp = 16.1.dp)
                                        )
                                    } else {
                                        // Shown when the balance covers the monthly amount.
                                        TextType1(
                                            text = "카카오페이머니",
                                            fontSize = dpToSp(dp = 16.1.dp)
                                        )
                                    }
                                    // The trailing arrow follows the label directly, with no
                                    // spacer between them.
                                    Image(
                                        painter = painterResource(id = R.DrawableIds2.ic_arrow_right_black),
                                        contentDescription = null
                                    )
                                }
                            } else {
                                // Any exception from parsing the card's color string is caught
                                // here, and the gray fallback is used, so a missing or malformed
                                // value still yields a background.
                                val bgColor = runCatching {
                                    getColor(paymentInfo.card.bgColor)
                                }.getOrElse {
                                    COLOR_GRAY_5
                                }
                                // A 30 by 22dp rounded tile whose background color shows wherever
                                // the card image leaves it uncovered, for example while the image
                                // is still loading.
                                Box(
                                    modifier = Modifier
                                            .size(width = 30.dp, height = 22.dp)
                                            .clip(shape = RoundedCornerShape(size = 3.dp))
                                            .background(color = bgColor),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // The image is loaded asynchronously from the card's URL with
                                    // a crossfade, sized to the tile and cropped to fill it; the
                                    // clip on the parent box rounds its corners.
                                    AsyncImage(
                                        model = ImageRequest.Builder(context = LocalContext.current)
                                                .data(data = paymentInfo.card.imageUrl)
                                                .crossfade(enable = true)
                                                .build(),
                                        contentDescription = null,
                                        modifier = Modifier.size(width = 30.dp, height = 22.dp),
                                        contentScale = ContentScale.Crop
                                    )
                                }
                                // A 6dp gap, slightly narrower than the 6.9dp used in the money
                                // branch.
                                Spacer(modifier = Modifier.width(width = 6.dp))
                                // The card name text is followed directly by the same arrow icon
                                // as the money branch.
                                TextType3(text = paymentInfo.card.cardName)
                                Image(
                                    painter = painterResource(id = R.DrawableIds2.ic_arrow_right_black),
                                    contentDescription = null
                                )
                            }
                        }
                    }
                }
            }

            // The registration check is repeated with the same condition as in the method row, so
            // the reminder appears exactly when the registration link does.
            val paymentInfo = info.paymentInfo
            if (paymentInfo == null || paymentInfo.lastPayInfoYN == "N") {
                // An inset reminder card with 20dp horizontal margins and a flat, zero-elevation
                // surface.
                Card(
                    modifier = Modifier
                            .padding(
                            start = 20.dp,
                            top = 16.dp,
                            end = 20.dp,
                            bottom = 16.dp
                        )
                            .fillMaxWidth(),
                    shape = RoundedCornerShape(size = 6.dp),
                    backgroundColor = COLOR_PRIMARY_200,
                    elevation = 0.dp
                ) {
                    // Asymmetric inner padding of 12dp top and 14dp bottom around the icon and
                    // message.
                    Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                start = 14.dp,
                                top = 12.dp,
                                end = 26.dp,
                                bottom = 14.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A decorative info icon with a fixed 22dp size.
                        Image(
                            painter = painterResource(id = R.DrawableIds2.ic_info_3),
                            contentDescription = null,
                            modifier = Modifier.size(width = 22.dp, height = 22.dp)
                        )
                        // A 10dp gap between the icon and the message.
                        Spacer(modifier = Modifier.width(width = 10.dp))
                        // The spacer in the else branch has no content size, so its 16dp bottom
                        // padding alone becomes a 16dp gap closing the card when a method is
                        // registered.
                        Text(
                            text = "결제 수단을 등록해 주세요.",
                            color = COLOR_GOLF_PRIMARY_090,
                            fontSize = dpToSp(dp = 14.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                }
            } else Spacer(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 16.dp
                )
            )
        }

    }

}
