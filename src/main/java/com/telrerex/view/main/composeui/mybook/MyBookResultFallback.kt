/*
 * Supplier that never yields a MyBookResult: calling it always throws IllegalStateException.
 */
package com.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult

internal object MyBookResultFallback : () -> MyBookResult {
    override fun invoke(): MyBookResult {
        error("Invalid MyBookResult")
    }
}
