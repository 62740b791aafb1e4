/*
 * Passes coupon list and coupon-use requests straight to the repository as suspend calls, adding
 * no logic of its own, so callers must run them from a coroutine.
 */
package com.dramedex.tf1.telrerex.view.drawer.coupon

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.coupon.CouponListData
import com.dramedex.tf1.telrerex.data.model.coupon.ReservationListData
import com.dramedex.tf1.telrerex.data.remote.CouponRepository

class CouponInteractor(val repository: CouponRepository) {
    suspend fun requestCouponList() : Response {
        return repository.requestCouponList()
    }

    suspend fun requestCouponUse(couponListData: CouponListData, reservationListData: ReservationListData
    ): Response {
        return repository.requestCouponUse(couponListData, reservationListData)
    }
}
