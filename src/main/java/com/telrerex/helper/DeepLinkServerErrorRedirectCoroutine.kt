/*
 * Hands a response's error to ErrorCodes.takeAction and follows a deep link afterwards when the
 * error counts as a server error.
 */
package com.telrerex.helper

import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper

class DeepLinkServerErrorRedirectCoroutine(
    private val activity: BaseActivity,
    private val response: Response,
    private val link: Ref.ObjectRef<String>
) {
    fun run() {
        ErrorCodes.takeAction(activity, response.error) {
            // The redirect runs only if takeAction invokes this callback and isServerError is
            // true. link.element is read at that point.
            if (ErrorCodes.isServerError(response.error)) {
                DeepLinkHelper.redirectDeeplink(activity, link.element)
            }
        }
    }
}
