/*
 * Passes a failed coupon-receive response's error to ErrorCodes.takeAction, along with a block
 * that calls model.requestCouponReceive again with the same entry and coupon. That retry happens
 * only when the error is classed as a server error; other errors get only takeAction's own
 * handling.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.coupon.Coupon
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope

internal class ErrorActionCoroutine(
    private val model: ElriTroViewModel,
    private val response: Response,
    private val time: GolfDetailMidaZo,
    private val coupon: Coupon
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ErrorCodes.takeAction(model.act, response.error) {
            if (ErrorCodes.isServerError(response.error)) {
                model.requestCouponReceive(time, coupon)
            }
        }
    }
}
