/*
 * Int callback that ignores its argument and does nothing.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

private object NoOpIntConsumer : Function1<Int, Unit> {
    override fun invoke(value: Int) {}
}
