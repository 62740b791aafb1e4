/*
 * Compares coupons by discountPay alone, for descending sorts.
 */
package com.telrerex.base

import com.dramedex.tf1.telrerex.data.model.payment.Coupon
import kotlin.comparisons.compareValues

/** Orders coupons by discount, highest first. */
class CouponDiscountComparator : Comparator<Coupon> {
    override fun compare(a: Coupon, b: Coupon): Int {
        // Here b comes first, so discounts 500 and 1000 order as 1000, then 500.
        return compareValues(b.discountPay, a.discountPay)
    }
}
