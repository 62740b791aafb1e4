/*
 * Models a UI outcome as one shared success object or one of two failure shapes, each with a
 * retryType that defaults to 0.
 */
package com.dramedex.tf1.telrerex.data.model.state

import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity

sealed class UiStatus {

    object Success : UiStatus()

    data class Failed(
        val message :  String? = null,
        val throwable : Throwable? = null,
        val retryType : Int = 0
    ) :  UiStatus()

    data class Error(
        val act : BaseActivity? = null,
        var response: Response? = null,
        val retryType : Int = 0
    ) :  UiStatus()
}
