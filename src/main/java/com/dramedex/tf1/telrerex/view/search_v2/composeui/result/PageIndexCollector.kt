/*
 * Flow collector that copies each emitted page index into a Compose state.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

class PageIndexCollector(private val state: MutableState<Int>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        state.value = value
    }
}
