/*
 * Runs the wrapped action if there is one; a null action makes invoking a no-op.
 */
package app.news.ui

private class OptionalAction(
    private val action: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
