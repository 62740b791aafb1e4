/*
 * A function object that sets its MutableState flag to true when invoked.
 */
package app.nordalix.composeui

import androidx.compose.runtime.MutableState

private class SetFlagTrue(private val flag: MutableState<Boolean>): () -> Unit {
    override fun invoke(): Unit {
        flag.value = true
    }
}
