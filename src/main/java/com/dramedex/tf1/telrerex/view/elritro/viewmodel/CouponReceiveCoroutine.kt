/*
 * Runs after a coupon has been received. It removes that coupon from the GolfDetailMidaZo entry's
 * coupon list and pushes the updated entry to the activity. It then either shows an alert naming
 * the coupon or, when a consumer was given, hands the entry to it instead.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.data.model.coupon.Coupon
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZo
import kotlinx.coroutines.CoroutineScope

internal class CouponReceiveCoroutine(
    private val time: GolfDetailMidaZo,
    private val coupon: Coupon,
    private val model: ElriTroViewModel,
    private val callback: Consumer<GolfDetailMidaZo>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        time.coupon?.remove(coupon)
        model.act.setCoupones(time)

        if (callback == null) {
            model.act.showAlert("쿠폰 발급 완료",
                String.format("%s이 발급되었습니다. 발급 쿠폰은 '내정보 > 쿠폰'에서 확인 가능합니다.", coupon.couponName),
                null)
        } else {
            callback.accept(time)
        }
        // Both branches reach this line, so the progress bar is hidden whether the alert or the
        // consumer was used.
        model.act.hideProgressBar()
    }
}
