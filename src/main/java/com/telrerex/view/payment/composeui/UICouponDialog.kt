/*
 * Builds a bottom sheet around a ComposeView and shows it at once on the activity's fragment
 * manager. It is a plain function, not a composable, so it is called from handlers rather than
 * from composition. Rows follow the order of coupons. Resetting visible is left to the sheet's
 * close consumer, which runs when the sheet goes away.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.dialog.sheet.ComposeBottomSheet
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.payment.Coupon
import com.telrerex.common.composeui.TextType1
import com.telrerex.view.custom.base.BaseActivity
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Shows the coupons as a bottom sheet. A tap hands the coupon to onSelect and closes the sheet; a
 * coupon without couponSeq stands for "no coupon". visible goes back to false once the sheet is
 * gone.
 */
fun UICouponDialog(
    visible: MutableState<Boolean>,
    act: BaseActivity,
    model: CommonViewModel,
    coupons: List<Coupon>,
    type: CouponType = CouponType.SUBSCRIPTION_AND_AUTOMATCHING_PAY,
    onSelect: (Coupon) -> Unit,
) {
    // The row click lambdas are built before the sheet exists, so they reach it through this
    // holder. The holder is filled with what showDialog returns, which is in place before any tap
    // can happen.
    val sheet = Ref.ObjectRef<ComposeBottomSheet?>()
    sheet.element = ComposeBottomSheet.Builder()
        .setComposeView(ComposeView(act).apply {
            setContent {
                Column(Modifier.fillMaxWidth().background(Color.White).padding(20.dp)) {
                    TextType1(text = "쿠폰 선택")
                    // Capped at 420dp, so a long list scrolls inside the sheet instead of growing
                    // it.
                    LazyColumn(Modifier.fillMaxWidth().heightIn(max = 420.dp).padding(top = 12.dp)) {
                        items(coupons) { coupon ->
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .clickable {
                                        // onSelect runs first, so the choice is handed over before
                                        // the sheet is dismissed.
                                        onSelect(coupon)
                                        sheet.element?.dismiss()
                                    }
                                    .padding(vertical = 14.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The highlight comes from coupon.isSelected, which the caller
                                // sets; this sheet never changes it.
                                val color = if (coupon.isSelected) COLOR_KAKAOVX_PRIMARY else COLOR_GRAY_1000
                                // An empty couponSeq shows the fixed no-coupon label in place of
                                // couponName, and this text takes the free width of the row.
                                Text(
                                    text = if (coupon.couponSeq.isEmpty()) "선택 안 함" else coupon.couponName,
                                    modifier = Modifier.weight(1f),
                                    color = color,
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXSPOQAFontFamily
                                )
                                // Only a coupon with a couponSeq shows its discount: a minus sign,
                                // then discountPay formatted by AppUtils.getFormatDEC, then the
                                // won suffix.
                                if (coupon.couponSeq.isNotEmpty()) {
                                    Text(
                                        text = "-" + AppUtils.getFormatDEC(coupon.discountPay.toString()) + "원",
                                        color = color,
                                        fontSize = dpToSp(14.dp),
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }, closeBottomSheetConsumer = Consumer { visible.value = false })
        .build()
        .showDialog(act.supportFragmentManager)
}
