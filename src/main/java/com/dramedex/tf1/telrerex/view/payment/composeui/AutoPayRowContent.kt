/*
 * Draws the coupon selector row of a payment screen: a status text on the left, a weighted spacer,
 * and a down-arrow icon pushed to the right edge. The text is chosen in this order. First comes a
 * coupon already applied in info.paymentInfo, but only when useCoupon is true and useCouponYN is
 * "Y". Next comes whatever coupon text the caller has placed in couponText. Last comes a count of
 * entries in payinfo.couponList. couponText is state shared with the caller. In the applied-coupon
 * case this function also writes couponText and reports the coupon amount to the view model while
 * it composes.
 */
package com.dramedex.tf1.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo

/**
 * couponText is both input and output: when it is empty the row shows the available-coupon count,
 * and when it is not empty it is shown as the chosen coupon. payinfo.couponList decides whether
 * either of these appears at all.
 */
@Composable
internal fun AutoPayRowContent(
    useCoupon: Boolean,
    info: KgpaymentInfo,
    couponText: MutableState<String>,
    model: CommonViewModel,
    payinfo: ApplyteeGolfRequestPayinfo,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 14.dp, top = 15.dp, end = 14.dp, bottom = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When useCoupon is false, info and model are never touched, and only couponList and
        // couponText decide the text.
        if(useCoupon){
            // Only the exact string "Y" counts as applied; any other value, including lowercase
            // "y", falls through to the selectable-coupon display.
            if (info.paymentInfo.useCouponYN == "Y") {
                // The label is the coupon name, a space, the amount passed as a string through
                // AppUtils.getFormatDEC, and the 원 (won) suffix. This write runs on every
                // composition of this branch and replaces any text the caller had set.
                couponText.value =
                    info.paymentInfo.useCouponName + " " + AppUtils.getFormatDEC(
                        info.paymentInfo.useCouponAmount.toString()
                    ) + "원"
                // The same amount is pushed to the view model each time this branch composes, so
                // the model's selected price follows the applied coupon.
                model.setSelectedCouponPrice(info.paymentInfo.useCouponAmount)
                Text(text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = ColorPalette.COLOR_GRAY_300,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        // Reads back the value just written, so the row shows exactly what the
                        // caller now holds in couponText, in gray 300 rather than the gray 1000
                        // used for a picked coupon.
                        append(couponText.value)
                    }
                })
            }else{
                // An empty coupon list skips both the count and couponText, so even a non-empty
                // couponText is not shown in that case.
                if(payinfo.couponList.isNotEmpty()){
                    Text(text = buildAnnotatedString {
                        // Empty couponText means nothing has been picked yet, so the row
                        // advertises how many coupons can be applied.
                        if (couponText.value.isEmpty()) {
                            withStyle(
                                style = SpanStyle(
                                    color = ColorPalette.COLOR_GRAY_300,
                                    fontSize = dpToSp(14.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                // The three spans read together as "there are N applicable
                                // coupons!", and only the count is drawn in the primary color.
                                append("적용 가능한 쿠폰이 ")

                            }
                            withStyle(
                                style = SpanStyle(
                                    color = ColorPalette.COLOR_PRIMARY_600,
                                    fontSize = dpToSp(14.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                // The shown count is the list size minus one. With 3 entries the
                                // row shows 2장, and with 1 entry it shows 0장.
                                append("${payinfo.couponList.size - 1}장 ")
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = ColorPalette.COLOR_GRAY_300,
                                    fontSize = dpToSp(14.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append("있어요!")
                            }
                        } else {
                            // A picked coupon is drawn in the darkest gray to set it apart from
                            // the lighter prompt text.
                            withStyle(
                                style = SpanStyle(
                                    color = ColorPalette.COLOR_GRAY_1000,
                                    fontSize = dpToSp(14.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append(couponText.value)
                            }
                        }
                    })
                }else{
                    Text(text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.COLOR_GRAY_300,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            // Means "no applicable coupons". It is shown whenever couponList is
                            // empty, whatever couponText holds.
                            append("적용 가능한 쿠폰이 없어요.")
                        }
                    })
                }
            }
        }else{
            // Renders the same way as the not-applied branch above, so a change to one of them
            // usually needs the same change in the other.
            if(payinfo.couponList.isNotEmpty()){
                Text(text = buildAnnotatedString {
                    if (couponText.value.isEmpty()) {
                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.COLOR_GRAY_300,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append("적용 가능한 쿠폰이 ")

                        }
                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.COLOR_PRIMARY_600,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            // Same count rule as above: with 4 entries this shows 3장.
                            append("${payinfo.couponList.size - 1}장 ")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.COLOR_GRAY_300,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append("있어요!")
                        }
                    } else {
                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append(couponText.value)
                        }
                    }
                })
            }else{
                // Same empty-list message as the not-applied branch.
                Text(text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = ColorPalette.COLOR_GRAY_300,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        append("적용 가능한 쿠폰이 없어요.")
                    }
                })
            }
        }
        // weight(1f) takes all remaining width, so the arrow sits at the right end of the
        // full-width row however long the text is.
        Spacer(modifier = Modifier.weight(1f))

        // contentDescription is null, so screen readers treat the arrow as decorative and do not
        // announce it.
        Image(painter = painterResource(R.DrawableIds2.ic_arrow_down_round_black), contentDescription = null)
    }
}
