/*
 * A callable wrapper that forwards each invocation to the view model's back-click handling.
 */
package com.telrerex.view.join.viewmodel

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class OnBackClickFunction(
    private val model: JoinEditorViewModel
) : Function0<Unit> {
    override fun invoke() {
        model.onBackClick()
    }
}
