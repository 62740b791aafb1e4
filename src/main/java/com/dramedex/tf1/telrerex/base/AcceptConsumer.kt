package com.dramedex.tf1.telrerex.base

import functions.Consumer2

private suspend fun acceptConsumer(consumer: Consumer2?, response: Response) {
    // A null consumer silently drops the response.
    consumer?.accept(response)
}
