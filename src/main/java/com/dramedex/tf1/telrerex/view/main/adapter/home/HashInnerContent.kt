/*
 * Renders the inner hash view: it builds UIMainHash.State from the adapter's current date and the
 * hash and wires InnerView to a HashInnerEventHandler for this adapter.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.data.model.Hash
import com.telrerex.view.main.composeui.main.UIMainHash

class HashInnerContent(
    private val adapter: HomeAdapter,
    private val hash: Hash
) {

    @Composable
    operator fun invoke() {
        val state = UIMainHash.State(adapter.mDate, hash)
        val handler = HashInnerEventHandler(adapter)
        UIMainHash.InnerView(state, handler)
    }
}
