/*
 * Renders the main hash section: each composition pairs the adapter's current date with the hash
 * in UIMainHash.State and passes ContentView a HashEventHandler bound to this adapter and
 * ComposeView.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.dramedex.tf1.telrerex.data.model.Hash
import com.telrerex.view.main.composeui.main.UIMainHash

class HashContent(
    private val adapter: HomeAdapter,
    private val hash: Hash,
    private val view: ComposeView
) {

    @Composable
    operator fun invoke() {
        val state = UIMainHash.State(adapter.mDate, hash)
        val handler = HashEventHandler(adapter, view)
        UIMainHash.ContentView(state, handler)
    }
}
