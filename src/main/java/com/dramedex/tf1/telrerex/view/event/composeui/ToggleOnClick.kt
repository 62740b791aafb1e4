/*
 * Inverts a checked MutableState on each call, then passes the new value to an optional listener;
 * two small helpers write and read the state's value.
 */
package com.dramedex.tf1.telrerex.view.event.composeui

import androidx.compose.runtime.MutableState

/**
 * 체크박스 클릭 시 체크상태 toggle.
 */
private class ToggleOnClick(
    private val onToggle: ((Boolean) -> Unit)?,
    private val checked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setTermChecked(checked = checked, to = !checked.isTermChecked())
        onToggle?.invoke(checked.isTermChecked())
    }
}

private fun setTermChecked(checked: MutableState<Boolean>, to: Boolean) {
    checked.value = to
}

private fun MutableState<Boolean>.isTermChecked(): Boolean = value
