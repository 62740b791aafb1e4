/*
 * Passes the response to the consumer when one is given, and does nothing when the consumer is
 * null.
 */
package com.dramedex.tf1.telrerex.base

import io.reactivex.functions.Consumer
import com.telrerex.base.Response

internal suspend fun acceptConsumer(consumer: Consumer<Response>?, response: Response) {
    consumer?.accept(response)
}
