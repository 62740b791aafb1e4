/*
 * Immutable holder for one state object, compared by value.
 */
package context

data class SimpleContext(
    val state: Any,
)
