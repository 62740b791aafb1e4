/*
 * Sets the shared selection and notifies the callback only while the dialog state is enabled.
 */
package com.telrerex.common.composeui

import androidx.compose.runtime.MutableState

internal fun ConditionalSelectAction(
    state: AlertDialogFragment,
    selected: MutableState<Int>,
    index: Int,
    onSelect: (Int) -> Unit,
) {
    if (state.enable) {
        selected.value = index
        onSelect(index)
    }
}
