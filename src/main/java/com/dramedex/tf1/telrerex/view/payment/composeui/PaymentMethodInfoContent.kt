/*
 * Renders the notice row shown under a payment-method choice, choosing its text, icon and colour
 * from the payment type. Membership payments get a gray info row, and its text depends on whether
 * the product's sale price is positive. Every other type gets a red attention row built from
 * whichever guide texts are present. All inputs are fixed at construction, so the caller builds an
 * instance with the current data and then calls it from a composable scope.
 */
package com.dramedex.tf1.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.resources.R
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.WebPaymentInfo
import com.telrerex.view.payment.composeui.PaymentType

/**
 * Each source is read only for certain types: membershipInfo for MEMBERSHIP_PAY, webInfo and
 * payinfo for every other type, and kgInfo only for MISSING_PAY. Callers must still pass all the
 * non-null ones.
 */
class PaymentMethodInfoContent(
    private val type: PaymentType,
    private val membershipInfo: MembershipReadyInfo,
    private val webInfo:WebPaymentInfo?,
    private val payinfo: ApplyteeGolfRequestPayinfo,
    private val kgInfo:KgpaymentInfo
) {

    /**
     * Because this is an operator, an instance is called like a composable function, and each
     * branch emits exactly one Row.
     */
    @Composable
    operator fun invoke() {

        //멤버십
        if (type == PaymentType.MEMBERSHIP_PAY) {
            // A product with a sale price above zero shows its own sub-info text. A price of zero
            // or less falls to the fixed message below; for example, a salePrice of 0 takes the
            // else branch.
            if (membershipInfo.productInfo.salePrice > 0) {
                // This row uses 12dp vertical padding against 13dp in the other rows, so it is 2dp
                // shorter overall.
                Row(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(R.drawable.icon_darkgray_info),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        modifier = Modifier.padding(start = 4.dp),
                        color = COLOR_GRAY_400,
                        text = membershipInfo.productSubInfo,
                        fontSize = 12.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                }
            }else{
                // Shown when the sale price is zero or negative, with a fixed message in place of
                // the product's sub-info.
                Row(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 13.dp, bottom = 13.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(R.drawable.icon_darkgray_info),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        modifier = Modifier.padding(start = 4.dp),
                        color = COLOR_GRAY_400,
                        text = "\uba64\ubc84\uc2ed \uc6d4\uac04\uc774\uc6a9\uad8c\uc774 \uc120\ud0dd\ud55c \uacb0\uc81c\uc218\ub2e8\uc73c\ub85c \uc815\uae30\uacb0\uc81c\ub429\ub2c8\ub2e4.",
                        fontSize = 12.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                }
            }
        } else {
            val painterId = when(type){
                PaymentType.MEMBERSHIP_PAY -> R.drawable.icon_darkgray_info
                else -> R.drawable.ic_attention_red
            }
            // Every non-membership type gets this row. Its Image is always drawn, even when none
            // of the three texts below apply.
            Row(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 13.dp, bottom = 13.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(painter = painterResource(painterId), contentDescription = null)

                // A null webInfo or a null or empty careText skips this text. The ?: fallback
                // below only satisfies the non-null parameter type.
                if (!webInfo?.careText.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier.padding(start = 4.dp),
                        color = Color(0xFFEA5656),
                        text = webInfo?.careText ?: "",
                        fontSize = 12.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                }
                // Guide text from payinfo is drawn when present. The Texts sit side by side in the
                // Row, so several can show at once, each with its own 4dp start gap.
                if (!payinfo.productInfo.productGuideText.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier.padding(start = 4.dp),
                        color = Color(0xFFEA5656),
                        text = payinfo.productInfo.productGuideText,
                        fontSize = 12.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                }
                // Only MISSING_PAY adds kgInfo's guide text, placed after any web or payinfo text.
                if (type == PaymentType.MISSING_PAY) {
                    Text(
                        modifier = Modifier.padding(start = 4.dp),
                        color = Color(0xFFEA5656),
                        text = kgInfo.productInfo.productGuideText,
                        fontSize = 12.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                }
            }
        }


    }
}
