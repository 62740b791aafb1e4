/*
 * A callable that clears the activity's onResultCallback and then redirects through a fixed
 * booking deep link.
 */
package com.dramedex.tf1.telrerex.view.payment

import com.dramedex.tf1.telrerex.helper.DeepLinkHelper

internal class ResetAndOpenBooking(
    private val activity: PaymentWebActivity
): () -> Unit {
    override fun invoke() {
        activity.onResultCallback = null
        DeepLinkHelper.redirectDeeplink(
            activity,
            "sampleapp://sampleapp_host?type=booking"
        )
    }
}
