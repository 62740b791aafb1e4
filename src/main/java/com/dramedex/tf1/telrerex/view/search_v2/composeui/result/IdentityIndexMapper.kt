/*
 * Maps each index to itself, returned as a nullable Int.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import kotlin.jvm.internal.Lambda

internal object IdentityIndexMapper : Lambda<Int?>(1), Function1<Int, Int?> {
    override fun invoke(index: Int): Int? = index
}
