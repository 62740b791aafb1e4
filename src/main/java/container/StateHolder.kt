package container

/**
 * Holds a state that ContextHolder reads on every access.
 */
interface StateHolder {
    val state: Any
}
