/*
 * Callable that sets the shared Boolean state to false and then passes true to the consumer, in
 * that order.
 */
package app.nordalix.composeui

import androidx.compose.runtime.MutableState
import java.util.function.Consumer

internal class ClearFlagAndNotifyAction(
    private val flag: MutableState<Boolean>,
    private val onResult: Consumer<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.value = false
        onResult.accept(true)
    }
}
