/*
 * Delivers the stored response to the consumer when execute is called, not at construction.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response

class ResultCallbackAction(
    private val consumer: Consumer<Response>,
    private val response: Response
) {
    fun execute() {
        consumer.accept(response)
    }
}
