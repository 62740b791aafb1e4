package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.dramedex.tf1.telrerex.data.model.payment.Coupon

/**
 * 쿠폰 정렬용 Comparator
 * - 금액 큰 순
 */
class CouponDiscountComparator : Comparator<Coupon>{
    override fun compare(o1: Coupon, o2: Coupon): Int {
        // Arguments are swapped, so coupons sort by discountPay from largest to smallest.
        return compareValues(o2.discountPay, o1.discountPay)
    }
}
