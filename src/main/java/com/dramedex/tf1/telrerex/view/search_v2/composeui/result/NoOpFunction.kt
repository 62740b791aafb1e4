/*
 * One shared one-argument function that ignores its argument and returns null.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import kotlin.jvm.internal.Lambda

object NoOpFunction : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
