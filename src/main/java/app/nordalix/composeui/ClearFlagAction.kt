/*
 * Callable that sets the given Compose Boolean state to false when invoked.
 */
package app.nordalix.composeui

import androidx.compose.runtime.MutableState

internal class ClearFlagAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { flag.value = false }
}
