/*
 * Maps every index to zero, whatever value is passed in.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import kotlin.jvm.internal.Lambda

internal object ZeroIndexMapper : Lambda<Int?>(1), Function1<Int, Int?> {
    override fun invoke(index: Int): Int? = 0
}
