/*
 * Passes the error from a shared Response reference to ErrorCodes.takeAction for the given
 * activity.
 */
package com.telrerex.helper

import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref

class DeepLinkErrorActionCoroutine(
    private val activity: BaseActivity,
    private val response: Ref.ObjectRef<Response>
) {
    fun run() {
        // response.element is read at the moment run is called, and the follow-up callback does
        // nothing.
        ErrorCodes.takeAction(activity, response.element.error) {
            // no follow-up action after the error is handled
        }
    }
}
