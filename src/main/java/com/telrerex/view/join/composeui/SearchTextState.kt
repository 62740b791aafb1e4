package com.telrerex.view.join.composeui

import androidx.compose.runtime.MutableState

/** The typed search keyword held by the search sheet, read and written by its callbacks. */
internal fun getResultButtonText(searchText: MutableState<String>): String = searchText.value

internal fun setResultButtonText(searchText: MutableState<String>, value: String) {
    searchText.value = value
}
