/*
 * Wraps PaymentRepository's post calls as suspend functions, mostly renaming parameters on the
 * way. In requestPaymentInfo, code becomes bookType, categoryId becomes hiddenPriceCase,
 * decreasePrice becomes bootsterSeq and greencock becomes membershipTime. In requestSetPayment,
 * categoryId instead maps to membershipTime, so the same caller-side name feeds different
 * repository fields.
 */
package com.dramedex.tf1.telrerex.view.payment

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.payment.BookFilter
import com.dramedex.tf1.telrerex.data.model.payment.GradeFriend
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.data.remote.PaymentRepository
import org.json.JSONException

class PaymentUseCase (val repository: PaymentRepository) {
    /**
     * A null bookId is forwarded as null, not rejected.
     */
    suspend fun requestDelegatorbookinfo(bookId: Long?): Response = repository.postDelegatorbookinfo(bookId)

    /**
     * The throws declaration exposes JSONException to Java callers. This method itself only
     * forwards the body.
     */
    @Throws(JSONException::class)
    suspend fun requestGradecheckfriend(
            body: GradeFriend
    ): Response = repository.postGradecheckfriend(gradeFriend = body)

    suspend fun requestInvitePaymentInfo(
            body: PaymentRequest
    ): Response = repository.postInvitePaymentInfo(paymentRequest = body)

    /**
     * reservIdx is forwarded to the repository's membershipTimeSeq parameter.
     */
    suspend fun requestPaymentInfo(
            body: PaymentRequest,
            filter: BookFilter,
            code: String = "",
            categoryId: String? = "",
            decreasePrice: Long? = null,
            greencock: String? = null,
            reservIdx: Long? = null
    ): Response = repository.postPaymentInfo(
                paymentRequest = body,
                bookFilter = filter,
                bookType = code,
                hiddenPriceCase = categoryId,
                bootsterSeq = decreasePrice,
                membershipTime = greencock,
                membershipTimeSeq = reservIdx
    )

    suspend fun requestSetInvitePayment(
            body: PaymentRequest
    ): Response = repository.postSetInvitePayment(paymentRequest = body)

    /**
     * categoryId has no default but comes after defaulted parameters. Callers who skip code or
     * decreasePrice must therefore pass categoryId by name.
     */
    suspend fun requestSetPayment(
            body: PaymentRequest,
            code: String = "",
            decreasePrice: Long? = null,
            categoryId: String?
    ): Response = repository.postSetPayment(
                paymentRequest = body,
                bookType = code,
                bootsterSeq = decreasePrice,
                membershipTime = categoryId
    )
}
