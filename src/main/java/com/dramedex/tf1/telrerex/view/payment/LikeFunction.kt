package com.dramedex.tf1.telrerex.view.payment

/**
 * Forwards a liked or unliked boolean to PaymentActivity.onLike as a (Boolean) -> Unit callback.
 */
class LikeFunction(private val activity: PaymentActivity) : (Boolean) -> Unit {
    override fun invoke(liked: Boolean) {
        activity.onLike(liked)
    }
}
