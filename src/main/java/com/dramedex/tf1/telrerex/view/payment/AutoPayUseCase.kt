/*
 * Exposes auto-pay and payment operations as suspend functions. Each one forwards its arguments
 * unchanged to the same-named method of the injected AutoPayRepository and returns that Response.
 * The repository is the only state kept here. No call order is enforced, so any sequencing between
 * steps such as approve, cancel or paypass edits is up to the caller. Every call must run inside a
 * coroutine.
 */
package com.dramedex.tf1.telrerex.view.payment

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayManagerRequestData
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import com.dramedex.tf1.telrerex.data.remote.AutoPayRepository

class AutoPayUseCase (val repository: AutoPayRepository) {
    suspend fun requestApplyteeGolfRequestPayinfo(body: AutoPayRequest): Response = repository.requestApplyteeGolfRequestPayinfo(body)
    suspend fun requestApplyteeGolfRequestRegister(body: AutoPayRequest): Response = repository.requestApplyteeGolfRequestRegister(body)
    suspend fun requestCoupondown(couponId: Long): Response = repository.requestCoupondown(couponId)
    /**
     * The order id and the request body both go to the repository as given, with no validation at
     * this layer.
     */
    suspend fun requestKgpaymentAppove(orderId: String, body: AutoPayRequest): Response = repository.requestKgpaymentAppove(orderId,body)
    suspend fun requestKgpaymentAppoveCancel( orderId: String): Response = repository.requestKgpaymentAppoveCancel(orderId)
    /**
     * The paypass string is passed through as is; any formatting or checking happens in the
     * repository or server.
     */
    suspend fun requestKgpaymentAppovePaypassEdit(orderId : String, paypass : String): Response = repository.requestKgpaymentAppovePaypassEdit(orderId,paypass)
    suspend fun requestkgpaymentAppovePaypassChecker(orderId: String): Response = repository.requestkgpaymentAppovePaypassChecker(orderId)
    suspend fun requestKgpaymentInfo(orderId: String): Response = repository.requestKgpaymentInfo(orderId)
    /**
     * The page number is not range-checked here; zero or negative values reach the repository
     * unchanged.
     */
    suspend fun requestKgpaymentListMembership(page: Int): Response = repository.requestKgpaymentListMembership(page)
    suspend fun requestKgpaymentMypay(): Response = repository.requestKgpaymentMypay()
    suspend fun requestKgpaymentPaypassInfo(): Response = repository.requestKgpaymentPaypassInfo()
    suspend fun requestKgpaymentReceipturl(orderId: String): Response = repository.requestKgpaymentReceipturl(orderId)
    suspend fun requestKgpaymentUnpayChecker(orderId: String): Response = repository.requestKgpaymentUnpayChecker(orderId)
    suspend fun requestMatchUserplanRegistPayinfo(): Response = repository.requestMatchUserplanRegistPayinfo()
    suspend fun requestUserPlanRegist(body: AutoPayManagerRequestData): Response = repository.requestUserPlanRegist(body)
    /**
     * If the caller omits isMhoGroup, null is sent to the repository.
     */
    suspend fun requestUsermembershipProductRegister(membershipId: String, productId: String, body: AutoPayRequest, isMhoGroup: String? = null): Response = repository.requestUsermembershipProductRegister(membershipId, productId, body, isMhoGroup)

}
