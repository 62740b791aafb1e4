/*
 * Maps every index to 0, whatever argument it gets.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import kotlin.jvm.internal.Lambda

private object ZeroIndexFunction : Lambda<Int>(1),
    Function1<Int, Int> {
    override fun invoke(index: Int): Int = 0
}
