package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import io.reactivex.functions.Consumer

/**
 * Adapts a function to Consumer, passing each value to it unchanged.
 */
class FunctionConsumer(
    private val function: Function1<Any?, Unit>,
) : Consumer<Any?> {
    override fun accept(o: Any?) {
        function.invoke(o)
    }
}
