/*
 * Returns its Int argument unchanged, mapping each index to itself.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import kotlin.jvm.internal.Lambda

private object IdentityIndexFunction : Lambda<Int>(1),
    Function1<Int, Int> {
    override fun invoke(it: Int): Int = it
}
