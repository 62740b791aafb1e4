/*
 * Reads state from the wrapped StateHolder on each access, without caching it.
 */
package context

import container.StateHolder

class ContextHolder(val containerContext: StateHolder) {
    val state: Any get() = containerContext.state
}
