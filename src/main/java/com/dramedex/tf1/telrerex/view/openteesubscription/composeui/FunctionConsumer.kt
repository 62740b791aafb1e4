package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import io.reactivex.functions.Consumer as Consumer2

/**
 * Adapts a function to Consumer2, passing each value to it unchanged.
 */
class FunctionConsumer(
    private val function: Function1<Any?, Unit>,
) : Consumer2<Any?> {
    override fun accept(o: Any?) {
        function.invoke(o)
    }
}
