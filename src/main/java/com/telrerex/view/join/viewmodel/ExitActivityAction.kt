/*
 * A dialog callback that ignores the dialog it is given and finishes the view model's activity,
 * closing the screen.
 */
package com.telrerex.view.join.viewmodel

import android.content.DialogInterface
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class ExitActivityAction(
    private val model: JoinEditorViewModel
) : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        model.activity.finish()
    }
}
