package com.dramedex.tf1.telrerex.base

import io.reactivex.functions.Consumer as Consumer2
import com.telrerex.base.Response

internal suspend fun acceptConsumer(consumer: Consumer2<Response>?, response: Response) {
    // A null consumer silently drops the response.
    consumer?.accept(response)
}
