package com.telrerex.base

import io.reactivex.functions.Consumer

/** Passes the response to the consumer, if there is one. */
internal class ResponseCallback(
    private val consumer: Consumer<Response>?,
    private val response: Response,
) {
    operator fun invoke() {
        // With a null consumer, the response is dropped and nothing else happens.
        consumer?.accept(response)
    }
}
