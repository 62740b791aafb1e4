/*
 * Orders coupons by discountPay, largest first: operands swapped, so 3000 sorts before 1000.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.dramedex.tf1.telrerex.data.model.payment.Coupon

class InviteCouponDiscountComparator : Comparator<Coupon> {
    override fun compare(o1: Coupon, o2: Coupon): Int = compareValues(o2.discountPay, o1.discountPay)
}
