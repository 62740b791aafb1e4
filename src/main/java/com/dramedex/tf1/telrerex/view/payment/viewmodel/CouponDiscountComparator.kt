/*
 * Sorts coupons so a larger discountPay comes before a smaller one, because the comparison passes
 * the second coupon's value first.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.dramedex.tf1.telrerex.data.model.payment.Coupon

// Orders coupons by discount, highest first.
class CouponDiscountComparator : Comparator<Coupon> {
    override fun compare(o1: Coupon, o2: Coupon): Int {
        return compareValues(o2.discountPay, o1.discountPay)
    }
}
