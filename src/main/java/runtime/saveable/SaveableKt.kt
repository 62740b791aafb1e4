/*
 * Builds Compose Savers: one from a save lambda run with the SaverScope as its receiver plus a
 * restore function, and one shared identity saver cast to any type.
 */
package runtime.saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

private val AutoSaver = Saver<Any?, Any>(
    save = { it },
    restore = { it }
)

@Suppress("UNCHECKED_CAST")
fun <Original, Saveable : Any> Saver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?
) = object : Saver<Original, Saveable> {
    override fun SaverScope.save(value: Original): Saveable? = save.invoke(this, value)
    override fun restore(value: Saveable): Original? = restore.invoke(value)
}

/**
 * The cast is unchecked; the identity lambdas never inspect the value's type.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> autoSaver() = AutoSaver as Saver<T, Any>
