/*
 * Response callback that discards every Response it receives, doing nothing.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.telrerex.base.Response

private object NoOpResponseHandler : (Response) -> Unit {
    override fun invoke(response: Response) = Unit
}
