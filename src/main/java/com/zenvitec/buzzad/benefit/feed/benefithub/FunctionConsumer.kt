package com.zenvitec.buzzad.benefit.feed.benefithub

import io.reactivex.functions.Consumer

// Passes each accepted value on to the wrapped function.
internal class FunctionConsumer(
    private val function: (Any?) -> Unit,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Null values are forwarded as well.
        function(value)
    }
}
