/*
 * A radio callback that ignores the checked argument and always stores its own index in the shared
 * selection.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.runtime.MutableState

internal class RadioClickHandler(private val selectedIndex: MutableState<Int>, private val index: Int) : Function1<Boolean?, Unit> {

    override fun invoke(checked: Boolean?) {
        selectedIndex.value = index
    }
}
